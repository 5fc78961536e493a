// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.Random;
import java.util.UUID;

/**
 * In this stub every call answers its observer at once, with no server or UI; login and payment
 * results come from the static loginErr and paid fields.
 */
public class GPApiFactory implements IGPApi {
	public static boolean paid;
	public static int loginErr;
	public static GPSDKGamePayment payment;
	public static GPSDKPlayerInfo playerInfo;
	private static final GPApiFactory API = new GPApiFactory();
	private final String localUin = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
	private String uin, token;

	public static IGPApi getGPApi() {
		return API;
	}

	public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
		obsv.onInitFinish(new GPSDKInitResult());
	}

	public void login(Context context, IGPUserObsv obsv) {
		GPUserResult result = new GPUserResult();
		result.mErrCode = loginErr;
		if (loginErr == 0) {
			uin = localUin;
			token = UUID.randomUUID().toString();
		}
		obsv.onFinish(result);
	}

	public void logout() {
		uin = token = null;
	}

	public String getLoginUin() {
		return uin;
	}

	public String getLoginToken() {
		return token;
	}

	public void buy(GPSDKGamePayment aPayment, IGPPayObsv obsv) {
		payment = aPayment;
		GPPayResult result = new GPPayResult();
		result.mErrCode = paid ? 0 : 1;
		obsv.onPayFinish(result);
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		playerInfo = info;
		GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
		result.mResultCode = uin == null ? 1 : 0;
		obsv.onUploadFinish(result);
	}

	public void exit(IGPExitObsv obsv) {
		GPExitResult result = new GPExitResult();
		result.mResultCode = 1;
		obsv.onExitFinish(result);
	}
}
