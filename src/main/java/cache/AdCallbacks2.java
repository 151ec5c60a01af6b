package cache;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * The SDK's JSON request: the body is sent as the text given (ApiClient passes it signed and
 * encrypted), the answer is parsed as a JSONObject. Without a method it is a GET when there is no
 * body and a POST when there is one.
 */
public class AdCallbacks2 extends JsonRequest<JSONObject> {

    public AdCallbacks2(String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(body == null ? Method.GET : Method.POST, url, body, listener, errorListener);
    }

    public AdCallbacks2(int method, String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
