// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

public interface IGPApi {
	void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv);
	void login(Context context, IGPUserObsv obsv);
	void logout();
	String getLoginUin();
	String getLoginToken();
	void buy(GPSDKGamePayment payment, IGPPayObsv obsv);
	void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv);
	void exit(IGPExitObsv obsv);
}
