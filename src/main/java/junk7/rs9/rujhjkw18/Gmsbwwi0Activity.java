/*
 * An Android screen that calls a static permission check with fixed values, ignores the answer and
 * then sets its layout. Each static method returns a constant, so none depends on another or on
 * call order.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gmsbwwi0Activity extends Activity {
    public static long computeOffset(long paramLong, String paramString, int paramInt, boolean paramBoolean)
    {
      return -3811313959555278096L;
    }

    /**
     * Always false for any input, so a caller gating work on it would skip that work.
     */
    public static boolean isAllowed(long paramLong, String paramString, double paramDouble1, double paramDouble2)
    {
      return false;
    }

    public static float getAlpha()
    {
      return 0.858809F;
    }

    public static double getFactor()
    {
      return 0.24045149351292672;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Neither the string nor the two doubles affect the false result.
      Gmsbwwi0Activity.isAllowed(6556538081556449091L, "gfsgvaty", 0.4900369615820379, 0.0870844398099142);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_gmsbwwi0);
  }
}
