/*
 * Activity that calls tokenName with a fixed stamp, discards the string, and then sets its content
 * view.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Isicmxi9Activity extends Activity {
    /**
     * Returns one literal string for any stamp.
     */
    public static java.lang.String tokenName(long stamp)
    {
        String result = "hlwsjk";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Isicmxi9Activity.tokenName(-5697967065053722034l);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_isicmxi9);
    }

}
