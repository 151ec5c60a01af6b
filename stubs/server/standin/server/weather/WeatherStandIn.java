// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.weather;

import java.time.LocalDate;
import java.time.ZoneId;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the weather and city endpoints (WeatherApi): hot cities, fuzzy city search by
 * name, and the weather of a city (by locationId) or of the city nearest to a GPS point. Cities
 * come from the data file cities.json; the weather is computed from the city's latitude and
 * today's date (a seasonal temperature curve, standard-atmosphere pressure at sea level, humidity
 * falling with distance from the tropics), with the indexes derived from those values.
 */
@Route({"weather-forecast-contoller/hot-topic-city", "lucky-draw/fuzzy-query", "weather-forecast-contoller/index2"})
public final class WeatherStandIn implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        JsonArray cities = ex.server.data("cities.json").getAsJsonArray();
        if (ex.path.endsWith("hot-topic-city")) {
            JsonArray result = new JsonArray();
            for (JsonElement c : cities) {
                if (c.getAsJsonObject().get("hot").getAsBoolean()) result.add(city(c.getAsJsonObject()));
            }
            return resultList(result);
        }
        if (ex.path.endsWith("fuzzy-query")) {
            String input = ex.param("locationname", "").trim();
            JsonArray result = new JsonArray();
            for (JsonElement c : cities) {
                String name = c.getAsJsonObject().get("locationName").getAsString();
                if (!input.isEmpty() && (name.contains(input) || input.contains(name))) result.add(city(c.getAsJsonObject()));
            }
            return resultList(result);
        }
        JsonObject city = find(cities, ex);
        if (city == null) {
            return Reply.fail(1, "location not found");
        }
        return Reply.model(weather(city, LocalDate.now(ZoneId.of("Asia/Shanghai"))));
    }

    private static Reply resultList(JsonArray result) {
        JsonObject model = new JsonObject();
        model.add("result", result);
        return Reply.model(model);
    }

    private static JsonObject city(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("locationId", c.get("locationId").getAsInt());
        o.addProperty("locationName", c.get("locationName").getAsString());
        o.addProperty("cityName", c.get("locationName").getAsString());
        return o;
    }

    /** By locationId when given, else the city nearest to gpsInput.lat/lng. */
    private static JsonObject find(JsonArray cities, Exchange ex) {
        String id = ex.param("locationId", "");
        if (!id.isEmpty()) {
            for (JsonElement c : cities) {
                if (c.getAsJsonObject().get("locationId").getAsString().equals(id)) return c.getAsJsonObject();
            }
            return null;
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(ex.param("gpsInput.lat", ""));
            lng = Double.parseDouble(ex.param("gpsInput.lng", ""));
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement c : cities) {
            JsonObject o = c.getAsJsonObject();
            double d = Math.hypot(o.get("lat").getAsDouble() - lat, o.get("lng").getAsDouble() - lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = o;
            }
        }
        return best;
    }

    static JsonObject weather(JsonObject city, LocalDate day) {
        double lat = city.get("lat").getAsDouble();
        // Yearly mean falls about 0.6 °C per degree of latitude from 28 °C at 20°N; the seasonal swing
        // grows with latitude and peaks in mid July.
        double mean = 28 - 0.6 * (lat - 20);
        double swing = 4 + 0.5 * (lat - 20);
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 196) / 365.0);
        int temperature = (int) Math.round(mean + swing * season);
        int humidity = (int) Math.max(20, Math.min(95, Math.round(85 - 1.5 * (lat - 20) + 10 * season)));
        int pressure = (int) Math.round(1013 - 0.3 * temperature);
        // Feels warmer when humid and hot, colder when cold.
        int realFeel = temperature + (temperature > 20 ? (humidity - 50) / 10 : -2);

        JsonObject result = new JsonObject();
        result.addProperty("city", city.get("locationName").getAsString());
        result.addProperty("temperature", String.valueOf(temperature));
        result.addProperty("air_press", String.valueOf(pressure));
        result.addProperty("humidity", String.valueOf(humidity));
        JsonObject index = new JsonObject();
        index.add("dressing", index("穿衣指数", temperature >= 28 ? "炎热，建议短袖" : temperature >= 18 ? "舒适，建议薄外套" : temperature >= 8 ? "较凉，建议夹克毛衣" : "寒冷，建议羽绒服"));
        index.add("comfort", index("舒适度指数", Math.abs(realFeel - 22) <= 4 ? "舒适" : realFeel > 22 ? "偏热" : "偏冷"));
        index.add("drying", index("晾晒指数", humidity < 60 ? "适宜晾晒" : "不太适宜晾晒"));
        index.add("cold", index("感冒指数", temperature < 10 || humidity > 85 ? "较易发" : "少发"));
        result.add("index", index);

        JsonObject condition = new JsonObject();
        condition.addProperty("realFeel", String.valueOf(realFeel));
        JsonObject data = new JsonObject();
        data.add("condition", condition);
        JsonObject facts = new JsonObject();
        facts.add("data", data);

        JsonObject model = new JsonObject();
        model.addProperty("locationId", city.get("locationId").getAsString());
        model.addProperty("locationName", city.get("locationName").getAsString());
        model.add("result", result);
        model.add("weatherFacts", facts);
        return model;
    }

    private static JsonObject index(String title, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        return o;
    }
}
