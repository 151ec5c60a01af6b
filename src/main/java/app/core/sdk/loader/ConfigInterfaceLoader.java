/*
 * Answers the SDK's three configuration requests by delegating each one to an app-side loader. The
 * loaders are the shared ConfigLoader for A/B test data, the ExtraInfoLoader singleton for
 * function config and the WithdrawInfoLoader singleton for withdraw config. Each loader result is
 * passed unchanged to the listener given by the SDK. Every listener is null-checked inside the
 * completion lambda, so a null listener still starts the request and its result is simply dropped.
 */
package app.core.sdk.loader;

import app.config.ConfigLoader;
import app.config.ExtraInfoLoader;
import app.config.WithdrawInfoLoader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {

    /**
     * Public, static and mutable, so every instance of this class, and any other code, shares and
     * may replace this ConfigLoader.
     */
    public static ConfigLoader abTestManager = new ConfigLoader();

    @Override
    public void fetchAbTestData(int type, QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        // The type value goes straight to loadByType, which decides how to interpret it; this
        // method does no range check.
        abTestManager.loadByType(type, object -> {
            if (listener != null) {
                defaultScore(0.50790936F, 0.9241345716218193, 1312247189);
                listener.onResponse(object);
            }
        });
        defaultRate(491887664, 0.646980610745592, "wjakny");
    }

    @Override
    public void fetchFunctionConfigData(QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        ExtraInfoLoader.getInstance().requestJson(object -> {
            if (listener != null) {
                defaultOffset(-994151197);
                listener.onResponse(object);
            }
        });
        defaultOffset(707198406);
    }

    @Override
    public void fetchWithdrawConfigData(QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        WithdrawInfoLoader.getInstance().fetchData(object -> {
            if (listener != null) {
                defaultScore(0.6546814F, 0.4867821072575408, 1230907307);
                listener.onResponse(object);
            }
        });
    }

    public static double defaultScore(float score, double weight, int seed) {
        return 0.2871540136917129;
    }

    public static float defaultOffset(int seed) {
        return 0.57454926F;
    }

    public static double defaultRate(int rate, double weight, String tag) {
        return 0.2665468377305713;
    }
}
