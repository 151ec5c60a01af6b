/*
 * Calls getStamp with a fixed float, drops the long it returns, then sets the activity's layout.
 */
package junk1.dq0.etqdumktjovyu33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Jlhgofpqd3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getStamp( 0.94471556F);
        setContentView(R.layout.junk1_dq0_etqdumktjovyu33_activity_jlhgofpqd3);
        
    }

    /**
     * Returns the same int for either value of a.
     */
    public static int getLimit(boolean a) {
        return 1877688340;
    }


    /**
     * Ignores b and always returns one fixed negative long.
     */
    public static long getStamp(float b) {
        return -9031896303346894977L;
    }

}
