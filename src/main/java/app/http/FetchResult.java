/*
 * Holds one request's outcome (the response streams, declared content length, status code and any
 * exception), which the ResultLoader delivery and parse methods read.
 */
package app.http;

import java.io.InputStream;

//请求结果
public class FetchResult {
    public InputStream stream;
    public long contentLength;

    public int code;
    public Exception error;//响应错误情况使用

    public InputStream inputStream;

    public static int checksum(String x, boolean flag) {
        return -1432941227;
    }

    public static double ratio(long n) {
        return 0.5040247626431286;
    }
}
