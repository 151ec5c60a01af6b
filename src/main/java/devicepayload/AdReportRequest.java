/*
 * Report record of one ad SDK call: slot, action and task ids, the class and method invoked, the
 * argument and return values as strings, result code, platform, source, eCPM, request id and load
 * time. The setters fill fields in any order. toJsonObj writes every field into the jsObj
 * inherited from BaseReport and returns it.
 */
package devicepayload;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.JsonUtil;

/**
 * 广告调用上报: one reported SDK call (slot, task, method, its arguments and result).
 */
public class AdReportRequest extends BaseReport {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * An unset load time stays 0 and is still written as a number.
     */
    private int loadSecond;
    private Map<String, Object> collectInfo;

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // With org.json, putting a null value removes the key. Unset string fields are
            // therefore absent from the output, and any earlier value under the same key in jsObj
            // is dropped.
            jsObj.put("codeId", codeId);
            jsObj.put("actionId", actionId);
            jsObj.put("taskId", taskId);
            jsObj.put("className", className);
            jsObj.put("methodName", methodName);
            jsObj.put("paramValue", paramValue);
            jsObj.put("returnValue", returnValue);
            jsObj.put("code", code);
            jsObj.put("platform", platform);
            jsObj.put("extValue", extValue);
            jsObj.put("source", source);
            jsObj.put("ecpm", ecpm);
            jsObj.put("requestId", requestId);
            jsObj.put("loadSecond", loadSecond);
            // collectInfo is written only when set. It is serialized through JsonUtil.toJson
            // first.
            if (collectInfo != null) {
                jsObj.put("collectInfo", JsonUtil.toJson(collectInfo));
            }
        } catch (JSONException e) {
            // A JSONException is only logged. Fields put before it stay in jsObj, and the partly
            // filled object is still returned.
            e.printStackTrace();
        }
        // This returns the shared jsObj itself, so each call rewrites the same object rather than
        // building a new one.
        return jsObj;
    }
}
