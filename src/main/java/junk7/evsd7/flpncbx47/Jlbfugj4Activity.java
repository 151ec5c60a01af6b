/*
 * Shows one screen whose layout is set in onCreate, after a call to computeLevel whose result is
 * not kept. Each static method returns a constant no matter what is passed, including a null
 * label.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jlbfugj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, false, "nxxvtiswq", true);
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_jlbfugj4);
    }
    public static long computeToken(double amount, String label, int count, boolean flag){
        return -2560371264182883137L;
    }
    public static int computeCode(long id, float ratio, int index){
        return 1614040264;
    }
    public static long computeDelay(boolean enabled, double seconds){
        return 139129205898857702L;
    }
    public static boolean checkReady(double value, int count, long id){
        return true;
    }
    /**
     * Returns the same negative value whatever flags or label are given.
     */
    public static int computeLevel(boolean enabled, boolean strict, String label, boolean flag){
        return -1386927246;
    }
}
