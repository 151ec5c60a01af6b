/*
 * Displays one screen from a fixed layout after calling its only static method, which returns a
 * constant long for any integer passed.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sgxqo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot(636431748);
        setContentView(R.layout.junk6_to7_pbyebko22_activity_sgxqo3);
    }
    public static long getSlot(int number) { return -6940501071018664648L; }
}
