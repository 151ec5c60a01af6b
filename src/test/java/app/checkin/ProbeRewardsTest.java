package app.checkin;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.net.ServerWait;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.support.RequestBuilder;
import framework.platform.lib.application.BaseApplication;
import standin.server.StubServer;

/** TEMPORARY probe (rewards helper), to be deleted. */
@RunWith(RobolectricTestRunner.class)
public class ProbeRewardsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).initAfterConsent();
        ServerWait.until(() -> ServiceManager.getAuthService().isLoggedIn());
    }

    @After
    public void tearDown() {
        System.out.println("PROBE log " + server.log());
        server.stop();
    }

    @Test
    public void a() {
        probe("a");
    }

    @Test
    public void b() {
        com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity page = org.robolectric.Robolectric.buildActivity(com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView plans = page.findViewById(com.scan.goldenflamescan.R.id.rv_price);
        try {
            ServerWait.until(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 3);
        } catch (Throwable e) {
            System.out.println("PROBE b timeout " + e);
        }
        System.out.println("PROBE b adapter " + plans.getAdapter() + " n=" + (plans.getAdapter() == null ? -1 : plans.getAdapter().getItemCount()) + " finishing=" + page.isFinishing());
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs()) System.out.println("PROBELOG " + l.type + " " + l.tag + ": " + l.msg + " " + android.util.Log.getStackTraceString(l.throwable));
    }

    private void probe(String name) {
        boolean[] done = new boolean[1];
        System.out.println("PROBE " + name + " base=" + ServiceManager.getFeedService().getBaseUrl() + " sdk=" + ServiceManager.getInstance().getService(RequestSdk.class));
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "pay/pay-options").request(new RequestSdk.ResponseCallback<JSONObject>() {
            public Class<JSONObject> getClazz() { return JSONObject.class; }
            public void onResponse(JSONObject o) { System.out.println("PROBE " + name + " onResponse " + o); }
            public void onSuccess(JSONObject o) { System.out.println("PROBE " + name + " onSuccess " + o); done[0] = true; }
            public void onError(String m) { System.out.println("PROBE " + name + " onError " + m); done[0] = true; }
            public void onError(int c, String m) { System.out.println("PROBE " + name + " onError " + c + " " + m); done[0] = true; }
            public void onFinish(boolean ok) { System.out.println("PROBE " + name + " onFinish " + ok); }
        });
        try {
            ServerWait.until(() -> done[0]);
        } catch (AssertionError e) {
            System.out.println("PROBE " + name + " timeout");
        }
    }
}
