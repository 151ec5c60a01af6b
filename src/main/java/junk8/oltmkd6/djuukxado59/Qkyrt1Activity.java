package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qkyrt1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSortOrder();
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_qkyrt1);
    }

    /**
     * Always returns the same negative int; the value does not depend on any state.
     */
    public static int getSortOrder(){
        return -775924585;
    }


}
