/*
 * Sets the content view and then calls isCompleted, which returns false on every call and reads no
 * state.
 */
package junk0.yiixqp3.tuujxtmxjdid107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rklqg1Activity extends Activity {

    public static boolean isCompleted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yiixqp3_tuujxtmxjdid107_activity_rklqg1);
        isCompleted() ;
    }

}
