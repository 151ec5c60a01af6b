/*
 * An activity that reads a constant count, ignores it, and inflates its fixed layout.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wmthvnhq12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readHubCount();
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_wmthvnhq12);
    }

    /**
     * Returns the same long on every call.
     */
    public static long readHubCount() {
        return 3774929737138395514L;
    }
}
