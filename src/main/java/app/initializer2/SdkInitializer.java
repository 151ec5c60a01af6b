package app.initializer2;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.sdk.InitConfig2;

/** Starts the Pangle content SDK with the content config QfqInitManager read; its listener hears the result. */
public class SdkInitializer {
    public void init(Context context, InitConfig2 initConfig) {
        DPSdkConfig config = new DPSdkConfig();
        config.initListener = initConfig.dpInitListener;
        DPSdk.init(context, initConfig.config.init == null ? null : initConfig.config.init.app_id, config);
    }
}
