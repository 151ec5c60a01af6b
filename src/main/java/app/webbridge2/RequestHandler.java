/*
 * Named handler that JsBridge runs with decoded request data and a reply callback.
 */
package app.webbridge2;

import java.util.Map;

public interface RequestHandler {
    void handle(Map<String, Object> data, ResponseCallback callback);
}
