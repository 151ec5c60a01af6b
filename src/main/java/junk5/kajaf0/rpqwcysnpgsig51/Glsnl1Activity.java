/*
 * An Android screen that only inflates its layout on creation; isReady is always true and isActive
 * always false, and onCreate calls neither.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Glsnl1Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_glsnl1);
    }
}
