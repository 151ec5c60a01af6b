/*
 * Shows a fixed layout on creation, then calls getCode and discards its constant result.
 */
package junk1.dq0.etqdumktjovyu33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Abuciy1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dq0_etqdumktjovyu33_activity_abuciy1);
        getCode();
    }

    /**
     * Takes no input and always returns the same negative int constant.
     */
    public static int getCode() {
        return -1832052925;
    }

}
