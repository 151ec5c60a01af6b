/*
 * Decides whether a window's layout params get FLAG_SECURE, which blocks screenshots. If the ad
 * service is not ready the callback gets true and the params are left alone. If the flag is
 * already set nothing happens and the callback is never called. Otherwise a POST to the
 * screen-status endpoint decides: an error or a false "isScreen" sets the flag, and the callback
 * gets the same result.
 */
package app.util4;

import android.view.WindowManager;

import app.ads3.AdRegistry;
import app.net.ApiUrls;

import callback.ResponseCallback;

import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

public class ApiCallback {


    public static void checkScreenStatus(WindowManager.LayoutParams layoutParams, ResponseCallback callback) {
        if (!AdRegistry.getService().isReady()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }

        // 未设置 FLAG_SECURE 时, 根据服务器返回结果决定是否设置
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            // The flag is changed on this LayoutParams object after the reply arrives, so it
            // affects a window only once these params are applied to it.
            HttpRequest.newPost()
                    .setBaseUrl(ApiUrls.getNb4ApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {

                        @Override
                        public void onError(String errorInfo) {
                            super.onError(errorInfo);
                            if (callback != null) {
                                callback.onResponse(false);
                            }
                            // A failed request is handled like a reply of false, so the window is
                            // made secure.
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // A reply without "isScreen" counts as false, which sets the flag.
                            boolean isScreen = jsonObject.optBoolean("isScreen",  false);
                            if (callback != null) {
                                callback.onResponse(isScreen);
                            }

                            if (!isScreen) {
                                layoutParams.flags |=WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }
                    });

        }
    }
}
