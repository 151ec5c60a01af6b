/*
 * An Android screen that only inflates its layout; its single static helper, drainQueue, has an
 * empty body and does nothing with any id.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class QueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_rtddmcdi4);
    }

    public static void drainQueue(int id) {
    }

}
