/*
 * Calls tagLabel during onCreate, ignores the returned string and then sets the content view. All
 * three tag helpers return fixed strings that do not depend on name, id, prefix, index or weight.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagLabel("odwaswgg", 6177268124694107289L, "wfsl", true);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_ywqipes0);
    }

    /**
     * The upper flag does not change the case of the result.
     */
    public static String tagLabel(String name, long id, String prefix, boolean upper) {
        return "ohetxvn";
    }

    public static String tagColor(String name, long id, int index) {
        return "iygf";
    }

    public static String tagName(float weight) {
        return "mbbperydie";
    }

}
