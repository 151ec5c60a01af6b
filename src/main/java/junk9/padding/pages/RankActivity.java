/*
 * Inflates its layout first, then calls computeRank and drops the int. Every helper returns a
 * fixed constant: computeRank and computeShare ignore their inputs, and readDuration and
 * readOffsetTime take none. No fields are shared, so the calls can run in any order.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_gikoi9);

            computeRank(true, 0.37705326215078616, -6745768152984062192L, 0.29131464175159205);

    }

    public static int computeRank(boolean flag, double amount, long stamp, double otherAmount) {
        return -1692446582;
    }

    public static long readDuration() {
        return 6013342704511005857L;
    }

    public static double computeShare(int count, float ratio) {
        return 0.6818819674129277;
    }

    public static long readOffsetTime() {
        return -4882877772290620307L;
    }

}
