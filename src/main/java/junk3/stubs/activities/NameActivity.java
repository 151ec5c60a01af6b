/*
 * Fetches a fixed name through getName during onCreate without keeping it, then sets the layout
 * for the screen.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class NameActivity extends Activity {

    public static String getName() {
        return "annbatbh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NameActivity.getName();
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_fvvmh12);
    }

}
