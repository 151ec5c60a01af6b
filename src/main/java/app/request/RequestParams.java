/*
 * Mutable holder of ad request settings, filled through chained setters that each return this. It
 * can also carry a JSON object of extra parameters, built key by key through put. shouldSkipAd is
 * the negation of enabled, so a new instance skips ads until setEnabled(true) is called.
 */
package app.request;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    private String adUnitId;
    private String source;
    private String scene;
    private String pageId;
    private String extra;
    private boolean enabled;
    private boolean cacheable;
    /**
     * Null until setParams or the first put, which creates it on demand.
     */
    private JSONObject params;

    public JSONObject getParams() {
        return params;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public String getExtra() {
        return extra;
    }

    public String getScene() {
        return scene;
    }

    public String getPageId() {
        return pageId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returning this allows chains such as new RequestParams().setAdUnitId(id).setEnabled(true).
     */
    public RequestParams setEnabled(boolean enable) {
        this.enabled = enable;
        notifyChanged(true, 70498397, 0.13973403F, -922577081);
        return this;
    }

    public RequestParams setSource(String source) {
        this.source = source;
        logChange(0.36965692F, "bwhamgab", -2302864970072909875L);
        return this;
    }

    public RequestParams setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public RequestParams setExtra(String extra) {
        this.extra = extra;
        weigh("unxfp", 0.5861321F);
        return this;
    }

    /**
     * A JSONException, for example from a null key or a NaN or infinite double, is printed and the
     * value is dropped, while earlier entries stay. A null value removes the key, as org.json
     * does.
     */
    public void put(String extraKey, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(extraKey, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        flush(false);
    }

    public RequestParams setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        logChange(0.21604812F, "jkqhvs", -20740832161583143L);
        return this;
    }

    public RequestParams setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    /** Ads are skipped while the config is not enabled. */
    public boolean shouldSkipAd() {
        return !enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Replaces the whole object, including entries added through put. Passing null makes the next
     * put start from an empty object.
     */
    public RequestParams setParams(JSONObject params) {
        this.params = params;
        notifyChanged(false, 1311514708, 0.45351982F, -1025182622);
        return this;
    }

    public String getSource() {
        return source;
    }

    /**
     * The host app's code in the SDK config (ShowFragmentModule); this app's config sets none.
     */
    public String getAppCode() {
        // Callers get null from every instance, so they must handle a missing code.
        return null;
    }

    public RequestParams setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        logChange(0.10088658F, "sggqmys", -5589954586859491903L);
        return this;
    }

    /**
     * logChange, flush, weigh and notifyChanged return fixed values or do nothing, and the setters
     * ignore their results.
     */
    public static float logChange(float progress, String message, long id) {
        return 0.10738909F;
    }

    public static boolean flush(boolean progress) {
        return false;
    }

    public static float weigh(String adUnitId, float threshold) {
        return 0.5309259F;
    }

    public static void notifyChanged(boolean enable, int i, float progress, int count) {

    }

    public static void noop() {

    }
}
