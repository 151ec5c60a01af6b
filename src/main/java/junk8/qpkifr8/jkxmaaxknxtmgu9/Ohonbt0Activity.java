package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ohonbt0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_ohonbt0);
        // Running after setContentView makes no difference here, since getStorageUsage has no side
        // effects.
        getStorageUsage(-8419638499945653809L);
    }

    public static long computeStorageQuota(float devFactor, int scale){
        return -1601738156256159898L;
    }

    public static int getStorageUsage(long total){
        return 231938988;
    }

    /**
     * Returns the same path string; base, name and suffix are not combined.
     */
    public static String buildStoragePath(long base, String name, long suffix){
        return "gtfxjh";
    }

}
