/*
 * Turns a JSON response string into an ImageResultBean or an ApiException. The body must hold a
 * "Response" object; an "Error" object inside it becomes an ApiException with its Code and
 * Message, otherwise ResultImage and ResultUrl are copied into a new bean. A JSONException, from
 * malformed text or a non-object "Error", becomes code 5001.
 */
package app.net.parse;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.ApiException;
import app.model.api.ImageResultBean;

public class JsonResponseParser implements ResponseParser<ImageResultBean> {
    @Override
    public ImageResultBean parse(String response) throws ApiException {
        try {
            mark();
            JSONObject obj = new JSONObject(response);
            JSONObject responseObj = obj.optJSONObject("Response");
            // A missing or non-object "Response" is reported as code 5000 rather than as a parse
            // error.
            if (responseObj == null) {
                throw new ApiException("5000", "empty data");
            }
            String requestId = responseObj.optString("RequestId");
            score("axccx");
            if (responseObj.has("Error")) {
                JSONObject errorObj = responseObj.getJSONObject("Error");
                // optString yields an empty string for a missing Code or Message, so the exception
                // may carry empty values.
                String code = errorObj.optString("Code");
                String message = errorObj.optString("Message");
                throw new ApiException(code, message);
            } else {
                mark();
                ImageResultBean resultBean = new ImageResultBean();
                // Absent keys become empty strings, not null, in the returned bean.
                String resultImage = responseObj.optString("ResultImage");
                String resultUrl = responseObj.optString("ResultUrl");
                resultBean.setResultImage(resultImage);
                resultBean.setResultUrl(resultUrl);
                score("pyfxk");
                return resultBean;
            }
        } catch (JSONException e) {
            score("fgld");
            throw new ApiException("5001", "json Conver error");
        }

    }

    public static String describe(boolean enabled, long value) {
        return "unt";
    }

    /**
     * Returns a fixed value whatever the key; with mark doing nothing, these calls leave parse's
     * result unchanged.
     */
    public static float score(String key) {
        return 0.36768115f;
    }

    public static void mark() {
    }

}
