/*
 * An Android screen that calls a static caption builder with fixed arguments before setting its
 * layout. The static helpers return constant values regardless of input and keep no state.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bicfdueor1Activity extends Activity {
    /**
     * Returns a fixed long that no argument or other member influences.
     */
    public static long getStartTime()
    {
      return 1097409605857953898L;
    }

    public static long getEndTime()
    {
      return -3824678186775686987L;
    }

    /**
     * Returns one literal; neither string argument is read, so null strings are accepted.
     */
    public static String buildCaption(String paramString1, int paramInt, String paramString2, boolean paramBoolean)
    {
      return "xvhenqk";
    }

    /**
     * Returns the same double for every input.
     */
    public static double calculateRate(String paramString, long paramLong, double paramDouble, String paramString1)
    {
      return 0.44440586934871296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The built caption is discarded.
      Bicfdueor1Activity.buildCaption("lssvtes", 1719102119, "oejisblo", true);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_bicfdueor1);
  }
}
