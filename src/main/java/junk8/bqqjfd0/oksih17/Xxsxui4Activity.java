/*
 * An Android activity whose onCreate only sets its layout. The static helpers return fixed strings
 * or a float, and onCreate calls none of them.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xxsxui4Activity extends Activity {

    public static String heading(int index, double ratio, String name) {
        return "yiiighxse";
    }

    public static String footer(boolean flag, long time, int count) {
        return "ovgpnjjg";
    }

    /**
     * Returns one fixed string, and the code and text arguments are never read, so a null text is
     * accepted.
     */
    public static String message(long code, String text) {
        return "qqcructpb";
    }

    public static float margin() {
        return 0.24301589f;
    }

    public static String banner(float scale) {
        return "hvewa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_xxsxui4);
    }

}
