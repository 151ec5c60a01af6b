/*
 * Sets a fixed layout in onCreate after one call to a static getter whose constant result is
 * thrown away.
 */
package junk2.ncmogr9.stiqg83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hvujv1Activity extends Activity {
    public static float measureWeight(int number, String text, double amount) {
        return 0.2439689F;
    }
    /**
     * Returns one constant negative long on every call; it reads no clock.
     */
    public static long readTimestamp() {
        return -4710443143912822749L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hvujv1Activity.readTimestamp();
        setContentView(R.layout.junk2_ncmogr9_stiqg83_activity_hvujv1);
    }
}
