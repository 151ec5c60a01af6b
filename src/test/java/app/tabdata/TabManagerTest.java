package app.tabdata;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.loader.FloatWindowManager;
import ad.reward.model.AppConfig;
import app.ads3.AdRegistry;
import app.ads5.ActivityStarter;
import app.ads5.AdCallback;
import app.net.ServerWait;
import app.scan.main.home.AppStart;
import standin.server.StubServer;

/**
 * The SDK config from the server carries the bottom navigation: with ads on, TabManager takes the
 * normal list; with ads off (a review channel) and no channel list for the app's channel, the
 * review list.
 */
@RunWith(RobolectricTestRunner.class)
public class TabManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        AppStart.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serverConfigFillsTheTabs() {
        loadConfig();
        AppConfig.BottomNavigationList nav = TabManager.getInstance().selectBottomNavigation(TabManager.getInstance().getNavConfig());
        assertEquals(expected("bottomNavigationList"), names(nav));
    }

    @Test
    public void withAdsOffTheReviewListIsTaken() {
        // Must come before loadConfig, because the value only takes effect when the config is
        // fetched.
        server.state().global("config").addProperty("turn", 0);
        loadConfig();
        AppConfig.BottomNavigationList nav = TabManager.getInstance().selectBottomNavigation(AdRegistry.getService().getAppConfig());
        assertEquals(expected("verifyBottomNavigationList"), names(nav));
    }

    private void loadConfig() {
        // Lets the anonymous callback record its outcome; a failure keeps the error text, so the
        // assertion below shows it.
        String[] result = new String[1];
        FloatWindowManager.SdkInitializer.initAds(RuntimeEnvironment.getApplication(), new ActivityStarter.Builder().build(), new AdCallback() {
            @Override
            public void onFinished() {
                result[0] = "ok";
            }

            @Override
            public void onFailed(String error) {
                result[0] = "failed: " + error;
            }
        });
        // Returns once either callback has run.
        ServerWait.until(() -> result[0] != null);
        assertEquals("ok", result[0]);
    }

    private List<String> expected(String list) {
        List<String> names = new ArrayList<>();
        server.data("app-config.json").getAsJsonObject().getAsJsonObject("template").getAsJsonObject(list)
                .getAsJsonArray("list").forEach(e -> names.add(e.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    private static List<String> names(AppConfig.BottomNavigationList nav) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> m : nav.getList()) {
            // String.valueOf turns a missing name into "null" instead of throwing, so the list
            // comparison reports it.
            names.add(String.valueOf(m.get("name")));
        }
        return names;
    }
}
