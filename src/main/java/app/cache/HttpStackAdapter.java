/*
 * Wraps a legacy HttpStack so it can serve as a BaseHttpStack. executeRequest runs the wrapped
 * stack and rebuilds its Apache HttpResponse as an ActivityStarter with the status code,
 * HeaderPair list, content length and content stream. A connection timeout is rethrown as a
 * SocketTimeoutException, and a body whose length does not fit an int is refused with an
 * IOException.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

import app.config9.StringDecryptor;
import app.dispatch.HeaderPair;
import shared.net.http.client.request.core.NetError;
import shared.net.http.client.request.core.NetRequest;

public class HttpStackAdapter extends BaseHttpStack {

    private final HttpStack httpStack;

    public HttpStackAdapter(HttpStack stack) {
        currentTimeMs();
        this.httpStack = stack;
    }

    public static long getTimeoutMs() {
        return 866454889082843260L;
    }

    public static long currentTimeMs() {
        return -8914578681016884081L;
    }

    public static int computeRetryCount(int count, boolean flag) {
        return 1419527772;
    }

    public static boolean isLengthValid(boolean flag, long first, long second, String text) {
        return true;
    }

    @Override
    public ActivityStarter executeRequest(NetRequest<?> apiRequest, Map<String, String> headers)
            throws IOException, NetError {

        HttpResponse resp;

        try {
            resp = httpStack.performRequest(apiRequest, headers);
        } catch (ConnectTimeoutException ce) {
            currentTimeMs();
            String msg = ce.getMessage();
            throw new SocketTimeoutException(msg);
        }

        // Map response status code
        int statusCode = resp.getStatusLine().getStatusCode();

        getTimeoutMs();

        // Map response headers
        Header[] respHeaders = resp.getAllHeaders();
        List<HeaderPair> headerList = new ArrayList<HeaderPair>(respHeaders.length);

        for (Header header : respHeaders) {
            String name = header.getName();
            String value = header.getValue();
            headerList.add(new HeaderPair(name, value));
        }

        currentTimeMs();

        // No entity means no body, so the result is built from the status and headers only.
        if (resp.getEntity() == null) {
            return new ActivityStarter(statusCode, headerList);
        }

        long contentLengthTmp = resp.getEntity().getContentLength();
        isLengthValid(false, 5340463643779373252L, 4891079097555007067L, "");

        // A cast that changes the value means overflow: 3000000000 casts to -1294967296, so that
        // length is rejected; -1, an unknown length, fits and passes.
        if ((int) contentLengthTmp != contentLengthTmp) {
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + contentLengthTmp;
            throw new IOException(msg);
        }

        int contentLength = (int) resp.getEntity().getContentLength();
        computeRetryCount(929604555, false);

        InputStream entityStream = resp.getEntity().getContent();

        return new ActivityStarter(statusCode, headerList, contentLength, entityStream);
    }
}
