package app.redpacket.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.ExtraInfoLoader;
import app.net.ServerWait;
import app.scan.main.home.AppStart;
import app.sdk3.ServiceManager;
import app.ui.identifydialog.VipGate;
import app.web.bridge.WebAdBridge;
import client.speedup.ui.module.web.SpeedupWebFragment;
import standin.server.Reply;
import standin.server.StubServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;

/**
 * The red-packet hint: when a web page's reward video shows, the app asks its remote config
 * (AdshowPopup) and, as the server turns it on, tells the user to watch the video for the red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class RedpacketPopupManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // A fresh process: no remote config cached, the manager has not asked for it yet.
        ExtraInfoLoader.getInstance().clearCache();
        RedpacketPopupManager.getInstance().popupEnabled = null;
        RedpacketPopupManager.getInstance().skipVideo = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void webVideoShowsTheRedPacketHintWhenTheServerTurnsItOn() throws Exception {
        // The operator turns the hint on in the app's remote config.
        JsonObject popup = new JsonObject();
        popup.addProperty("onoff", true);
        server.state().global("functions").add("AdshowPopup", popup);
        AppStart.consented();
        ShadowToast.reset();
        webTabBridge().showRewardVideo("web_video", null);
        VipGate.await(() -> VipGate.toastText() != null);
        assertEquals("观看视频即可领取红包", VipGate.toastText().trim());
    }

    @Test
    public void noHintWhileTheConfigLeavesItOff() throws Exception {
        AppStart.consented();
        ShadowToast.reset();
        webTabBridge().showRewardVideo("web_video", null);
        VipGate.await(() -> RedpacketPopupManager.getInstance().popupEnabled != null);
        assertNull(VipGate.toastText());
    }

    @Test
    public void configAskedAgainWhenAFailedFetchAnswersIsAnswered() throws Exception {
        // The config server is down; as on the splash, the answer to one request leads to the next.
        server.override("Home/GetAppJsonConfig", ex -> Reply.text(500, "down"));
        AppStart.consented();
        boolean[] answered = new boolean[1];
        ServiceManager.getConfigService().requestConfig(first ->
                ServiceManager.getConfigService().requestConfig(second -> answered[0] = true));
        VipGate.await(() -> answered[0]);
    }

    /** The lucky-packet web tab as TabManager loads it, and the DRQFQ bridge its page gets. */
    private static WebAdBridge webTabBridge() throws Exception {
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"qfq_web_lucky_packet\",\"url\":\"file:///android_asset/tab.html\"}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("qfq_web_lucky_packet").newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        SpeedupWebFragment tab = (SpeedupWebFragment) module.createFragment();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = (WebView) tab.getWebView().getView();
        ServerWait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        return (WebAdBridge) shadowOf(web).getJavascriptInterface("DRQFQ");
    }
}
