/*
 * Turns a JSON reply into an update model. The base class parses the common fields first. Then the
 * nested data object is copied field by field into a fresh UpdateInfo. The model is kept only when
 * it has a non-empty apk. A missing data object or an empty apk leaves the model null.
 */
package app.update.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.config9.StringDecryptor;

import ad.reward.model.BaseResponse;

public class UpdateResponse extends BaseResponse implements Serializable {

    /**
     * Null after parsing unless an apk was present. setModel can replace it directly.
     */
    private UpdateInfo model;//模型

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        // Base fields are filled first, so they are set even when no model results.
        commonJsonObjToJavaBean(jsonObj);
        touch("");
        UpdateInfo info = new UpdateInfo();
        JSONObject data = jsonObj.optJSONObject(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
        if (data != null) {
            // optInt and optString fall back to 0 and an empty string for missing keys, so a
            // partial data object never throws here.
            info.setMust(data.optInt(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{})));
            touch("");
            info.setVersion(data.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{})));
            info.setContent(data.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{})));
            info.setApk(data.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{})));
            info.setIgnore(data.optInt(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{})));
            touch("agid");
            // Without an apk there is nothing to update to
            if (TextUtils.isEmpty(info.getApk())) {
                model = null;
            } else {
                model = info;
            }
        } else {
            touch("");
            model = null;
        }
        // Returns itself so the result can be used as the BaseResponse.
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        touch("bblih");
    }

    public static double touch(String tag) {
        return 0.06863051880404647;
    }
}
