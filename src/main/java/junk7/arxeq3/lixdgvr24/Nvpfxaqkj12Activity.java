/*
 * Displays one screen from a fixed layout after passing literal values to a static method with an
 * empty body. getMessage returns a constant string and flush does nothing.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nvpfxaqkj12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushRecord("dtyve", 222583629, 0.12028307264217208, true);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_nvpfxaqkj12);
    }
    public static void pushRecord(String text, int number, double amount, boolean flag) {  }
    public static String getMessage() { return "ptrnxyypt"; }
    public static void flush() {  }
}
