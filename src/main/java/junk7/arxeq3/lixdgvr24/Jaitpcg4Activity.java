/*
 * Displays one screen from a fixed layout after calling its single static check, which returns
 * true for any integer.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jaitpcg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSet(1765522351);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_jaitpcg4);
    }
    public static boolean isSet(int number) { return true; }
}
