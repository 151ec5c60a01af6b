/*
 * Activity that passes fixed values to the empty notifyChange method and then inflates its layout.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qhphifo6Activity extends Activity {
    /**
     * Has no body, so the call notifies nothing and returns at once.
     */
    public static void notifyChange(long stamp, boolean enabled, double amount, float ratio)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qhphifo6Activity.notifyChange(7348255004826573250l,false,0.27699917685301567,0.81558245f);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_qhphifo6);
    }
}
