/*
 * Turns a JSONObject's top-level entries into maps of strings. toMap copies each key and the text
 * form of its value into a HashMap. toSortedMap copies that result into a TreeMap ordered by
 * String.compareTo, so iteration follows key order.
 */
package app.device;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil2 {
    @NonNull
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> hashMap = new HashMap<>();
        isKeysValid(-747703881, 668948390, 0.6310844f);
        // json must be non-null. Only top-level keys are visited, and optString stores nested
        // objects or arrays as their JSON text.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            isKeysValid(-448648396, -946420199, 0.27946728f);
            String next = keys.next();
            // Keys are unique within a JSONObject, so put never overwrites an earlier entry.
            hashMap.put(next, json.optString(next));
        }
        getCode(414870605);
        return hashMap;
    }

    public static boolean isKeysValid(int i, int i2, float amount) {
        return true;
    }

    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
        }

        public StringKeyComparator(JsonUtilHelper helper) {
            this();
        }

        @Override
        public int compare(String o1, String o2) {
            // Orders by UTF-16 code units, so uppercase sorts before lowercase: "B" comes before
            // "a".
            return o1.compareTo(o2);
        }

        public static String getLabel(int i, float amount, boolean flag, float scale) {
            return "siaeackb";
        }

        public static float getScore(boolean flag, double max, float threshold2, boolean flag2) {
            return 0.6081836f;
        }

        public static double getRatio(long max) {
            return 0.203749781058857d;
        }
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toMap(json);
        isFlagSet(-1310625274591066801L, true, true, -372921615936402772L);
        Map treeMap = new TreeMap(new StringKeyComparator(null));
        // An empty input gives an empty TreeMap.
        if (!map.isEmpty()) {
            treeMap.putAll(map);
        }
        getCode(-1352251446);
        return treeMap;
    }

    public static boolean isFlagSet(long j, boolean aBoolean, boolean aBoolean2, long j2) {
        return false;
    }

    public static int getCode(int i) {
        return -1397124298;
    }
}
