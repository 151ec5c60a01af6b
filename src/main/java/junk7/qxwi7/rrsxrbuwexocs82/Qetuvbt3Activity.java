/*
 * An Android screen that queries a static retry count and then sets its layout. Every static
 * method returns a literal, ignores its arguments and shares no fields, so call order among them
 * does not matter.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qetuvbt3Activity extends Activity {
    /**
     * Returns true for every combination of inputs.
     */
    public static boolean validateInput(boolean paramBoolean, int paramInt, String paramString, long paramLong)
    {
      return true;
    }

    /**
     * Always false, the opposite of what validateInput returns.
     */
    public static boolean isDisabled()
    {
      return false;
    }

    public static double measureLength(String paramString)
    {
      return 0.3307654315115347;
    }

    public static String resolveKey(int paramInt, String paramString)
    {
      return "oxauyt";
    }

    /**
     * Constant int; repeated calls give the same number.
     */
    public static int getRetryCount()
    {
      return 449075741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Qetuvbt3Activity.getRetryCount();
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_qetuvbt3);
  }
}
