/*
 * onCreate asks getMessage for a string, keeps nothing, and then shows its layout.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class MessageActivity extends Activity {

    /**
     * The index and factor never affect the result; each call yields the same literal "emwjsh".
     */
    public static String getMessage(int index, float factor){
        String message="emwjsh";
        return message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActivity.getMessage(-7197693, 0.900361F);
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_waephrtoa10);
    }

}
