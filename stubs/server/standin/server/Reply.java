// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server;

import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What a handler answers: an HTTP status, a content type and the body bytes. */
public final class Reply {
    static final Gson GSON = new Gson();

    public final int status;
    public final String type;
    public final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply json(JsonElement json) {
        return json(200, json);
    }

    /**
     * The maker's envelope that HttpRequest.ResponseListener reads: status 0 and the data under
     * "model" (the keys a caller sets with setStatusKey/setModelKey are given by the handler).
     */
    public static Reply model(JsonElement model) {
        return envelope("status", 0, "ok", "model", model);
    }

    /** A refused call in the same envelope: a non-zero status and its message. */
    public static Reply fail(int code, String msg) {
        return envelope("status", code, msg, "model", null);
    }

    public static Reply envelope(String statusKey, int code, String msg, String modelKey, JsonElement model) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, code);
        o.addProperty("msg", msg);
        if (model != null) {
            o.add(modelKey, model);
        }
        return json(o);
    }

    public static Reply text(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static JsonElement tree(Object bean) {
        return GSON.toJsonTree(bean);
    }
}
