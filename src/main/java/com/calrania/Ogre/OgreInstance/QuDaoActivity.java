/*
 * Connects the game to a channel SDK reached through GPApiFactory.getGPApi(). onCreate passes a
 * channel tag to native code and starts SDK init; the game then calls openSDKLogin,
 * setStringValue, pay and logOut on the instance that getInstanceMe returns. A successful login
 * sends the SDK's uin and token back through sendDataToGame. Payments and the player-info upload
 * both read the role fields that setStringValue fills, and they use the defaults until that call
 * arrives.
 */
package com.calrania.Ogre.OgreInstance;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.calrania.wohucanglong.guopan.R;

import java.util.Vector;

public class QuDaoActivity extends OgreInstanceActivity
{
	/**
	 * Set in onCreate and returned by getInstanceMe, so it holds the most recently created
	 * instance and is null before the first onCreate.
	 */
	public static QuDaoActivity gameActive;
	String TAG="Ogre_chacha";
	/**
	 * With channel "A", the first onCreate turns this into "A|CHACHAUSER|sdkui|qudaochongzhi". A
	 * later onCreate with channel "B" gives "B|CHACHAUSER|sdkui|qudaochongzhi".
	 */
	public static String QUDAO_NAME="CHACHAUSER|sdkui|qudaochongzhi";
	 /**
	  * Defaults that are overwritten by setStringValue; pay and getGameInfo read whatever values
	  * are current.
	  */
	 String serverCode="1";
	 String roleId="0";
	 String roleLevel="1";
	 String roleName="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Builds an android.resource URI from the package name and the raw logo id.
		R_raw_logo="android.resource://com.calrania.wohucanglong.guopan/"+R.raw.logo;
		initViewData(R.layout.main, R.id.button1, R.id.editText1,
				R.id.ogre_view, R.id.hidecontainer, R.id.videoView1);
		gameActive=this;
		
		readChannelTxT();
    	// This needs channel from readChannelTxT. QUDAO_NAME is static, so a prefix from an earlier
    	// onCreate in the process is dropped first.
    	QUDAO_NAME=channel+"|"+QUDAO_NAME.substring(QUDAO_NAME.indexOf("CHACHAUSER"));
		
    	// The combined channel tag reaches native code before SDK init starts.
    	OgreJNILib.setQuDao(QUDAO_NAME);

		
		String APP_ID = "YOUR_APP_ID";
		String APP_KEY = "YOUR_APP_KEY";
		// The init result is only logged, and later login or pay calls do not wait for it.
		GPApiFactory.getGPApi().initSdk(this, APP_ID, APP_KEY,
				new IGPSDKInitObsv() {
					@Override
					public void onInitFinish(GPSDKInitResult aResult) {
						Log.e("ogre_chacha",
								"chacha GPSDKInitResult mInitErrCode: "
										+ aResult.mInitErrCode);
					}
				});
	}

	private IGPApi mIGPApi;

	private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {

		@Override
		public void onUploadFinish(final GPUploadPlayerInfoResult aResult) {
			QuDaoActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Result code 0 counts as success; any other code is only logged.
					if (aResult.mResultCode == 0) {
						Log.e(TAG, "chacha roleInfo success");
					}else{
						Log.e(TAG, "chacha roleInfo fail");
					}

				}
			});
		}
	};

    public static Object getInstanceMe() {
		return gameActive;

	}
    
	
	
	
	
	public void openSDKLogin()
	{
		GPApiFactory.getGPApi().login(getApplication(), this.mUserObsv);
	}
	public void logOut() {
		GPApiFactory.getGPApi().logout();
	}
	
	public void pay(float money,String orderName)
	{
		Log.i("Ogre","jifei java pay orderName:"+orderName+"  money:"+money);
		GPSDKGamePayment payment = new GPSDKGamePayment();
		payment.mItemName = "官银";
		payment.mPaymentDes = "购买官银";
		// The price is money scaled by 0.01, so money 600 gives mItemPrice 6.0.
		payment.mItemPrice = money*0.01f;
		payment.mItemCount = 1;
		payment.mCurrentActivity = this;
		payment.mSerialNumber = orderName;// 订单号(订单号不要相同)
		payment.mItemId = "1";
		payment.mReserved = orderName;
		// Player and server values come from setStringValue, and serverCode fills both the server
		// id and the server name.
		payment.mPlayerId = roleId;
		payment.mPlayerNickName = roleName;
		payment.mServerId = serverCode;
		payment.mServerName = serverCode;
		payment.mRate = 50;
		Log.e(TAG, payment.mReserved);

		GPApiFactory.getGPApi().buy(payment,
				mPayObsv);

	}

	private IGPPayObsv mPayObsv = new IGPPayObsv() {
		@Override
		public void onPayFinish(GPPayResult aPayResult) {
			// A null result is skipped, and the game gets no callback for any pay result.
			if (aPayResult != null) {
				Log.e(TAG, "chacha pay result = " + aPayResult.mErrCode);
				
			}
		}
	};
	public void getUserName(String un)
	{
		
	}
	private IGPUserObsv mUserObsv = new IGPUserObsv() {

		@Override
		public void onFinish(GPUserResult result) {
			// Any nonzero error code returns here, so a failed login sends nothing to the game.
			if (result.mErrCode != 0) return;
			QuDaoActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e(TAG, "chacha Login --- uin:"
							+ GPApiFactory.getGPApi().getLoginUin());
					// Alternating keys and values: "username", uin, "password", token.
					Vector<String> data = new Vector<String>();
					data.add("username");
					data.add(GPApiFactory.getGPApi().getLoginUin());
					data.add("password");
					data.add(GPApiFactory.getGPApi().getLoginToken());
					sendDataToGame(data, 0);
				}
			});
		}
	};
	
	
	
	public void setStringValue(String str, int type) {
		System.out.println("efun setStringValue type:" + type + "   str:" + str);
		// Type values other than 1 and 2 are ignored. Type 1 only stores the name, so it must
		// arrive before type 2 for the upload to include it.
		switch (type) {
		case 1:
			roleName = str;
			break;
		case 2:

			// "12@345@7" sets server 12, role 345, level 7; "12" alone leaves role "1" and level
			// "1".
			String[] temp = str.split("@");

			if (temp.length >= 1) {
				serverCode = temp[0];
				if (temp.length >= 2) {
					roleId = temp[1];
				}else{
					roleId ="1";
				}
				if (temp.length>=3) {
					roleLevel = temp[2];
				}else{
					roleLevel= "1";
				}
				System.out
						.println("efun before openFlowWindow serverCode:"
								+ serverCode + "  roleId:" + roleId
								+ "   roleLevel:" + roleLevel + " channel:"
								+ channel);

				// The upload reads the fields that were just set.
				GPApiFactory.getGPApi().uploadPlayerInfo(getGameInfo(),
						mGPUploadPlayerInfoObsv);

			} else {
				System.out
						.println("anzhi openFlowWindow str.split(@) size <1   str:"
								+ str);
			}

			break;
		}
	}
	
	private GPSDKPlayerInfo getGameInfo() {
		GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
		gpsdkPlayerInfo.mGameLevel = roleLevel        ;
		gpsdkPlayerInfo.mPlayerId = roleId        ;
		gpsdkPlayerInfo.mPlayerNickName = roleName        ;
		gpsdkPlayerInfo.mServerId = serverCode        ;
		gpsdkPlayerInfo.mServerName = serverCode       ;
		// Balance, VIP level and party name are fixed values.
		gpsdkPlayerInfo.mBalance = 0 ;
		gpsdkPlayerInfo.mGameVipLevel ="0";
		gpsdkPlayerInfo.mPartyName = "" ;
		return gpsdkPlayerInfo;
	}
	
	
	/**
	 * 退出对外接口
	 */
	private IGPExitObsv mExitObsv = new IGPExitObsv() {

		@Override
		public void onExitFinish(GPExitResult aResult) {
			// Only result code 1 ends the activity through oldFinish; any other code leaves the
			// game running.
			switch (aResult.mResultCode) {
			case 1:
				oldFinish();
				break;
			default:
				break;
			}
		}
	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.i(TAG, "chacha onKeyDown()");
			// The back key only starts the SDK exit flow, and whether to finish is decided later
			// in mExitObsv.
			GPApiFactory.getGPApi().exit(mExitObsv);
		    return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
