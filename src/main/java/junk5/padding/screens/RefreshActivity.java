/*
 * Shows a fixed layout when created, after calling refreshView, which is empty, so no view is
 * refreshed before or after the layout is set.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RefreshActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_gxdyuxg5);
    }

	public static int computeSize(boolean enabled, int level, float width,
			int dimension) {
		return 876159030;
		}

	public static void refreshView() {
	}

}
