// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
	public String mItemName, mPaymentDes, mSerialNumber, mItemId, mReserved, mPlayerId, mPlayerNickName, mServerId, mServerName;
	public float mItemPrice;
	public int mItemCount, mRate;
	public Activity mCurrentActivity;
}
