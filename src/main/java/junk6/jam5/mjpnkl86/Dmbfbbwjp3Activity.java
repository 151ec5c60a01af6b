/*
 * Calls a hash helper and discards its fixed long before inflating its layout; the two apply
 * helpers have empty bodies and the name getter returns a fixed string.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dmbfbbwjp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.9199231300243877, false, 0.8502998556684461, "fhuhaxgy");
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_dmbfbbwjp3);
    }

    public static void applyPair(int first, int second, String text) {
    }

    public static void applyRecord(float value, double amount, boolean enabled, String text) {
    }

    /**
     * No hashing happens: inputs are ignored, so different texts give the same value.
     */
    public static long computeHash(double first, boolean enabled, double second, String text) {
        return 5161531362583720091l;
    }

    public static String getName() {
        return "wkvd";
    }
}
