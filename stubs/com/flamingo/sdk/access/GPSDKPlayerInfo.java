// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {

    public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName;
    public String mPartyName, mGameVipLevel, mType, mBalance;
}
