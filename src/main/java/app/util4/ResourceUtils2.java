/*
 * Looks up resource ids by name in the app's own package and builds notification icons from them.
 * Each lookup ends in getIdentifier, which yields 0 when nothing matches, and the icon helpers
 * fall back step by step from the named icon to a default drawable and then to the app's icon. The
 * styleable helpers read R$styleable through reflection instead.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtils2 {

    /**
     * Returns 0 for a null context, a name that is not found, or any exception, so callers can
     * treat 0 as "not found".
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context == null) {
            return 0;
        }
        try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 通过名字获得IDs资源。
     *
     * @param context 上下文
     * @param name    名字
     * @return id
     */
    public static int getIdResource(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * 通过名字获得Layout资源。
     *
     * @param context 上下文
     * @param name    名
     * @return layout
     */
    public static int getLayoutResource(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    /**
     * 通过名字获得String资源。
     *
     * @param context 上下文
     * @param name    名
     * @return string
     */
    public static int getStringResource(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * 通过名字获得Anim资源。
     *
     * @param context 上下文
     * @param name    名
     * @return anim
     */
    public static int getAnimResource(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    /**
     * 通过名字获得Dimen资源。
     *
     * @param context 上下文
     * @param name    名
     * @return dimen
     */
    public static int getDimenResource(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    /**
     * 通过名字获得Color资源。
     *
     * @param context 上下文
     * @param name    名
     * @return color
     */
    public static int getColorResource(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * 通过名字获得Drawable资源。
     *
     * @param context 上下文
     * @param name    名
     * @return 找不到时返回0
     */
    public static int getDrawableResource(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    /**
     * 通过名字获得Mipmap资源。
     *
     * @param context 上下文
     * @param name    名
     * @return mipmap
     */
    public static int getMipmapResource(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * 通过名字获得Style资源。
     *
     * @param context 上下文
     * @param name    名字
     * @return style
     */
    public static int getStyleResource(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    /**
     * 通过名字获得raw资源
     *
     * @param context 上下文
     * @param name    名字
     * @return raw
     */
    public static int getRawResource(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * 获取小图标
     */
    public static int getSmallIconResource(Context context, String iconName) {
        // Fallback order: the named drawable, then a mipmap with that name, then the default
        // small-icon drawable, then the app's own icon. An exception keeps whatever id was found
        // before it.
        int iconResId = 0;
        try {
            // 优先使用该名字对应的 drawable 或 mipmap 图标
            if (!TextUtils.isEmpty(iconName)) {
                iconResId = getDrawableResource(context, iconName);
                if (iconResId == 0) {
                    iconResId = getMipmapResource(context, iconName);
                }
            }

            // 找不到时使用默认的通知小图标
            if (iconResId == 0) {
                // Reached with an empty name too, which skips the named lookups.
                iconResId = getDrawableResource(context, "umeng_push_notification_default_small_icon");
            }

            // 如果还是没有则使用应用的图标为默认提示图标
            if (iconResId == 0) {
                // 获取应用信息
                ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                // 获取应用的图标
                iconResId = applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 0 only if every step failed or an exception came before any step found an id.
        return iconResId;
    }

    /**
     * 获取大图标
     *
     * @param context 上下文
     * @param picUrl  图标资源名
     */
    public static Bitmap getLargeIcon(Context context, String picUrl) {
        return decodeIconBitmap(context, false, null, null, picUrl);
    }

    /**
     * 从缓存文件或资源中加载图标
     *
     * @param context 上下文
     */
    public static Bitmap decodeIconBitmap(Context context, boolean isHttpUrl, String cachePath, String downloadLink, String picUrl) {
        // Returns null if nothing can be decoded or an exception is thrown.
        Bitmap bitmap = null;
        try {
            int iconResId = 0;
            // 尝试如果缓存了的话从缓存的文件中读取数据
            if (isHttpUrl) {
                // The cache file name is cachePath followed directly by the link's hashCode, so
                // "/cache/" and a hash of -123 give "/cache/-123". No separator is added. A null
                // downloadLink here throws, and the catch then skips the resource fallback.
                bitmap = BitmapFactory.decodeFile(cachePath + downloadLink.hashCode());
            }

            // 假如 icon 为内置图标, 直接使用该内置图标
            if (bitmap == null) {
                // Reached when caching is off or the cached file could not be decoded; the same
                // fallback order as the small icon is used, with the large default drawable.
                if (!TextUtils.isEmpty(picUrl)) {
                    iconResId = getDrawableResource(context, picUrl);
                    if (iconResId == 0) {
                        iconResId = getMipmapResource(context, picUrl);
                    }
                }

                // 假如内置没有该图标使用默认图标
                if (iconResId == 0) {
                    iconResId = getDrawableResource(context, "umeng_push_notification_default_large_icon");
                }

                // 如果还是没有则使用应用的图标为默认提示图标
                if (iconResId == 0) {
                    // 获取应用信息
                    ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                    // 获取应用的图标
                    iconResId = applicationInfo.icon;
                }

                // 根据资源图标读数据
                if (iconResId != 0) {
                    // decodeResource can still return null, for example for a drawable that is not
                    // a bitmap image.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 通过名字获取xml中styleable类型的资源
     * @param resName   可以通过R.styleable.[resName]拿到
     */
    public static final int[] getStyleableArray(Context context, String resName) {
        // Works only if the R class is in a package named exactly like the app's package name;
        // otherwise the class lookup fails and null is returned.
        if (context == null) {
            return null;
        }
        try {
            String styleableClassName = context.getPackageName() + ".R$styleable";
            Class styleable = Class.forName(styleableClassName);
            Field field = styleable.getDeclaredField(resName);
            // Styleable arrays are static fields, so the field is read with a null instance.
            return (int[]) field.get(null);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 通过名字获取xml中styleable类型的资源
     * @param resName 可以通过R.styleable.[resName]拿到
     */
    public static final int getStyleableValue(Context context, String resName) {
        // For names of single attribute indexes in R.styleable; any failure, including a field
        // that is not an int, gives 0.
        try {
            if (context == null) {
                return 0;
            }
            String styleableClassName = context.getPackageName() + ".R$styleable";
            Class styleable = Class.forName(styleableClassName);
            Field field = styleable.getDeclaredField(resName);
            return (int) field.get(null);
        } catch (Throwable ignored) {
            return 0;
        }
    }
}
