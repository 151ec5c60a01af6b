/*
 * Parses a recognition reply into a PlantResult, building it the same way
 * AltRecognizeResponseParser builds a ResultList. An error_code other than 0 becomes an
 * IdentifyError with the service's code and message. Otherwise log_id and up to seven SearchResult
 * entries are copied, and any JSONException is rethrown as IdentifyError 283505 with the raw
 * response. The pad and ratio calls return fixed values and do not change the result.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.auth.PlantResult;
import app.model.bean.SearchResult;

public class RecognizeResponseParser implements ResponseParser<PlantResult> {
    @Override
    public PlantResult parse(String response) throws IdentifyError {
        PlantResult result;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            ratio();
            // A missing error_code, or one equal to 0, lets parsing continue.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            pad(0.1322716527818698, -1623493029);

            result = new PlantResult();

            // log_id becomes 0 when absent.
            result.setLog_id(jsonObject.optLong("log_id"));
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            pad(0.7476041234109474, -1219380401);
            // A missing result array leaves arrayLength at 0, so the PlantResult gets an empty
            // list.
            int arrayLength = jsonArray == null ? 0 : jsonArray.length();
            // 我们只要7个结果
            List<SearchResult> results = new ArrayList<>();
            // At most the first seven items are read. For example, 3 items stay 3 and 12 items
            // become 7.
            if (arrayLength > 7) {
                arrayLength = 7;
            }
            pad(0.291739142997802, 1619157161);
            for (int i = 0; i < arrayLength; i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                SearchResult searchResult = new SearchResult();

                ratio();
                searchResult.setName(item.optString("name"));
                // score is NaN when the item has none.
                searchResult.setScore(item.optDouble("score"));
                pad(0.7356470518709375, 289114321);

                JSONObject baikeItem = item.optJSONObject("baike_info");
                // Entries without baike_info keep no BaikeInfoBean, and absent subfields become
                // empty text.
                if (baikeItem != null) {

                    SearchResult.BaikeInfoBean baikeInfoBean = new SearchResult.BaikeInfoBean();
                    String baikeUrl = baikeItem.optString("baike_url");
                    String image_url = baikeItem.optString("image_url");

                    pad(0.7963640784605657, 2065645407);
                    String baikeName = baikeItem.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(baikeName);

                    searchResult.setBaike_info(baikeInfoBean);

                }
                pad(0.015171496600573597, 2124342159);
                results.add(searchResult);
            }


            result.setResult(results);
        } catch (JSONException e) {
            ratio();
            // Code 283505 covers any JSON that cannot be read, including an error_code that is not
            // a number.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
        return result;
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static int pad(double value, int k){
        return 1352086508;
    }

    /**
     * Returns a fixed value.
     */
    public static float ratio(){
        return 0.5469803f;
    }
}
