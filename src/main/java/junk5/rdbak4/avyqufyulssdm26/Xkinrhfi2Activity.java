/*
 * Activity that calls captionFor with a ratio and a flag, drops the string, and inflates its
 * layout. Four of its five helpers return a literal; clearState is empty.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xkinrhfi2Activity extends Activity {
    public static double restFactor()
    {
        double result = 0.6999166688702545;
        return result;
    }

    /**
     * Empty body: the class holds no state for it to clear.
     */
    public static void clearState()
    {
    }

    /**
     * The same literal comes back for any ratio and flag.
     */
    public static java.lang.String captionFor(float ratio, boolean enabled)
    {
        String result = "llahbbc";
        return result;
    }

    public static int slotCount()
    {
        int result = 1044489823;
        return result;
    }

    public static float stepWeight()
    {
        float result = 0.7571411f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xkinrhfi2Activity.captionFor(0.048723936f,true);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_xkinrhfi2);
    }
}
