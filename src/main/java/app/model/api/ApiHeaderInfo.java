/*
 * Holds the set of request header values for an API call as a serializable bean. Gson maps each
 * field to and from the header-style key in its SerializedName annotation, so JSON keys such as
 * Authorization or Content-Type fill the matching fields. Values are set either all at once
 * through the seven-argument constructor, or one at a time through the setters after the
 * no-argument constructor. They are read back through the getters; every field is a plain string
 * with no checks, so any of them may be null.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiHeaderInfo implements Serializable {
    /**
     * The annotation values are the exact JSON keys Gson reads and writes, so renaming the Java
     * field leaves the wire name unchanged, but editing these strings changes it.
     */
    @SerializedName(value = "Authorization")
    private String authorization;
    @SerializedName(value = "Host")
    private String host;
    @SerializedName(value = "Content-Type")
    private String contentType;
    @SerializedName(value = "X-TC-Timestamp")
    private String timestamp;
    @SerializedName(value = "X-TC-Version")
    private String version;
    @SerializedName(value = "X-TC-Action")
    private String action;
    @SerializedName(value = "X-TC-Region")
    private String region;

    public static boolean isHeaderLocked() {
        return false;
    }

    public static void logHeaderChange(long code) {
    }

    public String getAction() {
        return this.action;
    }

    public String getAuthorization() {
        return this.authorization;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getHost() {
        return this.host;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAction(String action) {
        this.action = action;
        logHeaderChange(1827189186118216592L);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        isHeaderLocked();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        isHeaderLocked();
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
        logHeaderChange(3268718510789595541L);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        logHeaderChange(-450573222121216411L);
    }

    public void setVersion(String version) {
        this.version = version;
        isHeaderLocked();
    }

    @Override
    public String toString() {
        // Builds a debug string holding every field, including the authorization value; fields
        // that are null print as the text null.
        return "BaiduHeaderInfoBean{authorization='" + this.authorization + "', host='" + this.host + "', contentType='" + this.contentType + "', timestamp='" + this.timestamp + "', version='" + this.version + "', action='" + this.action + "', region='" + this.region + "'}";
    }

    /**
     * All seven arguments are Strings taken by position, so callers must pass them as
     * authorization, host, content type, timestamp, version, action, region; swapping two still
     * compiles.
     */
    public ApiHeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        isHeaderLocked();
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        isHeaderLocked();
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public ApiHeaderInfo() {
        isHeaderLocked();
    }
}
