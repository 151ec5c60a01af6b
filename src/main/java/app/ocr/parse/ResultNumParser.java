/*
 * Parses a recognition response into a FruitResult. A nonzero error_code becomes IdentifyError
 * with the server's code and message. Otherwise the parser copies log_id, result_num, and the name
 * and score of at most seven result entries. Malformed JSON becomes code 283505 with the raw text
 * appended. computeCount and isReady return constants whose results are discarded.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.model.bean.SearchResult;
import app.auth.FruitResult;

public class ResultNumParser implements ResponseParser<FruitResult> {

    @Override
    public FruitResult parse(String responseInfo) throws IdentifyError {
        FruitResult result;
        try {
            JSONObject object = new JSONObject(responseInfo);
            computeCount();
            if (object.has("error_code")) {
                if (object.getInt("error_code") != 0) {
                    int errorCode = object.optInt("error_code");
                    String errorMsg = object.optString("error_msg");
                    throw new IdentifyError(errorCode, errorMsg);
                }
            }
            computeCount();
            result = new FruitResult();
            result.setLog_id(object.optLong("log_id"));
            // result_num is copied as reported and is not checked against the array, so it can
            // exceed the seven entries kept.
            result.setResult_num(object.optInt("result_num"));
            computeCount();
            JSONArray ja = object.optJSONArray("result");
            // An absent result array gives length 0, so the list stays empty rather than null.
            int length = ja == null ? 0 : ja.length();
            List<SearchResult> al = new ArrayList<>();
            computeCount();
            // keep at most 7 results
            int max = length > 7 ?
                7 : length;
            // Example: 12 entries keep the first 7 in array order, and 4 entries keep all 4.
            for (int i = 0; i < max; i++) {
                JSONObject obj = ja.optJSONObject(i);
                SearchResult wr = new SearchResult();
                wr.setName(obj.optString("name"));
                computeCount();
                // A missing score becomes NaN through optDouble, and a missing name becomes an
                // empty string.
                wr.setScore(obj.optDouble("score"));
                al.add(wr);
            }
            result.setResult(al);

        } catch (JSONException e) {
            // The error is built first, then isReady runs, and only then is the error thrown.
            IdentifyError error = new IdentifyError(283505,
                "Server illegal response " + responseInfo);
            isReady(958278199, 0.75100344F, -2247866686980131622L, 7285123567014204073L);
            throw error;
        }
        isReady(-657537583, 0.94450146F, -7951292394227508941L, -2521082353290427410L);
        return result;
    }

    public static int computeCount() {
        return 1781514990;
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean isReady(int seed, float scale, long token, long salt) {
        return true;
    }
}
