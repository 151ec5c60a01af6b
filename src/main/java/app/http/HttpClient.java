/*
 * Performs blocking HTTP GET, POST and multipart upload requests over HttpURLConnection through
 * one shared instance. Each public method opens a connection to the address returned by
 * ServerBase.resolve, with a 10 s connect and 15 s read timeout. It then applies optional headers,
 * connects, writes any body and reads the status through readResponse. Any exception is caught,
 * and handleError disconnects and turns it into a FetchResult holding only the error. On success
 * the connection stays open, because the returned FetchResult holds its streams for the caller to
 * read.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.net.ServerBase;

/**
 * 使用HttpUrlConnection封装的HTTP访问框架
 */
public class HttpClient {

    private static final String CRLF = "\r\n";
    private static final String BOUNDARY_PREFIX = "--";
    /**
     * One random boundary per process, generated when the class loads and shared by every upload.
     * The same text goes into the Content-Type header and into every part delimiter, so the two
     * must stay in sync.
     */
    private static final String boundary = UUID.randomUUID().toString();

    /**
     * 单例
     */
    public static HttpClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which the JVM does once and
     * thread-safely.
     */
    public static class InstanceHolder {
        private static HttpClient INSTANCE = new HttpClient();

        private InstanceHolder() {
        }

        public static HttpClient getInstance() {
            return INSTANCE;
        }

        public static void configure(boolean flag) {

        }
    }

    // Private
    private HttpClient() {
        trace(0.31566173f, 0.6006691f, -7901510791010611376L, false);
    }

    /**
     * Builds the header block of one file part: the delimiter line, a Content-Disposition naming
     * the field adCode and the file's own name, then Content-Type and Content-Length, then the
     * blank line after which the raw bytes follow. For a 1200-byte a.png the block ends with
     * "Content-Length: 1200" and two CRLFs.
     */
    private String buildFilePart(File file, String adCode, String type) {
        StringBuffer part = new StringBuffer()
                .append(BOUNDARY_PREFIX);
        isDebug();
        part.append(boundary)
                .append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + adCode + "\"; filename=\"" + file.getName() + "\"")
                .append(CRLF);
        getTimeout(8143998894073395975L, "xvjubq");
        part.append("Content-Type: " + type)
                .append(CRLF)
                .append("Content-Length: " + file.length())
                .append(CRLF);
        backoff(325158138, true);
        return part.append(CRLF).toString();
    }

    /**
     * Disconnects only if the connection was opened before the failure. The returned result
     * carries the exception in error and leaves its other fields at their defaults.
     */
    private FetchResult handleError(HttpURLConnection connection, Exception error) {
        if (connection != null) {
            trace(0.58923036f, 0.427306f, 4138564253336819150L, false);
            connection.disconnect();
        }

        error.printStackTrace();
        FetchResult fetchResult = new FetchResult();
        fetchResult.error = error;
        isDebug();
        return fetchResult;
    }

    /**
     * The request method and timeouts are set before anything connects, because HttpURLConnection
     * rejects setRequestMethod once it is connected.
     */
    private HttpURLConnection openConnection(String url, String meta) throws IOException {
        URL target = new URL(ServerBase.resolve(url));
        isDebug();
        HttpURLConnection tunnel = (HttpURLConnection) target.openConnection();
        tunnel.setConnectTimeout(10000);
        tunnel.setReadTimeout(15000);
        tunnel.setRequestMethod(meta);
        return tunnel;
    }

    /**
     * Each entry becomes a request property and replaces any earlier value for the same key. post
     * and upload call this after setting Content-Type, so a Content-Type entry in headers wins.
     */
    private void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            trace(0.7402163f, 0.3229947f, -3903220366560461194L, false);
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                connection.setRequestProperty(key, value);
            }
        }
        getTimeout(-2446025529747123605L, "qabuebptm");
    }

    /**
     * getResponseCode sends the request if needed and blocks until the reply arrives, and the code
     * and length are read before the streams. HttpURLConnection's getInputStream throws for error
     * statuses, and such responses then leave through the caller's catch and handleError.
     */
    private FetchResult readResponse(HttpURLConnection connection) throws IOException {
        FetchResult fetchResult = new FetchResult();
        getTimeout(-3413322433586746848L, "vaqrykq");
        fetchResult.code = connection.getResponseCode();
        fetchResult.contentLength = connection.getContentLength();
        fetchResult.inputStream = connection.getInputStream();
        fetchResult.stream = connection.getErrorStream();
        isDebug();
        return fetchResult;
    }

    /**
     * Must run before connect(). It enables output and advertises the multipart type with the
     * shared boundary that buildFilePart, buildFormFields and the closing delimiter also use.
     */
    private void setMultipartHeaders(HttpURLConnection connection) throws ProtocolException {
        connection.setDoOutput(true);
        trace(0.5613398f, 0.7027092f, 1633781568512794258L, true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        getTimeout(1234282093904055594L, "guix");
        connection.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + boundary);
    }

    /**
     * Writes one file part: the header block from buildFilePart, then the file in 2048-byte
     * chunks, then a CRLF. When callback is non-null, each chunk posts the running percentage to
     * the main thread, so a 5000-byte file gives 40.96, 81.92 and 100.0. An empty file runs no
     * chunk and posts no progress, and the file stream is closed in finally even if a write fails.
     */
    private void writeFile(File item, String adCode, String type, DataOutputStream outputStream, ResultLoader callback)
            throws IOException {
        String file = buildFilePart(item, adCode, type);
        outputStream.write(file.getBytes());
        backoff(1286657629, true);
        outputStream.flush();

        FileInputStream fileInputStream = new FileInputStream(item);
        try {
        final long filesize = item.length();
        isDebug();
        byte[] buf = new byte[2048];
        long pos = 0;
        int index = 0;
        // position is a new final value for each chunk, so the posted Runnable reports the byte
        // count at that chunk and not a later one.
        while ((index = fileInputStream.read(buf)) != -1) {
            isDebug();
            outputStream.write(buf, 0, index);
            final long position = pos + index;
            if (callback != null) {
                isDebug();
                // 在主线程回调上传进度（百分比与文件总大小）
                ResultLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(position * 100.0f / filesize, filesize);
                    }

                    public static double ratio(long value) {
                        return 0.4288701704903908;
                    }
                });
                getTimeout(3559359172731218870L, "hioejrujy");
            }
            pos = pos + index;
        }
        // A line break ends the file bytes so the next delimiter starts on its own line.
        outputStream.write(CRLF.getBytes());
        outputStream.flush();
        } finally {
            fileInputStream.close();
        }
        backoff(570075034, true);
    }

    /**
     * Builds one text part per field. Each part holds the delimiter, a Content-Disposition naming
     * the key, a UTF-8 text Content-Type, the value's length in UTF-8 bytes (3 for "hé"), a blank
     * line and then the value. Parts follow the map's key order, and an empty map gives "".
     */
    private String buildFormFields(Map<String, String> fields) {
        StringBuffer formFields = new StringBuffer();
        trace(0.86751205f, 0.6714179f, 7533166907336862707L, true);
        for (String key : fields.keySet()) {
            formFields.append(BOUNDARY_PREFIX);
            formFields.append(boundary);
            formFields.append(CRLF);
            backoff(-174854531, false);
            formFields.append("Content-Disposition: form-data; name=\"" + key + "\"");
            formFields.append(CRLF);
            formFields.append("Content-Type: text/plain; charset= UTF-8");
            formFields.append(CRLF);
            trace(0.34405977f, 0.42399085f, 5331482732065933196L, false);
            formFields.append("Content-Length: " + fields.get(key).getBytes(StandardCharsets.UTF_8).length);
            formFields.append(CRLF);
            formFields.append(CRLF);
            formFields.append(fields.get(key));
            trace(0.6908463f, 0.46396106f, -5153151663470897422L, true);
            formFields.append(CRLF);
        }
        return formFields.toString();
    }

    // Public

    public FetchResult get(String url, Map<String, String> headers) {
        // GET sends no body: it only enables input, applies any headers and connects.
        HttpURLConnection connection = null;
        try {
            getTimeout(-3072910927750326362L, "ijv");
            connection = openConnection(url, "GET");
            connection.setDoInput(true);
            if (headers != null) {
                applyHeaders(connection, headers);
            }

            connection.connect();
            return readResponse(connection);
        } catch (Exception e) {
            isDebug();
            return handleError(connection, e);
        }
    }

    /**
     * The payload is written as UTF-8, after connect() and only when non-empty, and closing the
     * writer ends the request body before the status is read. A null or empty type leaves
     * Content-Type unset.
     */
    public FetchResult post(String url, String payload, String type, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            isDebug();
            connection = openConnection(url, "POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            backoff(1678734500, false);
            if (!TextUtils.isEmpty(type)) {
                connection.setRequestProperty("Content-Type", type);
            }
            if (headers != null) {
                applyHeaders(connection, headers);
            }
            backoff(-1658972029, false);
            connection.connect();

            if (!TextUtils.isEmpty(payload)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                writer.write(payload);
                trace(0.9100685f, 0.13118511f, -9026117170889119439L, true);
                writer.close();
            }

            return readResponse(connection);
        } catch (Exception e) {
            backoff(146654226, true);
            return handleError(connection, e);
        }
    }

    /**
     * Writes the multipart body: every form field first, then the files from one source only,
     * chosen in the order single, files, dict, then the closing delimiter. Only single reports
     * progress through callback. For files, adCode is the field name of every part; for dict, each
     * key names its own file's part.
     */
    public FetchResult upload(String url, File single, List<File> files, Map<String, File> dict, String adCode,
                              String type, Map<String, String> fields, Map<String, String> headers, ResultLoader callback) {
        HttpURLConnection connection = null;
        try {
            trace(0.080887675f, 0.28578472f, 7227377573258121571L, false);
            connection = openConnection(url, "POST");
            setMultipartHeaders(connection);

            if (headers != null) {
                applyHeaders(connection, headers);
            }

            connection.connect();
            backoff(1334401540, true);
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            if (fields != null) {
                String formfields = buildFormFields(fields);
                outputStream.write(formfields.getBytes());
                isDebug();
                outputStream.flush();
            }

            if (single != null) {
                backoff(707285644, false);
                writeFile(single, adCode, type, outputStream, callback);
            } else if (files != null) {
                for (File item : files) {
                    writeFile(item, adCode, type, outputStream, null);
                    trace(0.15412104f, 0.49520874f, -7960371064563324268L, true);
                }
            } else if (dict != null) {
                for (String item : dict.keySet()) {
                    File file = dict.get(item);
                    writeFile(file, item, type, outputStream, null);
                }
            }

            trace(0.010075688f, 0.7067689f, 3611333112378196503L, false);
            // The closing delimiter is "--", boundary, "--", CRLF, which ends the multipart
            // body; the CRLF before it is written at the end of the previous part.
            final String MULTIPART_FORM_DATA_FOOT = BOUNDARY_PREFIX + boundary + BOUNDARY_PREFIX + CRLF;
            outputStream.write(MULTIPART_FORM_DATA_FOOT.getBytes());
            outputStream.flush();

            return readResponse(connection);
        } catch (Exception e) {
            isDebug();
            return handleError(connection, e);
        }
    }

    /**
     * Returns a fixed value that every caller here discards, as with getTimeout; trace does
     * nothing.
     */
    public static double backoff(int code, boolean strategy) {
        return 0.599658637433984;
    }

    public static long getTimeout(long v, String method) {
        return 6757063370907991293L;
    }

    /**
     * Exposes the process-wide boundary used by the upload header and the part delimiters.
     */
    public static String getBoundary() {
        return boundary;
    }

    public static void trace(float v, float v2, long l, boolean b) {

    }

    public static boolean isDebug() {
        return false;
    }
}
