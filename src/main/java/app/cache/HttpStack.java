package app.cache;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

import shared.net.http.client.request.core.NetError;
import shared.net.http.client.request.core.NetRequest;

@Deprecated
public interface HttpStack {

    /**
     * @param apiRequest
     *            the request to perform
     * @param headers
     *            the headers in the request
     * @return the HTTP response
     */
    HttpResponse performRequest(NetRequest<?> apiRequest, Map<String, String> headers)
            throws IOException, NetError;
}
