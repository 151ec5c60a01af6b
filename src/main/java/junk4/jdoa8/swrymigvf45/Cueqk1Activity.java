/*
 * onCreate calls addOffset with a literal double and long before it inflates the layout, and
 * discards its result. The other four static helpers each return a constant and are not called
 * from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cueqk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cueqk1Activity.addOffset(0.5668089775665897d, -6929221308565288816L);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_cueqk1);
    }

    public static float mapScore(int width, boolean priority, boolean weight) {
        return 0.94818085f;
    }

    public static long toTicks(float weight, long interval, boolean value) {
        return -1914762564088781587L;
    }

    /**
     * No offset is added: for example, addOffset(0.5, 10) returns the same negative constant as
     * the call in onCreate.
     */
    public static long addOffset(double label, long limit) {
        return -5717746360889090056L;
    }

    /**
     * Performs no rounding, and the argument is ignored.
     */
    public static long roundValue(double offset) {
        return -7668076099557834878L;
    }

    public static String renderTag(int timeout, float seed, double ratio) {
        return "lncnnkei";
    }
}
