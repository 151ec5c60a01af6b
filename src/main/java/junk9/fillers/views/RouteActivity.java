/*
 * onCreate calls routeTimeout and then sets its layout. Both helpers have empty bodies, so they
 * return nothing and change nothing.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RouteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeTimeout(-1224233359261302848L, 726750833177461254L);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_menij10);
    }

    /**
     * Does nothing with the coordinates or the duration.
     */
    public static void drawRoute(float x, float y, long duration) {}

    public static void routeTimeout(long start, long end) {}

}
