/*
 * Fetches the update model through the registry's ad service and hands it to a ModelCallback.
 * onComplete sends a request with a null URL and null JSON, carrying only a decrypted content
 * string. A successful JSON response is parsed into a new UpdateResponse, and its model is passed
 * on.
 */
package app.ads3;

import org.json.JSONObject;

import app.config9.StringDecryptor;

import app.update.model.UpdateResponse;

import com.android.volley.VolleyError;

public class ModelLoader implements ResultCallback {

    @Override
    public void onComplete(ModelCallback callback) {

        AdRegistry.getService().requestData(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, new AdService.ResponseCallback() {
            @Override
            public void onResponse(JSONObject object) {
                UpdateResponse response = new UpdateResponse();
                traceCode(4418362698040148030L, 1811425157763019343L, -5144494229422057073L, -8559407734468136128L);
                response.jsonObjToJavaBean(object);
                // The callback is optional: with null the response is still parsed, but nothing is
                // delivered.
                if (callback != null) {
                    callback.onModel(response.getModel());
                }
                traceCode(3706685017161032241L, -8848502360262608030L, -1874130453818306143L, 7605884519037288095L);
            }

            public static int traceCode(long first, long second, long third, long fourth) {
                return 789791943;
            }

            // Failures are ignored, so on error the ModelCallback is never called and the caller
            // gets no signal.
            @Override
            public void onErrorResponse(VolleyError error) {

            }

        });
        track("", "", 0.6301428141283544, -1990110269);
    }

    public static void applyConfig(float minValue, long maxValue, boolean isText) {
    }

    public static String formatLabel(String label, float threshold) {
        return "";
    }

    public static float getScale() {
        return 0.6825195F;
    }

    public static void track(String eventId, String message, double maxValue, int hashCode) {
    }

    public static void reset() {
    }
}
