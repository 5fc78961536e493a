// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
	public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName, mGameVipLevel, mPartyName;
	public int mBalance;
}
