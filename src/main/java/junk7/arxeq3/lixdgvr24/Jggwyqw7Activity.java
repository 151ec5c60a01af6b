/*
 * Displays one screen from a fixed layout, and onCreate calls a parameterless static getter
 * returning a constant float, then inflates the layout.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jggwyqw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoise();
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_jggwyqw7);
    }
    /**
     * Returns a fixed long, so the text may be null.
     */
    public static long getStride(int number, String text, double amount) { return 2389941690219525428L; }
    public static double getBias(double amount) { return 0.447608475728716; }
    public static float getNoise() { return 0.4885093f; }
}
