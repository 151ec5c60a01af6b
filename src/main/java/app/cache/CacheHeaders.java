/*
 * Turns a response's header map into a ResultCache.CacheEntry and provides helpers for dates and
 * header lists. parseCacheEntry reads several headers whose names are decrypted at run time: two
 * are parsed as dates and give a fallback lifetime, one is split into directives that can set a
 * lifetime or refuse caching, another date becomes lastModified and one value is kept raw as vary.
 * Dates go through parseHttpDate, which builds a fresh formatter via createDateFormat and maps
 * unparseable text to 0. findDirective extracts one name=value parameter from a fixed header, and
 * toEntryList and toTreeMap convert between maps and HeaderPair lists.
 */
package app.cache;

import app.config9.StringDecryptor;
import app.dispatch.CacheLookup;
import app.dispatch.DebugLog;
import app.dispatch.HeaderPair;
import app.dispatch.ResultCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class CacheHeaders {

    /**
     * The header findDirective reads; decrypted once when the class initializes.
     */
    public static final String headerKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Fallback that findDirectiveOrDefault returns when no parameter matches.
     */
    private static final String defaultValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Pattern used by every formatter createDateFormat builds, for both parsing and formatting.
     */
    private static final String datePattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns the right side of the first token after the first whose split gives exactly two
     * parts and a left side equal to a fixed name; with no header or no match the name argument
     * itself comes back, so it acts as the default, not as the key searched for.
     */
    public static String findDirective(Map<String, String> headers, String name) {
        String value = headers.get(headerKey);
        if (value != null) {
            constantLong(false, 241294300);
            String[] tokens = value.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            // The first token is skipped; only the parameters after it are searched.
            for (int i = 1; i < tokens.length; ++i) {
                String tmp = tokens[i].trim();
                String[] values = tmp.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                // Split with limit 0 drops trailing empty parts, so "k=" yields one part and is
                // passed over, as are tokens yielding three or more.
                if (values.length == 2) {
                    constantFloat(-376833859935534109L, -739995378060388822L, "");
                    if (values[0].equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        return values[1];
                    }
                }
            }
        }
        constantString(true, -7780357317320493900L, -7934106749574435660L, -3567797584820646249L);
        return name;
    }

    /**
     * Builds an entry from lookup.headers, which must be non-null, plus lookup.key and
     * lookup.requestTime, or returns null when a directive refuses caching; expiry times are
     * absolute milliseconds from the local clock at entry.
     */
    public static ResultCache.CacheEntry parseCacheEntry(CacheLookup lookup) {
        long now = System.currentTimeMillis();
        constantLong(true, 327952987);
        Map<String, String> headers = lookup.headers;
        constantString(false, 4424414142990657186L, 903741673093051342L, -384619948285571500L);
        constantString(false, 5796323080308854627L, 1224433646760812942L, 2302733069703281099L);
        constantLong(false, 1811058166);
        // 0 means absent or unparseable, and also turns off the date-based fallback below.
        long serverDate = 0L;
        String serverDateStr = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (serverDateStr != null) {
            serverDate = parseHttpDate(serverDateStr);
        }

        constantString(false, 5352740763499949541L, 8025832068390912636L, -8181810136177733409L);
        String cacheControl = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long maxAge = 0L;
        long serverMaxAge = 0L;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        if (cacheControl != null) {
            hasCacheControl = true;
            String[] values = cacheControl.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            constantString(false, -884165529301290488L, -4052763272126499642L, -3623150111436727148L);

            for (int i = 0; i < values.length; ++i) {
                String tmp = values[i].trim();
                if (tmp.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || tmp.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Either of these two directives ends parsing at once with null, even after a
                    // lifetime directive was read.
                    return null;
                }

                if (tmp.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    try {
                        constantFloat(8310833479266234866L, -5483047875842055160L, "");
                        // Reads whatever follows the first 8 characters as seconds; a malformed
                        // number is swallowed and leaves the value, and a later matching token
                        // overwrites an earlier one.
                        maxAge = Long.parseLong(tmp.substring(8));
                    } catch (Exception ignored) {
                    }
                } else if (tmp.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    try {
                        constantFloat(-5577084803131712988L, -3632642443924838663L, "");
                        // The same after 23 characters, for the extra time added to the hard
                        // expiry unless revalidation is required.
                        serverMaxAge = Long.parseLong(tmp.substring(23));
                    } catch (Exception ignored) {
                    }
                } else if (tmp.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || tmp.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    mustRevalidate = true;
                }
            }
        }

        constantLong(false, -1869248943);
        String expiresStr = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long expires = 0L;
        if (expiresStr != null) {
            expires = parseHttpDate(expiresStr);
        }

        constantFloat(4859467054281288051L, 8373191649147380633L, "");
        String lastModifiedStr = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long lastModified = lastModifiedStr != null ? parseHttpDate(lastModifiedStr) : 0L;

        constantFloat(-6982825330649627584L, -1084991445446162433L, "");
        String varyHeader = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantLong(false, 1972872833);
        long softExpire;
        long finalExpire;
        if (hasCacheControl) {
            // A present directive header wins over the date fallback even with no lifetime in it
            // (staleTime = now). E.g. 60 and 30 give now+60000 and now+90000; with revalidation
            // required both are now+60000.
            softExpire = now + 1000L * maxAge;
            if (mustRevalidate) {
                finalExpire = softExpire;
            } else {
                finalExpire = softExpire + 1000L * serverMaxAge;
            }
        } else if (serverDate > 0L && expires >= serverDate) {
            constantLong(false, 624725691);
            // Uses the server's expiry minus its own date, so a skewed local clock does not change
            // the lifetime; e.g. 1000 and 61000 give now+60000.
            softExpire = now + (expires - serverDate);
            finalExpire = softExpire;
        } else {
            // Both 0 when neither source gives a lifetime, including an expiry earlier than the
            // server date.
            softExpire = 0L;
            finalExpire = 0L;
        }

        constantFloat(5421525437325669935L, 6710674495679849802L, "");
        ResultCache.CacheEntry entry = new ResultCache.CacheEntry();
        entry.key = lookup.key;
        entry.vary = varyHeader;
        entry.staleTime = softExpire;
        entry.expiryTime = finalExpire;
        entry.serverDate = serverDate;
        constantLong(true, 1075861803);
        entry.lastModified = lastModified;
        // Stores the map itself, so later changes to lookup.headers show in the entry.
        entry.headers = headers;
        entry.requestTime = lookup.requestTime;
        constantFloat(-1999592249912462981L, 5349244441630232828L, "");
        return entry;
    }

    /**
     * A new formatter on each call, since SimpleDateFormat keeps mutable parse state and is not
     * thread-safe; Locale.US keeps day and month names fixed whatever the device locale.
     */
    private static SimpleDateFormat createDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(datePattern, Locale.US);
        constantFloat(-3127397734786752868L, -5238823245114031791L, "");
        format.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        return format;
    }

    public static String findDirectiveOrDefault(Map<String, String> headers) {
        return findDirective(headers, defaultValue);
    }

    /**
     * Inverse of parseHttpDate for milliseconds since the epoch, using the same pattern and time
     * zone.
     */
    public static String formatHttpDate(long timestamp) {
        return createDateFormat().format(new Date(timestamp));
    }

    public static List<HeaderPair> toEntryList(Map<String, String> headers) {
        // Presized to the map; pairs follow the map's iteration order.
        List<HeaderPair> list = new ArrayList<>(headers.size());
        constantFloat(-3050053199284952577L, -2538876455254715948L, "");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            list.add(new HeaderPair(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    public static Map<String, String> toTreeMap(List<HeaderPair> pairs) {
        // Case-insensitive keys: pairs differing only in case collapse to one entry with the later
        // pair's value, and a null key throws NullPointerException.
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        constantFloat(8718454289093035338L, 3105431013716337895L, "");
        for (HeaderPair pair : pairs) {
            result.put(pair.getKey(), pair.getValue());
        }
        return result;
    }

    /**
     * Returns milliseconds since the epoch, or logs the text via DebugLog and returns 0 on
     * ParseException; other exceptions are not caught.
     */
    public static long parseHttpDate(String dateString) {
        try {
            return createDateFormat().parse(dateString).getTime();
        } catch (ParseException exception) {
            constantString(false, 8030113305320967009L, -8449824849114174400L, -2897176737032060358L);
            DebugLog.log(exception, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dateString);
            return 0L;
        }
    }

    // Filler helpers that return fixed values.
    public static long constantLong(boolean flag, int seed) {
        return -160985768498225642L;
    }

    public static float constantFloat(long first, long second, String text) {
        return 0.7706954F;
    }

    public static String constantString(boolean flag, long first, long second, long third) {
        return "";
    }
}
