/*
 * Screen that inflates its layout, then calls describeScale, which returns the same fixed string
 * for any ratio.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DescribeScaleActivity extends Activity
{
  @Override
  public void onCreate(Bundle data)
  {
    super.onCreate(data);
    setContentView(R.layout.junk1_ragvgt1_egxmxjjmv56_activity_mqddbx2);
    describeScale(0.9649928f);
  }

  public static String describeScale(float ratio)
  {
    return "wtjcmacne";
  }
}
