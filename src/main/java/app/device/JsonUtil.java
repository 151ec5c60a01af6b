package app.device;

import java.lang.reflect.Type;

import app.io.JsonUtils;

/**
 * Gson helpers of the ad SDK: blank check, object to JSON and back (through app.io.JsonUtils;
 * here malformed JSON gives null instead of an exception).
 */
public final class JsonUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String toJson(Object o) {
        return JsonUtils.toJson(o);
    }

    /** Null when the text is not JSON of that class. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return JsonUtils.fromJsonClass(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Object fromJsonType(String json, Type type) {
        try {
            return JsonUtils.fromJsonType(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
