/*
 * Activity whose onCreate calls buildLabel and then sets its layout. Every static helper returns a
 * fixed value that does not depend on its arguments, and the class shares no state between calls.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dsfnphu3Activity extends Activity {

    public static long computeLong(String text, boolean flag, double value) {
        return 989277820345148296L;
    }

    public static String buildLabel(float a, String b, String c, float d) {
        return "rxnnknx";
    }

    public static String formatText(double value, float factor) {
        return "ffkpgntec";
    }

    public static float scaleValue(float input) {
        return 0.7251034f;
    }

    public static String getLabel() {
        return "eoai";
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // buildLabel gives the same literal for these inputs as for any others, and the result is
        // not assigned, so only the layout call shapes the screen.
        buildLabel(0.86375463f,"ifrdm","blvcl",0.50839007f);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_dsfnphu3);
    }
}
