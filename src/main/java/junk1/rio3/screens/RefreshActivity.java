/*
 * Calls an empty refresh step and then inflates a fixed layout; creation does nothing else, and
 * the class holds no state.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_oyktxvi8);
    }

    public static void refresh() {

    }
}
