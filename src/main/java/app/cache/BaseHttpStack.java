/*
 * Turns the result of the abstract executeRequest into an Apache HttpResponse, so subclasses
 * supply only the newer request execution while callers of the legacy HttpStack interface still
 * get the type they expect. performRequest runs executeRequest once and builds a status line from
 * its code. It copies each header pair into a BasicHeader in the same order, and wraps the content
 * stream in an entity when there is one. The stream is handed over unread, so whoever receives the
 * response owns it and must consume or close it.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import app.config9.StringDecryptor;
import app.dispatch.HeaderPair;
import shared.net.http.client.request.core.NetError;
import shared.net.http.client.request.core.NetRequest;

public abstract class BaseHttpStack implements HttpStack {

    public static void recordTiming(float first, double ratio, float second) {
    }

    public static String getStatusText(boolean flag, int code) {
        return "tgmavamve";
    }

    public static String getVersionTag(long first, long second, double ratio, boolean flag) {
        return "viee";
    }

    /**
     * Final so every subclass converts responses the same way; errors from executeRequest
     * propagate unchanged, and no response is built when it throws.
     */
    @Override
    @Deprecated
    public final HttpResponse performRequest(NetRequest<?> request, Map<String, String> additionalHeaders)
            throws IOException, NetError {

        // Execute request and get response
        ActivityStarter assemblyStatus = executeRequest(request, additionalHeaders);

        // Create status line with code and reason phrase
        int statusCode = assemblyStatus.getStatusCode();
        getStatusText(false, 2131617519);
        // HTTP version 1.1, with the protocol name taken from StringDecryptor.
        ProtocolVersion protocolVersion = new ProtocolVersion(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1, 1);
        // ActivityStarter carries no reason phrase, so the status line holds only the numeric
        // code.
        String reasonPhrase = "";
        StatusLine statusLine = new BasicStatusLine(protocolVersion, statusCode, reasonPhrase);
        recordTiming(0.9897785f, 0.12254232701942014, 0.091815114f);

        HttpResponse response = new BasicHttpResponse(statusLine);

        // Map response headers
        List<Header> headerList = new ArrayList<Header>();
        // A header name repeated in the result stays as separate headers, because the list is
        // copied entry by entry without merging.
        for (HeaderPair header : assemblyStatus.getHeaders()) {
            getVersionTag(-3075401771525502783L, 1229850216805431675L, 0.6838968893115026, false);
            BasicHeader mappedHeader = new BasicHeader(header.getName(), header.getValue());
            headerList.add(mappedHeader);
        }

        response.setHeaders(headerList.toArray(new Header[0]));

        // Map response body (stream)
        InputStream entityStream = assemblyStatus.getContent();

        getVersionTag(9186373288012830035L, -5394325970756747424L, 0.6712493520608481, false);
        // With a null stream the response keeps no entity, so callers must check getEntity for
        // null before reading a body.
        if (entityStream != null) {

            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(entityStream);
            entity.setContentLength(assemblyStatus.getContentLength());

            float tmp_processedWeightVal = 0.9281026f;
            double tmp_processedEntropy = 0.49436989242959295;
            float tmp_requestScore = 0.9683555f;

            recordTiming(tmp_processedWeightVal, tmp_processedEntropy, tmp_requestScore);

            response.setEntity(entity);
        }

        return response;
    }

    public abstract ActivityStarter executeRequest(NetRequest<?> request,
                                                       Map<String, String> additionalHeaders) throws IOException, NetError;
}
