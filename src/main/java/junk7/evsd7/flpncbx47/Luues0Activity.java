/*
 * Shows one screen from a fixed layout. onCreate first calls readTimestamp, which returns a
 * constant rather than reading a clock, and drops the result. The other helpers also return
 * constants.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Luues0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_luues0);
    }
    public static long readTimestamp(){
        return 3380696017918326465L;
    }
    public static int readCount(){
        return -201833456;
    }
    public static long computeOffset(double amount, boolean enabled, String label, long id){
        return 5104540575256137957L;
    }
}
