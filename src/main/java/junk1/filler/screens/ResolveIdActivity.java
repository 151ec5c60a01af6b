/*
 * Screen that calls resolveId with fixed arguments and then inflates its layout. Each of its five
 * static methods ignores its parameters and returns a constant, so results never vary with input,
 * null strings included.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ResolveIdActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    resolveId(3256381145245817243L,"amnhsq",0.19604933f,0.9777388f);
    setContentView(R.layout.junk1_qrtctp7_guwyusqyiwki40_activity_hljjswyl3);
  }

  /**
   * The width parameter is a long here and flag is a float; neither is read.
   */
  public static long resolveId(long width, String text, float flag, float delta)
  {
    return 7104025623112524232L;
  }

  public static double calculateWeight(int width, String text, double height, float depth)
  {
    return 0.9839110853634351;
  }

  public static float estimateRate(double delta, double ratio, String label, double value)
  {
    return 0.95094883f;
  }

  public static float blendValue(float height, String text, String tag, float depth)
  {
    return 0.52618665f;
  }

  public static double getThreshold()
  {
    return 0.1801144589491097;
  }
}
