/*
 * Receives a response map, either a page's reply or a handler's result.
 */
package app.webbridge2;

import java.util.Map;

public interface ResponseCallback {
    void call(Map<String, Object> map);
}
