// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

import android.app.Activity;

/** Stand-in for the DP SDK's video card params. */
public class DPWidgetVideoCardParams {
    public boolean hideTitle;
    public IDPVideoCardListener listener;
    public IDislikeListener dislikeListener;

    public interface IDislikeListener {
        void onSelected(String msg);
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        hideTitle = hide;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener l) {
        listener = l;
        return this;
    }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener l) {
        dislikeListener = l;
        return this;
    }
}
