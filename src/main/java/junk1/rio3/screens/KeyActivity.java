/*
 * Creates a screen from a fixed layout, first calling buildKey, which returns the same short
 * string for any text and value; its result is dropped.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("qrolgfxgum", 0.679479883001581);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_vxkxxy4);
    }

    public static String buildKey(String text, double value) {
        return "oaih";
    }

    /**
     * Empty body, so calling it changes no state for any scale, width or height.
     */
    public static void updateBounds(float scale, double width, double height) {

    }
}
