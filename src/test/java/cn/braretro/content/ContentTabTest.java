/*
 * Checks under Robolectric that the content tabs register in IQfqModule.moduleMap and that their
 * fragments show a widget. setUp starts the stub server, runs the content initializer by hand and
 * completes the app's consented start. The tests build modules from moduleMap by name, create
 * their fragments and attach them to a bare FragmentActivity. They then wait with ServerWait.until
 * for child fragments or views to appear. showTab builds a module from a small JSON config and
 * returns its fragment unattached.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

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
import cn.braretro.content.ui.live.DrawLiveActivity;
import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import com.google.gson.Gson;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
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
    public void eachContentTabShowsItsWidget() throws Exception {
        // The failure message is the registry's key set, so a failed test shows which names did
        // register; the draw-video name must map to DrawVideoFullScreenModule.
        assertEquals(String.valueOf(IQfqModule.moduleMap.keySet()), DrawVideoFullScreenModule.class, IQfqModule.moduleMap.get("TT_DRAW_VIDEO_FULL_SCREEN"));
        // A plain FragmentActivity hosts each tab in turn, instead of the app's home page.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (String name : new String[]{"TT_DRAW_VIDEO_FULL_SCREEN", "TT_NEWS_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN", "TT_LIVE_PREVIEW", "TT_DRAW_LIVE", "TT_DRAMA_HOME"}) {
            // moduleMap holds classes, so newInstance makes a fresh module; unlike in showTab,
            // these modules get no config through init.
            QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get(name).newInstance();
            Fragment tab = module.createFragment();
            // replace removes the previous tab, and commitNow attaches this one at once so it can
            // start adding its child fragments.
            home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();

            // the content widget is put in the tab's container as a child fragment
            ServerWait.until(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
            // Only the first child fragment is checked, and only that it has a view; the tab name
            // is the message on failure.
            assertTrue(name, tab.getChildFragmentManager().getFragments().get(0).getView() != null);
        }
    }

    /**
     * Only the fragment types are checked and the fragments stay unattached; the ks tab's ext
     * carries an id and a content type, and the switch tab gets an empty ext object.
     */
    @Test
    public void showTabsOpenTheKuaishouPageOfTheirIdOrTheCsjDrawVideo() throws Exception {
        // registered at the app's start by the round red-packet library's initializer (manifest)
        assertTrue(showTab("native_ks_show", "{\"ksContentId\":\"1024\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}") instanceof QfqKsFeedPageFragment);
        // no Kuaishou account source: the switch tab shows the CSJ draw video
        assertTrue(showTab("native_switch_show", "{}") instanceof DrawVideoFullScreenFragment);
    }

    @Test
    public void kuaishouTabShowsTheSdksPageOfItsId() throws Exception {
        // Same config as the ks case above, but here the fragment is attached and its first child
        // is checked.
        Fragment tab = showTab("native_ks_show", "{\"ksContentId\":\"1024\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // There is no wait: the child page must be added and shown by the time commitNow returns.
        assertTrue(tab.getChildFragmentManager().getFragments().get(0).getView().isShown());
    }

    @Test
    public void drawLiveTabTappedAgainOpensItsFullScreenPageWithTheWidget() throws Exception {
        // The config sets action to 1; with it, the selection call below is expected to start
        // DrawLiveActivity.
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"TT_DRAW_LIVE\",\"action\":1}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("TT_DRAW_LIVE").newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The effect of this call is checked only through the next started intent.
        module.onModuleSelected(home, false, true);
        // Robolectric records the start without launching it, so the page is built from this
        // intent below.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawLiveActivity.class.getName(), open.getComponent().getClassName());

        DrawLiveActivity page = Robolectric.buildActivity(DrawLiveActivity.class, open).setup().get();
        // Waits until draw_frame holds at least one child view.
        ServerWait.until(() -> ((ViewGroup) page.findViewById(R.id.draw_frame)).getChildCount() > 0);
    }

    /**
     * Builds the named module from a JSON config with that name and ext, inits it with the
     * application and returns its fragment unattached; ext is pasted in as raw JSON, so it must be
     * a valid object such as {}.
     */
    private static Fragment showTab(String name, String ext) throws Exception {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"" + name + "\",\"ext\":" + ext + "}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get(name).newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        return module.createFragment();
    }
}
