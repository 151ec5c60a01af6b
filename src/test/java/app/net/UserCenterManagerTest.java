/*
 * Drives UserCenterManager.setMemberFlag against a StubServer and reads the outcome through a
 * Logger whose setEnabled receives the success flag. Each @Before starts the server and runs
 * AppStart.consented, so the SDK is initialised before any request, and @After stops the server.
 * The success case checks both the server's per-user flags object and the MMKV cache. The failure
 * case feeds three failing replies in turn and then checks that the refused value was not cached.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads4.AdSdkManager;
import app.bridge.Logger;
import app.scan.main.home.AppStart;
import standin.server.Reply;
import standin.server.StubServer;

/**
 * Member calls of the maker's backend through HttpRequest -> AdServiceImpl -> ApiClient (Volley):
 * the member flag is stored at the server and cached only on success; a refusing code, an HTTP
 * error and no server at all reach the caller's failure branch.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and pointApp must run before
        // AppStart.consented, because consent starts the SDK and waits for its server answer.
        server = StubServer.start(0).pointApp();
        AppStart.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void memberFlagIsStoredAtTheServer() {
        // A one-slot array lets the anonymous Logger write the result back; null means no answer
        // yet, which is what the wait below polls for.
        Boolean[] enabled = new Boolean[1];
        UserCenterManager.getInstance().setMemberFlag(3, "vip_page_seen", flagLogger(enabled));
        // setMemberFlag answers asynchronously, so the test blocks until setEnabled has been
        // called.
        ServerWait.until(() -> enabled[0] != null);

        assertTrue(enabled[0]);
        // The server keys the flag by the type number as a string, so type 3 is stored under "3"
        // in the device user's flags object.
        assertEquals("vip_page_seen", server.state().user("device").getAsJsonObject("flags").get("3").getAsString());
        // The local cache key is the prefix plus the flag value; decodeBool falls back to false
        // when the key is absent.
        assertTrue(MMKV.defaultMMKV().decodeBool(UserCenterManager.MEMBER_FLAG_KEY_PREFIX + "vip_page_seen", false));
    }

    @Test
    public void refusalsHttpErrorsAndNoServerReachTheFailureBranch() {
        // Each override replaces the handler for the same endpoint, so the three calls run in
        // order: a refusing code, then a 500 response, then no server at all.
        server.override("Home/SetMemberFlag", ex -> Reply.fail(401, "登录已失效"));
        assertEquals(Boolean.FALSE, flag("refused"));

        server.override("Home/SetMemberFlag", ex -> Reply.text(500, "server error"));
        assertEquals(Boolean.FALSE, flag("http_error"));

        // Stopping the server part-way through the test covers the case where the connection
        // itself fails.
        server.stop();
        assertEquals(Boolean.FALSE, flag("no_server"));
        // A failed call must not cache the flag, so the refused value's key stays unset.
        assertFalse(MMKV.defaultMMKV().decodeBool(UserCenterManager.MEMBER_FLAG_KEY_PREFIX + "refused", false));
    }

    /**
     * Sends type 1 with the given value and returns whatever flag the Logger received.
     */
    private static Boolean flag(String value) {
        Boolean[] enabled = new Boolean[1];
        UserCenterManager.getInstance().setMemberFlag(1, value, flagLogger(enabled));
        ServerWait.until(() -> enabled[0] != null);
        return enabled[0];
    }

    /**
     * Log output is ignored; only setEnabled carries the outcome, which is stored into out[0].
     */
    private static Logger flagLogger(Boolean[] out) {
        return new Logger() {
            @Override
            public void log(String message) {
            }

            @Override
            public void setEnabled(boolean enabled) {
                out[0] = enabled;
            }
        };
    }
}
