/*
 * The weather reply as nested plain objects: place fields, then result with the current readings
 * and the index map, then weatherFacts leading through data and condition to the felt temperature.
 * All readings are strings as received. Any level may be null, so callers check each getter before
 * going deeper.
 */
package app.model.bean;

import java.util.Map;

/**
 * weather-forecast-contoller/index2 的返回：地点、实况（温度、气压、湿度、指数）和体感温度。
 */
public class WeatherResponse {
    private String locationId;
    private String locationName;
    private Result result;
    private WeatherFacts weatherFacts;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public Result getResult() {
        return result;
    }

    public WeatherFacts getWeatherFacts() {
        return weatherFacts;
    }

    public static class Result {
        private String city;
        private String temperature;
        private String air_press;
        private String humidity;
        /**
         * Keyed by the index field name; the BannerItem does not carry that key unless a reader
         * copies it in with setKey.
         */
        private Map<String, BannerItem> index;

        public String getCity() {
            return city;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getAir_press() {
            return air_press;
        }

        public String getHumidity() {
            return humidity;
        }

        public Map<String, BannerItem> getIndex() {
            return index;
        }
    }

    public static class WeatherFacts {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private Condition condition;

        public Condition getCondition() {
            return condition;
        }
    }

    public static class Condition {
        /**
         * Reached as getWeatherFacts().getData().getCondition().getRealFeel(); a null at any step
         * stops the chain.
         */
        private String realFeel;

        public String getRealFeel() {
            return realFeel;
        }
    }
}
