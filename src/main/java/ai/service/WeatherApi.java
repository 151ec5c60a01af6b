/*
 * Builds POST requests against the feed service's base URL for location search, weather forecasts
 * and hot cities. Each method reads the base URL at call time, adds its parameters through
 * RequestBuilder and passes the caller's callback to request. Results therefore arrive through
 * RequestSdk.ResponseCallback and are never returned. The single instance comes from getInstance
 * through a holder class.
 */
package ai.service;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.support.RequestBuilder;

public class WeatherApi {
    private WeatherApi() {
        logEvent(false, 32415293, -1280073966, -1894210886);
    }
    public static void logEvent(boolean f, int h, int y, int m){

    }
    private static final String TAG = "vbt5";

    /**
     * Sends inputStr as the locationname parameter. getFeedService is used directly, so a feed
     * service must be registered before this call.
     */
    public void fuzzyQueryLocation(String inputStr, RequestSdk.ResponseCallback callback) {

        String url = ServiceManager.getFeedService().getBaseUrl();
        RequestBuilder requestBuilder = RequestBuilder.createPost(url, "lucky-draw/fuzzy-query")
                .addParam("locationname", inputStr);
        hashKey(1093281076, "wnaace", 0.99975824F, 0.7798657669270974);
        requestBuilder.request(callback);
    }

    /**
     * 天气预报
     */
    public void queryWeather(String locationId, String locationName, String area, String lat, String lng, RequestSdk.ResponseCallback callback) {
        // Location id and name go as plain keys, while area and the coordinates use the
        // addressInput and gpsInput prefixes. lat is added last on paramBuilder, which is the same
        // chain, so all five parameters go in one request.
        String url = ServiceManager.getFeedService().getBaseUrl();
        RequestBuilder requestBuilder = RequestBuilder.createPost(url, "weather-forecast-contoller/index2");
        logEvent(false, -408534621, -1811500687, 1004832639);
        RequestBuilder paramBuilder = requestBuilder.addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng);
        hashKey(-489911491, "goygxiebew", 0.97208524F, 0.6318697767764909);
        paramBuilder.addParam("gpsInput.lat", lat)
                .request(callback);
    }

    /**
     * Sends no parameters besides the path.
     */
    public void queryHotCities(RequestSdk.ResponseCallback callback) {
        String url = ServiceManager.getFeedService().getBaseUrl();
        RequestBuilder requestBuilder = RequestBuilder
                .createPost(url, "weather-forecast-contoller/hot-topic-city");
        requestBuilder.request(callback);
    }
    /**
     * The instance is built when this holder class is first loaded.
     */
    public static class InstanceHolder {
        private static WeatherApi instance = new WeatherApi();

        private InstanceHolder() {}

        public static WeatherApi getInstance() {
            return instance;
        }

        public static long scaleTime(long k){
            return -2090142935843538720L;
        }

        public static void logRequest(float s, String n, float g){

        }

    }



    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static double hashKey(int m, String z, float h, double k){
        return 0.6727540905413821;
    }
    public static WeatherApi getInstance() {
        return WeatherApi.InstanceHolder.getInstance();
    }

}
