/*
 * Turns a recognition service's JSON reply into a ResultList that holds the log id and at most
 * seven SearchResult entries. Each entry gets a name, a score and, when present, baike_info
 * details. An error_code other than 0 becomes an IdentifyError carrying the service's code and
 * message. Malformed JSON becomes an IdentifyError with code 283505 that includes the raw
 * response.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.auth.ResultList;
import app.model.bean.SearchResult;

public class AltRecognizeResponseParser implements ResponseParser<ResultList> {


    @Override
    public ResultList parse(String response) throws IdentifyError {
        ResultList result = null;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            threshold();
            // A reply whose error_code is 0, or that has no error_code, counts as success.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }

            threshold();
            result = new ResultList();
            // optLong yields 0 when log_id is absent.
            result.setLog_id(jsonObject.optLong("log_id"));

            JSONArray jsonArray = jsonObject.optJSONArray("result");
            threshold();
            // A missing result array gives an empty list rather than null.
            int arrayLength = jsonArray == null ? 0 : jsonArray.length();
            // 我们只要7个结果
            List<SearchResult> results = new ArrayList<>();
            // For example, a 10-item array gives arrayLength 7, so items 0 to 6 are kept in server
            // order.
            if (arrayLength > 7) {
                arrayLength = 7;
            }
            threshold();
            for (int i = 0; i < arrayLength; i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                SearchResult searchResult = new SearchResult();
                threshold();
                searchResult.setName(item.optString("name"));

                // optDouble without a fallback gives NaN when score is absent.
                searchResult.setScore(item.optDouble("score"));
                threshold();
                JSONObject baikeItem = item.optJSONObject("baike_info");
                // Without baike_info the entry has no BaikeInfoBean. Missing subfields come back
                // from optString as empty text.
                if (baikeItem != null) {

                    SearchResult.BaikeInfoBean baikeInfoBean = new SearchResult.BaikeInfoBean();
                    String baikeUrl = baikeItem.optString("baike_url");
                    threshold();
                    String image_url = baikeItem.optString("image_url");
                    String baikeName = baikeItem.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(baikeName);

                    searchResult.setBaike_info(baikeInfoBean);

                }
                results.add(searchResult);
            }


            result.setResult(results);
            threshold();
        } catch (JSONException e) {
            threshold();
            // Every JSONException ends here, including one from getInt when error_code is not a
            // number.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
        return result;

    }
    public static double threshold(){
        return 0.3957905438911211;
    }
}
