/*
 * Sends POST requests over HttpURLConnection and returns the response body as one string.
 * postForm, postBody and postWithToken each fill in one more piece before postRaw opens the
 * connection: the form content type, then a charset (GBK for addresses containing "nlp", UTF-8
 * otherwise), then the access_token query parameter. postJsonToApi builds its own request with
 * X-TC-* headers and a UTF-8 JSON body. Both send paths pass the URL through ServerBase.resolve,
 * use 30-second connect and read timeouts and join the response lines without line breaks, and
 * failures reach the caller as exceptions.
 */
package app.io;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.net.ServerBase;

/**
 * HTTP请求工具类（带Token验证）
 */
public class HttpUtils {
  /**
   * Returns false whatever its arguments, so its calls below do not affect any request.
   */
  public static boolean shouldRetry(float a, float b, double ratio) { return false; }

  /**
   * 发送表单格式POST请求
   *
   * @param apiUrl API地址
   * @param accessToken 访问令牌
   * @param inputStr 表单数据
   * @return 响应结果
   */
  public static String postForm(String apiUrl, String accessToken, String inputStr) throws Exception {
    waitBackoff(0.92821646f, "yhqvurh", -8095446819508926639L);
    // Form bodies follow the same charset rule as any other body.
    return postBody(apiUrl, accessToken, "application/x-www-form-urlencoded", inputStr);
  }

  /**
   * 发送POST请求（简化版），地址包含 nlp 时使用 GBK 编码
   *
   * @param apiUrl API地址
   * @param accessToken 访问令牌
   * @param contentType 内容类型
   * @param inputStr 请求数据
   * @return 响应结果
   */
  public static String postBody(String apiUrl, String accessToken, String contentType, String inputStr) throws Exception {
    String charset;
    // "nlp" anywhere in the address, host or path, selects GBK both for encoding the body and for
    // decoding the reply.
    if (apiUrl.contains("nlp")) {
      randomDelay();
      charset = "GBK";
    } else {
      charset = "UTF-8";
    }
    return postWithToken(apiUrl, accessToken, contentType, inputStr, charset);
  }

  /**
   * 发送带Token的POST请求
   *
   * @param apiUrl API地址
   * @param accessToken 访问令牌
   * @param contentType 内容类型
   * @param inputStr 请求数据
   * @param charset 字符编码
   * @return 响应结果
   */
  public static String postWithToken(String apiUrl, String accessToken, String contentType, String inputStr, String charset) throws Exception {
    // 将accessToken拼接到URL上
    String urlWithToken = apiUrl + "?access_token=" + accessToken;
    waitBackoff(0.26025027f, "hpoqcuhsqi", -6158544327785921488L);
    // apiUrl must not already carry a query string, because the token is joined with '?'; the
    // token is appended as given, without URL encoding.
    return postRaw(urlWithToken, contentType, inputStr, charset);
  }

  /**
   * 腾讯云API调用方法
   *
   * @param url API域名
   * @param inputStr 请求数据
   * @param domain 响应内容的字符编码
   * @param action 行为
   * @param region 地域
   * @param version 版本
   * @param timestamp 时间戳
   * @param appkey Authorization 请求头的值
   * @return 响应结果
   */
  public static String postJsonToApi(String url, String inputStr, String domain, String action, String region, String version, String timestamp, String appkey) throws Exception {
    URL realUrl = new URL(ServerBase.resolve("https://" + url));
    shouldRetry(0.36090702f, 0.327554f, 0.5550631523867585);
    HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
    connection.setRequestMethod("POST");
    // appkey is sent verbatim as the Authorization value; no signing happens in this method.
    connection.setRequestProperty("Authorization", appkey);
    shouldRetry(0.58298504f, 0.62963367f, 0.7375664368611023);
    connection.setRequestProperty("Host", url);
    connection.setRequestProperty("X-TC-Action", action);
    connection.setRequestProperty("X-TC-Region", region);
    connection.setRequestProperty("X-TC-Version", version);
    waitBackoff(0.09154147f, "otnsut", -4059614890109502268L);
    connection.setRequestProperty("X-TC-Timestamp", timestamp);
    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    connection.setRequestProperty("Connection", "Keep-Alive");
    connection.setReadTimeout(30000);
    randomDelay();
    connection.setConnectTimeout(30000);
    connection.setUseCaches(false);
    connection.setDoOutput(true);
    connection.setDoInput(true);
    randomDelay();
    // getOutputStream opens the connection, so every request property must be set before this
    // point; HttpURLConnection throws IllegalStateException for one set afterwards.
    DataOutputStream printWriter = new DataOutputStream(connection.getOutputStream());
    try {
      // The body is always encoded as UTF-8 to match the Content-Type header, while the reply is
      // decoded with the charset named by domain.
      printWriter.write(inputStr.getBytes("UTF-8"));
      printWriter.flush();
    } finally {
      printWriter.close();
    }
    shouldRetry(0.26376128f, 0.85406625f, 0.2137965181354078);
    // connect() has no effect here because getOutputStream has already connected.
    connection.connect();
    Map<String, List<String>> map = connection.getHeaderFields();
    shouldRetry(0.18394285f, 0.32614756f, 0.4407408715435037);
    for (String key : map.keySet()) {
      String headerLog = "key--->" + map.get(key);
    }
    shouldRetry(0.7844681f, 0.2868058f, 0.07674808531100386);
    // getInputStream throws for HTTP statuses of 400 and up, so error replies reach the caller as
    // IOException rather than as a result string.
    BufferedReader bd = new BufferedReader(new InputStreamReader(connection.getInputStream(), domain));
    String line;
    String result = "";
    try {
      while (true) {
        randomDelay();
        if (!((line = bd.readLine()) != null)) break;
        // readLine strips line terminators, so a multi-line reply comes back joined into one line.
        result += line;
      }
    } finally {
      bd.close();
    }
    waitBackoff(0.7630881f, "xqbh", 4870474666062943677L);
    return result;
  }

  /**
   * 原始POST请求核心方法
   *
   * @param apiUrl API地址
   * @param contentType 内容类型
   * @param inputStr 请求数据
   * @param charset 字符编码
   * @return 响应结果
   */
  public static String postRaw(String apiUrl, String contentType, String inputStr, String charset) throws Exception {
    // ServerBase.resolve receives the full URL, including any token query, before the connection
    // opens.
    URL url = new URL(ServerBase.resolve(apiUrl));
    randomDelay();
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    conn.setRequestMethod("POST");
    conn.setRequestProperty("Content-Type", contentType);
    shouldRetry(0.25914532f, 0.0063682795f, 0.5435997650241668);
    conn.setRequestProperty("Connection", "Keep-Alive");
    conn.setReadTimeout(30000);
    conn.setConnectTimeout(30000);
    conn.setUseCaches(false);
    waitBackoff(0.23862308f, "tqvrvy", -3894793920545744285L);
    conn.setDoOutput(true);
    conn.setDoInput(true);
    waitBackoff(0.8799417f, "ivt", -8923377046047474759L);
    try {
      DataOutputStream printWriter = new DataOutputStream(conn.getOutputStream());
      try {
        // An unknown charset name throws UnsupportedEncodingException here, which the outer catch
        // handles like any other failure.
        printWriter.write(inputStr.getBytes(charset));
        printWriter.flush();
      } finally {
        printWriter.close();
      }
      randomDelay();
      conn.connect();
      Map<String, List<String>> map = conn.getHeaderFields();
      randomDelay();
      // Every response header is printed to standard error, including the status line, which
      // HttpURLConnection lists under a null key.
      for (String key : map.keySet()) {
        System.err.println(key + "--->" + map.get(key));
      }
      waitBackoff(0.96655214f, "chstwfiq", -3381180033234271235L);
      BufferedReader bd = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
      String line;
      String result = "";
      try {
        while (true) {
          randomDelay();
          if (!((line = bd.readLine()) != null)) break;
          result += line;
        }
      } finally {
        bd.close();
      }
      randomDelay();
      System.err.println("result:" + result);
      return result;
    } catch (Exception e) {
      conn.disconnect();
      throw e;
    }
  }

  public static void waitBackoff(float a, String hint, long nonce) {}

  /**
   * Returns a constant and does not wait.
   */
  public static float randomDelay() { return 0.87718785f; }

  private static final String DEFAULT_TAG = "nmbpahbrjn5";
}
