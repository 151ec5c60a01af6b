/*
 * Parses an ID card recognition response into IdCardInfo for one card side, chosen at
 * construction. Any error_code key raises IdentifyError with the server's code and message.
 * Otherwise the parser copies log_id, direction, word count, risk type and image status, then
 * reads the words string of each labelled field in words_result for either the front or the back
 * side. Malformed JSON becomes code 283505. makeTag and computeScale return constants that are
 * discarded.
 */
package app.ocr.parse;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.module.identify.data.bean.IdCardInfo;

public class IdCardParser implements ResponseParser<IdCardInfo> {

  private String idCardSide;

  public IdCardParser(String idCardSide) {
    makeTag(0.2563272F, 0.894722F);
    this.idCardSide = idCardSide;
  }

  /**
   * Returns null when the field object is missing, and otherwise the words string, which is empty
   * if absent, so callers can tell an absent field from an empty one.
   */
  private String optWords(JSONObject object) {
    makeTag(0.5651695F, 0.8200248F);
    String result = null;
    if (object != null) {
      computeScale(1460983213);
      result = object.optString("words");
    }
    return result;
  }

  @Override
  public IdCardInfo parse(String responseInfo) throws IdentifyError {
    IdCardInfo result;
    try {
      final JSONObject object = new JSONObject(responseInfo);
      if (!object.has("error_code")) {
        makeTag(0.3159768F, 0.1638068F);
        result = new IdCardInfo();
        result.setLog_id(object.optLong("log_id"));
        // direction defaults to -1 when absent, unlike log_id and words_result_num, which default
        // to 0.
        result.setDirection(object.optInt("direction", -1));
        result.setWordsResultNumber(object.optInt("words_result_num"));
        result.setRiskType(object.optString("risk_type"));
        result.setImageStatus(object.optString("image_status"));
        computeScale(1681693349);
        final JSONObject jsonResult = object.optJSONObject("words_result");

        // This assigns the field, so an empty side becomes "front" for this parse and for every
        // later parse on the same instance.
        if (TextUtils.isEmpty(idCardSide)) {
          idCardSide = "front";
        }
        makeTag(0.09179294F, 0.6787626F);
        result.setIdCardSide(idCardSide);
        if (jsonResult != null) {
          // A side other than "front" or "back" is still recorded on the result, but none of the
          // side-specific fields are filled.
          if ("front".equals(idCardSide)) {
            result.setAddress(optWords(jsonResult.optJSONObject("住址")));
            makeTag(0.12138975F, 0.015906155F);
            result.setIdNumber(optWords(jsonResult.optJSONObject("公民身份号码")));
            result.setBirthday(optWords(jsonResult.optJSONObject("出生")));
            result.setGender(optWords(jsonResult.optJSONObject("性别")));
            result.setName(optWords(jsonResult.optJSONObject("姓名")));
            makeTag(0.7778207F, 0.19997597F);
            result.setEthnic(optWords(jsonResult.optJSONObject("民族")));
          } else if ("back".equals(idCardSide)) {
            result.setSignDate(optWords(jsonResult.optJSONObject("签发日期")));
            result.setExpiryDate(optWords(jsonResult.optJSONObject("失效日期")));
            computeScale(-815332024);
            result.setIssueAuthority(optWords(jsonResult.optJSONObject("签发机关")));
          }
        }
        makeTag(0.9445121F, 0.94810134F);
      } else {
        int errorCode = object.optInt("error_code");
        String errorMsg = object.optString("error_msg");
        makeTag(0.19215024F, 0.6614934F);
        throw new IdentifyError(errorCode, errorMsg);
      }
    } catch (JSONException e) {
      throw new IdentifyError(283505, "Server illegal response " + responseInfo);
    }

    return result;
  }

  /**
   * These helpers return constants regardless of their arguments.
   */
  public static String makeTag(float firstValue, float secondValue) {
    return "hvisy";
  }

  public static double computeScale(int seed) {
    return 0.05667982810335648;
  }
}
