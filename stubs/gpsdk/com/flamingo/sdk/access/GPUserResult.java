// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public class GPUserResult {
	public int mErrCode;
}
