/*
 * An Android screen that inflates its layout and then calls a static check whose result is
 * dropped. Each static method returns a literal regardless of its arguments, and no fields hold
 * state.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jaiufrvq0Activity extends Activity {
    /**
     * Returns true for every input, null string included.
     */
    public static boolean checkEnabled(String paramString, float paramFloat, boolean paramBoolean)
    {
      return true;
    }

    public static double getRatio(boolean paramBoolean)
    {
      return 0.38159345469310557;
    }

    public static long getStamp(float paramFloat, int paramInt1, int paramInt2, boolean paramBoolean)
    {
      return 1876520873475867483L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_jaiufrvq0);

      // Runs after setContentView; since checkEnabled reads nothing, moving this call before it
      // would change nothing.
      Jaiufrvq0Activity.checkEnabled("adn", 0.4389708F, true);
  }
}
