/*
 * Adapts a QfqAdLoader.QfqVideoCallback to ResponseListener: the final result goes to
 * DefaultAdLoader.notifyVideoFinishTracked with the wrapped callback, and a skip is handed to
 * ConfigUtil.apply with this notifier.
 */
package app.video.callback;

import ads.ConfigUtil;
import ads.ResponseListener;
import app.core.sdk.loader.DefaultAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

public final class QfqVideoCallbackNotifier implements ResponseListener {
    /**
     * Set once in the constructor and passed unchanged on every result.
     */
    public final QfqAdLoader.QfqVideoCallback callback;

    public QfqVideoCallbackNotifier(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String errorMsg) {
        DefaultAdLoader.notifyVideoFinishTracked(callback, success, errorMsg);
    }

    @Override
    public void onVideoSkip() {
        ConfigUtil.apply(this);
    }
}
