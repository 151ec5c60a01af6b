/*
 * Calls computeWindow before setting its layout and drops the returned long. buildRecordKey,
 * computeWindow and computeRatio each return a fixed value without reading their parameters, and
 * storeSample has an empty body, so no sample is retained and no state links the methods.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class WindowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeWindow(4207060392600293967L, false, -2976734392358787027L);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_kglek6);

    }

    public static String buildRecordKey(int count, long stamp) {
        return "kqhjyvsr";
    }

    public static long computeWindow(long stamp, boolean flag, long otherStamp) {
        return -8010602726047281646L;
    }

    public static float computeRatio(float ratio, String text, long stamp) {
        return 0.30578816f;
    }

    public static void storeSample(int count, double amount) {
    }

}
