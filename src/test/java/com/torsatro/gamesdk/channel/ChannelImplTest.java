/*
 * Robolectric tests of ChannelImpl, steering outcomes through GPApiFactory's static sInitCode,
 * sPayCode and sExitCode. The class is its own listener and logs each callback as a short string
 * in mEvents, so tests assert the exact callback order. JUnit makes a new instance per test, so
 * each test gets a fresh activity and channel; only the statics are shared, and tearDown resets
 * them.
 */
package com.torsatro.gamesdk.channel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.AssetManager;

import com.flamingo.sdk.access.GPApiFactory;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelImplTest implements ChannelCallBackListener {

    /**
     * The pay test expects the SDK to log these as 6.0, 8.5 and 10.0: prices arrive divided by 100
     * and the rate arrives unchanged.
     */
    private static final String ORDER = "{\"mItemPrice\":\"600\",\"mItemOrigPrice\":\"850\",\"mRate\":\"10\"}";

    private final List<String> mEvents = new ArrayList<>();
    private LoginResult mLogin;
    private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ChannelImpl mChannel = new ChannelImpl(mActivity);

    /**
     * Has no AssetManager, so the channel cannot read its params asset.
     */
    public static class NoAssetsActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            return null;
        }
    }

    @Override
    public void onInitResult(boolean success, String msg) {
        mEvents.add("init " + success);
    }

    @Override
    public void onLoginResult(LoginResult result) {
        mLogin = result;
        mEvents.add("login " + result.getType());
    }

    @Override
    public void onLogout() {
        mEvents.add("logout");
    }

    @Override
    public void onPayResult(PayResult result) {
        mEvents.add("pay " + result.getType());
    }

    @Override
    public void onReportRoleInfo(boolean success, String msg) {
        mEvents.add("role " + success);
    }

    @After
    public void tearDown() {
        // Back to defaults: an init code derived from the app id and key, buy code 1000 and exit
        // code 0.
        GPApiFactory.sInitCode = null;
        GPApiFactory.sPayCode = 1000;
        GPApiFactory.sExitCode = 0;
    }

    /**
     * Login only succeeds after a successful init, so init always goes first here.
     */
    private void initAndLogin() {
        mChannel.init(mActivity, null, this);
        mChannel.login(mActivity, null, this);
    }

    @Test
    public void platformIsGuopan1AndNoRealNameUpload() {
        assertEquals("guopan1", mChannel.getSdkPlatform(mActivity));
        assertFalse(mChannel.isNeedUploadRealNameInfo());
    }

    @Test
    public void loginGivesSdkTokenAndSdkLogoutAndSwitchReachOnLogout() throws Exception {
        initAndLogin();
        JSONObject token = new JSONObject(mLogin.getToken());
        // The token is a JSON string with a numeric game_uin and a non-empty token; authen is
        // fixed at type 1, value 18.
        assertTrue(token.getString("game_uin").matches("\\d+"));
        assertFalse(token.getString("token").isEmpty());
        assertEquals(Map.of("type", "1", "value", "18"), mLogin.getAuthen());
        // Signing in again while signed in reports an account switch, which reaches onLogout
        // before the new login succeeds.
        mChannel.login(mActivity, null, this);
        mChannel.logout(mActivity, this);
        assertEquals(List.of("init true", "login SUCCESS", "logout", "login SUCCESS", "logout"), mEvents);
    }

    @Test
    public void initCodesOneAndTwoFailOthersSayNothingAndLoginThenFails() {
        // Codes 1 and 2 give init false, code 7 gives no init callback, every login fails, and the
        // final logout adds nothing.
        for (int code : new int[] {1, 2, 7}) {
            GPApiFactory.sInitCode = code;
            initAndLogin();
        }
        mChannel.logout(mActivity, this);
        assertEquals(List.of("init false", "login FAILED", "init false", "login FAILED", "login FAILED"), mEvents);
    }

    @Test
    public void unreadableAssetShowsToastAndInitStillRuns() {
        Activity activity = Robolectric.buildActivity(NoAssetsActivity.class).setup().get();
        new ChannelImpl(activity).init(activity, null, this);
        // Init shows a toast naming the asset and reports false instead of throwing.
        assertEquals("JSONException: qcfx_channel_params.json", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("init false"), mEvents);
    }

    @Test
    public void payGivesSdkPricesInUnitsMapsCodesAndBadOrdersThrowBeforeBuy() {
        initAndLogin();
        for (String order : new String[] {"{not json", ORDER.replace("600", "six")}) {
            // Bad JSON and a non-numeric price both throw, and the empty GPApi log shows that buy
            // never ran.
            assertThrows(RuntimeException.class, () -> mChannel.pay(mActivity, order, this));
        }
        assertTrue(ShadowLog.getLogsForTag("GPApi").isEmpty());
        // Four codes give three events: 0 and 4 map to SUCCESS and CANCEL, and only one of 1000
        // and 3 reports FAILED.
        for (int code : new int[] {0, 4, 1000, 3}) {
            GPApiFactory.sPayCode = code;
            mChannel.pay(mActivity, ORDER, this);
        }
        assertEquals(List.of("init true", "login SUCCESS", "pay SUCCESS", "pay CANCEL", "pay FAILED"), mEvents);
        assertEquals("buy: 6.0 8.5 10.0", ShadowLog.getLogsForTag("GPApi").get(0).msg);
    }

    @Test
    public void reportRoleInfoTrueOnlyWhenUploadSucceeds() {
        initAndLogin();
        // Here the upload fails without mPlayerId, so only the first report is true.
        mChannel.reportRoleInfo(mActivity, "{\"mPlayerId\":\"p1\"}", this);
        mChannel.reportRoleInfo(mActivity, "{}", this);
        assertEquals(List.of("init true", "login SUCCESS", "role true", "role false"), mEvents);
    }

    @Test
    public void exitQuitsOnlyOnResultOne() {
        initAndLogin();
        // With exit code 0 the activity keeps running.
        mChannel.exit(mActivity, 4, null, this);
        assertFalse(mActivity.isFinishing());
        GPApiFactory.sExitCode = 1;
        SecurityManager old = System.getSecurityManager();
        // Lets everything through except System.exit, which it turns into an exception whose
        // message shows status 0; the finally block restores the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException e = assertThrows(SecurityException.class, () -> mChannel.exit(mActivity, 4, null, this));
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // The exception cut off the exit call, so the activity was finished before it.
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void lifecycleCallsReachChannel() {
        mChannel.onCreate(mActivity, null);
        mChannel.onStart(mActivity);
        mChannel.onResume(mActivity);
        mChannel.onPause(mActivity);
        mChannel.onStop(mActivity);
        mChannel.onRestart(mActivity);
        mChannel.onDestroy(mActivity);
        mChannel.onActivityResult(mActivity, 1, 2, null);
        mChannel.onRequestPermissionsResult(mActivity, 3, new String[0], new int[0]);
        // Nine hooks, each logging once under the Channel tag.
        assertEquals(9, ShadowLog.getLogsForTag("Channel").size());
    }
}
