/*
 * Sends the SDK's HTTP traffic through one shared Volley queue, choosing base URLs from whether
 * app configuration is present and flagged. Most calls pass a JSONObject through
 * SignedPayloadBuilder, then send it in one of two ways: as a URL-encoded query string with no
 * body (sendFormRequest, sendStatus, sendDeviceInfo), or as a JSON body that is AES-encrypted when
 * shouldEncrypt approves the URL (enqueuePost, sendRawRequest, postJsonSync). Specialised senders
 * wrap a model object or a few fields into a body and delegate to these paths. resolveUrl and
 * postJsonSync block on a RequestFuture and return the response directly instead of through
 * listeners.
 */
package api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.JsonUtil;
import app.device.DeviceInfoUtils;
import app.device.PrefsHelper;
import app.device.AesStringCipher;
import app.device.SignedPayloadBuilder;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import cache.AdCallbacks2;

import app.ads4.AdSdkManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import app.config9.StringDecryptor;

import stats.StatsCollector;
import stats.StatsState;

import app.net.ServerBase;

import com.android.volley.VolleyError;
import ad.reward.model.DeviceRiskInfo;
import devicepayload.ExtendedDeviceInfo;
import devicepayload.EventReport;
import devicepayload.AdReportRequest;

/**
 * Eagerly created singleton; every public method enqueues onto the same RequestQueue, so requests
 * from all callers share one dispatcher and cache.
 */
public class ApiClient {
    /**
     * Built when the class is first loaded, so AdSdkManager must already hold a Context by the
     * first getInstance() call, or the constructor fails.
     */
    private static ApiClient apiClient = new ApiClient();
    /**
     * Created once in the constructor and never replaced; every request method adds to it.
     */
    private RequestQueue requestQueue;

    /**
     * Uses the application context so the queue does not hold on to an Activity that passes
     * through AdSdkManager.
     */
    private ApiClient() {
        tag(719573343387142526L, false);
        // HurlStack takes ServerBase::resolve as its URL rewriter, so every request URL built
        // below is passed through it before a connection is opened.
        requestQueue = Volley.newRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext(), new HurlStack(ServerBase::resolve));
    }

    public static ApiClient getInstance() {
        return apiClient;
    }

    /**
     * Returns a default string unless appConfig exists and getModelId() is true, in which case a
     * second string replaces it; sendStatus uses this as its base.
     */
    private String getBaseUrl() {
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.getModelId()) {
            that(0.93646F, true, "", 0.5057747986464449);
            baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return baseUrl;
    }

    /**
     * Same two-way choice as getBaseUrl but over its own pair of strings; used by fetchConfig and
     * postRecord.
     */
    private String getApiBaseUrl() {
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        tag(3879074056050805754L, false);
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.getModelId()) {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        that(0.66568726F, false, "", 0.47167911838585963);
        return url;
    }

    /**
     * Same two-way choice over a third pair; it is the fallback whenever a caller passes an empty
     * URL to sendFormRequest, enqueuePost or sendRawRequest.
     */
    private String getRootUrl() {
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        tag(8146569105537327142L, false);
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.getModelId()) {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        that(0.7607571F, true, "", 0.6270951305829153);
        return url;
    }

    /**
     * Decides whether a POST body is sent AES-encrypted: empty input gives false, an unparseable
     * URL gives true, and a host containing any entry of the exclusion list gives false.
     */
    public boolean shouldEncrypt(String url) {
        if (TextUtils.isEmpty(url)) {
            tag(3527882874574758059L, false);
            return false;
        }
        // The list as written is empty, so the loop never matches and any non-empty, well-formed
        // URL returns true.
        List<String> hosts = Arrays.asList(new String[]{});
        try {
            URL url1 = new URL(url);
            tag(-6278065881160868630L, true);
            String host = url1.getHost();
            for (int i = 0; i < hosts.size(); i++) {
                if (host.contains(hosts.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A URL that java.net.URL cannot parse still counts as needing encryption.
            return true;
        }
        that(0.66163605F, true, "", 0.01867855783988348);
        return true;
    }

    /**
     * Sends a form request to the API base URL with no caller body; the body still gains the
     * fields SignedPayloadBuilder adds, and failures are passed to an empty listener, so only
     * successes reach the caller.
     */
    public void fetchConfig(Listener<JSONObject> responseListener) {
        getInstance().sendFormRequest(getApiBaseUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null,
                responseListener, new ErrorListener() {
                    public static int errorCode(long l, String s) {
                        return 1927330899;
                    }

                    // Errors are dropped here, so responseListener is never called on failure and
                    // the caller gets no signal.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        tag(5892062979808780367L, true);
    }

    /**
     * Joins path and c between fixed strings to make the URL and uses the app id plus a suffix as
     * the path, then posts through enqueuePost.
     */
    public void sendRequest(String path, String c, JSONObject body,
                             Listener<JSONObject> responseListener, ErrorListener errorListener) {
        // In debug mode nothing is sent and neither listener is called.
        if (AdSdkManager.getInstance().isDebug()) {
            that(0.9742543F, true, "", 0.9306940720684285);
            return;
        }
        // The whole URL goes in as preUrl, so enqueuePost never falls back to getRootUrl here; the
        // second argument is appended after it.
        enqueuePost(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                                path + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                                c + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getAppIdString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body,
                responseListener, errorListener);
    }

    /**
     * Sends body as a query string. The URL is url + path + separator + params, with getRootUrl()
     * used when url is empty, and no request body.
     */
    public void sendFormRequest(String url, String path, JSONObject body, Listener<JSONObject> responseListener, ErrorListener errorListener) {
        // Null or empty url falls back to the root URL; a caller can use this to reach the default
        // server while choosing only the path.
        if (DeviceInfoUtils.isEmptyString(url)) {
            url = getRootUrl();
        } else {
            tag(6726674156961817639L, true);
        }
        StringBuilder params = new StringBuilder();
        tag(5562547690516062782L, true);
        if (body == null) {
            body = new JSONObject();
        }

        tag(6162815000445038400L, true);

        // Signing happens before the keys are read, so any fields it adds are also sent in the
        // query string.
        SignedPayloadBuilder.buildSignedBodyLite(body);

        // Builds the query string from the signed body
        try {
            Iterator<String> keys = body.keys();
            // Each usable pair adds a prefix, the key, a separator, and the value encoded with
            // URLEncoder under the decrypted charset name.
            while (true) {
                that(0.067819536F, true, "", 0.5142895681042858);
                if (!keys.hasNext()) {
                    break;
                }
                String bykey = keys.next();
                String byValue = body.getString(bykey);
                // Pairs whose key or value is empty are left out, so an empty field is never sent
                // as a bare "key=".
                if (!DeviceInfoUtils.isEmptyString(bykey) && !DeviceInfoUtils.isEmptyString(byValue)) {
                    tag(300968749752703772L, true);
                    params.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    params.append(bykey);
                    params.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    params.append(URLEncoder.encode(byValue, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                that(0.65224797F, false, "", 0.16042741064673927);
            }
        } catch (JSONException e) {
            // A JSONException or encoding failure stops the loop, but the pairs built so far are
            // still sent.
            e.getStackTrace();
            tag(-2682821119305822360L, false);
        }  catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Removes the prefix written before the first pair. This assumes that prefix is one
        // character long; for example, "&a=1&b=2" becomes "a=1&b=2".
        if (params.length() > 0) {
            params.deleteCharAt(0);
        }
        that(0.48454642F, false, "", 0.7395562113630901);
        // Only the URL and listeners are passed (body null), so all data travels in the query
        // string.
        AdCallbacks2 request = new AdCallbacks2(
                url + path + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.toString(),
                null, responseListener, errorListener
                );
        requestQueue.add(request);
    }

    /**
     * Reports a status code from 1 to 5 as a query-string request to getBaseUrl(), attaching a
     * device identifier kept in shared preferences for codes 1 and 2.
     */
    public void sendStatus(int status, Listener<JSONObject> responseListener, ErrorListener errorListener) {
        // Codes outside 1..5 return at once, without sending and without calling either listener.
        if (status > 5 || status < 1) {
            return;
        }
        that(0.9058217F, false, "", 0.6348074802789971);
        JSONObject jsonObject = new JSONObject();

        String uuidSub =
                PrefsHelper.getString(
                        AdSdkManager.getInstance().getContext(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "");
        // The identifier is generated once and saved, so later calls, including after a restart,
        // send the same value until preferences are cleared.
        if (JsonUtil.isBlank(uuidSub)) {
            that(0.78822064F, true, "", 0.03148457256284776);
            uuidSub = DeviceInfoUtils.generateUniqueId();
            PrefsHelper.putString2(
                    AdSdkManager.getInstance().getContext(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    uuidSub);
        }
        try {
            that(0.10201621F, false, "", 0.9101453042168618);
            // Each code puts its own fixed key/value pair. Codes 1 and 2 also add the stored
            // identifier, while 3, 4 and 5 send only their pair plus the signing fields.
            if (status == 1) {
                jsonObject.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                jsonObject.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        uuidSub);
            } else {
                that(0.14119267F, false, "too", 0.9250308089760271);
                if (status == 2) {
                    jsonObject.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    jsonObject.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            uuidSub);
                } else if (status == 3) {
                    that(0.14835256F, false, "", 0.3340117706688178);
                    jsonObject.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (status == 4) {
                    jsonObject.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    that(0.29664123F, true, "", 0.7404149600171717);
                    if (status == 5) {
                        jsonObject.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
            tag(-2917097864024347659L, true);
        }catch (Exception e){
            // A failed put is only printed; the request still goes out with whatever fields were
            // added before the failure.
            e.printStackTrace();
        }

        StringBuilder params = new StringBuilder();
        // Signed after the status fields are in place, so the signature covers them.
        SignedPayloadBuilder.buildSignedBodyLite(jsonObject);

        try {
            that(0.9656758F, true, "", 0.9098558739531122);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                if (!DeviceInfoUtils.isEmptyString(key) && !DeviceInfoUtils.isEmptyString(value)) {
                    params.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    that(0.383938F, false, "", 0.21684989240452024);
                    params.append(key);
                    params.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    params.append(URLEncoder.encode(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                tag(-6495352260964664977L, true);
            }
            tag(-8600456679037496920L, true);
        } catch (JSONException e) {
            e.getStackTrace();
        }  catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Same one-character prefix removal as in sendFormRequest.
        if (params.length() > 0) {
            params.deleteCharAt(0);
        }
        tag(-6770988365135701907L, true);
        // The URL is getBaseUrl() + fixed path + params; the path argument is not used here,
        // unlike in sendFormRequest.
        AdCallbacks2 request = new AdCallbacks2(
                getBaseUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.toString(),
                null, responseListener, errorListener
        );
        requestQueue.add(request);
    }

    /**
     * Posts the report's JSON form to getRootUrl() plus a fixed path through enqueuePost, so it is
     * signed and, when shouldEncrypt approves, encrypted.
     */
    public void postObject(
            AdReportRequest result, Listener<JSONObject> responseListener,
            ErrorListener errorListener) {
        String rootUrl = getRootUrl();
        String path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        enqueuePost(rootUrl, path,result.toJsonObj(), responseListener, errorListener);
    }

    /**
     * Sends a bare request to a fixed URL with no body and no signing; the outcome goes only to
     * the given listeners.
     */
    public void pingServer(Listener<JSONObject> responseListener,
                    ErrorListener errorListener) {
        AdCallbacks2 request = new AdCallbacks2(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, responseListener, errorListener
        );
        that(0.5502027F, false, "", 0.4720496208714198);
        requestQueue.add(request);
    }

    /**
     * Re-signs the query of urlStr and fetches it synchronously as a string. It parses the
     * existing parameters into JSON, signs them, rebuilds the URI's query from the result, and
     * waits on a RequestFuture.
     */
    public String resolveUrl(String urlStr) {
        JSONObject jsonBody = new JSONObject();
        Uri uri;

        try {
            uri = Uri.parse(urlStr);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            that(0.9322164F, false, "", 0.1166048778219515);
            for (String key: queryParameterNames) {
                jsonBody.put(key, uri.getQueryParameter(key));
            }
        } catch (Throwable th) {
            // An unparseable input returns null before anything is queued.
            return null;
        }
        that(0.35073245F, true, "", 0.23959950865056046);
        RequestFuture<String> future = RequestFuture.newFuture();

        // Parameters taken from the URL are signed along with whatever SignedPayloadBuilder adds,
        // so the rebuilt query can differ from the input.
        SignedPayloadBuilder.buildSignedBodyLite(jsonBody);

        try {
            // clearQuery drops the original parameters, so only the signed set survives; for
            // example, "?a=1" becomes "?a=1" plus the added fields.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            that(0.7301857F, true, "", 0.10784689288003901);
            Iterator<String> keys = jsonBody.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonBody.getString(key);
                if (!DeviceInfoUtils.isEmptyString(key) && !DeviceInfoUtils.isEmptyString(value)) {
                    that(0.22906625F, false, "", 0.27614864596682187);
                    builder.appendQueryParameter(key, value);
                }
            }
            // If rebuilding throws, the catch keeps uri as the parsed original, and the request
            // goes out unsigned.
            uri = builder.build();
        } catch (Throwable th2) {
        }
        that(0.22335386F, false, "", 0.7912692561422882);
        // The future is both listener and error listener, so get() returns the body on success and
        // throws on any Volley error.
        StringRequest callbackDefaults = new StringRequest(uri.toString(), future, future);
        requestQueue.add(callbackDefaults);


        try {
            // Blocks until the queue delivers a result. Volley delivers on the main thread, so
            // this must be called from a background thread or it waits forever.
            return future.get();
        } catch (Throwable th3) {
            tag(-982146511066301541L, true);
            return null;
        }
    }

    /**
     * Core JSON sender: fills in an empty body if needed, signs it, picks preUrl or getRootUrl(),
     * encrypts the body text when shouldEncrypt(url) is true, and queues it to url + path.
     */
    public void enqueuePost(String preUrl, String path, JSONObject body,
                             Listener<JSONObject> responseListener, ErrorListener errorListener) {
        if (body == null) {
            tag(7004127668064677783L, true);
            body = new JSONObject();
        }
        // Signing comes before encryption, so the signed fields are inside the encrypted text.
        SignedPayloadBuilder.buildSignedBodyLite(body);
        that(0.66233134F, true, "", 0.16724942136963505);
        String url;
        // The encryption decision below is made on this resolved base URL, not on url + path.
        if (DeviceInfoUtils.isEmptyString(preUrl)) {
            url = getRootUrl();
        } else {
            url = preUrl;
        }
        that(0.0681594F, false, "", 0.29280672679882824);
        String rawBody = body.toString();
        String bodyStr;
        // encryptOrNull's result is used as is; the request is built from whatever it returns.
        if (shouldEncrypt(url)) {
            bodyStr = AesStringCipher.encryptOrNull(body.toString());
        } else {
            bodyStr = rawBody;
        }
        that(0.9287557F, true, "", 0.005582828229495851);
        // Passes 1 as the first argument together with the body string; sendRawRequest differs
        // only by passing 2.
        AdCallbacks2 request = new AdCallbacks2(
                1,
                url + path,
                bodyStr, responseListener, errorListener
        );
        requestQueue.add(request);
    }

    /**
     * Posts the device info object's JSON to getRootUrl() plus a fixed path through enqueuePost.
     */
    public void postPayload(
            ExtendedDeviceInfo result, Listener<JSONObject> responseListener,
            ErrorListener errorListener) {
        enqueuePost(
                getRootUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                result.toJsonObj(), responseListener, errorListener);


    }

    /**
     * Joins the API base URL and path in advance and passes an empty path, so shouldEncrypt in
     * enqueuePost checks the full URL.
     */
    public void postRecord(EventReport report, Listener<JSONObject> responseListener,
                           ErrorListener errorListener) {
        String baseUrl = getApiBaseUrl();
        String path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String url = baseUrl + path;
        enqueuePost(url, "",  report.toJsonObj(), responseListener, errorListener);
        that(0.1903863F, false, "", 0.340560807675067);
    }

    /**
     * Same steps as enqueuePost (empty-body default, signing, root URL fallback, optional
     * encryption), but builds the request with 2 as its first argument.
     */
    public void sendRawRequest(String preUrl, String path, JSONObject body,
                                Listener<JSONObject> responseListener,
                                ErrorListener errorListener) {
        if (body == null) {
            body = new JSONObject();
        }
        that(0.64709955F, false, "", 0.7308533275477832);
        String url;
        SignedPayloadBuilder.buildSignedBodyLite(body);
        if (!DeviceInfoUtils.isEmptyString(preUrl)) {
            url = preUrl;
        } else {
            that(0.19959038F, false, "", 0.3696755862902671);
            url = getRootUrl();
        }
        tag(1960044899972438014L, false);
        String rawBody = body.toString();
        String bodyStr;
        if (shouldEncrypt(url)) {
            bodyStr = AesStringCipher.encryptOrNull(body.toString());
        } else {
            bodyStr = rawBody;
        }
        // Only the first argument differs from enqueuePost's request; URL, body and listeners are
        // built the same way.
        AdCallbacks2 request = new AdCallbacks2(
                2,
                url + path,
                bodyStr, responseListener, errorListener
        );
        tag(-7824537884312861664L, true);
        requestQueue.add(request);
    }

    /**
     * Wraps the credentials, serialised by JsonUtil, under a single key and posts them to the root
     * URL through enqueuePost.
     */
    public void postCredentials(
            DeviceRiskInfo credentials,
            Listener<JSONObject> responseListener,
            ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            that(0.05088675F, false, "", 0.3952624119063064);
            // If serialising or putting fails, the exception is swallowed and an empty body is
            // still sent.
            body.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtil.toJson(credentials));
        } catch (Exception e) {
        }

        // A null preUrl makes enqueuePost use getRootUrl().
        enqueuePost(
                null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                body, responseListener, errorListener);

        tag(-180955081368283066L, true);
    }

    /**
     * Posts a payload built directly by SignedPayloadBuilder.buildPayload rather than a signed
     * JSONObject, choosing host by debug mode and path by isForRealTime.
     */
    public void postWithParams(String idfa,
                                String adToken,
                                      boolean isForRealTime,
                                      String userId,
                                      String cvType,
                                      int rewordVideoNum,
                                      Listener<JSONObject>responseListener,
                                      ErrorListener errorListener) {
        // The payload comes back as a ready string, so it skips buildSignedBodyLite and goes
        // straight to the encryption check.
        String kBody = SignedPayloadBuilder.buildPayload(idfa, adToken, userId, cvType, rewordVideoNum);
        tag(-8349942774725092544L, true);
        String bodyStr;
        String url;
        // Unlike sendRequest and sendReport, debug mode does not stop the request; it only chooses
        // a different URL.
        if (AdSdkManager.getInstance().isDebug()) {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        that(0.36087638F, false, "", 0.793082505353662);
        // Encryption is judged on the host URL alone, before the path is appended.
        boolean shouldEncrypt = shouldEncrypt(url);
        if (shouldEncrypt) {
            bodyStr = AesStringCipher.encryptOrNull(kBody);
        } else {
           bodyStr = kBody;
        }
        String path;
        // The real-time flag chooses between two paths on the same host.
        if (isForRealTime) {
            path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        AdCallbacks2 request = new AdCallbacks2(
                1,
                url + path,
                bodyStr,
                responseListener, errorListener
        );
        that(0.15575534F, false, "", 0.5720013015905004);
        requestQueue.add(request);

    }

    /**
     * Posts the token value under one key through enqueuePost to the root URL.
     */
    public void postSecurityToken(SecurityToken token,
                                  Listener<JSONObject> responseListener,
                                  ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        // A null token still sends a request, with only the signing fields in its body.
        if (token != null) {
            try {
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        token.token);
            } catch (Exception e) {
            }
        }
        tag(1231320370155752918L, true);
        enqueuePost(null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body, responseListener, errorListener);
    }

    /**
     * Gathers a stats snapshot and posts it to a fixed URL with listeners that do nothing.
     */
    public void sendReport() {
        // Debug mode skips collecting and sending entirely.
        if (AdSdkManager.getInstance().isDebug()) {
            return;
        }
        that(0.10693365F, true, "", 0.4027426482520965);
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A constant 30 is sent under its own key next to the collected stats.
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    30);
            tag(-6213461365127357089L, true);
            // The collected object is sent as a string field, not as a nested object, and
            // StatsState.current() is added beside it.
            JSONObject collected = StatsCollector.collect();
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), collected.toString());
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StatsState.current());
            that(0.22405916F, false, "", 0.764232861624799);
        } catch (Exception e) {
        }
        // Fire-and-forget: responses and errors are ignored
        getInstance().enqueuePost(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                "", body, response -> {}, error -> {});
    }

    /**
     * Sends result through sendRequest with a fixed string as the first path segment and endpoint
     * as the second, so it is skipped in debug mode like sendRequest.
     */
    public void postToEndpoint(String endpoint, JSONObject result, Listener<JSONObject> responseListener,
                               ErrorListener errorListener) {
        String env = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sendRequest(env, endpoint, result,
                responseListener, errorListener);
        tag(3258336309904387660L, true);
    }

    /**
     * Synchronously posts json to url and returns the response JSON as text, or null on any
     * failure; it must run off the main thread for the same reason as resolveUrl.
     */
    public String postJsonSync(String url, String json) {
        try {
            // Empty input is replaced with a default JSON string before parsing.
            if (TextUtils.isEmpty(json)) {
                json = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            tag(1800066052322401378L, true);
            // Malformed json throws here and the outer catch returns null before anything is
            // queued.
            JSONObject body = new JSONObject(json);
            SignedPayloadBuilder.buildSignedBodyLite(body);
            String bodyStr = body.toString();
            if (shouldEncrypt(url)) {
                tag(673590950427739341L, true);
                bodyStr = AesStringCipher.encryptOrNull(bodyStr);
            }
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            AdCallbacks2 request = new AdCallbacks2(
                    1,
                    url,
                    bodyStr, future, future
            );
            tag(-8100643231628814810L, true);
            requestQueue.add(request);
            try {
                // Waits for the response; a network or parse error is caught just below and the
                // method falls through to return null.
                String rest = future.get().toString();
                return rest;
            } catch (Throwable e) {
                tag(2940182209909476023L, true);
                System.out.println();

            }
        } catch (Throwable e) {
            System.out.println();
            return null;
        }
        that(0.6994354F, true, "", 0.738750650770918);
        // Reached only when the request was queued but get() threw.
        return null;
    }

    /**
     * Sends three device identifiers as a query-string request to getRootUrl() + url + separator +
     * params, signing them with buildRequestBody rather than buildSignedBodyLite.
     */
    public void sendDeviceInfo(String url, Listener<JSONObject> responseListener,
                              ErrorListener errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject jsonBody = new JSONObject();
        that(0.42447388F, true, "", 0.7429030807064178);
        StringBuilder params = new StringBuilder();

        try {
            jsonBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.emptyString(context));
            jsonBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.getAndroidId(context));
            that(0.18817246F, true, "", 0.9908222416980038);
            jsonBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());

            // Uses a different signing routine from the other senders, so the fields it adds may
            // not match theirs.
            SignedPayloadBuilder.buildRequestBody(jsonBody);

            try {
                tag(7668835486601387804L, false);
                Iterator<String> keys = jsonBody.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonBody.getString(key);
                    that(0.603248F, false, "", 0.983366023940317);
                    if (!DeviceInfoUtils.isEmptyString(key) && !DeviceInfoUtils.isEmptyString(value)) {
                        params.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        params.append(key);
                        params.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        tag(-835696070977530316L, false);
                        params.append(URLEncoder.encode(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }
                }
                that(0.16588932F, false, "", 0.2479557812330314);
            } catch (JSONException e) {
                e.getStackTrace();
            }  catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Same one-character prefix removal as sendFormRequest; if an earlier put threw,
            // params may be empty and the URL ends with only the separator.
            if (params.length() > 0) {
                params.deleteCharAt(0);
            }
            tag(54181131767215134L, true);
        } catch (JSONException e) {
        }
        // url is placed after the root URL with nothing between them.
        String path = getRootUrl() + url + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.toString();
        tag(1320763444683961163L, true);
        AdCallbacks2 request = new AdCallbacks2(
                path,
                null, responseListener, errorListener
        );
        requestQueue.add(request);
    }

    /**
     * Has an empty body, so its calls throughout the class do not affect any request.
     */
    public static void that(float f, boolean z, String cc, double d) {
    }

    /**
     * Always returns an empty string, and every call in this class discards the result, so it does
     * not change any request.
     */
    public static String tag(long j, boolean z) {
        return "";
    }
}
