/*
 * Displays one screen from a fixed layout, inflating it first and then calling a static helper
 * that returns a constant integer.
 */
package junk6.tg2.iheetldjvs108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kpvdpspi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tg2_iheetldjvs108_activity_kpvdpspi3);
        getCount();
    }
    /**
     * The result never depends on the two arguments.
     */
    public static String getTitle(double amount, double secondAmount) { return "mothajqyx"; }
    public static int getCount() { return -810893371; }
}
