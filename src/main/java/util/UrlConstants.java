package util;

import app.config9.StringDecryptor;

/** The web page's start addresses (hidden strings): the default one and the one the app config switches to. */
public final class UrlConstants {
    public static final String DEFAULT_URL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ALT_URL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private UrlConstants() {
    }
}
