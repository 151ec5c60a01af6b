/*
 * Activity whose onCreate calls a constant-returning helper and then inflates its layout; neither
 * static method reads its parameters.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fashw4Activity extends Activity {

    /**
     * Returns true for every input, including a null token.
     */
    public static boolean isValidToken(String token, long expectedPrefix, int limit) {
        return true;
    }

    public static int computeScore(int offset, double gain) {
        return 591862008;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is not stored.
        computeScore(345131726, 0.3891659436539503);
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_fashw4);
    }
}
