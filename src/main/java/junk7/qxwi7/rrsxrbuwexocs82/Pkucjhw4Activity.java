/*
 * An Android screen that inflates its layout and afterwards calls a static checksum helper. That
 * helper returns one constant for any input, so the call alters neither the view nor any state.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pkucjhw4Activity extends Activity {
    /**
     * Reads none of paramString, paramLong or paramInt, so every argument combination yields the
     * same int.
     */
    public static int computeChecksum(String paramString, long paramLong, int paramInt)
    {
      return -268638598;
    }

    public static void renderFrame(double paramDouble1, double paramDouble2, boolean paramBoolean, String paramString)
    {
    }

    /**
     * Returns the same long on every call.
     */
    public static long getToken()
    {
      return -4045116019041308316L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_pkucjhw4);

      Pkucjhw4Activity.computeChecksum("plesbusdu", -1854115289451898586L, -298632056);
  }
}
