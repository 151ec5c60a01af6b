/*
 * Gathers the fields of one ad event through chained setters, then report() copies them into an
 * AdReportRequest and posts it through ApiClient, ignoring the reply. create(AdSlot2, int, AdInfo)
 * fills action, task, code, type and start time from a slot and optional ad info, while create()
 * starts empty. A list of method names already reported stops the same method name from being sent
 * twice through one list. clone() hands that same list to the copy, so a clone and its source
 * block each other's repeats.
 */
package ad.reward.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.device.JsonUtil;

import devicepayload.AdReportRequest;

import com.android.volley.Response;

import api.ApiClient;

/**
 * 上报数据构造器
 */

public class AdEventReporter {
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
     * Passed to the request as is, by reference, with no checks.
     */
    private Map<String, Object> collectInfo;
    /**
     * Set only in create and clone, since no setter exists; report() does not send it, so it is
     * read only through getType.
     */
    private int type;
    /**
     * SystemClock.uptimeMillis() at creation, which is milliseconds since boot not counting deep
     * sleep; report() does not send it.
     */
    private long beginTime;
    private int loadSecond;
    /**
     * Starts as an empty ArrayList in the constructor; methodList can swap it for a list the
     * caller owns, which report() then adds to.
     */
    private List<String> methodNameList;

    private AdEventReporter() {
        methodNameList = new ArrayList<>();
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    /**
     * adSlot2 is read without a null check. adInfo may be null, and then codeId and platform stay
     * null until set by hand.
     */
    public static AdEventReporter create(AdSlot2 adSlot2, int type, AdInfo adInfo) {
        AdEventReporter reporter = new AdEventReporter();
        reporter.actionId = adSlot2.getActionId();
        reporter.taskId = adSlot2.getTaskId();
        reporter.code = adSlot2.getAdCode();
        reporter.type = type;
        reporter.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            reporter.codeId = adInfo.getAdId();
            reporter.platform = adInfo.getChannel();
        }

        return reporter;
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdEventReporter extValue(String value) {
        this.extValue = value;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdEventReporter loadSecond(int second) {
        this.loadSecond = second;
        return this;
    }

    /**
     * Takes a raw List and stores the reference, not a copy, so later report() calls add method
     * names straight into the caller's list.
     */
    public AdEventReporter methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * 上报
     */
    public void report() {
        try {
            // Duplicate guard. With methodName "show", the first report() sends and records
            // "show", and a second report() with "show" on the same list returns here and sends
            // nothing. A null name is tracked the same way.
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is recorded before the request is built or posted, so if building or
            // posting throws, the name still counts as reported and later calls will not retry it.
            methodNameList.add(methodName);

            AdReportRequest request = new AdReportRequest();
            request.setCodeId(codeId);
            request.setActionId(actionId);
            request.setTaskId(taskId);
            request.setClassName(className);
            request.setMethodName(methodName);
            // A paramValue that JsonUtil.isBlank treats as blank is sent as "" rather than passed
            // through.
            request.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            request.setReturnValue(returnValue);
            request.setCode(code);
            request.setPlatform(platform);
            request.setExtValue(extValue);
            request.setSource(source);
            // ecpm and requestId are set only when non-empty; otherwise the request keeps whatever
            // value it starts with.
            if (!TextUtils.isEmpty(ecpm)) {
                request.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                request.setRequestId(requestId);
            }
            request.setLoadSecond(loadSecond);
            request.setCollectInfo(collectInfo);
            // The success listener does nothing and the error listener is null, so the caller
            // never learns whether the post succeeded.
            ApiClient.getInstance().postObject(request, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject json) {
                    // do nothing
                }
            }, null);
        } catch (Exception e) {
            // Any exception from building or posting is printed and swallowed, so report() never
            // throws to its caller.
            e.printStackTrace();
        }
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdEventReporter source(String source) {
        this.source = source;
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @Override
    public AdEventReporter clone() {
        // Starts from the empty create() and copies each field through its setter. type and
        // beginTime are set directly, since neither has a setter; beginTime stays the source's
        // start time, not the clone's.
        AdEventReporter clone = AdEventReporter.create();
        clone.codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName);
        clone.paramValue(paramValue).returnValue(returnValue).code(code).platform(platform).extValue(extValue);
        // methodList passes the source's list reference, so both objects share one set of reported
        // names.
        clone.ecpm(ecpm).requestId(requestId).methodList(methodNameList).collectInfo(collectInfo);
        clone.source(source).loadSecond(loadSecond);
        clone.type = type;
        clone.beginTime = beginTime;
        return clone;
    }
}
