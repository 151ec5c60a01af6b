// Stand-in for the maker's common SDK (vch.qqf.common): resource ids by name.
package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;

public final class QfqResourceUtil {
    private QfqResourceUtil() {
    }

    private static int id(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        return id(context, name, "mipmap");
    }

    public static int getDrawableId(Context context, String name) {
        return id(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return id(context, name, "anim");
    }
}
