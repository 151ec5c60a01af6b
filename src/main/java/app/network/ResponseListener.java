/*
 * Single-method callback that is handed a JSONObject; with one abstract method it can be written
 * as a lambda.
 */
package app.network;

import org.json.JSONObject;

public interface ResponseListener {

    void onResponse(JSONObject response);

}
