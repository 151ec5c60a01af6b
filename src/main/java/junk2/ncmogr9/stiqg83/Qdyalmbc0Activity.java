/*
 * On creation runs an empty static reset hook and then inflates its layout; the class keeps no
 * state.
 */
package junk2.ncmogr9.stiqg83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qdyalmbc0Activity extends Activity {
    public static void resetState() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qdyalmbc0Activity.resetState();
        setContentView(R.layout.junk2_ncmogr9_stiqg83_activity_qdyalmbc0);
    }
}
