/*
 * Calls prepareView, whose body is empty, then sets the activity's layout, so only setContentView
 * shapes the screen.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qwbarc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_qwbarc7);
    }

    public static void prepareView() {}
}
