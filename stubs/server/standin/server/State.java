// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The server's changing state: one JSON object per user (coins, check-ins, VIP, records, ...)
 * and a list of the reports it took, kept in one file that is written after every change.
 */
public final class State {
    private final File file;
    private final JsonObject root;

    State(File file) throws IOException {
        this.file = file;
        if (file.isFile()) {
            root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } else {
            root = new JsonObject();
        }
    }

    /** The state object of one user, created empty on first use. */
    public synchronized JsonObject user(String id) {
        JsonObject users = section(root, "users");
        return section(users, id);
    }

    /** A named object at the top of the state (for data not tied to one user). */
    public synchronized JsonObject global(String name) {
        return section(root, name);
    }

    /** A named list at the top of the state (reports, records). */
    public synchronized JsonArray list(String name) {
        JsonElement v = root.get(name);
        if (v == null || !v.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return v.getAsJsonArray();
    }

    public synchronized JsonElement get(JsonObject o, String key, JsonElement fallback) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? fallback : v;
    }

    /** Writes the state file; handlers call it after they change something. */
    public synchronized void save() {
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(file.toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(root).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject section(JsonObject parent, String name) {
        JsonElement v = parent.get(name);
        if (v == null || !v.isJsonObject()) {
            JsonObject o = new JsonObject();
            parent.add(name, o);
            return o;
        }
        return v.getAsJsonObject();
    }
}
