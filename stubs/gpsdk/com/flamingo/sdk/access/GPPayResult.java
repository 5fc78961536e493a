// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public class GPPayResult {
	public int mErrCode;
}
