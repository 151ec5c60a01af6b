/*
 * An Android screen that calls a static limit helper with fixed arguments before setting its
 * layout. getLimit and getSeed both return literals and ignore what they are passed.
 */
package junk7.rs9.rujhjkw18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yisnxewb10Activity extends Activity {
    /**
     * Neither the string nor the int is read, so a null string is accepted.
     */
    public static int getLimit(String paramString, int paramInt)
    {
      return 490350189;
    }

    public static long getSeed(boolean paramBoolean)
    {
      return -2117845084980366075L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Yisnxewb10Activity.getLimit("uixig", 407312394);
      this.setContentView(R.layout.junk7_rs9_rujhjkw18_activity_yisnxewb10);
  }
}
