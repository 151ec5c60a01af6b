/*
 * Calls describeState before setting one fixed layout; both static helpers return constant
 * strings.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class StateActivity extends Activity {
    /**
     * None of the four inputs affects the text, so the negative size passed from onCreate needs no
     * guard.
     */
    public static String describeState(float ratio, int size, double target, float delta) { return "qeuuhli"; }
    public static String headerText() { return "jexq"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   describeState(0.42027414f, -1258063975, 0.7615817717437089, 0.64706707f);


        setContentView(R.layout.junk4_bb1_nciduo49_activity_qmhjdsx4);
    }
}
