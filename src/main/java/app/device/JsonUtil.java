package app.device;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/**
 * Gson helpers of the ad SDK: blank check, object to JSON and back.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** Null when the text is not JSON of that class. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Object fromJsonType(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
