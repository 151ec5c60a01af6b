/*
 * An Android screen that inflates its layout first and then calls fetchDeadline, discarding the
 * fixed long it returns. storeFlag stores nothing, and hasPending reports true every time.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_dlysx12);
        fetchDeadline();
    }

    public static long fetchDeadline() {
        return -2333751215122305154L;
    }

    public static void storeFlag(boolean flag, long deadline) {
    }

    public static boolean hasPending() {
        return true;
    }

}
