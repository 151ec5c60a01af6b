/*
 * Sends one blocking form-encoded request built from a RequestBuilder and keeps the answer's body
 * for the calling thread. The builder collects url, token, type and method, and execute reads them
 * once. execute clears the previous body, posts "token" and "type" to the resolved URL, then reads
 * the whole reply as UTF-8. getResponse must run on the same thread, after execute returns.
 */
package app.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.net.ServerBase;

/**
 * Synchronous form request of the device-token check (RiskAdManager): execute sends the
 * builder's token and type, getResponse gives the body of the last answer on this thread.
 */
public final class Request {
    public static final String DEFAULT_METHOD = "POST";

    /**
     * Thread-local, so two threads calling execute at once each read only their own body; it is
     * null until a call has read a full reply.
     */
    private static final ThreadLocal<String> RESPONSE = new ThreadLocal<>();

    private Request() {
    }

    public static void execute(Context context, RequestBuilder builder) throws Exception {
        // Cleared first, so a call that throws leaves getResponse returning null and never the
        // previous call's body.
        RESPONSE.remove();
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerBase.resolve(builder.url)).openConnection();
        // A builder without method falls back to POST.
        conn.setRequestMethod(builder.method == null ? DEFAULT_METHOD : builder.method);
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Null token or type is sent as an empty value, e.g. token "a b" and type null give
        // "token=a+b&type=".
        String form = "token=" + URLEncoder.encode(builder.token == null ? "" : builder.token, "UTF-8")
                + "&type=" + URLEncoder.encode(builder.type == null ? "" : builder.type, "UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here for error statuses (400 and up), so no body is stored and
        // the exception reaches the caller.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 4096
            // bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            RESPONSE.set(body.toString("UTF-8"));
        } finally {
            // Runs even when reading fails, so the connection is always dropped.
            conn.disconnect();
        }
    }

    public static String getResponse() {
        return RESPONSE.get();
    }

    public static class RequestBuilder {
        private String url;
        private String token;
        private String type;
        private String method;

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder token(String token) {
            this.token = token;
            return this;
        }

        public RequestBuilder type(String type) {
            this.type = type;
            return this;
        }

        public RequestBuilder method(String method) {
            this.method = method;
            return this;
        }
    }
}
