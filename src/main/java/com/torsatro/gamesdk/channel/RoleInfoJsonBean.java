/*
 * Role details for reportRoleInfo, filled like OrderJsonBean from JSON whose keys are the field
 * names, with every value kept as a string. ChannelImplTest expects {"mPlayerId":"p1"} to report
 * success and {} to report failure.
 */
package com.torsatro.gamesdk.channel;

public class RoleInfoJsonBean {

    private String mGameLevel;
    private String mPlayerId;
    private String mPlayerNickName;
    private String mServerId;
    private String mServerName;
    private String mPartyName;
    private String mGameVipLevel;
    private String mType;
    private String mBalance;

    public String getmGameLevel() { return mGameLevel; }
    public String getmPlayerId() { return mPlayerId; }
    public String getmPlayerNickName() { return mPlayerNickName; }
    public String getmServerId() { return mServerId; }
    public String getmServerName() { return mServerName; }
    public String getmPartyName() { return mPartyName; }
    public String getmGameVipLevel() { return mGameVipLevel; }
    public String getmType() { return mType; }
    public String getmBalance() { return mBalance; }
}
