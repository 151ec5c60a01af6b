/*
 * Activity that calls hashKey with two literal strings, drops the long it returns, and then
 * inflates its layout; the other helpers return fixed values too.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Odbuvu8Activity extends Activity {
    public static float pickWeight(int number, boolean enabled)
    {
        float result = 0.8348345f;
        return result;
    }

    public static int mapIndex(int number)
    {
        int result = -974088855;
        return result;
    }

    /**
     * Neither string is read, so null or empty input gives the same constant and no exception.
     */
    public static long hashKey(java.lang.String text, java.lang.String otherText)
    {
        long result = 8684047315556800910l;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Odbuvu8Activity.hashKey("lvcboudn","vgurax");
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_odbuvu8);
    }
}
