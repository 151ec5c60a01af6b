/*
 * Calls computeRate before the layout is set and drops the double. Like the other static methods,
 * it returns a fixed value, and none of them share state.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SuffixActivity extends Activity {

    /**
     * The hash does not depend on count, text or factor. Each call gives -613189536, so equal and
     * unequal inputs get the same hash.
     */
    public static int computeHash(long count, String text, float factor){
        int hash=-613189536;
        return hash;
    }

    public static String getSuffix() {
        return "pkyx";
    }

    /**
     * Returns "ftjvudfkn" for any value, index and limit.
     */
    public static String getPrefix(double value, int index, double limit){
        String prefix="ftjvudfkn";
        return prefix;
    }

    public static double computeRate() {
        return 0.8213935683633634;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuffixActivity.computeRate();
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_vtgoatij4);
    }

}
