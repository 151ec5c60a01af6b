/*
 * An Android screen that fetches a fixed label, discards it, then inflates its layout. The static
 * string helpers each return one literal and never read their parameters.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jwgfvr2Activity extends Activity {
    /**
     * Returns the same literal whatever paramString holds, so a null argument does not throw.
     */
    public static String formatName(String paramString)
    {
      return "hpcpcawm";
    }

    public static String getTitleText()
    {
      return "kecmtgbpe";
    }

    /**
     * Empty body, so calling it has no effect on any value.
     */
    public static void applyOffsets(long paramLong, int paramInt, float paramFloat1, float paramFloat2)
    {
    }

    public static String getLabel()
    {
      return "tplp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Jwgfvr2Activity.getLabel();
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_jwgfvr2);
  }
}
