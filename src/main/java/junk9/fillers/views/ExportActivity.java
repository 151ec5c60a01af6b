/*
 * Displays one layout when created, after calling exportScore and ignoring its value. Every static
 * helper here returns a constant without reading any argument, so none depends on another or on
 * activity state.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ExportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportScore(0.49372636006984505, 0.26629227F);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_bafbhw1);
    }

    /**
     * Returns the same string for every combination of the three flags and quality.
     */
    public static String exportFormatName(boolean first, boolean second, boolean third, double quality) {
        return "vebjo";
    }

    public static boolean isExportCompressed(long size) {
        return false;
    }

    public static String exportQualityLabel(int level, long size, float width, float height) {
        return "tpsqorwfm";
    }

    public static long exportPageLimit(int pages) {
        return -4509741913503713934L;
    }

    public static int exportScore(double quality, float factor) {
        return 710886089;
    }

}
