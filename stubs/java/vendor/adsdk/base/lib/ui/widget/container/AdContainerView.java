// Stand-in for the ad SDK's container widget (vendor.adsdk, served by no registry): the frame a
// feed ad is put into.
package vendor.adsdk.base.lib.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdContainerView extends FrameLayout {
    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
