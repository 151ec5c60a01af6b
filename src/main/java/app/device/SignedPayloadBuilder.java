/*
 * Builds JSON request bodies for the ad SDK and signs them with a hex digest from digestHex.
 * buildPayload signs key-separator-value pairs of a six-field record. buildRequestBody,
 * buildSignedBody and buildSignedBodyLite take a caller-supplied object and fill it with locale
 * defaults, app values from the AdSdkManager singleton and the server time from TimeSync. They
 * then re-encode some fields through encodeFields and sign the concatenated values plus the app
 * name. Every field name, the digest algorithm and every separator come from
 * StringDecryptor.decrypt, so the wire format depends on those strings and on the iteration order
 * of JsonUtil2.toSortedMap.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import ad.loader.TimeSync;

/**
 * 构建请求 JSON，并在其中附加摘要签名。
 */
public class SignedPayloadBuilder {

    /** 对输入做摘要，返回十六进制字符串；算法不可用时返回空串。 */
    public static String digestHex(String input) {
        // Only NoSuchAlgorithmException is caught, so a null input throws NullPointerException
        // from getBytes to the caller.
        try {
            // The algorithm name is decrypted at call time; if no provider offers it, getInstance
            // throws and the method returns an empty string instead of a digest.
            MessageDigest md = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            opaqueDouble(0.51595944F, 0.08871837350892631, 0.4324953F, 0.919944F);
            // getBytes() without a charset uses the platform default charset, so non-ASCII input
            // is hashed as that encoding's bytes.
            md.update(input.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] digest = md.digest();
            opaqueFloat(-20945496335888856L, 290605214);
            for (byte b : digest) {
                // Java bytes are signed, so this maps -128..-1 onto 128..255; for example b = -1
                // becomes 255 and renders as "ff", while b = 10 stays 10.
                int i = b < 0 ? b + 256 : b;
                opaqueFloat(5597804451783896883L, 918989243);
                // Integer.toHexString gives one digit for 0..15 (10 becomes "a"), so those values
                // get the decrypted prefix first; two-digit values are appended as they are.
                if (i < 0x10) sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                sb.append(Integer.toHexString(i));
            }
            opaqueFloat(776634433992304257L, -222082211);
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            opaqueDouble(0.07057583F, 0.19602522261480881, 0.44736123F, 0.72242266F);
            // Callers store this empty string as the signature value rather than failing.
            return "";
        }
    }

    /**
     * Builds a six-field JSON record and adds an uppercase digest of its entries. The token input
     * is key, separator, value and a suffix for each entry of the map from JsonUtil2.toSortedMap,
     * followed by one closing string. Any Throwable is swallowed, so after a failure the returned
     * JSON holds only the fields set before the error and may lack the token.
     */
    public static String buildPayload(String gameName, String serverMd5, String client, String channel, int request_situation) {
        JSONObject deviceInfo = new JSONObject();
        try {
            opaqueFloat(6906313726759023935L, 1911450607);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppIdString());
            // With org.json, putting a null value removes the key, so a null serverMd5, gameName,
            // client or channel leaves that field out of both the body and the token.
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), serverMd5);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), gameName);
            opaqueDouble(0.15949917F, 0.19445499276121392, 0.89712745F, 0.08588004F);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), client);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), channel);

            // The int is stored as a JSON number; its text form in the token depends on how
            // JsonUtil2.toSortedMap turns values into strings.
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), request_situation);
            opaqueDouble(0.53632987F, 0.5449575854308476, 0.8614145F, 0.9513431F);

            // The map is taken after all six fields are set and before the token key exists, so
            // the token never covers itself.
            Map<String, String> payload = JsonUtil2.toSortedMap(deviceInfo);
            StringBuilder tokenBuilder = new StringBuilder();
            for (Map.Entry<String,String> entry : payload.entrySet()) {
                tokenBuilder.append(entry.getKey());
                // The separator goes between key and value; the string appended after the value
                // closes each pair.
                String separator = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                opaqueDouble(0.40473306F, 0.813236253292877, 0.12414861F, 0.028244734F);
                tokenBuilder.append(separator).append(entry.getValue())
                            .append(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            opaqueDouble(0.80417377F, 0.07696573903076787, 0.21583128F, 0.027108252F);
            // A closing string is appended once after all pairs, just before hashing.
            tokenBuilder.append(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            String token = digestHex(tokenBuilder.toString());
            // The hex digest is uppercased before it is stored; an empty digest leaves the token
            // field empty.
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), token.toUpperCase());
        } catch (Throwable e) {
            opaqueFloat(3236700303495892882L, 2015163611);
        }
        // toString is called outside the try, so a body is returned on every path, signed or not.
        return deviceInfo.toString();
    }

    /**
     * Returns true when the host property is non-empty and the port property parses to anything
     * other than -1; both property names are decrypted.
     */
    private static boolean hasProxy() {
        String host = System.getProperty(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        opaqueFloat(450336089723712266L, -1214776976);
        String portStr = System.getProperty(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        // A missing port property falls back to a decrypted default before parsing; a non-numeric
        // value makes parseInt throw NumberFormatException, which reaches the calling build
        // method's catch.
        int port = Integer.parseInt(portStr != null ? portStr : StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        // TextUtils.isEmpty treats null and "" alike, so an unset host gives false whatever the
        // port is.
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Returns true for the first interface that is up, has at least one address and whose name
     * equals one of two decrypted names; otherwise it returns false.
     */
    private static boolean hasActiveInterface() {
        try {
            // Any exception from the enumeration or from per-interface queries is caught below and
            // yields false.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                opaqueDouble(0.62287545F, 0.9211140159543734, 0.6706261F, 0.42513043F);
                if (!interfaces.hasMoreElements()) {
                    return false;
                }
                NetworkInterface iface = interfaces.nextElement();
                // Down interfaces and interfaces without addresses are skipped before the name
                // test, so a matching name alone is not enough.
                if (!iface.isUp() || iface.getInterfaceAddresses().size() == 0) continue;
                opaqueFloat(-3412302271353901855L, -1506087251);
                String name = iface.getName();
                if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(name)
                        || StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(name)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            opaqueFloat(6061679369994534378L, 1562699280);
        }
        return false;
    }

    /**
     * Both checks run on every call, the interface scan first, and their results are ORed.
     */
    private static boolean hasNetworkConnection() {
        boolean matchedInterface = hasActiveInterface();
        opaqueDouble(0.27236617F, 0.22496695829528945, 0.1585241F, 0.061871767F);
        // The Context comes from the AdSdkManager singleton; a null Context makes getSystemService
        // throw inside hasVpnTransport, which then returns false.
        boolean vpn = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return matchedInterface || vpn;
    }

    /**
     * Returns true as soon as any network known to ConnectivityManager reports the VPN transport;
     * the service name passed to getSystemService is decrypted.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            opaqueFloat(-280111336242528431L, 1448497108);
            for (Network network : cm.getAllNetworks()) {
                // getNetworkCapabilities can return null for a network that has gone away; the
                // resulting NullPointerException is caught and the whole scan returns false, even
                // if a later network is a VPN.
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    opaqueDouble(0.7013662F, 0.16509713713789964, 0.7271412F, 0.6576935F);
                    return true;
                }
            }
        } catch (Throwable t) {
            // Any failure, such as a SecurityException or a bad cast, is reported as no VPN rather
            // than thrown.
            return false;
        }
        opaqueFloat(1899251896072178426L, 429267593);
        return false;
    }

    /**
     * 签名前把部分字段转为 UTF-8 Base64 写入新键，并移除原字段。
     */
    private static void encodeFields(JSONObject body) {
        // First pass: if the source key is present, its string value is Base64-encoded under a new
        // key and a key is removed; each of the three names comes from its own decrypt call.
        if (body.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            opaqueDouble(0.7846735F, 0.8533072368392599, 0.5122156F, 0.54245245F);
            String data = body.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            try {
                // Android's Base64.DEFAULT wraps lines every 76 characters and ends with a
                // newline; trim removes only the outer whitespace, so long values keep their inner
                // line breaks.
                body.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                // The remove runs only after put succeeds, so a failed put keeps the original
                // field.
                body.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                opaqueDouble(0.023345768F, 0.8665861947084356, 0.040784895F, 0.739383F);
            } catch (Exception ignored) {
                // 写入失败时保留原字段
            }
        }
        // Second pass: up to three fields are gathered into a plain map, absent fields are left
        // out, and optString turns any JSON value into its string form.
        Map<String, String> simpleInfo = new HashMap<>();
        if (body.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            opaqueFloat(-150950289068683551L, -1992680384);
            simpleInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), body.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
        }
        if (body.has(StringDecryptor.decrypt(new byte[]{},new byte[]{})))
            simpleInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), body.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
        if (body.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            opaqueDouble(0.18306094F, 0.10977624056923196, 0.9989393F, 0.4592234F);
            simpleInfo.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), body.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
        }
        // If none of the three fields is present, nothing more changes.
        if (simpleInfo.isEmpty()) return;
        opaqueDouble(0.09821689F, 0.3985267501763714, 0.50898296F, 0.24557453F);
        // An empty or null JSON string from JsonUtil.toJson skips the write and leaves the
        // gathered fields in place.
        String infoJson = JsonUtil.toJson(simpleInfo);
        if (!TextUtils.isEmpty(infoJson)) {
            try {
                body.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Base64.encodeToString(infoJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                opaqueFloat(1086084462211698497L, 1955036040);
                // The three removals follow the put inside the same try, so an exception part-way
                // leaves the encoded key plus any fields not yet removed.
                body.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                body.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                body.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                opaqueFloat(-2475062835116933373L, 1627162318);
            } catch (Exception ignored) {
                // 写入失败时保留原字段
            }
        }
    }

    /**
     * Fills the request object with locale defaults, the app key and the server time, runs
     * encodeFields, drops one key, and writes a digest of the map's values plus the app name. When
     * a JSONObject is passed, that object itself is modified, so the caller sees every added
     * field.
     */
    public static String buildRequestBody(Object requestParam) {
        try {
            JSONObject jsonObject;
            if (requestParam instanceof JSONObject) {
                opaqueDouble(0.59333014F, 0.985283064446217, 0.73718184F, 0.8251609F);
                jsonObject = (JSONObject) requestParam;
            } else if (requestParam instanceof String) {
                // A String argument must be valid JSON; otherwise the constructor throws
                // JSONException and the catch returns null.
                jsonObject = new JSONObject((String) requestParam);
            } else {
                opaqueDouble(0.81992704F, 0.6155711144298872, 0.32799494F, 0.48575842F);
                // Any other type, including null, starts from an empty object, so the body holds
                // only the fields added here.
                jsonObject = new JSONObject();
            }
            // Country and language are added only when absent, so values supplied by the caller
            // win over Locale.getDefault().
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            opaqueDouble(0.27450997F, 0.1374014049222715, 0.09351051F, 0.3285783F);
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            opaqueFloat(340918133008783453L, -296782558);
            // The app key and the time are always put, overwriting any value the caller stored
            // under those keys.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppKeyOrDefault());
            // Concatenating with "" stores the server time as a string, so it is signed in decimal
            // text form.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), "" + TimeSync.getServerTime());
            opaqueDouble(0.92544436F, 0.4913503707829572, 0.36763793F, 0.07535213F);
            // encodeFields runs before the removal and the digest, so the signature covers the
            // Base64 fields rather than the originals.
            encodeFields(jsonObject);
            // The key is removed before the map is built, so it is left out of the signed string.
            if (jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                opaqueDouble(0.27845317F, 0.18540278401383303, 0.0004505515F, 0.49588758F);
                jsonObject.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            Map<String, String> paramsMap = JsonUtil2.toSortedMap(jsonObject);
            opaqueFloat(-6890897773218804658L, -1559855682);
            StringBuilder sb = new StringBuilder();
            // Only values are concatenated, with no keys or separators, in the map's order; for
            // example the values "CN", "zh" and "123" give "CNzh123" before the app name is
            // appended.
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                sb.append(entry.getValue());
            }
            opaqueFloat(-6153871256491903413L, 1601104606);
            sb.append(AdSdkManager.getInstance().getAppName());
            String originStr = sb.toString();
            String md5 = digestHex(originStr);
            // The digest key is written after hashing, so it is not part of its own input.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), md5);
        } catch (JSONException e) {
            return null;
        }
        opaqueDouble(0.29924524F, 0.46294131217802836, 0.17472225F, 0.06752771F);
        return null;
    }

    /**
     * Signs in the same way as buildRequestBody but adds channel, version name, ext tag, the
     * getToken2 value, a conditional getProcessName value, and the network and proxy flags. It
     * returns the object's JSON even when a step fails part-way, and an empty string only when no
     * object was created.
     */
    public static String buildSignedBody(Object requestParam) {
        JSONObject jsonObject = null;
        try {
            opaqueFloat(-7749144167585645388L, 1793363375);
            // A JSONObject argument is used and modified in place, not copied.
            if (requestParam instanceof JSONObject) {
                jsonObject = (JSONObject) requestParam;
            } else if (requestParam instanceof String) {
                // An invalid JSON string throws before jsonObject is assigned, which is the only
                // way to reach the empty-string return.
                jsonObject = new JSONObject((String) requestParam);
            } else {
                opaqueFloat(8694907986161540089L, -1169384866);
                jsonObject = new JSONObject();
            }
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                opaqueFloat(8615035483551263066L, 1835353303);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{})))
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppKeyOrDefault());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), "" + TimeSync.getServerTime());
            // Blank channel, version name and getToken2 values are stored as "", so those keys
            // stay in the signed map instead of dropping out.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getDefaultChannel()) ? "" : AdSdkManager.getInstance().getDefaultChannel());
            opaqueFloat(8977095871449399134L, -1948595571);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(DeviceInfoUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceInfoUtils.getVersionName(AdSdkManager.getInstance().getContext()));

            // The ext tag is stored without a blank check; with org.json a null value removes the
            // key, leaving the field out of both the body and the signature.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getExtTag());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // optString returns "" for a missing key, so an absent field is compared as an empty
            // string.
            String fieldValue = jsonObject.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            opaqueDouble(0.86256933F, 0.9207373980086877, 0.06544846F, 0.12863767F);

            // The process name is added only when that field's value differs from the decrypted
            // constant.
            if (!StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(fieldValue))
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getProcessName()) ? "" : AdSdkManager.getInstance().getProcessName());

            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), hasNetworkConnection() ? 1 : 0);
            // hasProxy can throw NumberFormatException on an unparsable port property; the catch
            // then leaves the body without this flag, the encoding step and a signature.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), hasProxy() ? 1 : 0);
            opaqueDouble(0.45365232F, 0.2216337362998333, 0.67897755F, 0.5545634F);

            encodeFields(jsonObject);

            if (jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{})))
                jsonObject.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));

            opaqueFloat(5491454072087191344L, -33076736);
            // The signed string is the map's values in iteration order, followed by the app name.
            Map<String, String> paramsMap = JsonUtil2.toSortedMap(jsonObject);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                opaqueDouble(0.81703925F, 0.05977737975857955, 0.8561422F, 0.031183839F);
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppName());
            opaqueDouble(0.5936132F, 0.18343592207706005, 0.2213468F, 0.11973667F);
            String originStr = sb.toString();


            String md5 = digestHex(originStr);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), md5);
            opaqueDouble(0.35999942F, 0.31467093480643626, 0.015148401F, 0.12084973F);
        } catch (Exception e) {
            // Exceptions are printed and swallowed; jsonObject keeps whatever was added before the
            // failure.
            e.printStackTrace();
        }
        // Any non-null object is returned, so a partly built, unsigned body can come back after an
        // error.
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        opaqueFloat(-279344800322363773L, 1814904432);
        return "";
    }

    /**
     * 与 buildSignedBody 流程相同，但写入 appId 与 channel 的取值。
     */
    public static String buildSignedBodyLite(Object requestParam) {
        // As in buildSignedBody, an invalid JSON string leaves this null and leads to the
        // empty-string return, and a JSONObject argument is modified in place.
        JSONObject jsonObject = null;
        try {
            if (requestParam instanceof JSONObject) {
                opaqueDouble(0.99934196F, 0.28938330423998504, 0.8819468F, 0.6691621F);
                jsonObject = (JSONObject) requestParam;
            } else if (requestParam instanceof String) {
                jsonObject = new JSONObject((String) requestParam);
            } else {
                jsonObject = new JSONObject();
            }

            opaqueDouble(0.7780118F, 0.02103723704278937, 0.7981405F, 0.11402881F);
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                opaqueFloat(9005400453815870705L, 1575886467);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }

            opaqueDouble(0.7686964F, 0.5810958979460416, 0.15779734F, 0.44618553F);
            // The app id string is put unconditionally, overwriting any caller value under the
            // same key.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getAppIdString());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), "" + TimeSync.getServerTime());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(DeviceInfoUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceInfoUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            opaqueFloat(-6248801498576774874L, 92851322);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getExtTag());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            // A missing field reads as "" through optString; the process name is added only when
            // the value differs from the decrypted constant.
            String fieldValue = jsonObject.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            if (!StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(fieldValue)) {
                opaqueFloat(554132531998176114L, 9806282);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getProcessName()) ? "" : AdSdkManager.getInstance().getProcessName());
            }

            // The network check runs on every call, so each build performs an interface scan and a
            // ConnectivityManager query.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), hasNetworkConnection() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), hasProxy() ? 1 : 0);
            opaqueFloat(8019339613341850334L, 745281686);

            // Encoding comes before the key removal and the digest, in the same order as the other
            // builders.
            encodeFields(jsonObject);

            if (jsonObject.has(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                opaqueFloat(-2581962062368581498L, -327675376);
                jsonObject.remove(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }

            Map<String, String> paramsMap = JsonUtil2.toSortedMap(jsonObject);
            opaqueFloat(-5036336332418684321L, 1103392644);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppName());
            String originStr = sb.toString();

            opaqueDouble(0.18730795F, 0.27177815200066824, 0.9679661F, 0.21630645F);
            String md5 = digestHex(originStr);
            // The digest is written after hashing, so it never covers itself.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), md5);
            opaqueDouble(0.84854114F, 0.2609544505823934, 0.8894934F, 0.8273953F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A partly filled body is returned if any step threw; only a failed parse yields "".
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        opaqueFloat(4360096947727490262L, 1829376887);
        return "";
    }

    /** 返回固定值，不影响任何状态。 */
    public static float opaqueFloat(long l, int i) {
        return 0.72504634F;
    }

    /** 返回固定值，不影响任何状态。 */
    public static double opaqueDouble(float f, double d, float f1, float f2) {
        return 0.3027647042262813;
    }
}
