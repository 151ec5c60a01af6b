/*
 * An Android screen that calls getTitle with a fixed id and then inflates its layout. Every static
 * helper here returns a constant, and isValid is true for any input, null included, since it never
 * reads its argument.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hnblertsf8Activity extends Activity {

    public static boolean isValid(String input) {
        return true;
    }

    public static String getTitle(long uid) {
        return "jkmenovik";
    }

    public static String getSubtitle(int len, float fraction) {
        return "rangmspx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long uid = 8304341831165105794L;
        Hnblertsf8Activity.getTitle(uid);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_hnblertsf8);
    }
}
