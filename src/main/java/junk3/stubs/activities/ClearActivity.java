/*
 * onCreate calls clear, whose body is empty, before setting its layout, so creating the screen
 * clears nothing held by this class. The apply methods are empty too, and getKey returns a fixed
 * string.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ClearActivity extends Activity {

    /**
     * The text argument is not read; "hacqlok" comes back even for null.
     */
    public static String getKey(String text){
        String key="hacqlok";
        return key;
    }

    public static void clear(){
    }

    public static void applyFlags(float factor, boolean flag, boolean enabled){
    }

    public static void applyBounds(double first, double second, double third){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClearActivity.clear();
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_tlukn1);
    }

}
