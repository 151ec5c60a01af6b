package app.misc3;

import app.config3.AdConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

/** The result of QfqSdkInitializer's start: the SDK info and the content config, or an error. */
public interface SdkInitListener {
    void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 config);

    void onError(int code, String message);
}
