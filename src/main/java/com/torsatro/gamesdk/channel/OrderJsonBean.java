/*
 * Order details as passed to Channel.pay in JSON. The class has no setters and no constructor
 * arguments, so its fields are filled from JSON whose keys are the field names themselves, such as
 * "mItemPrice". Every value, prices and rate included, stays a string. ChannelImplTest shows
 * prices "600" and "850" reaching the SDK as 6.0 and 8.5, rate "10" as 10.0, and a non-numeric
 * price making pay throw.
 */
package com.torsatro.gamesdk.channel;

public class OrderJsonBean {

    private String mItemName;
    private String mPaymentDes;
    private String mItemPrice;
    private String mItemOrigPrice;
    private String mItemId;
    private String mSerialNumber;
    private String mReserved;
    private String mPlayerId;
    private String mPlayerNickName;
    private String mServerId;
    private String mServerName;
    private String mRate;

    public String getmItemName() { return mItemName; }
    public String getmPaymentDes() { return mPaymentDes; }
    public String getmItemPrice() { return mItemPrice; }
    public String getmItemOrigPrice() { return mItemOrigPrice; }
    public String getmItemId() { return mItemId; }
    public String getmSerialNumber() { return mSerialNumber; }
    public String getmReserved() { return mReserved; }
    public String getmPlayerId() { return mPlayerId; }
    public String getmPlayerNickName() { return mPlayerNickName; }
    public String getmServerId() { return mServerId; }
    public String getmServerName() { return mServerName; }
    public String getmRate() { return mRate; }
}
