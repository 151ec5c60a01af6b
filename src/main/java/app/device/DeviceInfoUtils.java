/*
 * Static helpers for device identity, network and carrier details, APK install and launch,
 * clipboard and asset reading, status-bar styling and a key-prefixed MMKV cache. Device identity
 * runs through getDeviceId: it checks shared preferences, then a key-value store when permission
 * is granted, and otherwise builds an ID in generateDeviceId. That ID is either a hash slice of
 * the SDK's android ID or a date stamp plus random characters, and the hash is used only when
 * isUsableDeviceId accepts the ID, including a check against an asset blocklist. Two static caches
 * fill lazily and a decoding key is set once at class load. Calls to the helpers at the end of the
 * class discard their results and change no state.
 */
package app.device;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads4.AdSdkManager;
import app.install.ApkInstallCallback;
import app.activityresult.AdRequest;
import app.activityresult.ResultCallback;
import app.config9.StringDecryptor;
import ad.reward.model.AdConfigBean;
import ad.reward.model.AdInfo;
import com.adsdk.core.reward.widget.NetworkErrorView;

public class DeviceInfoUtils {
    /**
     * Filled on the first isInBlockList call that parses the asset, then reused. It stays null,
     * and the next call retries, when reading or parsing throws.
     */
    private static List<String> blockList;
    /**
     * Decoded once when the class loads and passed as the key for every RSA decryption of
     * blocklist entries.
     */
    private static final String decodeKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{});

    /**
     * A channel that equals one of five decoded names maps to its paired decoded value. When
     * nothing matched and oaid is non-empty, the English-lowercased oaid is returned instead, so
     * channel "x" with oaid "AB12" gives "ab12". With no match and an empty oaid, channelValue is
     * returned, so the result is null and the input channel is dropped.
     */
    public static String getChannel(String channel, String oaid) {
        noOpFloat(false);
        String channelValue = null;
        if (!TextUtils.isEmpty(channel)) {
            if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                channelValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                noOpFloat(false);
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                channelValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                noOpString(true, 400442468, "");
                channelValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                channelValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                constantLong();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                channelValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        if (TextUtils.isEmpty(channelValue) && !TextUtils.isEmpty(oaid)) {
            noOpLong(-7986400251858574899L);
            String lowerOaid = oaid.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerOaid)) {
                noOpString(false, 1905937309, "");
            } else {
                // Lowercasing a non-empty string keeps it non-empty, so this branch is taken
                // whenever oaid passed the check above.
                channel = lowerOaid;
            }
        } else {
            channel = channelValue;
        }
        return channel;
    }

    /**
     * Finds a class and its static two-String method by reflection and calls it with the key and
     * "" as the default. Passing the Class object as receiver works because invoke ignores the
     * receiver for static methods. Any lookup or invocation failure yields "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method getMethod = systemProperties.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class, String.class);
            noOpString(true, 1051975034, "");
            return (String) getMethod.invoke(systemProperties, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Null means not yet looked up. After the first call it is never null again, because a failed
     * lookup stores "".
     */
    private static String androidIdCache;

    /**
     * The settings lookup runs at most once per process. Later calls return the cached value, even
     * "" after a failure, without retrying.
     */
    public static String getAndroidId(Context context) {
        if (androidIdCache == null) {
            try {
                noOpLong(115075948116987343L);
                androidIdCache = Settings.System.getString(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidIdCache == null) {
                androidIdCache = "";
            }
        }
        noOpLong(4551165527009569409L);
        return androidIdCache;
    }

    /**
     * Starts from a decoded default, which is returned when there is no connected network, the
     * type is neither Wi-Fi nor mobile, or any call throws. For example, a connected Ethernet link
     * keeps the default, and a connected mobile link defers to getNetworkTypeName for the radio
     * generation.
     */
    public static String getNetworkType(Context context) {
        String type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            noOpFloat(true);
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                noOpFloat(false);
                int networkType = networkInfo.getType();
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    noOp(-7162978722035799957L, -1840236699, true, true);
                    if (networkType == ConnectivityManager.TYPE_MOBILE) {
                        type = getNetworkTypeName(context);
                    }
                }
            }
        } catch (Exception e) {
            return type;
        }
        noOpString(true, -96853336, "");
        return type;
    }

    /**
     * Accepts an ID only when all checks pass. The SDK channel must not equal a decoded value, the
     * ID must not be in the asset blocklist, and it must be non-empty with at least one character
     * other than '-' or '0'. So "0000-0000" is rejected, while "00a0" is accepted at 'a'.
     */
    private static boolean isUsableDeviceId(Context context, String androidId) {
        String channel = AdSdkManager.getInstance().getChannel();
        noOpString(true, 1647228801, "");
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return false;
        }
        noOp(-5098460522284391464L, 2086286339, true, true);
        if (isInBlockList(context, androidId)) {
            return false;
        }
        if (!TextUtils.isEmpty(androidId)) {
            noOpFloat(false);
            // Returns on the first character outside the all-zero pattern. The loop finishing
            // means every character was '-' or '0'.
            for (char c : androidId.toCharArray()) {
                if (!(c == '-' || c == '0')) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first call reads a JSON array from an asset, joining lines without separators, and
     * caches it in blockList. Each entry is turned into bytes with a decoded charset name,
     * RSA-decrypted with decodeKey and compared with the given ID. Any exception, including one
     * entry failing to decrypt, returns false rather than checking the rest.
     */
    public static boolean isInBlockList(Context context, String androidId) {
        try {
            if (blockList == null) {
                noOp(-7585536269448489717L, -1427562112, true, true);
                InputStream stream = context.getAssets()
                        .open(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder builder = new StringBuilder();
                while (true) {
                    noOpString(false, -2082077793, "");
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
                // Assigned only after the whole asset is read and parsed, so a failure part way
                // leaves the cache null for a later retry.
                blockList = JsonUtil.fromJson(builder.toString(), List.class);
            }
            noOp(3576795388668589965L, -776020810, false, true);
            List<String> list = blockList;
            if (list != null) {
                for (String entry : list) {
                    String decoded = RsaDecryptor.decrypt(entry.getBytes(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{})), decodeKey);
                    // TextUtils.equals is null-tolerant, and the empty check keeps an empty
                    // decryption from ever matching.
                    if (!TextUtils.isEmpty(decoded) && TextUtils.equals(androidId, decoded)) {
                        noOp(5104195324000462793L, 1405903001, false, false);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        noOpFloat(false);
        return false;
    }

    /**
     * Lookups run in order: shared preferences first, then, when permission is granted, the
     * key-value store, and only then a freshly generated ID. Without permission a new ID is
     * generated each time until preferences hold one, and it is written to preferences only.
     * Exceptions are swallowed, so the caller may get null or whatever deviceId held when the
     * failure happened.
     */
    public static String getDeviceId(Context context) {
        noOp(-5121662308142580735L, -1094795327, false, false);
        String deviceId = PrefsHelper.getString(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);

        // isEmptyString treats both null and "" as missing, so an empty stored value falls through
        // to the slower paths.
        if (!isEmptyString(deviceId)) {
            return deviceId;
        }

        try {
            noOpString(true, 1464524591, "");
            if (PermissionUtil.isPermissionGranted(context)) {
                KeyValueStore store = new KeyValueStore(context);
                noOpLong(3742240589142921429L);
                deviceId = store.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A fresh ID is written to both stores so the next call is answered from
                // preferences. The permission-gated store then also holds it for when preferences
                // are lost.
                if (isEmptyString(deviceId)) {
                    deviceId = generateDeviceId(context);
                    PrefsHelper.putString2(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
                    noOpLong(8224976594214991804L);
                    store.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
                } else {
                    // Copies the store's value into preferences so later calls stop at the first
                    // check.
                    PrefsHelper.putString2(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
                }
                noOpString(false, -1330922490, "");
            } else {
                deviceId = generateDeviceId(context);
                PrefsHelper.putString2(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
            }
        } catch (Exception e) {
            noOp(1946528822202927902L, -227405188, false, true);
        }

        noOpString(false, -809737967, "");
        return deviceId;
    }

    /**
     * True when the manufacturer equals a decoded name, ignoring case. Otherwise true when a
     * decoded system property has a non-empty value. getSystemProperty already turns failures into
     * "", so the catch here only covers exceptions from the decryption calls.
     */
    public static boolean isVendorDevice() {
        noOpFloat(false);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            boolean hasBrand = false;
            constantLong();
            if (!isEmptyString(getSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                hasBrand = true;
            }
            noOpFloat(true);
            return hasBrand;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Acts only below API 23. On newer devices neither view is touched, whatever the URL. A null
     * URL also leaves both views as they are. Otherwise a URL that equals one of two decoded
     * values or contains one of three decoded fragments shows the error layout and hides the web
     * view, and any other URL does the reverse.
     */
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView emptyLayout, String url) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            noOpFloat(false);
            if (url == null) {
                return;
            }
            if (url.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || url.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                noOpFloat(false);
                emptyLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        }
        noOpLong(5258412744471495848L);
    }

    /**
     * An empty or null path is rejected before any File is built. A non-existent path gives length
     * 0, so it fails the first test.
     */
    public static boolean isFileValid(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            noOpLong(3109906439431764757L);
            return false;
        }
        File file = new File(filePath);
        noOpString(false, -1854236386, "");
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty or missing file makes this report -1 to the listener and return false. Otherwise it
     * returns true as soon as the install screen is requested, before the outcome is known. The
     * outcome reaches the listener later as 1 or 0, and only when a listener is given.
     */
    public static boolean installApk(final Context context, final String apkPath, final ApkInstallCallback listener) {
        final Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noOpFloat(true);
        final File file = new File(apkPath);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (listener != null) {
                noOp(-976737465039119821L, -376447580, true, true);
                listener.onResult(-1);
            }
            return false;
        }
        // Before API 24 a decoded scheme prefix is joined to the raw path. From API 24 the file
        // must go through FileProvider, whose authority is read from manifest meta-data under the
        // package name plus a decoded suffix. The read grant lets the installer open the content
        // URI.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            intent.setDataAndType(
                    Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apkPath),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            noOpFloat(true);
            Uri contentUri = FileProvider.getUriForFile(context,
                    getMetaData(context, context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(
                    contentUri,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        constantLong();
        // With no listener the context may be a non-Activity, so NEW_TASK is added and launch
        // failures are silently ignored.
        if (listener == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                noOpFloat(true);
                context.startActivity(intent);
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            // Here context is cast to Activity, so a non-Activity context throws
            // ClassCastException.
            noOp(2466470323631087981L, 1351477373, true, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest.startActivityForResult((Activity) context, intent, new ResultCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // Installation is judged by parsing the APK's package name and asking
                            // the package manager, not by resultCode. If the archive cannot be
                            // parsed, the listener is never called.
                            PackageInfo packageInfo = getArchivePackageInfo(context, apkPath);
                            if (packageInfo != null) {
                                String packageName = packageInfo.packageName;
                                boolean installed = isPackageInstalled(context, packageName);
                                listener.onResult(installed ? 1 : 0);
                            }
                        }
                    });
                }
            });
        }
        noOpString(true, -68011847, "");
        return true;
    }

    /**
     * getLaunchIntentForPackage returns null for packages without a launcher activity.
     * startActivity then throws, and the empty catch swallows it, along with any other launch
     * failure.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent lifeIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            constantLong();
            context.startActivity(lifeIntent);
        } catch (Exception e) {
        }
        noOpFloat(false);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package. That is caught, so
     * packageInfo stays null and the result is false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            constantLong();
        } catch (Exception e) {
            e.printStackTrace();
        }
        noOp(-1036747102128707165L, -484797629, true, true);
        return packageInfo != null;
    }

    /**
     * False for a null AdInfo and for an ad ID that is null or "".
     */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isEmptyString(adInfo.getAdId());
    }

    /**
     * True only for PERMISSION_DENIED, which is the only non-granted result checkSelfPermission
     * returns.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * A usable android ID gives characters 8 through 23 of its hex digest, 16 characters in all.
     * This is the same for the same ID, so it stays stable across reinstalls. Any other ID gives a
     * date stamp plus eight random characters. Both forms get a decoded prefix.
     */
    private static String generateDeviceId(Context context) {
        String androidId = AdSdkManager.getInstance().getDeviceId();
        noOpString(false, -429533545, "");
        String id = "";
        if (isUsableDeviceId(context, androidId)) {
            id = SignedPayloadBuilder.digestHex(androidId).substring(8, 24);
        } else {
            id = getDateStamp() + randomString();
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id;
    }

    /**
     * A new value on each call, built from a decoded prefix, the current date stamp and
     * randomString. Two calls with the same stamp differ only in the random part.
     */
    public static String generateUniqueId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getDateStamp() + randomString();
    }

    // Eight characters, each a digit 0-9 or a letter a-f.
    private static String randomString() {
        noOpLong(-8383338756932558230L);
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Math.random() is in [0, 1), so type is 0 or 1 with equal odds and the default case
            // never runs. For example 0.73 gives type 1, and then 0.5 * 6 + 97 = 100, which is
            // 'd'. Type 0 adds 0 to 9 to 48, which is '0' to '9'.
            int type = (int) (Math.random() * 2);
            char lowercase;
            switch (type) {
                case 0:
                    noOpLong(-328510464321718250L);
                    lowercase = (char) (int) (Math.random() * 10 + 48);
                    break;

                case 1:
                    lowercase = (char) (int) (Math.random() * 6 + 97);
                    break;

                default:
                    lowercase = 0;
                    break;
            }
            noOp(-3746044681310206487L, 1831802160, false, true);
            string.append(lowercase);
        }
        return string.toString();
    }

    /**
     * Builds a new formatter with a decoded pattern in the default locale on every call, so no
     * formatter is shared between threads.
     */
    public static String getDateStamp() {
        SimpleDateFormat ft = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noOpString(true, 344963435, "");
        return ft.format(new Date(System.currentTimeMillis()));
    }

    /**
     * A null activity is ignored. The transparent mode lays content under the status bar and draws
     * a transparent background. fontColorBlack adds the light-status-bar flag so icons render
     * dark. Otherwise a non-empty bgColor such as "#FF0000" is parsed by Color.parseColor, which
     * throws IllegalArgumentException for text it cannot read. With neither set, the window is
     * left unchanged.
     */
    public static void setStatusBar(Activity activity, boolean transPrant, String bgColor, boolean fontColorBlack) {
        if (activity == null) {
            noOpString(true, 2098055205, "");
            return;
        }
        if (transPrant) {
            if (fontColorBlack) {
                noOpLong(-6954351287679011248L);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            constantLong();
            // The translucent flag must be cleared and bar backgrounds enabled, or
            // setStatusBarColor has no visible effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (!isEmptyString(bgColor)) {
            noOpFloat(true);
            StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(bgColor), 0);
        }
    }

    /**
     * Whitespace is not empty here: " " returns false.
     */
    public static boolean isEmptyString(String text) {
        return text == null || text.equals("");
    }

    /**
     * HONEYCOMB is API 11, so the second branch only runs on older releases and uses the text-only
     * setText call. The clip has a null label.
     */
    public static void copyToClipboard(Activity activity, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            constantLong();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    activity.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            android.content.ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            noOpLong(-7040881267465586232L);
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    activity.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
    }

    /**
     * Never returns null. An empty clipboard, a clip with no items, or a first item without text
     * all give "". Only the first item is read.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noOpFloat(true);
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        noOpString(true, 1662617189, "");
        return "";
    }

    /**
     * String.matches needs the whole clipboard text to fit the decoded pattern, not just part of
     * it. Anything else, including the "" returned for an empty clipboard unless the pattern
     * accepts it, gives "".
     */
    public static String getMatchedClipboardText(Context context) {
        String text = getClipboardText(context);
        if (text.matches(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noOpLong(4127499857864248781L);
            return text;
        }
        return "";
    }

    /**
     * Lines are joined without separators, so an asset holding "a" and "b" on two lines returns
     * "ab". On IOException the text read so far, possibly "", is returned and the reader is not
     * closed.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder Result = new StringBuilder();
        try {
            noOpString(true, -755790100, "");
            AssetManager asset = context.getAssets();
            InputStreamReader inputReader = new InputStreamReader(asset.open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while (true) {
                noOp(-5629627067930828650L, 1716168658, false, true);
                line = bufReader.readLine();
                if (line == null) {
                    break;
                }
                Result.append(line);
            }
            bufReader.close();
        } catch (IOException e) {
            constantLong();
            e.printStackTrace();
        }
        return Result.toString();
    }

    /**
     * Returns null when the file cannot be parsed as a package archive, whether the manager
     * returns null or throws.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String filePath) {
        PackageInfo info = null;
        try {
            noOpLong(-7155149712353455680L);
            info = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return info;
        }
        noOpFloat(true);
        return info;
    }

    /**
     * Resolves the label through its resource ID. A label given as plain text has labelRes 0, so
     * getString throws, and that case, like any other failure, returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            noOpLong(2319758320842760779L);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            noOpFloat(false);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a null context or when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        }
        noOpLong(-7058358795852245200L);
        PackageManager pm = context.getPackageManager();
        String version = null;
        try {
            version = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return version;
        }
        noOp(-6172794101221036534L, 1349135861, true, true);
        return version;
    }

    /**
     * Returns null for a null context, an empty key, missing meta-data or a failed lookup. A key
     * absent from existing meta-data still returns text, because null + "" is the four-letter
     * string "null". Any present value, such as an integer, is turned into its string form.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        if (context == null || TextUtils.isEmpty(key)) {
            return value;
        }
        noOpString(true, 1265584078, "");
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                noOpFloat(true);
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    value = info.metaData.get(key) + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return value;
        }
        noOp(-3281876195423111907L, 1384630334, false, false);
        return value;
    }

    /**
     * Stores under a decoded prefix plus the key in the default MMKV instance. A null or empty key
     * is ignored, so nothing is written. The same prefix must be used in getCacheValue and
     * removeCachedValue, or entries will not be found.
     */
    public static void saveCacheValue(String key, String value) {
        if (!isEmptyString(key)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, value);
        }
        noOp(1632426705037908702L, 1463643538, true, false);
    }

    /**
     * Null for an empty key. Otherwise whatever MMKV holds under the prefixed key, which can also
     * be null when nothing was saved.
     */
    public static String getCacheValue(String key) {
        if (!isEmptyString(key)) {
            noOpLong(8424491136465012880L);
            MMKV mmkv = MMKV.defaultMMKV();
            return mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
        } else {
            return null;
        }
    }

    public static void removeCachedValue(String key) {
        if (!isEmptyString(key)) {
            noOpString(true, -1119817841, "");
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.removeValueForKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Appends one line, followed by the platform line separator, to a decoded file name in the
     * public Downloads directory, creating the file first if needed. A failure to create or write
     * is printed and the line is dropped. Each call opens and closes its own writer.
     */
    public static void appendLogLine(String logs) {
        File externalStoreFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        noOpString(false, 248893772, "");
        String path = externalStoreFile.getAbsolutePath();
        String fileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        File f = new File(path, fileName);
        if (!f.exists()) {
            try {
                f.createNewFile();
                noOpFloat(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileWriter out = new FileWriter(f, true);
            BufferedWriter bw = new BufferedWriter(out);
            constantLong();
            bw.append(logs);
            bw.newLine();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        noOpFloat(true);
    }

    /**
     * API level above 28 means 29 or newer. The BuildCompat check also covers a preview build that
     * still reports 28.
     */
    public static boolean isAndroidQOrLater() {
        return android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P ||
                BuildCompat.isAtLeastQ();
    }

    /**
     * Only codes 0 to 5 and 7 have names. Any other code, such as 6 or a negative one, returns
     * null, so callers must handle null.
     */
    public static String getNameByCode(int code) {
        constantLong();
        String name =  null;
        switch (code) {
            case 0:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 1:
                noOp(3644233341758262114L, -1303622937, true, false);
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 2:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                noOpString(true, -1501260627, "");
                break;

            case 3:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 4:
                constantLong();
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 5:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 7:
                constantLong();
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return name;
    }

    /**
     * Only codes 6, 8, 15, 22 and 28 are mapped. Every other code returns null.
     */
    public static String getTypeNameByCode(int code) {
        noOpLong(6910033955700563493L);
        String name = null;
        switch (code) {
            case 6:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 8:
                noOpLong(6408831763734709142L);
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 15:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                noOpLong(-1389447197558509698L);
                break;

            case 22:
                noOpLong(1314414614117609839L);
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 28:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        noOpString(false, 1320115858, "");
        return name;
    }

    /**
     * The numbered cases use the platform constants directly. Any type not listed, including
     * unknown (0) and newer radio types such as NR (20), falls to the default label.
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noOpLong(-6694161879150941834L);
        switch (tm.getNetworkType()) {
            case 7: // TelephonyManager.NETWORK_TYPE_1xRTT
            case 4: // TelephonyManager.NETWORK_TYPE_CDMA
            case 2: // TelephonyManager.NETWORK_TYPE_EDGE
            case 1: // TelephonyManager.NETWORK_TYPE_GPRS
            case 11: // TelephonyManager.NETWORK_TYPE_IDEN
                constantLong();
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 14: // TelephonyManager.NETWORK_TYPE_EHRPD
            case 6: // TelephonyManager.NETWORK_TYPE_EVDO_0
            case 5: // TelephonyManager.NETWORK_TYPE_EVDO_A
            case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B
            case 3: // TelephonyManager.NETWORK_TYPE_UMTS
            case 8: // TelephonyManager.NETWORK_TYPE_HSDPA
            case 10: // TelephonyManager.NETWORK_TYPE_HSPA
            case 15: // TelephonyManager.NETWORK_TYPE_HSPAP
            case 9: // TelephonyManager.NETWORK_TYPE_HSUPA
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 13: // TelephonyManager.NETWORK_TYPE_LTE
                noOp(9149866941922907727L, 1173438379, true, true);
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Without a SIM operator the decoded default is returned. With one, the operator code from
     * getSimOperator is matched against three groups of decoded codes, and a code in none of them
     * gets a separate decoded label.
     */
    public static String getOperatorName(Context context) {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noOpLong(5896052395755552396L);

        if (hasSimCard(context.getApplicationContext())) {
            noOpFloat(true);
            TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String imsi = manager.getSimOperator();
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi)) {
                value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi)
                    || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi)
                    || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi)
                    || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi)) {
                noOpString(false, -495798763, "");
                value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(imsi)) {
                value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                noOpString(true, 1733971103, "");
                value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        return value;
    }

    /**
     * Counts a SIM as present only when the operator code is non-empty, so a SIM not yet ready
     * reads as absent.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noOpLong(3940117551361392972L);
        return !TextUtils.isEmpty(telephonyManager.getSimOperator());
    }

    /**
     * Lists launchable activities matching a decoded action and category and skips system
     * packages. For each remaining package it appends the package name, the label and the version
     * name, with decoded separators between them. A package with several matching activities
     * appears once per activity. Any exception, for example one package being removed during the
     * loop, discards everything and returns null.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent mainIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            mainIntent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantLong();
            List<ResolveInfo> mApps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer infoStr = new StringBuffer();
            for (int i = 0; i < mApps.size(); i++) {
                ResolveInfo info = mApps.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 0);
                noOp(9052300580139204606L, 327447877, false, false);
                // FLAG_SYSTEM is bit 1, so masking and comparing with 1 detects it. The version
                // name is read after this, so packageInfo is assumed non-null there.
                boolean isSystem =  (packageInfo != null) && ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1
                            || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1);
                noOpString(false, -140667095, "");
                if (!isSystem) {
                    String packageName = info.activityInfo.packageName; //应用包名
                    CharSequence appLable = info.activityInfo.loadLabel(context.getPackageManager());
                    String systemApp = packageInfo.versionName;
                    noOpLong(7405013687134840610L);
                    infoStr.append(packageName).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(appLable).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(systemApp).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return infoStr;
        } catch (Exception e) {
            noOpString(false, 518733765, "");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * False when no config is loaded. Otherwise true for any non-zero turn value, negative values
     * included.
     */
    public static boolean isAdTurnOn() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            noOp(384226785311901838L, 262931685, false, false);
            return AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
        }
        return false;
    }

    /**
     * Codes 0 to 5 map to decoded messages. Every other code returns "" rather than null.
     */
    public static String getStringForCode(int errorCode) {
        String messag = "";
        switch (errorCode) {
            case 0:
                messag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                noOp(3289424693394713146L, 1057679218, true, true);
                break;

            case 1:
                messag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                noOpString(true, 202371131, "");
                break;

            case 2:
                messag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 3:
                constantLong();
                messag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

            case 4:
                messag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                constantLong();
                break;

            case 5:
                messag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;

        }
        noOpString(false, 993524948, "");
        return messag;
    }

    // Hooks that ignore their arguments and return fixed values.
    public static long noOpLong(long value) {
        return 5253000657351860220L;
    }

    public static String noOpString(boolean flag, int code, String text) {
        return "";
    }

    public static void noOp(long value, int code, boolean first, boolean second) {
    }

    public static String emptyString(Context context) {
        return "";
    }

    public static float noOpFloat(boolean flag) {
        return 0.10432476F;
    }

    public static long constantLong() {
        return 4306875680474429864L;
    }
}
