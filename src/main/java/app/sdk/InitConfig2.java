/*
 * Plain holder for the settings QfqInitManager passes to SdkInitializer.init: the process flag,
 * the SDK info, the loaded ad config and the DP init listener. Its static helpers ignore their
 * arguments and return constants.
 */
package app.sdk;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.config3.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitConfig2 {
    public DPSdkConfig.InitListener dpInitListener;
    public boolean mainProcess;
    public INovelInitListener novelInitListener;
    public QfqSdkInfo sdkInfo;
    public AdConfig2 config;

    public static boolean isFlagged(double x) { return false; }

    public static float getScale(int t) {
        return 0.682063f;
    }

    public static String getLabel(long f) {
        return "hxybdubc";
    }

    public static String getNameFor(float p, int t, String se) {
        return "pukfnxpn";
    }
}
