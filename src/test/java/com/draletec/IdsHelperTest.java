/*
 * Robolectric tests of IdsHelper, steered by MdidSdkHelper's static sSupported and sErrorCode and
 * a patched Build.VERSION.SDK_INT; beans delivered by getId collect in mBeans.
 */
package com.draletec;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IdsHelperTest {

    /**
     * Read at class load so that tearDown can restore the real level after SDK_INT is patched.
     */
    private static final int SDK = Build.VERSION.SDK_INT;

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final List<IdsBean> mBeans = new ArrayList<>();

    @After
    public void tearDown() {
        // These statics outlive a test, so they go back to their defaults here.
        MdidSdkHelper.sSupported = true;
        MdidSdkHelper.sErrorCode = 0;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }

    @Test
    public void supportedSupplierDeliversItsIdsEachInItsSlot() {
        // A one-slot array lets the lambda hand out the supplier it receives.
        IdSupplier[] s = new IdSupplier[1];
        MdidSdkHelper.InitSdk(mContext, true, (supported, supplier) -> s[0] = supplier);
        new IdsHelper().getId(mContext, mBeans::add);
        IdsBean bean = mBeans.get(0);
        // The supplier returns the same ids on every call, so this checks that each id lands in
        // its own slot.
        assertEquals(List.of(s[0].getAAID(), s[0].getOAID(), s[0].getVAID()), List.of(bean.getAaid(), bean.getOaid(), bean.getVaid()));
    }

    @Test
    public void unsupportedAbsentOrFailingSupplierDeliversNothing() {
        // Three paths: unsupported, a nonzero init error code, and a direct OnSupport call with a
        // null supplier; none may add a bean.
        MdidSdkHelper.sSupported = false;
        new IdsHelper().getId(mContext, mBeans::add);
        MdidSdkHelper.sErrorCode = 1008612;
        IdsHelper helper = new IdsHelper();
        helper.getId(mContext, mBeans::add);
        helper.OnSupport(true, null);
        assertTrue(mBeans.isEmpty());
        // Only the first entry under the IdsHelper tag is checked.
        assertEquals("return: ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT", ShadowLog.getLogsForTag("IdsHelper").get(0).msg);
    }

    @Test
    public void atApi23OnlyLogsAndSkipsTheSdk() {
        IdsHelper.attachBaseContext(mContext);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        IdsHelper.attachBaseContext(mContext);
        new IdsHelper().getId(mContext, mBeans::add);
        assertTrue(mBeans.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag("oaid").size());
    }
}
