/*
 * Immutable holder of three id strings, taken by the constructor in aaid, oaid, vaid order;
 * IdsHelperTest checks that each id lands in its matching getter.
 */
package com.draletec;

public class IdsBean {

    private final String mAaid;
    private final String mOaid;
    private final String mVaid;

    public IdsBean(String aaid, String oaid, String vaid) {
        mAaid = aaid;
        mOaid = oaid;
        mVaid = vaid;
    }

    public String getAaid() {
        return mAaid;
    }

    public String getOaid() {
        return mOaid;
    }

    public String getVaid() {
        return mVaid;
    }
}
