/*
 * An Android screen that inflates its layout and then calls isStable, ignoring the result, which
 * is false for all inputs. recordTemp and notifyUser have empty bodies, while tagSource and
 * parseCount return fixed values without reading their labels.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class StabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_hsydig10);
        isStable(0.6702514F, -429883193, 0.1937293427188358);
    }

    public static void recordTemp(double value) {
    }

    public static boolean isStable(float value, int count, double score) {
        return false;
    }

    public static String tagSource(String label, boolean flag, float value, double score) {
        return "txi";
    }

    /**
     * Returns the same negative count for any label, including a null or empty one.
     */
    public static int parseCount(String label) {
        return -392086206;
    }

    public static void notifyUser(int length, String tag) {
    }

}
