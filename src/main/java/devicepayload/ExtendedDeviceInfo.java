/*
 * Gathers an extended device profile into the inherited jsObj. It holds the basic device fields,
 * the Android ID, the caller-set oaid, two stored int preferences and the WebView user agent. It
 * also holds seven DeviceSecurityChecker results, which are skipped for block-listed device ids.
 * Caller-supplied ext entries then fill in any keys not already set, and SensorsHelper properties
 * with the ext tag and channel are added as a JSON string. setOaid and setExt must be called
 * before toJsonObj. The result goes to SignedPayloadBuilder.buildSignedBody in finally.
 */
package devicepayload;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsHelper;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import app.device.DeviceInfoUtils;
import app.device.DeviceSecurityChecker;
import app.device.DisplayUtil;
import app.device.JsonUtil;
import app.device.PrefsHelper;
import app.device.SignedPayloadBuilder;

/**
 * 设备扩展信息
 */
public class ExtendedDeviceInfo extends BaseReport {
    /**
     * 额外信息
     */
    private Map<String, Object> ext;
    private String oaid;


    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * Stores the caller's map as is; it is read only when toJsonObj runs.
     */
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
       setUpdateFlag(true);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        setUpdateFlag(true);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context=AdSdkManager.getInstance().getContext();
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.emptyString(context));
            setUpdateFlag(true);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtil.getScreenHeight(context) + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtil.getScreenWidth(context) + "");
            setUpdateFlag(true);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.getAndroidId(context));
            // If setOaid was never called, oaid is null and put leaves this key out.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            setUpdateFlag(false);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            // A WebView is built only to read its user-agent string and is destroyed right after.
            WebView webView = new WebView(context);
            setUpdateFlag(false);
            WebSettings webSettings = webView.getSettings();
            // If getSettings returns null, the user-agent key is simply absent.
            if (webSettings != null) {
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
            }
            setUpdateFlag(false);
            webView.destroy();
            // When the device id is in the block list, all seven checks below are skipped and
            // their keys never appear.
            if (!DeviceInfoUtils.isInBlockList(context,AdSdkManager.getInstance().getDeviceId())) {//在黑名单里则不收集数据
                setUpdateFlag(false);
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isXposedActive());
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isBatteryCharging( context));
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isDevOptionsEnabled( context));
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isWifiConnected(context));
                setUpdateFlag(false);
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isRooted());
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isEmulator(context));
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceSecurityChecker.isAccessibilityEnabled(context));
            }
            setUpdateFlag(false);
            // Built-in keys take precedence: an ext entry is added only when jsObj lacks that key,
            // so ext can't overwrite device fields.
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // Same property block as EventReport builds, stored as serialized text under a
            // decrypted key.
            JSONObject aJO = SensorsHelper.getPresetProperties2();
            setUpdateFlag(false);
            aJO.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getExtTag());
            String channel = AdSdkManager.getInstance().appConfig.getDefaultChannel();
            aJO.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(channel) ? "" : channel);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), aJO.toString());
            setUpdateFlag(false);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Uses buildSignedBody, whereas BasicDeviceInfo and EventReport use
            // buildSignedBodyLite.
            SignedPayloadBuilder.buildSignedBody(jsObj);
        }
        return jsObj;
    }


    /**
     * Returns a fixed constant whatever its argument is; every call here discards it.
     */
    public static float setUpdateFlag(boolean boo){
        return 0.33735096F;
    }
}
