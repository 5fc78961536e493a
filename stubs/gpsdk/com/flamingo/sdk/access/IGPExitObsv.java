// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public interface IGPExitObsv {
	void onExitFinish(GPExitResult aResult);
}
