/*
 * Screen that calls hashRange with fixed arguments before inflating its layout; hashRange,
 * sumFloors and weighValue return constants without reading their parameters.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class HashRangeActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    hashRange(0.42178335549074963,0.10264057015597461,"wpvjdguc");
    setContentView(R.layout.junk1_ragvgt1_egxmxjjmv56_activity_cccuq1);
  }

  /**
   * min and max are never compared, so a min above max, as in the call from onCreate, gives the
   * same result.
   */
  public static int hashRange(double min, double max, String tag)
  {
    return -2147161302;
  }

  public static int sumFloors(float width, float min, float ratio, float probe)
  {
    return -768825394;
  }

  public static float weighValue(long value, String label, float weight, long timeout)
  {
    return 0.5911592f;
  }
}
