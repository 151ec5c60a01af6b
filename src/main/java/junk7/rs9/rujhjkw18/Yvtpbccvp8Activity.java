/*
 * An Android screen that asks a static helper for a scale, discards it and inflates its layout.
 * The helpers return constants or do nothing and share no fields.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yvtpbccvp8Activity extends Activity {
    /**
     * Always false, whatever the three arguments.
     */
    public static boolean isVisible(long paramLong, int paramInt1, int paramInt2)
    {
      return false;
    }

    public static float getScale(long paramLong, String paramString)
    {
      return 0.10219669F;
    }

    /**
     * Empty body; no event is sent.
     */
    public static void dispatchEvent(long paramLong, int paramInt, boolean paramBoolean)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getScale reads neither argument, so any values give the same float.
      Yvtpbccvp8Activity.getScale(-1552074214325940411L, "etepdmsim");
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_yvtpbccvp8);
  }
}
