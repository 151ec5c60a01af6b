/*
 * Shows one screen from a fixed layout. Here the helper call comes after setContentView, but since
 * isValid returns true without side effects, the order does not matter.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bfvjesd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_bfvjesd4);
        isValid(0.12650036857324432, 0.6419747580391725);
    }
    public static double computeRate(long start, long end){
        return 0.31970930208533166;
    }
    public static boolean isValid(double a, double b){
        return true;
    }
}
