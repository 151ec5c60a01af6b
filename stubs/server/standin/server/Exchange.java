// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/**
 * One request as a handler sees it: method, path, query, headers, the raw body, and the
 * parameters of the query, of a form body and of a JSON body merged into one map (the app's
 * encrypted JSON bodies are decrypted first, see {@link #BODY_KEY}).
 */
public final class Exchange {
    /**
     * Key of the body cipher: the app's AesStringCipher stand-in (app.device) encrypts POST bodies
     * with AES/CBC under these bytes (also the IV) and Base64; this side reverses it.
     */
    static final byte[] BODY_KEY = "GoldenFlameStub!".getBytes(StandardCharsets.UTF_8);

    public final String method;
    /** The request path without the leading "/". */
    public final String path;
    public final String query;
    public final byte[] body;
    public final StubServer server;
    private final Map<String, List<String>> headers;
    private final Map<String, String> params = new LinkedHashMap<>();
    private JsonObject json;

    Exchange(StubServer server, HttpExchange ex) throws IOException {
        this.server = server;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        query = ex.getRequestURI().getRawQuery();
        headers = ex.getRequestHeaders();
        body = readAll(ex.getRequestBody());
        parseForm(query);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            return;
        }
        // An encrypted body is Base64 (it may end in "=" padding); a form body has "=" between its pairs
        if (text.matches("[A-Za-z0-9+/]+={0,2}")) {
            String plain = decrypt(text);
            if (plain != null) {
                text = plain.trim();
            }
        }
        if (text.startsWith("{")) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException notJson) {
                json = null;
            }
        } else {
            parseForm(text);
        }
    }

    /** A parameter from the query, form or JSON body, or null. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    /** The JSON body, or null when the body was not JSON. */
    public JsonObject json() {
        return json;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /**
     * Who is calling. The app's own identity fields travel under hidden keys, so the first of the
     * usual explicit ones names the user, else the one device of this server.
     */
    public String user() {
        for (String k : new String[]{"token", "uuid", "deviceId", "device_id", "oaid", "openid", "userId"}) {
            String v = param(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "device";
    }

    public State state() {
        return server.state();
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(BODY_KEY, "AES"), new IvParameterSpec(BODY_KEY));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
