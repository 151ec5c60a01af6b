/*
 * An Android screen that, when created, calls a static helper and then inflates its own layout
 * resource. The other static helpers either return a fixed value or do nothing. They read no
 * arguments and share no state, so they can be called in any order.
 */
package junk7.qxwi7.rrsxrbuwexocs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hmtjcx6Activity extends Activity {
    /**
     * Has an empty body, so all three arguments are ignored.
     */
    public static void logEvent(String paramString, boolean paramBoolean, String paramString1)
    {
    }

    /**
     * Returns the same float for any input, including a null string.
     */
    public static float getWeight(boolean paramBoolean, String paramString)
    {
      return 0.1393547F;
    }

    public static void configure(int paramInt1, int paramInt2)
    {
    }

    public static long getTimestampSeed(int paramInt, double paramDouble, float paramFloat)
    {
      return 4960117792711563122L;
    }

    public static int getFlagCode(boolean paramBoolean)
    {
      return -654367959;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // configure is empty, so calling it before setContentView has no effect on the layout.
      Hmtjcx6Activity.configure(-2006538232, -1322773149);
      this.setContentView(R.layout.junk7_qxwi7_rrsxrbuwexocs82_activity_hmtjcx6);
  }
}
