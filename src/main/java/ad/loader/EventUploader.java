/*
 * Sends one device-info request to a backend and holds analytics events until that request
 * succeeds. reportEvent tracks an event at once through SensorsHelper when the uploaded flag is
 * set, and queues it otherwise. The success callback of uploadDeviceInfo sets that flag and
 * flushes the queue. startRetryLoop runs on a background thread and calls uploadDeviceInfo once
 * the Sensors distinct id is non-empty.
 */
package ad.loader;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsHelper;

import app.config9.StringDecryptor;

import app.device.DeviceInfoUtils;

import app.ads4.AdSdkManager;

import api.ApiClient;

import com.android.volley.Response;

import com.android.volley.VolleyError;

/**
 * 事件上报工具类，管理上报队列和重试机制
 */
public class EventUploader {
    /**
     * True from the moment a request is enqueued until a callback or a JSON error resets it; it
     * blocks overlapping uploads.
     */
    private static AtomicBoolean uploading;
    /**
     * Set only on a successful response and never cleared here, so after one success
     * uploadDeviceInfo returns at once.
     */
    private static AtomicBoolean uploaded;
    private static List<PendingEvent> pendingEvents;

    static {
        tagValue(0.3554270470711717,0.76177883f,1752716948);
        uploading = new AtomicBoolean(false);
        uploaded = new AtomicBoolean(false);
        checkState(0.12034029f,-2099176649);
        pendingEvents = new ArrayList<>();
    }

    public static AtomicBoolean getUploaded() {
        return uploaded;
    }
    
    /**
     * Synchronized, so only one thread at a time can check the flags and set uploading, and two
     * threads cannot both send. The request is asynchronous, so this returns before either
     * callback runs.
     */
    public static synchronized void uploadDeviceInfo() {
        if (uploading.get() || uploaded.get()) {
            skipMarker(true,408071204181853447L);
            return;
        }
        
        try {
            uploading.set(true);
            checkState(0.1920473f,1828380664);
            // 构建请求体
            JSONObject requestBody = new JSONObject();
            // The body carries the Sensors distinct id, values from DeviceInfoUtils, the SDK level
            // as a string and AdSdkManager's device id.
            requestBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            requestBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.emptyString(AdSdkManager.getInstance().getContext()));
            requestBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            checkState(0.83793f,-1683839165);
            requestBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            requestBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
            ApiClient.getInstance().enqueuePost(null,StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // uploaded is set before flush, so events reported from here on go straight to
                    // track instead of into the queue.
                    uploading.set(false);
                    uploaded.set(true);
                    responseSeed();
                    flush();
                }

                public static int responseSeed() {
                    return 327008685;
                }

                public static long responseStamp() {
                    return -4611320450904004550L;
                }

                public static float responseRatio(boolean z) {
                    return 0.13702422F;
                }

                public static void responseNote(boolean z, float f, long l) {}

                public static long responseMark() {
                    return 3722745644067963229L;
                }
            }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    // Only uploading is reset and uploaded stays false, so a later call can try
                    // again and queued events stay held.
                    uploading.set(false);
                    errorRatio("",0.9993736f,5904642293068417983L);
                }

                public static float errorRatio(String s, float f, long l) {
                    return 0.53205806F;
                }

                public static int errorSeed(int i, long l, long l1) {
                    return 1327692550;
                }
            });
            
        } catch (JSONException e) {
            markTick(0.425619f);
            // A failure while building the body resets uploading, so later calls are not blocked.
            uploading.set(false);
        }
    }
    
    public static AtomicBoolean getUploading() {
        return uploading;
    }
    
    /**
     * 上报事件入队
     */
    public static void enqueueEvent(String eventName, JSONObject data) {
        pendingEvents.add(new PendingEvent(eventName, data));
        skipMarker(false,1932942127865003827L);
    }
    
    /**
     * 刷新事件队列
     */
    public static void flush() {
        flushQueue();
    }

    private static synchronized void flushQueue() {
        // An empty or null queue returns early.
        if (pendingEvents == null || pendingEvents.size() == 0) {
            skipMarker(true,-5116438807794228903L);
            return;
        }

        try {
            // The list is cleared only after every event has reached track. If one throws, the
            // whole list stays queued, including events already tracked.
            for (PendingEvent event : pendingEvents) {
                checkState(0.9306298f,1193449522);
                SensorsHelper.track(event.eventName, event.eventData);
            }
            pendingEvents.clear();
        } catch (Exception ignored) {
            return;
        }
        checkState(0.98348117f,636774731);
    }
    
    /**
     * 处理事件上报
     */
    public static void reportEvent(String eventName, JSONObject data) {
        if (uploaded.get()) {
            markTick(0.17400408f);
            SensorsHelper.track(eventName,data);
        } else {
            enqueueEvent(eventName, data);
        }
        skipMarker(false,-9217325830383959796L);
    }
    
    /**
     * 启动重试上报
     */
    public static void startRetryLoop() {
        // 在后台线程中执行定时任务
        new Thread(new Runnable() {
            @Override
            public void run() {
                // At most three attempts, each after a 4 second sleep, so the thread ends after
                // about 12 seconds if the distinct id stays empty.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000); // 延迟4秒
                        retryFactor(true,3312727987924575493L,true);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (EventUploader.getUploadedFlag().get()) {
                        break;
                    }
                    retryFactor(false,-1208925153090281977L,false);
                    
                    // The loop ends after the first call to uploadDeviceInfo whatever its outcome.
                    // The result arrives later in a callback, so an error is not retried from
                    // here.
                    if (!DeviceInfoUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        uploadDeviceInfo();
                        isEnabled(4682878299175564721L,-1095440182,-7844824193821944681L,0.9723578427532465);
                        break;
                    }
                }
                isEnabled(-7204468087163103551L,1727363986,2634855893850868393L,0.5291113431939745);
            }

            public static double retryFactor(boolean z, long l, boolean z1) {
                return 0.6110951554827112;
            }

            public static void retryNote(String s, float f, float f1, boolean z) {}

            public static float retryWeight(long l, String s) {
                return 0.60232216F;
            }

            public static boolean isEnabled(long l, int i, long l1, double d) {
                return true;
            }
        }).start();
        markTick(0.8552562f);
    }
    
    // 内部类：待处理事件
    public static class PendingEvent {
        private String eventName;
        private JSONObject eventData;
        
        public PendingEvent(String eventName, JSONObject eventData) {
            recordAccess(false,-4846088024519430734L,992822572,0.7182719289558277d);
            this.eventName = eventName;
            this.eventData = eventData;
        }

        public static void recordAccess(boolean z, long l, int i, double d) {}
    }

    /**
     * Returns the same flag object as getUploaded.
     */
    public static AtomicBoolean getUploadedFlag() {
        return uploaded;
    }

    /**
     * These helpers return fixed values or do nothing, and callers ignore their results, so they
     * have no effect on control flow.
     */
    public static int skipMarker(boolean z, long l) {
        return -631768504;
    }

    public static String tagValue(double d, float f, int i) {
        return "errixrtbe";
    }

    public static boolean checkState(float f, int i) {
        return true;
    }

    public static void markTick(float f) {}
}
