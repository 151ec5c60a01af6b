/*
 * Copies a JSONObject's top-level entries into string maps, either in hash order or sorted by key.
 * Every value passes through optString, so numbers, booleans and nested objects all come out as
 * text.
 */
package app.util4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class AdRequest2 {

    public static Map<String, String> toMap(JSONObject obj) {
        Map<String, String> map = new HashMap<>();

        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = obj.optString(key);
            map.put(key, value);
        }
        return map;
    }

    public static Map<String, String> toSortedMap(JSONObject obj) {
        Map<String, String> map = toMap(obj);
        if (map == null || map.isEmpty()) {
            // An object with no keys gives null here, not an empty map.
            return null;
        }
        Map<String, String> treeMap = new TreeMap<>(new StringComparator());
        treeMap.putAll(map);
        return treeMap;
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units and is case-sensitive, so
     * "B" sorts before "a".
     */
    public static class StringComparator implements Comparator<String> {

        private StringComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
