/*
 * Shows one screen from a layout resource. onCreate calls applyScale with literal arguments before
 * it inflates the layout, and the other static helpers are not called on that path.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Apihnfy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyScale has an empty body, so this call changes no state and the layout below
        // inflates the same either way.
        Apihnfy3Activity.applyScale(0.22058284f, 0.7118715970381487d, 0.3451258453195162d);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_apihnfy3);
    }

    public static void applyScale(float value, double ratio, double count) {
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String buildLabel() {
        return "xgdj";
    }

    public static void recordEvent(double limit, String key, String source, String note) {
    }

    public static String describeState(boolean state, double total, double count, int index) {
        return "fqete";
    }

    public static String formatCode(float limit, int count, double amount) {
        return "mqelo";
    }
}
