/*
 * Turns a count response into a CountObjectResult. The mere presence of error_code, even with
 * value 0, raises IdentifyError with the server's code and message. Otherwise Gson maps the whole
 * response text onto the result class.
 */
package app.ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.auth.CountObjectResult;

public class CountParser  implements ResponseParser<CountObjectResult> {
  @Override
  public CountObjectResult parse(String responseInfo) throws IdentifyError {
    try {
      JSONObject jsonObject = new JSONObject(responseInfo);
      touch(0.8497487F);
      if (jsonObject.has("error_code")) {
        int errorCode = jsonObject.optInt("error_code");
        String errorMsg = jsonObject.optString("error_msg");
        throw new IdentifyError(errorCode, errorMsg);
      }
      isValid("ylkkjktmwm");
      // The raw string is mapped again by Gson rather than reusing the parsed JSONObject.
      final CountObjectResult countObjectResultBean = GsonUtils.fromJson(responseInfo, CountObjectResult.class);
      final String tag = "countObjectResultBean--->" + countObjectResultBean.toString();
      computeTag(-4005190243000390750L);
      return countObjectResultBean;
    } catch (JSONException e) {
      throw new IdentifyError(283505, "Server illegal response " + responseInfo);
    }
  }

  /**
   * These helpers do nothing or return constants.
   */
  public static void touch(float weight) {}

  public static String computeTag(long seed) {
    return "xdqvuh";
  }

  public static boolean isValid(String reserved) {
    return false;
  }
}
