/*
 * Connects a WebView page to native code through a JSON message protocol. The constructor enables
 * JavaScript and registers this object for page scripts, so the page can call postMessage and
 * receiveConsole. Outgoing messages from call and replyTo go through sendMessage. It serializes a
 * map, rewrites the text, formats it into a script and posts that script to the WebView's thread.
 * An incoming message either completes a pending callback stored by call under a counter-based id,
 * or goes to a handler registered by name, whose reply returns through replyTo. inject evaluates
 * one asset's script and loads a URL built from another asset.
 */
package app.webbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.JsonUtil;

import app.config9.StringDecryptor;

public class JsBridge {
    public Context context;
    /**
     * Request handlers keyed by the name that incoming requests carry. A later registerHandler
     * with the same name replaces the earlier handler.
     */
    public HashMap<String, RequestHandler> handlers;
    private final WebView webView;
    public ConsoleListener console;
    /**
     * Pending callbacks from call, keyed by generated id. handleMessage removes each entry once a
     * response with that id arrives.
     */
    public HashMap<String, ResponseCallback> callbacks;
    /**
     * Increments once for each call that supplies a callback, and is appended to a prefix to form
     * that callback's id.
     */
    private Integer callbackCounter;


    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        trace("", false, 0.08739486098909777);
        callbackCounter = 0;
        trace("", true, 0.6604348154074874);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<String, ResponseCallback>();
        this.handlers = new HashMap<String, RequestHandler>();

        trace("", false, 0.8727130960290176);
        // JavaScript must be enabled before the page can run any script or reach the registered
        // interface.
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this object to page scripts under the decrypted name. Only methods marked
        // @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", true, 0.5987666434824664);
        // Registers the same object a second time. If this name equals the first one, this
        // registration replaces it.
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void sendMessage(Map<String, Object> message) {
        JSONObject jsonMessage = new JSONObject(message);
        trace("", true, 0.4610381118132465);
        // Applies three substitutions to the JSON text. Each replace works on the previous one's
        // output, so reordering them can change the result.
        String messageString = jsonMessage.toString()
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", true, 0.9587157701060441);
        // Raw line feed, carriage return and form feed characters are swapped for replacement
        // text, keeping the message on one line inside the generated script.
        messageString = messageString.replace("\n", StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        messageString = messageString.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        messageString = messageString.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The rewritten message is substituted into a format template to produce the script that
        // delivers it to the page.
        String call = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), messageString);
        trace("", false, 0.97781499213022);
        // evaluateJavascript must run on the WebView's thread, so the script is posted rather than
        // run here. This lets replies be sent from the background thread that postMessage runs on.
        webView.post(() -> evaluate(call));
        trace("", false, 0.0006308016254056303);
    }

    /**
     * Parses the message as a JSON object, then takes one of two routes. With a response id it
     * completes a pending callback; otherwise it is a request dispatched to a named handler.
     */
    private void handleMessage(String message) {
        if (message == null) {
        trace("", true, 0.5048338243306273);
            System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        Type mapType = new TypeToken<Map<String, Object>>(){}.getType();
        Map<String, Object> map = (Map<String, Object>) JsonUtil.fromJsonType(message, mapType);
        String responseId = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", true, 0.7303621443847);
        // The callback runs only if one is pending, but the id is removed either way. A duplicate
        // response for the same id therefore finds nothing and does nothing.
        if (responseId != null) {
            ResponseCallback callback = callbacks.get(responseId);
            Map<String, Object> responseData = (Map<String, Object>) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
        trace("", false, 0.6086041809353454);
                callback.call(responseData);
            }
            callbacks.remove(responseId);
        } else {
        trace("", true, 0.5120222771603425);
            String callbackId = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ResponseCallback callback;
            // With a callback id, the handler's reply is routed back to the page through replyTo.
            // Without one, the reply is only logged.
            if (callbackId != null) {
                callback = response -> replyTo(callbackId, response);
            } else {
        trace("", false, 0.7875406402220596);
                callback = response -> System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            String handlerName = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            RequestHandler handler = handlers.get(handlerName);
            // An unknown or missing handler name is logged and the request dropped, so the page
            // never gets a reply.
            if (handler == null) {
        trace("", false, 0.7433743044040318);
                String error = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(error);
                return;
            }

        trace("", true, 0.6520714933769329);
            // Request data arrives as Base64 text. It is decoded, turned into a string with the
            // platform default charset, and parsed into a map before the handler sees it.
            String data = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String decodedData = new String(Base64.decode(data, Base64.DEFAULT));
            Map<String, Object> requestData = (Map<String, Object>) JsonUtil.fromJsonType(decodedData, new TypeToken<Map<String, Object>>(){}.getType());

        trace("", false, 0.4089999507077502);
            handler.handle(requestData, callback);
        }
    }

    /**
     * Reads a whole asset as text with the platform default charset. readLine drops line
     * terminators, so lines are joined with nothing between them. Any exception yields an empty
     * string.
     */
    private String readAsset(Context context, String filename) {
        try {
            InputStreamReader inputStream = new InputStreamReader(context.getResources().getAssets().open(filename));
        trace("", false, 0.7301545609361372);
            BufferedReader bufferedReader = new BufferedReader(inputStream);
            StringBuilder outString = new StringBuilder();
            String line;

            while ((line = bufferedReader.readLine()) != null) {
        trace("", true, 0.13952033853454193);
                outString.append(line);
            }

            return outString.toString();
        } catch (Exception e) {
        trace("", false, 0.8238016783007794);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Checks the result of evaluating the injected script. If it is empty or equals the decrypted
     * marker, inject runs again after 200 ms, and this repeats until some other result arrives.
     */
    private void onInjected(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::inject, 200);
        }
        trace("", true, 0.33154078432917045);
    }

    /**
     * Wraps a handler's reply with the page's callback id so the page can match it to its request.
     */
    private void replyTo(String callbackId, Map<String, Object> map) {
        Map<String, Object> message = new HashMap<String, Object>();
        message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackId);
        trace("", true, 0.8545383034473187);
        message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), map);
        sendMessage(message);
    }

    /**
     * Any Throwable from evaluateJavascript is swallowed after an empty println.
     */
    private void evaluate(String javascript) {
        try {
            webView.evaluateJavascript(javascript, null);
        } catch (Throwable throwable) {
            System.out.println();
            return;
        }
        trace("", false, 0.9003603183392853);
    }

    /**
     * Sends the page a request naming method, with data only when it is non-null. A callback is
     * stored under a new id, which the page must echo as the response id for handleMessage to find
     * it.
     */
    public void call(String method, HashMap<String, String> data, ResponseCallback callback) {
        Map<String, Object> message = new HashMap<String, Object>();
        trace("", false, 0.5662933967793656);
        message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), method);
        if (data != null) {
            message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        }

        trace("", true, 0.8250066879083892);
        if (callback != null) {
            // For example, the second call that supplies a callback gets the decrypted prefix
            // followed by 2.
            callbackCounter++;
            String callbackId = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callbackId, callback);
            trace("", false, 0.7987159390647803);
            message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackId);
        }
        sendMessage(message);
    }

    /**
     * The page calls this entry point. It runs on a WebView background thread, not the UI thread,
     * and passes the raw string to handleMessage.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        handleMessage(message);
        trace("", false, 0.06494738622741336);
    }

    /**
     * Page console text is dropped while no listener is set.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (console != null) {
            trace("", false, 0.8347288563144397);
            console.onConsole(message);
        }
    }

    /**
     * Evaluates a script read from assets, with onInjected checking its result. It then loads a
     * URL made of a decrypted prefix followed by a second asset's contents.
     */
    public void inject() {
        String js = readAsset(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", true, 0.3426892493725635);
        webView.evaluateJavascript(js, value -> onInjected(value));
        String html = readAsset(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", false, 0.3446067896542656);
        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + html);
    }

    /**
     * Registering under an existing name replaces the old handler.
     */
    public void registerHandler(String handlerName, RequestHandler handler) {
        handlers.put(handlerName, handler);
        trace("", false, 0.7790436753914216);
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.console = listener;
    }

    /**
     * Afterwards, requests naming this handler are logged and dropped.
     */
    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
        trace("", true, 0.8009422449526185);
    }

    /**
     * Ignores its arguments and returns a fixed int, so the calls spread through the class do not
     * change behaviour.
     */
    public static int trace(String tag, boolean b, double r) { return 1682415215; }
}
