/*
 * Turns a bank-card recognition response string into a BankCardInfo. An error_code at the top
 * level becomes an IdentifyError carrying that code and error_msg; otherwise the card fields are
 * copied from the result object. Text that is not a JSON object is also reported as an
 * IdentifyError.
 */
package parser;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.cartoon.error.IdentifyError;
import app.auth.BankCardInfo;
import app.ocr.parse.ResponseParser;

/**
 * 解析百度 bankcard 接口的应答，字段在 result 对象中；有 error_code 时抛出 IdentifyError。
 */
public class BankCardParser implements ResponseParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String responseInfo) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(responseInfo);
            // The error check comes before any field is read, so an error response never yields a
            // partly filled BankCardInfo.
            if (object.has("error_code")) {
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }
            BankCardInfo info = new BankCardInfo();
            // A missing result object is not an error: the BankCardInfo comes back with no fields
            // set.
            JSONObject result = object.optJSONObject("result");
            if (result != null) {
                info.setBankCardNumber(result.optString("bank_card_number"));
                info.setValidDate(result.optString("valid_date"));
                info.setBankName(result.optString("bank_name"));
                info.setHolderName(result.optString("holder_name"));
                // optInt gives 0 when bank_card_type is absent or not a number, so such a card
                // falls to Unknown; for example 2 maps to Credit.
                switch (result.optInt("bank_card_type")) {
                    case 1:
                        info.setBankCardType(BankCardInfo.BankCardType.Debit);
                        break;
                    case 2:
                        info.setBankCardType(BankCardInfo.BankCardType.Credit);
                        break;
                    default:
                        info.setBankCardType(BankCardInfo.BankCardType.Unknown);
                        break;
                }
            }
            return info;
        } catch (JSONException e) {
            // 与 IdCardParser 相同：无法解析的应答记为 283505
            throw new IdentifyError(283505, "Server illegal response " + responseInfo);
        }
    }
}
