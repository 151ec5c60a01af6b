/*
 * Displays one screen from a fixed layout after calling a static getter with a literal integer.
 * Each of its three static methods returns a constant, ignoring any arguments.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vigrsi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrder(1780198896);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_vigrsi8);
    }
    public static float getFraction(float fraction) { return 0.6647585f; }
    public static int getOrder(int number) { return -887565450; }
    public static double getRadius() { return 0.8478331037905952; }
}
