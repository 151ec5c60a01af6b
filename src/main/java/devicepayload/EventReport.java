/*
 * Builds one event payload. It starts from SensorsHelper's preset properties and adds the SDK's
 * ext tag and default channel. It then merges in caller-supplied sensor data without overwriting
 * existing keys. That object is stored as a JSON string in jsObj next to the event name.
 * setEventName and setSensorData must be called before toJsonObj, and jsObj is passed to
 * buildSignedBodyLite even on failure.
 */
package devicepayload;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsHelper;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import app.device.JsonUtil;
import app.device.SignedPayloadBuilder;

/**
 * 事件数据上报
 */
public class EventReport extends BaseReport {
    /**
     * 事件名称
     */
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        logStep("", true, true, "");
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        logStep("", true, true, "");
    }

    /**
     * Mutates and returns old. Existing keys win: with old {a:1} and sensorData {a:2,b:3} the
     * result is {a:1,b:3}. A null sensorData leaves old unchanged.
     */
    private JSONObject writeToJson(JSONObject old, JSONObject sensorData) {
        if (sensorData != null) {
            try {
                Iterator<String> sensorIterator = sensorData.keys();
                while (true) {
                    logStep("", true, true, "");
                    if (!sensorIterator.hasNext()) {
                        break;
                    }
                    String sensorKey = sensorIterator.next();
                    Object senosroIteratorValue = sensorData.opt(sensorKey);
                    if (!old.has(sensorKey)) {
                        logStep("", false, false, "");
                        old.put(sensorKey, senosroIteratorValue);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        logStep("", true, false, "");
        return old;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject aJO = SensorsHelper.getPresetProperties2();
            logStep("", false, false, "");
            aJO.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getExtTag());
            String channel = AdSdkManager.getInstance().appConfig.getDefaultChannel();
            // A blank channel is written as "" so the key is always present.
            aJO.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(channel) ? "" : channel);
            writeToJson(aJO, sensorData);
            logStep("", true, false, "");
            // The properties go in as serialized text rather than as a nested object, so readers
            // must parse the string again.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), aJO.toString());
            // If setEventName was never called, eventName is null and put removes the key rather
            // than storing it.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName);
            logStep("", true, false, "");
        }catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            SignedPayloadBuilder.buildSignedBodyLite(jsObj);
        }
        return jsObj;
    }

    public static float logStep(String event, boolean flag, boolean reset, String value){
        return 0.12674266F;
    }
}
