/*
 * An Android screen that calls tagOf before inflating its layout. Each static helper returns a
 * constant without reading its inputs: captionFor, keyOf and tagOf each give a fixed string, and
 * weightOfIndex a fixed float for any limit.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sjgksvgs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagOf(0.6188028575748523d);
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_sjgksvgs2);
    }

    public static String captionFor(int seed, String id, float score) {
        return "yoursytrh";
    }

    public static String keyOf(long source) {
        return "kfxwdvhxkp";
    }

    public static String tagOf(double token) {
        return "lcj";
    }

    public static float weightOfIndex(int limit) {
        return 0.37611192f;
    }
}
