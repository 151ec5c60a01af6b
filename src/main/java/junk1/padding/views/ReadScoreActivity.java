/*
 * Screen that calls readScore with a fixed tag and value before inflating its layout; readScore,
 * isAllowed and makeToken return constants without reading their parameters.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ReadScoreActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    readScore("eaog",-3483526791115135215L);
    setContentView(R.layout.junk1_ragvgt1_egxmxjjmv56_activity_wjbdkfc3);
  }

  public static boolean isAllowed(boolean enabled, long value, long delta, float offset)
  {
    return true;
  }

  public static float readScore(String tag, long value)
  {
    return 0.6564698f;
  }

  /**
   * Returns the same long for any ratio and flag, so tokens never differ between calls.
   */
  public static long makeToken(float ratio, boolean flag)
  {
    return 7707410643263321933L;
  }
}
