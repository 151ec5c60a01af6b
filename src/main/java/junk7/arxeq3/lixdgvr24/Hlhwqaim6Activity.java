/*
 * Displays one screen from a fixed layout after calling a parameterless static check that always
 * returns false. Its other static methods likewise return hard-coded values or, for setLimit, do
 * nothing with the value passed.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hlhwqaim6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_hlhwqaim6);
    }
    public static long getHandle(String text, int number, float fraction, float secondFraction) { return -400457249152860866L; }
    public static void setLimit(float fraction) {  }
    public static boolean isOpen() { return false; }
    public static int getCapacity() { return 762513454; }
    public static float getGain() { return 0.5096198f; }
}
