/*
 * An activity that calls a static seed helper with fixed arguments, drops the returned long, and
 * then inflates its layout; the header and footer builders return fixed strings.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qtdjnnacu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-1950188061, -1858471000, 8907217714317671239L, "cdvaky");
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_qtdjnnacu8);
    }

    /**
     * None of the four parameters is read, so the result never varies.
     */
    public static long computeSeed(int count, int offset, long baseline, String text) {
        return -3117433839562577178L;
    }

    public static String buildHeader(double baseline, boolean valid, float capacity) {
        return "mkfaxw";
    }

    public static String buildFooter() {
        return "mtviinl";
    }
}
