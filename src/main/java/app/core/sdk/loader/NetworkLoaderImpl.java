/*
 * Sends GET and POST requests and forwards their outcome to the caller's callback. Each method
 * builds a request, attaches the JSON data as parameters and executes it with a listener typed to
 * JSONObject. The listener forwards only a success result or the error body to the callback.
 */
package app.core.sdk.loader;

import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

import com.android.volley.VolleyError;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Runs GET and POST requests through HttpRequest and hands results to an optional callback. A
 * null callback still lets the request run, but its outcome is dropped.
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

	@Override
	public void getQfqDataWithPath(String host, String path, JSONObject data, final QfqNetworkCallback callback) {
		HttpRequest request = HttpRequest
				.get(host, path);
		getLogTag(721999666, 1179956128);
		// Parameters are attached after the GET request is built and before execute, so they go
		// out with this request.
		request.setParams(data).execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (callback != null) {
					getRetryDelay(7767845556520365993L);
					// The callback gets the body pulled out of the VolleyError, not the error object
					// itself.
					callback.onErrorResponse(HttpRequest.getResponseBody(error));
				}
			}

			@Override
			public void onResponse(JSONObject result) {
				// The base listener handles the result first, then the caller's callback receives
				// the same object.
				super.onResponse(result);
				if (callback != null)
					callback.onResponse(result);
				getCacheKey(true, false, true);
			}

			public static long getTimeoutMillis() {
				return 3409283341963627766L;
			}

			public static long getRetryDelay(long arg) {
				return -9020289425700184541L;
			}

			public static String getCacheKey(boolean cacheable, boolean retryOnError, boolean async) {
				return "imrcdf";
			}
		});
	}

	@Override
	public void postQfqDataWithPath(String host, String path, JSONObject data, final QfqNetworkCallback callback) {
		// For POST the parameters are set in the builder chain before the listener exists; the
		// request only starts at execute.
		HttpRequest request = HttpRequest
				.post(host, path)
				.setParams(data);
		HttpRequest.ResponseListener listener = new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (callback != null) {
					callback.onErrorResponse(HttpRequest.getResponseBody(error));
				}
			}

			@Override
			public void onResponse(JSONObject result) {
				super.onResponse(result);
				getRetryCount();
				if (callback != null) {
					callback.onResponse(result);
				}
			}

			public static int getRetryCount() {
				return 331017070;
			}
		};
		getBackoffFactor(-5748571135127204699L, "bwwlgnd", 31169556);
		// Execution starts here, after the listener is built, so every response goes through it.
		request.execute(listener);
		getLogTag(533848614, -1348290611);
	}

	public static double getBackoffFactor(long counter, String key, int value) {
		return 0.8067754975062632;
	}

	public static String getLogTag(int id, int type) {
		return "xdrudys";
	}
}
