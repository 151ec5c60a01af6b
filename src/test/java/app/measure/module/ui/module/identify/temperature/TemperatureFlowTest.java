/*
 * Drives the temperature pages end to end against a stub server started for each test, whose
 * weather endpoint is wrapped so that each answer's model is parsed into the weather field before
 * the reply is returned. Assertions then compare the screens with exactly what was served rather
 * than with fixed numbers. Server replies arrive on the main looper, so ServerWait.until drains it
 * until a view shows data, and idle advances the clock by one second for delayed UI work. The
 * search test carries a for-result intent from the result page to the city picker and hands the
 * picker's result back through receiveResult.
 */
package app.measure.module.ui.module.identify.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import com.scan.goldenflamescan.R;

import app.net.ServerWait;
import app.scan.main.home.AppStart;
import app.ui.identifydialog.VipGate;
import standin.server.Reply;
import standin.server.StubServer;
import standin.server.weather.WeatherStandIn;

/**
 * Temperature tool: the measure screen shows the ambient sensor, "start" opens the result page,
 * which loads the weather of where the phone is from the server; changing the city through the
 * city picker (search) loads that city's weather.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureFlowTest {
    private StubServer server;
    /** The last weather the server answered (its "model"). */
    private JsonObject weather;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // Every weather request passes through this wrapper: WeatherStandIn builds the reply, its
        // body is decoded as UTF-8 JSON, and its model object is kept so later assertions see the
        // latest answer.
        server.override("weather-forecast-contoller/index2", ex -> {
            Reply reply = new WeatherStandIn().handle(ex);
            weather = JsonParser.parseString(new String(reply.body, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("model");
            return reply;
        });
        AppStart.consented();
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp and stops it here, so an override made in one
        // test does not carry over.
        server.stop();
    }

    private static void idle() {
        // idleFor moves the looper clock forward by one second and runs whatever became due, which
        // a plain idle would leave for later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void measureShowsTheSensorAndTheResultShowsTheWeatherWhereThePhoneIs() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The ambient sensor is registered before the activity is built, so it already exists when
        // the page starts.
        Sensor ambient = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE);
        shadowOf(sensors).addSensor(ambient);

        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(ambient, new float[]{26.6f}).build());
        // A reading of 26.6 degrees is expected to show as "27", rounded to a whole degree and put
        // through the pub_identify_temperature format.
        assertEquals(measure.getString(R.string.pub_identify_temperature, "27"), text(measure, R.id.tv_temperature));

        measure.findViewById(R.id.tv_start_measure).performClick();
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());
        // The measure page finishes itself after starting the result page.
        assertTrue(measure.isFinishing());

        // No location permission: the page asks for the weather at its default point (Guangzhou).
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, next).setup().get();
        // tv_area is empty until the weather answer has been applied, so non-empty text marks the
        // answer's arrival.
        ServerWait.until(() -> text(result, R.id.tv_area).length() > 0);
        assertEquals("广州", text(result, R.id.tv_area));
        String temperature = weather.getAsJsonObject("result").get("temperature").getAsString();
        // Compared with the temperature string the server sent, formatted the same way as on the
        // measure page.
        assertEquals(result.getString(R.string.pub_identify_temperature, temperature), text(result, R.id.tv_temperature));
        // The pressure panel was hidden when the answer came; opening its tab shows it.
        ((RadioButton) result.findViewById(R.id.rb_air_pressure)).setChecked(true);
        // Lets the tab switch's UI work run before the pressure value is read.
        idle();
        assertEquals(weather.getAsJsonObject("result").get("air_press").getAsString(), text(result, R.id.tv_air_pressure_value));
    }

    @Test
    public void aSearchedCityReplacesTheShownWeather() {
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        ServerWait.until(() -> text(result, R.id.tv_area).length() > 0);

        result.findViewById(R.id.tv_change).performClick();
        // The city picker is started for a result, so its pick can be fed back to this page.
        ShadowActivity.IntentForResult pick = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(SearchCityActivity.class.getName(), pick.intent.getComponent().getClassName());
        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class, pick.intent).setup().get();
        RecyclerView hot = cities.findViewById(R.id.rv_hot_city);
        // The current-location cell plus the served hot cities.
        ServerWait.until(() -> hot.getAdapter().getItemCount() > 1);

        EditText search = cities.findViewById(R.id.et_search);
        search.setText("上海");
        // onEditorAction with IME_ACTION_SEARCH starts the search the way the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = cities.findViewById(R.id.rv_search_result);
        ServerWait.until(() -> found.getAdapter().getItemCount() > 0);
        // RecyclerView creates its view holders only during layout, so without an explicit measure
        // and layout findViewHolderForAdapterPosition would return null.
        found.measure(1080, 1920);
        found.layout(0, 0, 1080, 1920);
        // Taps the first search hit, which is expected to finish the picker with Shanghai as its
        // result.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(cities.isFinishing());

        // Hands the picker's result code and intent back to the result page, as the system does
        // when the picker returns.
        shadowOf(result).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        ServerWait.until(() -> "上海".equals(text(result, R.id.tv_area)));
        // The weather field now holds the model from the request made for the picked city, whose
        // locationId must be this value.
        assertEquals("101020100", weather.get("locationId").getAsString());
    }

    @Test
    public void tappingTheIndexBannerListsEveryWeatherIndex() {
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        ServerWait.until(() -> text(result, R.id.tv_area).length() > 0);
        Banner banner = result.findViewById(R.id.weather_index_banner);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which gives
        // access to the view holder of the page being shown.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Taps whichever page the banner currently shows.
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        idle();

        // The index dialog is looked up by its tag in the activity's fragment manager.
        DialogFragment indexes = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        RecyclerView list = indexes.getDialog().findViewById(R.id.rv_content);
        // The server gives four indexes (dressing, comfort, drying, cold).
        assertEquals(weather.getAsJsonObject("result").getAsJsonObject("index").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedWeatherRequestShowsTheServersMessage() {
        // Replaces the setUp wrapper for this test only, so the weather field is never set and the
        // page receives a failure reply with code 1.
        server.override("weather-forecast-contoller/index2", ex -> Reply.fail(1, "location not found"));
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        // The page reports the failure in a toast; the test waits until one has been recorded.
        ServerWait.until(() -> VipGate.toastText() != null);
        assertEquals("location not found", VipGate.toastText().trim());
        // No area is filled in when the request is refused.
        assertEquals("", text(result, R.id.tv_area));
    }
}
