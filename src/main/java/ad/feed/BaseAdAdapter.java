package ad.feed;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads4.AdSdkManager;
import misc.AdLoaderManager;

/**
 * Base of the channel adapters: the slot asked for, the channel's AdInfo, the source tag the
 * router passed on, the host activity (weakly held), the event reporter of this ad and, for the
 * full-screen formats (showLoading), the loading overlay shown while the ad loads.
 */
public abstract class BaseAdAdapter {
    protected final AdSlot2 slot;
    // The same slot under the names the adapters use.
    protected final AdSlot2 adSlot;
    protected final AdSlot2 adRequest;
    protected final AdSlot2 request;
    private final AdInfo adInfo;
    private final String source;
    private final WeakReference<Activity> activityRef;
    private final boolean showLoading;
    protected AdEventReporter eventReporter;
    /** Some adapters keep their reporter under this name. */
    protected AdEventReporter reporter;
    protected AdLoaderManager.LoadTask loadTask;

    protected BaseAdAdapter(AdSlot2 slot, AdInfo adInfo, Activity activity, boolean showLoading) {
        this(slot, adInfo, null, activity, showLoading);
    }

    protected BaseAdAdapter(AdSlot2 slot, AdInfo adInfo, String source, Activity activity, boolean showLoading) {
        this.slot = slot;
        this.adSlot = slot;
        this.adRequest = slot;
        this.request = slot;
        this.adInfo = adInfo;
        this.source = source;
        this.activityRef = new WeakReference<>(activity);
        this.showLoading = showLoading;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** The source tag the router passed on (a channel name for fallbacks), may be null. */
    public String getExtTag() {
        return source;
    }

    /** Key of one shown ad for the risk guard: channel and request id. */
    public String buildAdKey(String channel, String requestId) {
        return channel + "_" + requestId;
    }

    /** Shows the loading overlay for the full-screen formats until loadTask is cancelled. */
    public void prepareLoad() {
        Activity activity = getActivity();
        if (showLoading && activity != null && loadTask == null) {
            AdLoaderManager.LoadTask task = AdLoaderManager.getInstance().createLoader(activity).start();
            loadTask = () -> {
                loadTask = null;
                task.cancel();
            };
        }
    }

    /** Reports one event of this ad (class, method, detail). */
    private AdEventReporter reporter() {
        return eventReporter != null ? eventReporter : reporter;
    }

    public void reportEvent(String className, String methodName, String paramValue) {
        AdEventReporter r = reporter();
        if (r != null) {
            r.className(className).methodName(methodName).paramValue(paramValue).report();
        }
    }

    public void reportEvent(String className, String methodName, String paramValue, String requestId) {
        AdEventReporter r = reporter();
        if (r != null) {
            r.requestId(requestId);
        }
        reportEvent(className, methodName, paramValue);
    }

    /** Reports the show with its request id and the seconds the ad took since it was asked for. */
    public void reportShowEvent(String className, String methodName, String paramValue, String requestId) {
        AdEventReporter r = reporter();
        if (r != null) {
            r.loadSecond((int) ((SystemClock.uptimeMillis() - r.getBeginTime()) / 1000));
        }
        reportEvent(className, methodName, paramValue, requestId);
    }

    public void reportClickEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    /** Counts a show of the platform's ad of the given type. */
    public void reportEvent(String platform, int type) {
        AdSdkManager.getInstance().reportPlatformEvent(platform, type);
    }

    // The adapters call the members above under these names too.

    public AdInfo getSlotInfo() {
        return getAdInfo();
    }

    public String getSlotTag() {
        return getExtTag();
    }

    public String getAdTag() {
        return getExtTag();
    }

    public String getSourceName() {
        return getExtTag();
    }

    public String getExtra() {
        return getExtTag();
    }

    public String buildShowKey(String channel, String requestId) {
        return buildAdKey(channel, requestId);
    }

    public String buildShowId(String channel, String requestId) {
        return buildAdKey(channel, requestId);
    }

    public String buildTrackingId(String channel, String requestId) {
        return buildAdKey(channel, requestId);
    }

    public String buildRequestKey(String channel, String requestId) {
        return buildAdKey(channel, requestId);
    }

    public String buildKey(String channel, String requestId) {
        return buildAdKey(channel, requestId);
    }

    public void beginLoad() {
        prepareLoad();
    }

    public void recordEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    public void trackShow(String platform, int type) {
        reportEvent(platform, type);
    }

    public void reportEventWithKey(String className, String methodName, String paramValue, String requestId) {
        reportEvent(className, methodName, paramValue, requestId);
    }

    public void trackEventWithId(String className, String methodName, String paramValue, String requestId) {
        reportEvent(className, methodName, paramValue, requestId);
    }

    public void recordLoad(String platform, int type) {
        reportEvent(platform, type);
    }

    public void trackEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    public void logEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    public void trackEventWithKey(String className, String methodName, String paramValue, String requestId) {
        reportEvent(className, methodName, paramValue, requestId);
    }
}
