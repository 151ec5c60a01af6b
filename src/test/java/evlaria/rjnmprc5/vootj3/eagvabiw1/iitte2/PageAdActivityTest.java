package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.scan.goldenflamescan.R;

import adinfo.AdDetail;
import app.ads.loader.facade.AdLoaderFacade;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * The web page's red-packet ad page: it opens with its "get" button pulsing, shows the ad, and its
 * close control works once the countdown has run.
 */
@RunWith(RobolectricTestRunner.class)
public class PageAdActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // The user agreed to the privacy terms: the app starts its SDK and reads the ad config.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensPulsingAndClosesAfterTheCountdown() throws Exception {
        // As QfqWebViewFragment starts it for a web page's data of type 1.
        AdDetail config = new AdDetail();
        config.jsonToObject(new JSONObject("{\"adConfig\":{\"adType\":1,\"adCode\":\"web_page_ad\",\"time\":1}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class).putExtra("", config);
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        AnimationDrawable pulse = (AnimationDrawable) ((ImageView) page.findViewById(R.id.adGet)).getDrawable();
        assertTrue(pulse.isRunning());

        assertNotNull(page.adInfo);
        VipGate.await(() -> page.findViewById(R.id.closeBtnRl).isEnabled(),
                () -> "ad " + page.adInfo);
        assertFalse(page.isFinishing());
        page.findViewById(R.id.closeBtnRl).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void popAdPageWithoutItsCodeClosesWithoutBuildingTheAd() {
        // As AdLoaderFacade.showPopupAd opens it (translucent): the page reads no ad code and closes.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderFacade.showPopupAd(host, "pop_ad", true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PopAdActivity page = Robolectric.buildActivity(PopAdActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
