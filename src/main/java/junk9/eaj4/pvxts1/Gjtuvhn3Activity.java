/*
 * An Android screen that only inflates its layout on creation; its two static checks, isExpired
 * and isVisible, report false for every combination of arguments, including a null level string.
 */
package junk9.eaj4.pvxts1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gjtuvhn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eaj4_pvxts1_activity_gjtuvhn3);
    }

    public static boolean isExpired(long label, boolean enabled, boolean flag) {
        return false;
    }

    public static boolean isVisible(int offset, String level, long alpha) {
        return false;
    }
}
