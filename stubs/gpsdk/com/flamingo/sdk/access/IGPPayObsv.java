// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public interface IGPPayObsv {
	void onPayFinish(GPPayResult aResult);
}
