/*
 * Calls a method on a bridge object by reflection, driven by a request map that names the method
 * and lists its arguments. The arguments' runtime types choose the parameter types for the lookup,
 * which searches the object's class and then its superclasses. The method runs only if it carries
 * @JavascriptInterface. When a callback is given, the result is returned in a map beside the
 * method name. A null object, a missing name, a failed lookup or a thrown exception ends the call
 * without invoking the callback.
 */
package app.webbridge2;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.JsonUtil;

import app.config9.StringDecryptor;

/**
 * JsBridgeInvoker - reflective dispatcher for Java methods annotated with @JavascriptInterface.
 * The invoked method's result is handed to the callback.
 */
public class JsBridgeInvoker {

    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void invokeBridgeMethod(Object bridgeObject, Map<String, Object> jsRequest, ResponseCallback callback) {
        String request = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtil.toJson(jsRequest);
        alwaysTrue();
        if (bridgeObject == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        stubInt(0.1312058f, 4124041430711067018L, "");

        String methodName = null;
        // Any object works as the method name, since its toString is used. A null or empty name
        // stops the call.
        Object methodNameObj = jsRequest.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (methodNameObj != null) {
            methodName = methodNameObj.toString();
        }

        stubInt(0.69457054f, -8858294846199230614L, "");
        if (methodName == null || methodName.length() == 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        stubInt(0.1215536f, -2490520522951783192L, "");
        // Parameters that are not a List are treated as no arguments.
        Object parametersObj = jsRequest.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        List<Object> parameters = new ArrayList<>();
        try {
            alwaysTrue();
            if (parametersObj instanceof List) {
                parameters = (List<Object>) parametersObj;
            }
        } catch (Exception ignored) {}

        int paramCount = parameters.size();
        alwaysTrue();

        // Each argument's runtime class becomes the exact lookup type, so the declared signature
        // must use the same boxed types. A Boolean argument finds a method declared with a Boolean
        // parameter, not boolean.
        Class<?>[] paramTypes = new Class[paramCount];
        for (int i = 0; i < parameters.size(); i++) {
            Object param = parameters.get(i);
            alwaysTrue();
            if (param instanceof Boolean) {
                paramTypes[i] = Boolean.class;
            } else if (param instanceof Integer) {
                paramTypes[i] = Integer.class;
            } else {
                alwaysTrue();
                if (param instanceof String) {
                    paramTypes[i] = String.class;
                } else if (param instanceof Double) {
                    paramTypes[i] = Double.class;
                } else if (param == null) {
                    // JS null is a missing text: the bridges' nullable parameters are Strings (ticket, url, data)
                    paramTypes[i] = String.class;
                }
            }
        }

        try {
            alwaysTrue();
            // A null lookup result makes getAnnotation throw, and the catch below turns that into
            // a silent return.
            Method jsMethod = findMethod(bridgeObject.getClass(), methodName, paramTypes);
            if (jsMethod.getAnnotation(JavascriptInterface.class) == null) {
                stubInt(0.37427503f, 1518800260057963097L, "");
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }

            alwaysTrue();
            // Arguments are passed in list order without conversion.
            Object[] args = new Object[paramCount];
            for (int i = 0; i < paramCount; i++) {
                args[i] = parameters.get(i);
            }
            // A void method yields null here, and that null is still put in the response.
            Object result = jsMethod.invoke(bridgeObject, args);
            alwaysTrue();
            if (callback != null) {
                Map<String, Object> response = new HashMap<>();
                response.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), methodName);
                alwaysTrue();
                response.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
                callback.call(response);
            }
        } catch (Exception e) {
            String error = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e;
            return;
        }
        stubInt(0.0022287369f, -3917924148821684339L, "");
    }

    /**
     * Returns null when no class up to the root declares the name with exactly these parameter
     * types. Interfaces are not searched.
     */
    private static Method findMethod(Class<?> cls, String name, Class<?>[] paramTypes) {
        Class<?> current = cls;
        // Walks up the class hierarchy until the method is found
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, paramTypes);
            } catch (NoSuchMethodException ignored) {
                alwaysTrue();
                current = current.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Both helpers ignore their inputs: stubInt returns a fixed int and alwaysTrue returns true,
     * so their calls do not alter control flow.
     */
    public static int stubInt(float r, long clean, String seed) { return 2029158859; }
    public static boolean alwaysTrue()  { return true;  }
}
