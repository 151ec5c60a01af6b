package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.scan.goldenflamescan.R;

import adinfo.AdDetail;

/**
 * The web page's red-packet ad page: it opens with its "get" button pulsing, and with no ad for the
 * requested code it closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PageAdActivityTest {

    @Test
    public void opensPulsingAndClosesWithoutAnAd() throws Exception {
        // As QfqWebViewFragment starts it for a web page's data of type 1.
        AdDetail config = new AdDetail();
        config.jsonToObject(new JSONObject("{\"adConfig\":{\"adType\":1,\"adCode\":\"web_page_ad\",\"time\":1}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class).putExtra("", config);
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        AnimationDrawable pulse = (AnimationDrawable) ((ImageView) page.findViewById(R.id.adGet)).getDrawable();
        assertTrue(pulse.isRunning());
        assertTrue(page.isFinishing());
    }
}
