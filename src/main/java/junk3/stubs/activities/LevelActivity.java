/*
 * Calls computeLevel with fixed arguments, ignores the float it returns, then sets the layout;
 * onCreate does not call getCode.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LevelActivity extends Activity {

    /**
     * value, flag and text are not read, so the level is 0.4564423F for any input, null text
     * included.
     */
    public static float computeLevel(double value, boolean flag, String text){
        float level=0.4564423F;
        return level;
    }

    public static int getCode() {
        return -35383106;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelActivity.computeLevel(0.3909642476069265, false, "bvaqkgrdag");
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_mfhmhwy13);
    }

}
