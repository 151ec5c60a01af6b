package ad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        AdSdkManager.getInstance().setSession(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deviceLoginSetsTheSession() {
        Object[] result = new Object[1];
        AdSdk.getAccountManager().login(null, new JSONObject(), listener(result));
        ServerWait.until(() -> result[0] != null);

        assertTrue(String.valueOf(result[0]), result[0] instanceof UserInfo);
        String id = server.state().user("device").get("id").getAsString();
        assertEquals(id, ((UserInfo) result[0]).getId());
        assertEquals(id, AdSdkManager.getInstance().getUserId());
        assertNotNull(AdSdkManager.getInstance().getToken2());
        assertEquals(id, AdSdk.getAccountManager().getUser().getId());
    }

    @Test
    public void refusedLoginLeavesNoSession() {
        server.override("", ex -> Reply.fail(1003, "设备已被限制"));
        Object[] result = new Object[1];
        AdSdk.getAccountManager().login(null, new JSONObject(), listener(result));
        ServerWait.until(() -> result[0] != null);

        assertTrue(result[0] instanceof String);
        assertNull(AdSdkManager.getInstance().getSession());
    }

    private static AccountManager.AccountListener listener(Object[] out) {
        return new AccountManager.AccountListener() {
            @Override
            public void onUserChanged(UserInfo userInfo, String body) {
                out[0] = userInfo;
            }

            @Override
            public void onUserError(String errorMsg) {
                out[0] = errorMsg == null ? "" : errorMsg;
            }
        };
    }
}
