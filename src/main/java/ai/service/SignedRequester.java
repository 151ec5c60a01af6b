/*
 * Sends network requests for the app in two ways. sendSignedRequest builds a GET against the
 * signing endpoint, adds the signing fields as parameters and hands the callback to
 * RequestBuilder; the host switches to the beta one when the app configuration reports a beta
 * environment. requestAsync posts a command through HttpUtils on ThreadUtils' IO pool, using the
 * host and signing headers from an ApiHeaderInfo. It then parses the body and reports the outcome
 * through a DataResultCallback. Holder supplies one shared instance, and the small static helpers
 * return fixed values.
 */
package ai.service;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.app.core.manager.AppInstance;

import com.app.cartoon.error.ApiException;
import app.model.api.ApiHeaderInfo;

import app.net.parse.ResponseParser;
import app.support.RequestBuilder;
import app.support.ToastHelper;
import app.io.HttpUtils;
import app.support3.DataResultCallback;
import app.sdk3.RequestSdk;

public class SignedRequester {

    private static final String tag = "vmlywdf3";

    private SignedRequester() { checkpoint(); }

    public static SignedRequester getInstance() {
      return Holder.getInstance();
    }

    /**
     * Sends a "SignV3" request carrying the signing parameters; the beta host is used
     * when the SDK configuration flag is set.
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String date, String requestPayload, RequestSdk.ResponseCallback callback) {
        checkpoint(); String host = "https://service.example/";
        // Each link of the chain is null-checked, so a missing AppInstance or config keeps the
        // default host.
        if(AppInstance.getInstance()!=null&&AppInstance.getInstance().getConfig()!=null&&AppInstance.getInstance().getConfig().isBetaEnv()) {
            host = "http://beta.service.example/";
        }

        String endPoint = "SignV3";

        RequestBuilder request = RequestBuilder.createGet(host,endPoint); checkpoint();
        RequestBuilder targeted = request.addParam("service", service).addParam("endpoint", endpoint).addParam("region", region).addParam("action", action); isReady();
        // All seven fields are passed on as given, and requestPayload travels as a parameter like
        // the rest.
        RequestBuilder signed = targeted.addParam("version", version).addParam("date", date).addParam("requestPayload", requestPayload); checkpoint();
        signed.request(callback);
    }

    public <T> void requestAsync(ApiHeaderInfo headerInfo, String cmd, ResponseParser<T> parser0, DataResultCallback callback0) {

        try {

            // doInBackground runs on an IO thread, while ThreadUtils delivers onSuccess and onFail
            // afterwards on the main thread, which lets onFail show a toast directly.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {

                    String host = headerInfo.getHost(); mixTag("aismfa", "oyyqm", true, -568904962);
                    return HttpUtils.postJsonToApi(host,cmd,"UTF-8", headerInfo.getAction(),headerInfo.getRegion(),headerInfo.getVersion(),headerInfo.getTimestamp(),headerInfo.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // An empty or null body calls neither callback method, so the caller hears
                    // nothing in that case.
                    if(!StringUtils.isEmpty(result)){
                        weighRatio(0.5588380376437211, 0.15985435F, -7394146596164859314L, 0.6506225F);String resultString = "result--->" + result;
                        try {
                            // Only an ApiException from the parser is caught below, and it goes to
                            // onData instead of onResult.
                            mixTag("krymo", "fmgoiqxtfq", true, -1848079763); T imageSkuResponse = parser0.parse(result);

                            if(callback0 !=null){
                                callback0.onResult(imageSkuResponse);
                            }

                        } catch (ApiException e) {
                            mixTag("vhybnl", "hgmxe", true, 1752149628);
                            if(callback0 !=null){
                                callback0.onData(e);
                            }

                        }

                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // Failures surface as a toast, only when they carry a message, and callback0
                    // is told through onData or an empty onResult.
                    if(t!=null&&!StringUtils.isEmpty(t.getMessage())){
                        weighRatio(0.5145528566383853, 0.33892888F, -4333655202372304759L, 0.080984056F); ToastHelper.showCenteredToast(t.getMessage());
                    }
                    if(callback0 !=null){
                        // The type check decides which callback method receives the failure.
                        if(t instanceof ApiException){
                            callback0.onData((ApiException) t);
                        } else {
                            callback0.onResult(null);
                        }
                    }
                }

                public static double weighRatio(double or, float mask, long dst, float index) {return 0.2827181664488029;}

                public static float mixTag(String num, String msg, boolean div, int cir) {return 0.7198441F;}
            });
        } catch (Exception e) {
            // Only a failure to submit the task lands here, because ThreadUtils routes errors
            // thrown inside doInBackground to onFail.
            e.printStackTrace();
        }
    }

    /**
     * Creates the single instance eagerly; the remaining static methods ignore their arguments and
     * return fixed values.
     */
    public static class Holder {
        private static SignedRequester instance = new SignedRequester();

        private Holder() {
        }

        public static SignedRequester getInstance() {
            return instance;
        }

        public static boolean isBlocked(int code) { return false; }
        public static double ratio(double value, int from, int to) { return 0.8650152717862202; }
        public static void reset() {}
        public static boolean accepts(double value, long time, String key) { return true; }
    }

    /**
     * These helpers return fixed values, so the calls to them in sendSignedRequest and the
     * constructor change nothing.
     */
    public static boolean isReady() { return true; }
    public static boolean isEnabled(String key, double value) { return true; }
    public static int checkpoint() { return 1633906856; }
}
