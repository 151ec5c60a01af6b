/*
 * An Android screen that reads a fixed locale string, discards it and inflates its layout. Both
 * static helpers return literals unaffected by arguments.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dmkuyola7Activity extends Activity {
    public static String getLocale()
    {
      return "xvnged";
    }

    /**
     * The parameters play no part; the result is the same negative long every time.
     */
    public static long getDelay(long paramLong, float paramFloat)
    {
      return -1597649592940801789L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Dmkuyola7Activity.getLocale();
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_dmkuyola7);
  }
}
