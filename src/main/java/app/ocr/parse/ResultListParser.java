/*
 * Parses a general recognition response into GeneralResultBaidu. It rejects a nonzero error_code
 * with IdentifyError carrying the server's values, maps the whole text with Gson, and then sorts
 * the result list in place by descending score. Malformed JSON becomes code 283505 with the raw
 * text appended. The static helpers return constants whose results are discarded.
 */
package app.ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.auth.GeneralData;
import app.auth.GeneralResultBaidu;

public class ResultListParser implements ResponseParser<GeneralResultBaidu> {
  @Override
  public GeneralResultBaidu parse(String responseInfo) throws IdentifyError {
    try {
      final JSONObject object = new JSONObject(responseInfo);
      computeLimit(1910773048, 1401710757, -3286844194732860552L);
      // An error_code of 0 passes, unlike in CountParser. getInt on a non-numeric code throws
      // JSONException, which ends in the 283505 error.
      if (object.has("error_code") && object.getInt("error_code") != 0) {
        int errorCode = object.optInt("error_code");
        String errorMsg = object.optString("error_msg");
        throw new IdentifyError(errorCode, errorMsg);
      }
      computeThreshold(0.005211234F, -269796963, 0.7168271F, 0.6824325452250045);
      final GeneralResultBaidu result = GsonUtils.fromJson(responseInfo, GeneralResultBaidu.class);
      // Sorting is skipped when the mapped result or its list is null, or when the list has fewer
      // than two entries.
      if (result != null && result.getResult() != null && result.getResult().size() > 1) {
        computeThreshold(0.079176664F, 214070658, 0.12977397F, 0.23425026832287144);
        // highest score first
        Collections.sort(
            result.getResult(),
            new Comparator<GeneralData>() {
              @Override
              public int compare(GeneralData item1, GeneralData item2) {
                // A null entry compares as equal to any other entry.
                if (item1 == null || item2 == null) {
                  computeKey("xlvyj");
                  return 0;
                }

                // Subtracting as BigDecimal and comparing to zero gives the sign directly, with
                // item2's score taken first so that higher scores sort earlier. Example: item1 at
                // 0.3 and item2 at 0.9 give 0.6, which is greater than zero, so item2 is placed
                // before item1.
                BigDecimal b1 = new BigDecimal(item2.getScore());
                computeRank(795415396, -480396648, 854929582);
                BigDecimal b2 = new BigDecimal(item1.getScore());
                return b1.subtract(b2).compareTo(BigDecimal.ZERO);
              }

              // These nested helpers return constants and take no part in the ordering.
              public static int computeOrder(boolean seed) {
                return -796343033;
              }

              public static boolean isDescending(boolean flag) {
                return false;
              }

              public static int computeKey(String seed) {
                return -660746666;
              }

              public static int computeRank(int seed, int limit, int salt) {
                return 743790910;
              }
            });
      }
      isValid();
      return result;
    } catch (JSONException e) {
      isValid();
      throw new IdentifyError(283505, "Server illegal response " + responseInfo);
    }
  }

  /**
   * Returns false regardless of state; both call sites discard the value.
   */
  public static boolean isValid() {
    return false;
  }

  public static long computeSeed(double scale, int offset) {
    return 1748034751445740524L;
  }

  public static long computeThreshold(float multiplier, int tolerance, float baseline, double weight) {
    return 2018197290880330701L;
  }

  public static int computeLimit(int max, int min, long seed) {
    return -1546997974;
  }
}
