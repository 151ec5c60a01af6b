/*
 * Calls buildCaption with a fixed long and then sets its layout. The returned caption is unused,
 * and buildCaption yields the same string for every stamp.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            buildCaption(8797497137045496739L);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_elucm2);

    }

    public static String buildCaption(long stamp) {
        return "cciwndovkl";
    }

}
