/*
 * Calls isVisible with fixed arguments during creation, ignores the answer, then sets the layout.
 * showDialog has an empty body, so this code shows no dialog.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class VisibilityActivity extends Activity {

    /**
     * Returns false for any factor and index.
     */
    public static boolean isVisible(float factor, int index){
        return false;
    }

    public static void showDialog(int first, int second, boolean flag, String text){
    }

    public static String getNote() {
        return "nur";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisibilityActivity.isVisible(0.46921092F, 2139877603);
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_wxmtvvsm0);
    }

}
