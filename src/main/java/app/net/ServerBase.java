package app.net;

import java.util.Locale;

/**
 * Where the app's server calls go. The maker's hosts (and the recognition, signing and convert
 * services) can't be had here, so every URL the network layer sends is pointed at the server
 * stand-in (stubs/server): the base in the system property app.server.base (set by the tests
 * that start it), else http://127.0.0.1:8765/, the port of the README start command. The path
 * and query are kept; a URL built on an empty (hidden) base is taken relative to this base.
 */
public final class ServerBase {
    public static final String PROPERTY = "app.server.base";
    public static final String DEFAULT = "http://127.0.0.1:8765/";

    private ServerBase() {
    }

    public static String base() {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            base = DEFAULT;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /** The URL with its scheme and host replaced by the base; other schemes are left as they are. */
    public static String resolve(String url) {
        if (url == null) {
            return null;
        }
        String base = base();
        if (url.startsWith(base)) {
            return url;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("//")) {
            int host = url.indexOf("//") + 2;
            int end = host;
            while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
                end++;
            }
            String rest = url.substring(end);
            return base + (rest.startsWith("/") ? rest.substring(1) : rest);
        }
        if (lower.matches("^[a-z][a-z0-9+.-]*:.*")) {
            return url;
        }
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }
}
