// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {

    public String mItemName, mPaymentDes, mItemId, mSerialNumber, mReserved;
    public String mPlayerId, mPlayerNickName, mServerId, mServerName;
    public float mItemPrice, mItemOrigPrice, mRate;
    public Activity mCurrentActivity;
}
