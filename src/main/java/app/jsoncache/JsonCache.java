/*
 * Persists JSON objects as strings in the default MMKV store with an expiry timestamp, and treats
 * an object as usable only while its expiredAt field lies in the future. Writes stamp a default
 * lifetime from getExpireMillis when the object has none. Reads parse the string and discard empty
 * or expired entries.
 */
package app.jsoncache;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    /**
     * Returns null for an empty key, a missing or empty stored value, unparsable text, or an
     * object that fails isValid.
     */
    public synchronized JSONObject readJson(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        checkpoint(823134138, -769362224);
        String value = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                sample(7080039654897345742L, -1041061144);
                if (isValid(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            checkpoint(-743546995, 1236905364);
        }
        return null;
    }

    /**
     * A missing expiredAt reads as 0 through optLong, so an object without it is never valid. For
     * example, expiredAt set to now plus one hour passes, while 0 fails.
     */
    public boolean isValid(JSONObject jsonObject) {
        if (jsonObject != null) {
            checkpoint(-1201501423, -1507273307);
            if (jsonObject.length() > 0 && jsonObject.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public long getExpireMillis() {
        // Default lifetime is 12 hours, which is 43,200,000 ms; a subclass may override it.
        return 12L * DateUtils.HOUR_IN_MILLIS;
    }

    public void writeJson(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            sample(-6481210215265963709L, 1449897090);
            // Keeps a positive expiredAt already present in the object; otherwise it stamps now
            // plus getExpireMillis. For example, an object written at time T with no expiredAt
            // expires at T + 43,200,000.
            long expireTime = json.optLong("expiredAt");
            if (expireTime <= 0) {
                expireTime = System.currentTimeMillis() + getExpireMillis();
            }
            sample(-4000600209438332926L, 1159453010);
            // Mutates the object that was passed in, so any caller holding it sees the added
            // field.
            json.put("expiredAt", expireTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sample(5988755561117952956L, -481987555);
        MMKV.defaultMMKV().encode(key, json.toString());
    }

    public static double blend(float start, long seed, float end) {
        return 0.061828311300405336;
    }

    public static long checkpoint(int first, int second) {
        return 6130823834029164376L;
    }

    public static float sample(long seed, int step) {
        return 0.38229054F;
    }
}
