/*
 * Displays one screen from a fixed layout, and onCreate calls a parameterless static getter that
 * returns a constant long, then inflates the layout.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jlmubxf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk6_to7_pbyebko22_activity_jlmubxf4);
    }
    public static long getBaseline() { return 5139449336641201781L; }
    public static float getRatio(int number, long value) { return 0.17486936f; }
}
