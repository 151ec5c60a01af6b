/*
 * Replaces MMKV's native methods with in-memory maps under Robolectric. Each id is given a small
 * long handle that keys its own map, and every encode/decode call reads or writes that map through
 * put and get. Instance methods without a handle parameter, such as allKeys and clearAll, read the
 * handle from the real MMKV object. reset clears both maps between tests, so handle numbering
 * starts again at 1.
 */
package shadows.mmkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-side shadow of MMKV's native layer (its .so cannot load on the host JVM): each MMKV
 * instance (by id) keeps its values in memory; the Java API of MMKV runs unchanged on top.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Maps an id to its handle. It is a plain HashMap, so it is only touched inside the
     * synchronized handle and reset methods.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    /**
     * Maps a handle to its store. It is concurrent because store() and the encode/decode methods
     * read it without the lock.
     */
    private static final Map<Long, Map<String, Object>> stores = new ConcurrentHashMap<>();

    @Resetter
    public static synchronized void reset() {
        handles.clear();
        stores.clear();
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", null);
    }

    /**
     * Sets MMKV's rootDir field and returns it. The context, loader and log level are ignored, so
     * no native library is loaded.
     */
    @Implementation
    protected static String initialize(Context context, String rootDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    /**
     * Finds or creates the handle for an id. If "mmkv.default" is asked for first it gets 1, "cfg"
     * then gets 2, and "mmkv.default" again gives 1. A new id also gets an empty store. The method
     * is synchronized so two new ids can never take the same size+1 value.
     */
    private static synchronized long handle(String id) {
        Long h = handles.get(id);
        if (h == null) {
            h = (long) (handles.size() + 1);
            handles.put(id, h);
            stores.put(h, new ConcurrentHashMap<>());
        }
        return h;
    }

    /**
     * An unknown handle, such as one issued before a reset, gets a throwaway empty map. Writes to
     * it are lost, and reads see no keys and a count of 0.
     */
    private static Map<String, Object> store(long handle) {
        Map<String, Object> s = stores.get(handle);
        return s != null ? s : new HashMap<>();
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) {
        return handle(id);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    /** A null value removes the key, as MMKV does. */
    private static boolean put(long handle, String key, Object value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    /** The stored value when it has the given type, else def. */
    private static <T> T get(long handle, String key, Class<T> type, T def) {
        // The stored value is returned only if it has the asked type. A String saved with
        // encodeString and read with decodeBool gives def.
        Object v = store(handle).get(key);
        return type.isInstance(v) ? type.cast(v) : def;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean def) {
        return get(handle, key, Boolean.class, def);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int def) {
        // Reading as Number lets any numeric type convert. A float 2.7 reads as 2, and a long
        // 5000000000 reads as 705032704 because intValue drops the high bits.
        return get(handle, key, Number.class, def).intValue();
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long def) {
        return get(handle, key, Number.class, def).longValue();
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float def) {
        return get(handle, key, Number.class, def).floatValue();
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double def) {
        return get(handle, key, Number.class, def).doubleValue();
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String def) {
        return get(handle, key, String.class, def);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // Arrays are cloned when stored and again when read, so the caller changing its array
        // later never changes the stored value. A null array removes the key through put.
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        // Any other stored type, for example a byte[] under this key, gives null.
        String[] v = get(handle, key, String[].class, null);
        return v == null ? null : v.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] v = get(handle, key, byte[].class, null);
        return v == null ? null : v.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected long count(long handle) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected String[] allKeys() {
        // The handle comes from the real object's nativeHandle field. The keys are copied into a
        // HashSet first, so their order in the array is unspecified.
        long handle = ReflectionHelpers.getField(this.realMMKV, "nativeHandle");
        return new HashSet<>(store(handle).keySet()).toArray(new String[0]);
    }

    @Implementation
    protected void clearAll() {
        long handle = ReflectionHelpers.getField(this.realMMKV, "nativeHandle");
        store(handle).clear();
    }

    /**
     * Robolectric injects here the MMKV instance this shadow belongs to.
     */
    @org.robolectric.annotation.RealObject
    private MMKV realMMKV;
}
