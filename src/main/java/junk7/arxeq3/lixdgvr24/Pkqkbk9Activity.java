/*
 * Displays one screen from a fixed layout after calling a static method whose body is empty.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pkqkbk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_pkqkbk9);
    }
    public static void refresh() {  }
}
