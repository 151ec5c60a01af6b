/*
 * Holds one update offer (version, content text, apk value and two integer fields) as a
 * Serializable bean that UpdateResponse fills through the setters and callers read back through
 * the getters.
 */
package app.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    /**
     * Both integer fields are filled with optInt in UpdateResponse, so they read 0 when the reply
     * lacks their keys.
     */
    private int ignore;
    private int must;
    private String version;//版本号
    private String content;//内容
    /**
     * Stays null until setApk is called. UpdateResponse discards the whole object when this is
     * null or empty.
     */
    private String apk;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        markDirty(false);
    }

    public void setContent(String content) {
        this.content = content;
        markDirty(true);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        markDirty(true);
    }

    public void setMust(int must) {
        this.must = must;
        record(0.28767663f);
    }

    public void setVersion(String version) {
        this.version = version;
        record(0.47845107f);
    }

    public static void consumeArgs(boolean dryRun, long timestamp, float ratio, double secondary) {}

    public static void record(float seed) {}

    public static float markDirty(boolean pass) {
        return 0.6361964f;
    }

    public static int hashKey(String encoded, String rawKey, boolean enabled) {
        return 949028541;
    }
}
