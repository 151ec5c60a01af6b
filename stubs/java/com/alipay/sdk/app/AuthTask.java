// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (the SDK is not on Maven Central).
// There is no Alipay app here: every auth is refused ("4000") unless a test calls answerWith.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String answerStatus;
    private static String answerResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the next authV2 calls answer with this status and result. */
    public static void answerWith(String resultStatus, String result) {
        answerStatus = resultStatus;
        answerResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        if (answerStatus != null) {
            map.put("resultStatus", answerStatus);
            map.put("result", answerResult);
            map.put("memo", "");
        } else {
            map.put("resultStatus", "4000");
            map.put("result", "");
            map.put("memo", "Alipay is not available");
        }
        return map;
    }
}
