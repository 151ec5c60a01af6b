/*
 * Parses a JSON recognition response into a CarResult. An error_code other than 0 becomes an
 * IdentifyError carrying the server's code and message. Otherwise the parser copies log_id,
 * color_result, an optional location box and at most seven entries of the result array, each with
 * an optional baike_info block. Malformed JSON becomes IdentifyError 283505 with the raw response
 * appended. The compute and isFlagged helpers return constants whose results are discarded.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.model.bean.SearchResult;
import app.auth.CarResult;

public class ColorResultParser implements ResponseParser<CarResult> {
    @Override
    public CarResult parse(String responseInfo) throws IdentifyError {

        CarResult result;
        try {
            JSONObject object = new JSONObject(responseInfo);
            computeBias(false);
            // An error_code of 0 counts as success. getInt throws JSONException for a non-numeric
            // code, which ends in the generic 283505 error.
            if (object.has("error_code")) {
                if (object.getInt("error_code") != 0) {
                    int errorCode = object.optInt("error_code");
                    String errorMsg = object.optString("error_msg");
                    throw new IdentifyError(errorCode, errorMsg);
                }
            }
            computeMask(false, -4031900837750764238L);
            result = new CarResult();
            result.setLog_id(object.optLong("log_id"));
            result.setColor_result(object.optString("color_result"));
            JSONArray ja = object.optJSONArray("result");
            computeMask(true, 6471012243855646670L);
            // A missing result array gives length 0, so the loop is skipped and an empty list is
            // set rather than null.
            int length = ja == null ? 0 : ja.length();
            List<SearchResult> al = new ArrayList<SearchResult>();
            JSONObject jsonObject = object.optJSONObject("location_result");
            computeMask(false, -216499863943414779L);
            // When location_result is absent, no location is set on the result.
            if (jsonObject != null) {
                CarResult.LocationResultBean location = new CarResult.LocationResultBean();
                int width = jsonObject.optInt("width");
                int height = jsonObject.optInt("height");
                computeWeight(-564839689, 0.9226432F);
                int left = jsonObject.optInt("left");
                int top = jsonObject.optInt("top");
                location.setWidth(width);
                location.setHeight(height);
                computeMask(false, -1160804813973909971L);
                location.setLeft(left);
                location.setTop(top);
                result.setLocation_result(location);
            }
            isFlagged();
            // keep at most 7 results
            int max = length > 7 ? 7 : length;
            // Example: an array of 10 entries gives max 7 and keeps the first seven in array
            // order, while 3 entries keep all 3.
            for (int i = 0; i < max; i++) {
                JSONObject obj = ja.optJSONObject(i);
                SearchResult wr = new SearchResult();
                isFlagged();
                // Missing fields fall back to the opt defaults: an empty string for name and year,
                // and NaN for score.
                wr.setName(obj.optString("name"));
                wr.setScore(obj.optDouble("score"));
                wr.setYear(obj.optString("year"));
                JSONObject baikeInfoJson = obj.optJSONObject("baike_info");
                computeMask(true, -5952590373775080330L);
                // baike_info is attached only when the entry holds it as a JSON object; otherwise
                // that part of the entry is not set.
                if (baikeInfoJson != null) {
                    SearchResult.BaikeInfoBean baike_info = new SearchResult.BaikeInfoBean();
                    String baike_url = baikeInfoJson.optString("baike_url");
                    String image_url = baikeInfoJson.optString("image_url");
                    String description = baikeInfoJson.optString("description");
                    computeBias(false);
                    baike_info.setBaike_url(baike_url);
                    baike_info.setImage_url(image_url);
                    baike_info.setDescription(description);
                    wr.setBaike_info(baike_info);
                }
                computeMask(true, 3733060739282324524L);
                al.add(wr);
            }
            result.setResult(al);
        } catch (JSONException e) {
            isFlagged();
            throw new IdentifyError(283505, "Server illegal response " + responseInfo);
        }
        return result;
    }

    /**
     * These helpers ignore their inputs and return constants.
     */
    public static long computeMask(boolean flag, long threshold) {
        return -6450080789808941175L;
    }

    public static boolean isFlagged() {
        return false;
    }

    public static boolean computeBias(boolean flag) {
        return false;
    }

    public static long computeWeight(int seed, float scale) {
        return -4022807344958342456L;
    }
}
