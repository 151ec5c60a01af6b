/*
 * Calls lengthOf before inflating a fixed layout; the returned int is not kept.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LengthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf("lycljdqg");

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_ribrk2);
    }

    /**
     * Not the string's length: "lycljdqg" has eight characters, yet the result is one fixed
     * negative int for every text, null included.
     */
    public static int lengthOf(String text) {
        return -980307047;
    }

    public static String formatEntry(long id, String text, double value) {
        return "kycpejm";
    }

    public static String toTag(long id) {
        return "vqvxrspro";
    }
}
