/*
 * onCreate calls validateToken with three long literals and a string before it inflates the
 * layout, and throws away the result. The other helpers also return constants and are not called
 * from onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jgkijk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jgkijk2Activity.validateToken(1385893123581223672L, -2636520615188858094L, 3669413924334915064L, "shtwfh");
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_jgkijk2);
    }

    public static boolean shouldRetry() {
        return false;
    }

    /**
     * Returns false for every input, so the call in onCreate reports failure without inspecting
     * any of its arguments.
     */
    public static boolean validateToken(long value, long limit, long level, String label) {
        return false;
    }

    public static String formatMessage(double height, long value, int level) {
        return "qxiuhpflw";
    }

    /**
     * Does not transform the given text; it returns the same fixed string, even for null.
     */
    public static String normalizeText(String text) {
        return "fsaqdgutl";
    }

    public static long sumDuration(String label, float score, float level, String current) {
        return 7530277064643931310L;
    }
}
