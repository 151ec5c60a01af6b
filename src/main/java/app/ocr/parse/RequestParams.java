/*
 * Turns the raw text of a general text-recognition reply into a GeneralResult. It checks for an
 * error code first, then copies the log id and line count and builds one WordItem for each line
 * object.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.auth.GeneralResult;

/**
 * Parses a general_basic OCR reply: words_result_num and the words_result lines. An error_code
 * reply is raised as IdentifyError, unparsable JSON as 283505 like the other parsers here.
 */
public class RequestParams implements ResponseParser<GeneralResult> {
    @Override
    public GeneralResult parse(String responseInfo) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(responseInfo);
            // An error reply is recognised by the presence of error_code alone, before any result
            // field is read, so a reply that carries both error_code and words_result is still
            // raised as an error.
            if (object.has("error_code")) {
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }
            GeneralResult result = new GeneralResult();
            result.setLog_id(object.optLong("log_id"));
            // The count is copied as sent and is not recomputed from the list, so it can differ
            // from the number of items when entries are skipped below.
            result.setWords_result_num(object.optInt("words_result_num"));
            List<GeneralResult.WordItem> items = new ArrayList<>();
            JSONArray array = object.optJSONArray("words_result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject line = array.optJSONObject(i);
                    // Entries that are not objects are skipped, and a missing array gives an empty
                    // list rather than null.
                    if (line != null) {
                        GeneralResult.WordItem item = new GeneralResult.WordItem();
                        item.setWord(line.optString("words"));
                        items.add(item);
                    }
                }
            }
            result.setWords_result(items);
            return result;
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, because every read uses opt methods;
            // the IdentifyError from an error reply is not a JSONException and passes through
            // unchanged.
            throw new IdentifyError(283505, "Server illegal response " + responseInfo);
        }
    }
}
