/*
 * On creation calls getPriority, which takes no input and returns one fixed negative int, then
 * inflates a fixed layout; the value is not kept.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_hdrkyfre9);
    }

    public static int getPriority() {
        return -1129978243;
    }
}
