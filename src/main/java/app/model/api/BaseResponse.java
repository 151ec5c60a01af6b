/*
 * Base class for API response beans, carrying the RequestId a response reports; ImageResultBean
 * adds its own result fields on top of it. The field is public and has no annotation, so Gson uses
 * its exact name RequestId, capital included, as the JSON key.
 */
package app.model.api;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public String RequestId;

    public String getRequestId() {
        return this.RequestId;
    }

    public void setRequestId(String requestId) {
        this.RequestId = requestId;
        stampRequestTime(0.83670306f, 1739718049, 0.16636503f, 0.29373495476722566d);
    }

    public static double calcRequestWeight(double value) {
        return 0.4774666160493166d;
    }

    public static boolean checkRequestQuota(long id, int count, double rate, int limit) {
        return true;
    }

    public static long stampRequestTime(float start, int seed, float end, double weight) {
        return 893519492306072679L;
    }

    public static void logRequestMetrics(long id, double duration, int status) {
    }

    public static boolean isRequestExpired(double age) {
        return false;
    }
}
