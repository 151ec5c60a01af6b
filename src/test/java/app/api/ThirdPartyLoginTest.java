package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.ServerWait;
import app.sdk3.ServiceManager;
import framework.platform.lib.application.BaseApplication;
import standin.server.StubServer;
import vch.qqf.common.service.QfqService;

/**
 * Sign-in: binding Alipay fetches the app's Alipay ids from the server and asks the Alipay app for
 * an auth code; there is no Alipay app, so the bind ends in its error path and nothing is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).initAfterConsent();
        ServerWait.until(() -> QfqService.getInstance().getSdkInfo() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refusedAlipayBindReachesItsErrorPath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[2];
        ServiceManager.getThirdPartyLogin().bindAccount(activity, "", "alipay", (success, message) -> {
            result[0] = success;
            result[1] = message;
        });
        ServerWait.until(() -> result[0] != null);
        assertEquals(false, result[0]);
        assertEquals("未安装支付宝", result[1]);
        assertEquals(true, server.log().stream().anyMatch(l -> l.endsWith("AlipayPrivateKeyGet")));
    }
}
