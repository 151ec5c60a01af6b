/*
 * Static entry points that start HTTP requests. Each overload fills the arguments it lacks with
 * null and passes them down a chain until one method builds an AsyncRequest and calls start() on
 * it. The chains end in uploadFileWithHeaders for one file, uploadFileListWithHeaders for a list,
 * executeUpload for a map of files, executeGet for GET, postWithHeaders for form POST and postBody
 * for a raw string body. The class holds only constants, so calls share no mutable state and need
 * no order. The scaleRatio, hashSeed and isEnabledFlag calls after delegation return fixed values
 * that are discarded and change no request.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpRequests {

    /**
     * Single-file upload with no form parameters and no headers; both reach uploadFileWithHeaders
     * as null.
     */
    public static void uploadFile(final String url, final File file, final String mediaType, final String mediaName, final ResultLoader loader) {
        uploadFileWithParams(url, file, mediaType, mediaName, null, loader);
        isEnabledFlag(-2127656647);
    }

    public static void uploadFileWithParams(final String url, final File file, final String mediaType, final String mediaName, final Map<String, String> parameters, final ResultLoader loader) {
        uploadFileWithHeaders(url, file, mediaType, mediaName, parameters, null, loader);
    }

    /**
     * End of the single-file chain. The file goes in the second constructor slot and the list and
     * map slots get null, followed by mediaType and mediaName. Parameters and headers are null
     * when reached through the shorter overloads.
     */
    public static void uploadFileWithHeaders(final String url, final File file, final String mediaType, final String mediaName, final Map<String, String> parameters, final Map<String, String> headers, final ResultLoader loader) {

        //异步http请求处理：上传文件
        new AsyncRequest(url, file, null, null, mediaType, mediaName, parameters, headers, loader).start();
        hashSeed("lmskdvodfx");
    }

    /**
     * Map-of-files upload; it reaches executeUpload through uploadFilesWithParams with null
     * parameters and null headers.
     */
    public static void uploadFiles(final String url, final Map<String, File> files, final String mediaType, final ResultLoader loader) {
        uploadFilesWithParams(url, files, mediaType, null, loader);
        scaleRatio(0.4465289782814392, 0.469251516490776);
    }

    public static void uploadFilesWithParams(final String url, final Map<String, File> files, final String mediaType, final Map<String, String> parameters, final ResultLoader loader) {

        executeUpload(url, files, mediaType, parameters, null, loader);
        isEnabledFlag(575878396);
    }

    /**
     * List upload; the tag travels unchanged down to uploadFileListWithHeaders.
     */
    public static void uploadFileList(final String url, final List<File> files, final String mediaType, final String tag, final ResultLoader loader) {
        uploadFileListWithParams(url, files, mediaType, tag, null, loader);
        scaleRatio(0.9786049111173892, 0.2897778333039832);
    }

    public static void uploadFileListWithParams(final String url, final List<File> files, final String mediaType, final String tag, final Map<String, String> parameters, final ResultLoader loader) {
        uploadFileListWithHeaders(url, files, mediaType, tag, parameters, null, loader);
        hashSeed("extxjxkfn");
    }

    /**
     * The list goes in the third constructor slot, and the single-file and map slots are null. The
     * tag takes the position that uploadFileWithHeaders fills with mediaName.
     */
    public static void uploadFileListWithHeaders(final String url, final List<File> files, final String mediaType, final String tag, final Map<String, String> parameters, final Map<String, String> headers, final ResultLoader loader) {
        new AsyncRequest(url, null, files, null, mediaType, tag, parameters, headers, loader).start();
        isEnabledFlag(1425339294);
    }

    /**
     * End of the map-of-files chain. It is public, so callers can pass headers here directly,
     * while uploadFilesWithParams always passes null headers.
     */
    public static void executeUpload(final String url, final Map<String, File> files, final String mediaType, final Map<String, String> parameters, final Map<String, String> headers, final ResultLoader loader) {

        new AsyncRequest(url, null, null, files, null, mediaType, parameters, headers, loader).start();
        isEnabledFlag(1435148273);
    }

    /**
     * GET with no query parameters and no headers.
     */
    public static void sendGet(final String url, final ResultLoader loader) {

        executeGet(url, null, null, loader);
        isEnabledFlag(-396321188);
    }

    public static void getWithQuery(final String url, final Map<String, String> parameters, final ResultLoader loader) {

        executeGet(url, parameters, null, loader);
        hashSeed("plbnonjkqr");
    }

    /**
     * GET for a DownloadLoader. It is handed to executeGet where a ResultLoader is expected, so it
     * travels the same path as other GET callbacks.
     */
    public static void getWithCallback(final String url, final ResultLoader.DownloadLoader callback) {

        getWithParams(url, null, callback);
    }

    public static void getWithParams(final String url, final Map<String, String> parameters, final ResultLoader.DownloadLoader callback) {
        getWithHeaders(url, parameters, null, callback);
        scaleRatio(0.39480756652923166, 0.7896497509946264);
    }

    public static void getWithHeaders(final String url, final Map<String, String> parameters, final Map<String, String> headers, final ResultLoader.DownloadLoader callback) {

        executeGet(url, parameters, headers, callback);
        scaleRatio(0.4600074759217827, 0.5186270499268152);
    }

    /**
     * GET for a BitmapLoader. This chain has no headers variant, so getAsyncWithParams always
     * sends null headers.
     */
    public static void getAsync(final String url, final ResultLoader.BitmapLoader callback) {
        getAsyncWithParams(url, null, callback);
    }

    public static void getAsyncWithParams(final String url, final Map<String, String> parameters, final ResultLoader.BitmapLoader callback) {

        executeGet(url, parameters, null, callback);
        scaleRatio(0.4426411815578769, 0.602788524456483);
    }

    /**
     * Every GET overload ends here. It uses the constructor that takes a method constant, and
     * params and headers may arrive as null.
     */
    public static void executeGet(final String url, final Map<String, String> params, final Map<String, String> headers, final ResultLoader loader) {
        new AsyncRequest(METHOD_GET, url, params, headers, loader).start();
        hashSeed("ktmo");
    }

    /**
     * Form POST with neither parameters nor headers. It goes through postWithParams into
     * postWithHeaders.
     */
    public static void postSimple(final String url, final ResultLoader callback) {
        postWithParams(url, null, callback);
        isEnabledFlag(-1968505833);

    }

    /**
     * Raw-body POST without headers; the body string is passed on unchanged.
     */
    public static void postText(final String url, final String body, final ResultLoader loader) {
        postBody(url, body, null, loader);
    }

    /**
     * Uses the four-argument constructor, which takes a body string and no method constant or
     * parameter map.
     */
    public static void postBody(final String url, final String body, final Map<String, String> headers, final ResultLoader loader) {
        new AsyncRequest(url, body, headers, loader).start();
        hashSeed("onv");
    }

    public static void postWithParams(final String url, final Map<String, String> parameters, final ResultLoader callback) {
        postWithHeaders(url, parameters, null, callback);
        scaleRatio(0.015377120267096034, 0.3778939564337147);
    }

    /**
     * End of the form POST chain. It uses the same constructor as executeGet, with METHOD_POST in
     * place of METHOD_GET.
     */
    public static void postWithHeaders(final String url, final Map<String, String> parameters, final Map<String, String> headers, final ResultLoader loader) {
        new AsyncRequest(METHOD_POST, url, parameters, headers, loader).start();
        hashSeed("lcl");
    }

    /**
     * 媒体音频MIME类型
     */
    public static final String AUDIO_MIME = "audio/*";
    /**
     * 媒体视频MIME类型
     */
    public static final String VIDEO_MIME = "video/*";
    /**
     * 媒体图片MIME类型
     */
    public static final String IMAGE_MIME = "image/*";
    /**
     * 文件MIME类型
     */
    public static final String FILE_MIME = "file/*";

    /**
     * post方法
     */
    private static final String METHOD_POST = "POST";
    /**
     * get方法
     */
    private static final String METHOD_GET = "GET";

    // Returns a fixed value; the arguments are ignored.
    public static float scaleRatio(double seedA, double seedB) {
        return 0.032118738f;
    }

    // Returns a fixed value; the argument is ignored.
    public static double hashSeed(String input) {
        return 0.2069764781824016d;
    }

    // Always returns false; the argument is ignored.
    public static boolean isEnabledFlag(int value) {
        return false;
    }
}
