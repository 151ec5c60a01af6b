package app.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.loader.ReplyHelper;

/**
 * Holds a browser's page (weakly) for the local broadcasts that answer it: a finished download
 * and a WeChat share result are passed to the page as events, with the broadcast's extras.
 */
public class ObjectWebRefHolder {
    private final WeakReference<View> webViewRef;
    private final WeakReference<Object> bridgeRef;

    public ObjectWebRefHolder(View webView, Object bridge) {
        webViewRef = new WeakReference<>(webView);
        bridgeRef = new WeakReference<>(bridge);
    }

    private void forward(String event, Intent intent) {
        if (bridgeRef.get() == null) {
            return;
        }
        JSONObject detail = new JSONObject();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                try {
                    detail.put(key, JSONObject.wrap(intent.getExtras().get(key)));
                } catch (JSONException ignored) {
                    // a value JSON can't hold is left out
                }
            }
        }
        ReplyHelper.dispatch(webViewRef.get(), event, detail);
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            forward("download", intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            forward("wxShare", intent);
        }
    }
}
