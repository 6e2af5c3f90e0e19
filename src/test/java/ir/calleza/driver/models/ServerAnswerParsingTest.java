package ir.calleza.driver.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.calleza.driver.application.PersianCalendar;
import ir.calleza.driver.application.PersianCalendarUtils;
import ir.calleza.driver.messagebox.MessageBoxModel;
import ir.calleza.driver.weather.WeatherObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/**
 * The models read the answers the backend (and api.met.no) send, under the keys the callers use.
 */
public class ServerAnswerParsingTest {
    private static JsonElement json(String s) {
        return JsonParser.parseString(s);
    }

    @Test
    public void travelPollingAnswer() {
        UpdateTravelDataResponse r = new Gson().fromJson(json("{\"travel_data\":{\"_id\":\"t1\",\"state\":\"taxi_confirmed\"},"
                + "\"arrival_time\":125,\"arrival_distnace\":2500}"), UpdateTravelDataResponse.class);
        assertEquals("taxi_confirmed", r.getTravelData().get("state").getAsString());
        assertEquals(125, r.arrival_time);
        assertEquals(2500, r.arrival_distnace);
    }

    @Test
    public void appOpenUpdateAndWalletAnswers() {
        taxiAppOpenModel open = new Gson().fromJson(json("{\"taxi_data\":{\"driver_name\":\"Ali\",\"credit\":3000},"
                + "\"support_data\":{\"driver_support\":\"021\"},\"scheduled_travels_count\":4}"), taxiAppOpenModel.class);
        assertEquals("Ali", open.getTaxi_data().getDriver_name());
        assertEquals("021", open.getSupport_data().getDriver_support());
        assertEquals(4, open.getScheduled_travels_count());

        UpdateModel update = new Gson().fromJson(json("{\"result\":\"force_update\",\"url\":\"http://u\",\"is_force_location\":1}"), UpdateModel.class);
        assertEquals("force_update", update.getResult());
        assertEquals("http://u", update.getUrl());
        assertEquals(1, update.getIs_force_location());

        WalletRequestObj wallet = new Gson().fromJson(json("{\"wallet_data\":{\"money\":7000}}"), WalletRequestObj.class);
        assertEquals(7000, wallet.getWallet_data().get("money").getAsInt());

        assertEquals("done", Converter.<MessageModel>getObj((JsonObject) json("{\"message\":\"done\"}"), MessageModel.class).getMessage());
        assertEquals("hi", new Gson().fromJson(json("{\"text\":\"hi\"}"), MessageBoxModel.class).getText());
    }

    @Test
    public void receiverOfATravel() {
        ReceiverDataModel receiver = new Gson().fromJson(json("{\"full_name\":\"R\",\"phone_number\":\"0912\",\"address\":\"A\","
                + "\"info\":\"\",\"afterpay\":true}"), ReceiverDataModel.class);
        assertEquals("R", receiver.getFull_name());
        assertEquals("0912", receiver.getPhone_number());
        assertTrue(receiver.isAfterpay());
    }

    @Test
    public void metNoCompactForecast() {
        WeatherObject w = new Gson().fromJson(json("{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[51.3347,35.7219,1200]},"
                + "\"properties\":{\"meta\":{\"updated_at\":\"2024-05-01T10:00:00Z\",\"units\":{\"air_temperature\":\"celsius\"}},"
                + "\"timeseries\":[{\"time\":\"2024-05-01T11:00:00Z\",\"data\":{\"instant\":{\"details\":{\"air_pressure_at_sea_level\":1012.3,"
                + "\"air_temperature\":21.4,\"cloud_area_fraction\":12.5,\"relative_humidity\":30.1,\"wind_from_direction\":200.2,\"wind_speed\":3.1}},"
                + "\"next_12_hours\":{\"summary\":{\"symbol_code\":\"fair_day\"},\"details\":{}},"
                + "\"next_1_hours\":{\"summary\":{\"symbol_code\":\"clearsky_day\"},\"details\":{\"precipitation_amount\":0.0}}}}]}}"), WeatherObject.class);
        List<WeatherObject.TimeSeries> series = w.properties.timeseries;
        assertEquals("2024-05-01T11:00:00Z", series.get(0).time);
        assertEquals(21.4, series.get(0).data.instant.details.air_temperature, 1e-9);
        assertEquals("clearsky_day", series.get(0).data.next_1_hours.summary.symbol_code);
    }

    @Test
    public void persianDateOfToday() {
        String[] names = {"دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};
        LocalDate before = LocalDate.now();
        PersianCalendar calendar = new PersianCalendar();
        // Skipped when the day changed while the calendar was built.
        if (!before.equals(LocalDate.now()))
            return;
        assertEquals(names[before.getDayOfWeek().getValue() - 1], calendar.getPersianWeekDayName());
        long julianDay = before.toEpochDay() + 2440588;
        assertEquals(julianDay, PersianCalendarUtils.persianToJulian(calendar.getPersianYear(), calendar.getPersianMonth() - 1, calendar.getPersianDay()));
        assertTrue(calendar.getPersianYear() > 1400 && calendar.getPersianDay() >= 1 && calendar.getPersianDay() <= 31);
    }
}
