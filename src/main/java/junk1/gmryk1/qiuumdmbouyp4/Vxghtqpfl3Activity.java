/*
 * Only sets the activity's layout on creation; getSeed is not called from this class.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Vxghtqpfl3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_vxghtqpfl3);
        
    }

    /**
     * Returns one fixed negative long regardless of a, name or count.
     */
    public static long getSeed(float a, String name, long count) {
        return -6816849263844457819L;
    }


}
