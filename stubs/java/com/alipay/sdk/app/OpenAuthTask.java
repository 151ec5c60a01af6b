// Stand-in for the Alipay SDK's com.alipay.sdk.app.OpenAuthTask (the SDK is not on Maven Central).
// There is no Alipay app here: execute answers NOT_INSTALLED unless a test calls answerWith.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int SYS_ERR = 4000;
    public static final int NOT_INSTALLED = 4001;

    private static Integer answerCode;
    private static Bundle answerBundle;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the next execute calls answer with this code and bundle. */
    public static void answerWith(int resultCode, Bundle bundle) {
        answerCode = resultCode;
        answerBundle = bundle;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        if (callback == null) {
            return;
        }
        if (answerCode != null) {
            callback.onResult(answerCode, "", answerBundle);
        } else {
            callback.onResult(NOT_INSTALLED, "Alipay is not installed", new Bundle());
        }
    }
}
