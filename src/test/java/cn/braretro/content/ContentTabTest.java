package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.ServerWait;
import app.scan.main.home.AppStart;
import standin.server.StubServer;
import app.tabmodule.DrawVideoFullScreenModule;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import com.google.gson.Gson;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The content initializer (an androidx.startup initializer of the manifest) registers the content tabs; after the app's
 * start (consent, SDK start against the server stand-in) the draw-video tab's fragment starts the
 * content SDK from its csj_content.json asset and shows the SDK's draw widget.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // the content tabs' androidx.startup initializer of the manifest (registering again is harmless)
        new QfqCsjContentInitializer().create(RuntimeEnvironment.getApplication());
        AppStart.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void drawVideoTabShowsTheContentWidget() throws Exception {
        assertEquals(String.valueOf(IQfqModule.moduleMap.keySet()), DrawVideoFullScreenModule.class, IQfqModule.moduleMap.get("TT_DRAW_VIDEO_FULL_SCREEN"));

        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("TT_DRAW_VIDEO_FULL_SCREEN").newInstance();
        TTBaseFragment tab = (TTBaseFragment) module.createFragment();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        ServerWait.until(() -> tab.getWidgetFragment() != null && tab.getWidgetFragment().isAdded());
        Fragment widget = tab.getWidgetFragment();
        assertTrue(widget.getView() != null);
    }

    @Test
    public void showTabsOpenTheKuaishouPageOfTheirIdOrTheCsjDrawVideo() throws Exception {
        // registered at the app's start by the round red-packet library's initializer (manifest)
        assertTrue(showTab("native_ks_show", "{\"ksContentId\":\"1024\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}") instanceof QfqKsFeedPageFragment);
        // no Kuaishou account source: the switch tab shows the CSJ draw video
        assertTrue(showTab("native_switch_show", "{}") instanceof DrawVideoFullScreenFragment);
    }

    private static Fragment showTab(String name, String ext) throws Exception {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"" + name + "\",\"ext\":" + ext + "}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get(name).newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        return module.createFragment();
    }
}
