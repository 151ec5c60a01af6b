/*
 * onCreate inflates the layout first, then calls logEntry with literal values; countItems is not
 * used on that path.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jismlh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_jismlh5);
        Jismlh5Activity.logEntry(1799568723, 0.6432760226489805d, 1026885806616853166L, "xmknulejrc");
    }

    public static int countItems(long height) {
        return 776089265;
    }

    /**
     * Empty body: none of the four arguments is stored or written anywhere, so the call in
     * onCreate leaves no trace.
     */
    public static void logEntry(int count, double source, long amount, String threshold) {
    }
}
