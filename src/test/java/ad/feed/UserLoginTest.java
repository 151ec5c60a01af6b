/*
 * Runs the ad SDK's account-manager login against a local stub server under Robolectric and checks
 * what it leaves in AdSdkManager. Each test starts a server, clears the session, then waits for
 * the AccountListener to fill a one-slot array: a UserInfo on success, a message string on
 * failure. tearDown advances the main looper before stopping the server, so delayed work from a
 * login runs while the server still answers.
 */
package ad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.AdConfigBean;
import ad.reward.model.UserInfo;
import app.ads4.AdSdkManager;
import app.ads5.AccountManager;
import app.ads5.AdSdk;
import app.net.ServerWait;
import app.scan.main.home.AppStart;
import standin.server.Reply;
import standin.server.StubServer;

/**
 * Device login of the ad SDK (AdSdk.getAccountManager() = UserLogin): the server makes the
 * member and the session holds it; a refused login leaves no session.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        AppStart.consented();
        // Clears the session, so no test inherits a logged-in member from an earlier one.
        AdSdkManager.getInstance().setSession(null);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the risk check a login schedules
        server.stop();
    }

    @Test
    public void deviceLoginSetsTheSession() {
        // A one-slot array lets the anonymous listener hand back the outcome; the test waits until
        // the slot is non-null.
        Object[] result = new Object[1];
        AdSdk.getAccountManager().login(null, new JSONObject(), listener(result));
        ServerWait.until(() -> result[0] != null);

        assertTrue(String.valueOf(result[0]), result[0] instanceof UserInfo);
        // The id comes from the server's stored device user, so the test checks that the reply,
        // the manager and the account manager all hold the id the server made.
        String id = server.state().user("device").get("id").getAsString();
        assertEquals(id, ((UserInfo) result[0]).getId());
        assertEquals(id, AdSdkManager.getInstance().getUserId());
        assertNotNull(AdSdkManager.getInstance().getToken2());
        assertEquals(id, AdSdk.getAccountManager().getUser().getId());
    }

    @Test
    public void refusedLoginLeavesNoSession() {
        // The stub answers with a failure, so the listener receives a string and no session may be
        // stored.
        server.override("", ex -> Reply.fail(1003, "设备已被限制"));
        Object[] result = new Object[1];
        AdSdk.getAccountManager().login(null, new JSONObject(), listener(result));
        ServerWait.until(() -> result[0] != null);

        assertTrue(result[0] instanceof String);
        assertNull(AdSdkManager.getInstance().getSession());
    }

    @Test
    public void riskCheckRunsOnceTheConfigArrivesAfterALogin() {
        Object[] first = new Object[1];
        AdSdk.getAccountManager().login(null, new JSONObject(), listener(first));
        ServerWait.until(() -> first[0] != null);
        // Lets the first login's delayed work finish before the config changes, so its requests
        // are not counted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        AdConfigBean.AdConfigModel loaded = AdSdkManager.getInstance().getAdConfig();
        // A config whose template carries a riskIndicator object is installed before the second
        // login.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(
                "{\"model\":{\"template\":{\"riskIndicator\":{}}}}", AdConfigBean.class).getModel());
        Object[] second = new Object[1];
        AdSdk.getAccountManager().login(null, new JSONObject(), listener(second));
        ServerWait.until(() -> second[0] != null);
        // The log size is taken after the second login has answered, so only requests made after
        // it are searched.
        int served = server.log().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Passes once any later logged request contains "GET ", showing that the delayed work
        // reached the server.
        ServerWait.until(() -> server.log().subList(served, server.log().size()).contains("GET "));
        // Puts back the config saved before the change, so later tests see the loaded one.
        AdSdkManager.getInstance().setAdConfig(loaded);
    }

    private static AccountManager.AccountListener listener(Object[] out) {
        return new AccountManager.AccountListener() {
            @Override
            public void onUserChanged(UserInfo userInfo, String body) {
                out[0] = userInfo;
            }

            @Override
            public void onUserError(String errorMsg) {
                // A null message is stored as an empty string, so the wait still ends on a
                // failure.
                out[0] = errorMsg == null ? "" : errorMsg;
            }
        };
    }
}
