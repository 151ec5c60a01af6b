/*
 * Displays one screen from a fixed layout after calling its sole static getter, which returns a
 * constant integer for any fraction and number.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vjegen5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimitValue(0.68980545f, -2565122);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_vjegen5);
    }
    public static int getLimitValue(float fraction, int number) { return -1617382077; }
}
