/*
 * Inflates its layout and then calls buildText, discarding the fixed string it returns regardless
 * of count, stamp or flag. logNote has an empty body, so nothing is written for any text.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TextActivity extends Activity {

    public static String buildText(int count, long stamp, boolean flag) {
        return "xjjfvg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_pqvkgjcr8);

            buildText(-670923156, -4672933447903929461L, true);

    }

    public static void logNote(String text) {
    }

}
