/*
 * A RelativeLayout that inflates the network-error layout into itself and exposes its reload
 * button, error image and title. An owner such as a web view can then change the image and text
 * and wire up the reload action.
 */
package com.adsdk.core.reward.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.goldenflamescan.R;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        isOnlineFlag(0.21010154f, -3636697343633810224L, 0.08545476821947517d);
        // Passing this as root attaches the inflated views as children, so the returned view is
        // this layout and findViewById searches its subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        this.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        this.errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        this.errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);
        scaleRatio(0.5857793f, 0.3956779963472715d, 653673374916535903L);
    }

    public static boolean isOnlineFlag(float f, long j, double d) {
        return true;
    }

    public static float scaleRatio(float f, double d, long j) {
        return 0.17590976f;
    }
}
