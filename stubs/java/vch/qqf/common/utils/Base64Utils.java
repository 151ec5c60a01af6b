// Stand-in for the maker's common SDK (vch.qqf.common): Base64 on android.util.Base64.
package vch.qqf.common.utils;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
