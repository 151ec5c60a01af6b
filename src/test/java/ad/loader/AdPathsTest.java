package ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.loader.facade.AdLoaderFacade;
import app.ads4.AdSdkManager;
import app.ads5.NativeAd2;
import app.sdk.core.widget.FeedAdView;
import app.core.LogSink;
import com.app.sdk.ui.SplashManager;
import framework.platform.lib.application.BaseApplication;
import standin.StandInAds;
import standin.server.StubServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app's ad slots from its start: the user agreed, the SDK fetched its ad config from the
 * server stand-in, and each slot goes through the app's own callers (SplashManager, the AI
 * drawing reward gate of RewardAdManager, a result page's FeedAdView) to the ad layer and the
 * network stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPathsTest {
    private StubServer server;
    private AppCompatActivity page;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // the ad slots of the SDK config: one platform (its channel name is a hidden string, "")
        JsonObject config = server.state().global("config");
        config.addProperty("switchTo", 1);
        config.add("platform", JsonParser.parseString("[{\"channel\":\"\",\"splash\":\"887000001\","
                + "\"reward\":\"945000001\",\"fullscreen\":\"945000002\",\"feed\":\"946000001\",\"interaction\":\"946000003\",\"interactionRenderType\":1}]"));
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        ((BaseApplication) app).initAfterConsent();
        await(() -> AdSdkManager.getInstance().getAdConfig() != null);
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        StandInAds.fill = true;
        StandInAds.rewardOnShow = true;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The splash of the launch: shown in the container until its countdown ran out (result 1), then home. */
    @Test
    public void splashShowsAndClosesToHome() throws Exception {
        List<String> events = splash();
        assertEquals("[show, state 1]", events.toString());
    }

    /** No fill: the splash manager hears the failure (result 2) and the app goes on without it. */
    @Test
    public void splashWithoutFillReachesTheFallback() throws Exception {
        StandInAds.fill = false;
        List<String> events = splash();
        assertEquals("[state 2]", events.toString());
    }

    /** The AI drawing page's reward gate opens after the reward video verified its reward. */
    @Test
    public void verifiedRewardOpensTheGate() throws Exception {
        assertEquals(Boolean.TRUE, askReward());
    }

    /** A reward video closed without the reward leaves the gate shut. */
    @Test
    public void rewardClosedWithoutVerifyKeepsTheGateShut() throws Exception {
        StandInAds.rewardOnShow = false;
        assertEquals(Boolean.FALSE, askReward());
    }

    /** A result page's feed slot renders the native ad into its FeedAdView. */
    @Test
    public void resultPageFeedRendersIntoItsView() throws Exception {
        FeedAdView feed = new FeedAdView(page, null);
        page.setContentView(feed);
        List<String> events = new ArrayList<>();
        feed.setListener(new app.ads5.DrawAd.DrawAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
        feed.loadAdCode("result_feed");
        await(() -> !events.isEmpty());
        assertEquals("show", events.get(0));
        assertFalse(events.toString(), events.stream().anyMatch(e -> e.startsWith("error")));
        assertTrue(feed.getChildCount() > 0);
    }

    /** An interstitial of the facade: shown over the page, then dismissed by the user. */
    @Test
    public void interstitialShowsThenIsDismissed() throws Exception {
        List<String> events = new ArrayList<>();
        loadUserCenterInteraction(events);
        await(() -> events.contains("dismiss") || events.stream().anyMatch(e -> e.startsWith("error")));
        assertEquals("dismiss", events.get(events.size() - 1));
    }

    /** Loads the user-center interstitial through the facade, noting each callback in events. */
    private void loadUserCenterInteraction(List<String> events) {
        AdLoaderFacade.loadInteractionAdWithCallback(page, 2, "user_center_interaction", false, new NativeAd2.NativeAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
    }

    /** The coin dialog's video (dialog type 1): the dialog data it can't read ends it, and the caller hears no reward. */
    @Test
    public void coinDialogVideoAnswersItsCaller() throws Exception {
        List<Boolean> results = new ArrayList<>();
        AdLoaderFacade.loadVideoWithDialogPre(page, 5, "coin_video", "+", 100, "coins", response(results));
        await(() -> !results.isEmpty());
        assertEquals("[false]", results.toString());
    }

    /** The same for the gift dialog's video (dialog type 2). */
    @Test
    public void giftDialogVideoAnswersItsCaller() throws Exception {
        List<Boolean> results = new ArrayList<>();
        AdLoaderFacade.loadVideoWithDialogText(page, 5, "gift_video", "text 1", "text 2", response(results));
        await(() -> !results.isEmpty());
        assertEquals("[false]", results.toString());
    }

    private static ads.ResponseListener response(List<Boolean> results) {
        return new ads.ResponseListener() {
            @Override
            public void onResponse(boolean status, String responseCode) {
                results.add(status);
            }

            @Override
            public void onVideoSkip() {
            }
        };
    }

    /** A slot whose priority weights are all negative picks no platform: the caller hears "no ad", nothing throws. */
    @Test
    public void slotWithOnlyNegativeWeightsReportsNoAd() throws Exception {
        JsonObject config = server.state().global("config");
        config.addProperty("switchTo", 0);
        config.add("position", JsonParser.parseString("[{\"code\":\"user_center_interaction\",\"priority2020\":"
                + "{\"csj\":-1,\"gdt\":-1,\"dk\":-1,\"official\":-1,\"to\":-1,\"ks\":-1,\"ow\":-1}}]"));
        Application app = RuntimeEnvironment.getApplication();
        api.ApiClient.getInstance().fetchConfig(response -> FloatWindowManager.SdkInitializer.onConfigLoaded(app, response));
        await(() -> AdSdkManager.getInstance().getAdConfig().getSwitchTo() == 0);
        List<String> events = new ArrayList<>();
        loadUserCenterInteraction(events);
        assertEquals("[error 404]", events.toString());
    }

    /** The start's login answered: analytics names the device by the app id and the member id. */
    @Test
    public void analyticsIdentifiesTheLoggedInMember() throws Exception {
        await(() -> AdSdkManager.getInstance().getUserId() != null);
        String account = AdSdkManager.getInstance().getAppIdString() + AdSdkManager.getInstance().getUserId();
        await(() -> account.equals(SensorsDataAPI.sharedInstance().getDistinctId()));
    }

    private List<String> splash() throws Exception {
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        List<String> events = new ArrayList<>();
        SplashManager.getInstance().addListener(new LogSink() {
            @Override
            public void onReport(String mainTag, String tag, String message) {
                events.add("show");
            }

            @Override
            public void onStateChanged(int state) {
                events.add("state " + state);
            }
        });
        SplashManager.getInstance().loadSplashSimple(page, container, SplashManager.SPLASH_CODE, false);
        await(() -> events.stream().anyMatch(e -> e.startsWith("state")));
        return events;
    }

    private Boolean askReward() throws Exception {
        Boolean[] reward = new Boolean[1];
        BDAIManager.getRewardListener().showRewardAd(verified -> reward[0] = verified);
        await(() -> reward[0] != null);
        return reward[0];
    }
}
