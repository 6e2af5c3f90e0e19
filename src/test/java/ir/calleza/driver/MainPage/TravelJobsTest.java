/*
 * Plays travels between a passenger and a logged-in driver end to end. Passenger and support calls
 * go to the backend through phone steps, and each step returns a text dump of the screen. The line
 * helper reads a view's text from that dump, num turns shown amounts into ints, and status reads
 * the travel's state from the backend for comparison. Before each test the backend is started and
 * both drivers logged out. After each test every passenger used gets a cancel and the phone is
 * turned off. Tests log in with login or online, then create travels with request.
 */
package ir.calleza.driver.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import phone.Phone;

/** A travel from a passenger's request to its end, driven from the launcher on the backend replacement (in Mashhad, away from other tests' drivers). */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {
    static final String DRIVER1 = "5f1a0c0e9b1d4a0012a1b001", DRIVER2 = "5f1a0c0e9b1d4a0012a1b002";
    /**
     * JSON members without braces, placed after "{" in request bodies. The driver's GPS is fixed
     * close to this origin.
     */
    static final String FROM = "\"origin\":{\"lat\":36.2885,\"lon\":59.6160},\"destination\":{\"lat\":36.3150,\"lon\":59.5650}";
    /**
     * JUnit 4 builds a new instance for each test, so every test gets its own phone and phone
     * list.
     */
    final Phone phone = new Phone();
    final List<String> phones = new ArrayList<>();

    @Before
    public void offline() throws Exception {
        backend.Backend.start();
        // Each test starts with both drivers logged out on the backend.
        for (String id : new String[]{DRIVER1, DRIVER2}) call("/support/logout", "{\"taxi_id\":\"" + id + "\"}");
    }

    @After
    public void end() throws Exception {
        for (String p : phones) call("/passenger/cancel", "{\"phone\":\"" + p + "\"}");
        phone.off(); // its activities and service end, so nothing of this boot hears the next test's travels
    }

    @Test
    public void requestAcceptArrivedStartFinishToInvoice() throws Exception {
        online("driver1");
        String s = request("09125551001", FROM + ",\"second_destination\":{\"lat\":36.3000,\"lon\":59.5800},\"name\":\"سارا\",\"family\":\"کاظمی\",\"stop_minutes\":10,\"is_two_way\":true");
        JSONObject t = status("09125551001");
        // Each offer field is checked against the backend's stored travel. The cost goes through
        // num, so separators and Persian digits don't matter.
        assertEquals(t.getInt("cost"), num(line(s, "costTextView")));
        assertEquals(t.getString("source_place"), line(s, "originTextView"));
        assertEquals(t.getString("destination_place"), line(s, "destinationTextView"));
        assertEquals(t.getString("second_destination_place"), line(s, "secDestinationTextView"));
        assertEquals(str(R.string.is_two_way), line(s, "new_travel_suggest_popup_two_way_txt"));
        assertEquals(t.getString("stop_time"), line(s, "new_travel_suggest_popup_stop_time_txt"));
        int timer = num(line(s, "newTravelTimerTextView"));
        // The countdown reads lower after two seconds.
        assertTrue(num(line(phone.step("wait 2"), "newTravelTimerTextView")) < timer);
        // The session holds the travel id as soon as it is offered, before any accept.
        assertEquals(t.getString("_id"), session().getTravel_id());

        s = phone.step("tap acceptBtn");
        assertEquals("taxi_confirmed", status("09125551001").getString("state"));
        assertEquals("سارا کاظمی", line(s, "travel_popup_passenger_name_txt"));
        assertEquals(str(R.string.travel_view_recieve_btn), line(s, "travel_popup_start_stop_travel_btn"));
        assertEquals("tel:09125551001", tapOut("travel_popup_call_btn"));
        // Call and routing each send exactly one intent. Routing uses the origin, with 59.6160
        // printed as 59.616.
        assertEquals("geo:36.2885,59.616", tapOut("travel_popup_routing_btn"));

        // The same button first marks arrival. After that dialog is dismissed, a second tap starts
        // the travel and relabels the button.
        phone.step("tap travel_popup_start_stop_travel_btn");
        assertTrue(status("09125551001").getBoolean("is_arrived"));
        phone.step("tap qtd_ok");
        s = phone.step("tap travel_popup_start_stop_travel_btn");
        assertEquals("travel_started", status("09125551001").getString("state"));
        assertEquals(str(R.string.travel_view_arrived_to_destination_btn), line(s, "travel_popup_start_stop_travel_btn"));

        // A third tap plus confirm shows the invoice, whose first message line ends with the shown
        // cost.
        phone.step("tap travel_popup_start_stop_travel_btn");
        s = phone.step("tap qtd_ok");
        int cost = num(line(s, "travel_factor_layout_cost_txt"));
        assertTrue(line(s, "travel_factor_message_one").endsWith(" " + cost));
        // A passenger payment replaces that line with the backend's receiving text within two
        // seconds.
        phone.step("request POST /passenger/pay {\"phone\":\"09125551001\"}");
        s = phone.step("wait 2");
        assertEquals(status("09125551001").getJSONObject("massage_to_show").getString("receiving_factor"), line(s, "travel_factor_message_one"));
        // Raising the stop time to 20 minutes pushes a higher cost. Commission is cost minus
        // income, so a cost of 120000 with income 100000 gives 20000.
        s = phone.step("request POST /passenger/options {\"phone\":\"09125551001\",\"stop_minutes\":20}");
        int newCost = num(line(s, "travel_factor_layout_cost_txt"));
        assertTrue(newCost > cost);
        assertEquals(newCost - num(line(s, "travel_factor_layout_income_txt")), num(line(s, "travel_factor_layout_commission_amount_txt")));
        assertEquals(newCost, num(line(phone.step("tap travel_factor_update_btn"), "travel_factor_layout_cost_txt")));

        s = phone.step("tap travel_factor_ok_btn");
        assertEquals("finished", status("09125551001").getString("state"));
        assertEquals(str(R.string.notify_travel_finished_title), line(s, "qtd_title"));
        assertNull(session().getTravel_id());
    }

    @Test
    public void refuseWithItsQuestionAndCountdownRunningOut() throws Exception {
        // Saves the settings so offer_seconds can be restored in finally, then shortens the offer
        // to 8 seconds.
        JSONObject set = call("/support/settings", "{}");
        call("/support/settings", "{\"offer_seconds\":8}");
        try {
            online("driver2");
            request("09125551011", FROM);
            // Reject asks a question. Confirming it puts the travel back to searching with an
            // empty taxi_id and clears the session.
            phone.step("tap rejectBtn");
            String s = phone.step("tap qtd_ok");
            assertEquals(str(R.string.refused_travel_dialog_title), line(s, "qtd_title"));
            JSONObject t = status("09125551011");
            assertEquals("searching", t.getString("state"));
            assertEquals("", t.getString("taxi_id"));
            assertNull(session().getTravel_id());
            phone.step("tap qtd_ok");

            request("09125551012", FROM);
            assertEquals(status("09125551012").getString("_id"), session().getTravel_id());
            // Ten seconds outlast the 8-second offer, so the accept view leaves the dump and the
            // travel is dropped untaken.
            s = phone.step("wait 10");
            assertTrue(s, !s.contains("[acceptBtnTextView]"));
            assertNull(session().getTravel_id());
            assertEquals("", status("09125551012").getString("taxi_id"));
        } finally {
            call("/support/settings", "{\"offer_seconds\":" + set.getInt("offer_seconds") + "}");
        }
    }

    @Test
    public void cancelPutOffAndTheCustomersAndSupportsCancel() throws Exception {
        online("driver1");
        request("09125551021", FROM);
        phone.step("tap acceptBtn");
        phone.step("tap travelSubMenuBtn");
        String s = phone.step("tap action_cancel");
        // The cancel item only asks; the state stays taxi_confirmed until qtd_ok.
        assertEquals("taxi_confirmed", status("09125551021").getString("state"));
        s = phone.step("tap qtd_ok");
        assertEquals("taxi_canceled", status("09125551021").getString("state"));
        assertEquals(str(R.string.taxi_canceled_dialog_title), line(s, "qtd_title"));
        assertNull(session().getTravel_id());
        phone.step("tap qtd_ok");

        // Putting off moves the travel to put_off_searching and frees the driver.
        request("09125551022", FROM);
        phone.step("tap acceptBtn");
        phone.step("tap travelSubMenuBtn");
        phone.step("tap action_putoff");
        s = phone.step("tap qtd_ok");
        assertEquals("put_off_searching", status("09125551022").getString("state"));
        assertEquals(str(R.string.put_off_dialog_msg), line(s, "qtd_message_txt"));
        assertNull(session().getTravel_id());
        phone.step("tap qtd_ok");

        // A cancel by the passenger, and later by support, arrives as a dialog with its own
        // message and clears the travel.
        request("09125551023", FROM);
        phone.step("tap acceptBtn");
        s = phone.step("request POST /passenger/cancel {\"phone\":\"09125551023\"}");
        assertEquals(str(R.string.notify_customer_canceled_message), line(s, "qtd_message_txt"));
        assertNull(session().getTravel_id());
        phone.step("tap qtd_ok");

        request("09125551024", FROM);
        phone.step("tap acceptBtn");
        s = phone.step("request POST /support/cancel {\"phone\":\"09125551024\"}");
        assertEquals(str(R.string.notify_support_canceled_message), line(s, "qtd_message_txt"));
        assertNull(session().getTravel_id());
    }

    @Test
    public void pollingBringsAnAssignedTravelAndAppOpenRestoresItThenServerStartsAndFinishes() throws Exception {
        online("driver1");
        // This travel is created and assigned by support rather than offered, so its phone is
        // recorded by hand for @After.
        phones.add("09125551031");
        phone.step("request POST /passenger/travel {\"origin\":{\"lat\":32.6500,\"lon\":51.6700},\"destination\":{\"lat\":32.6600,\"lon\":51.6800},\"name\":\"آرش\",\"phone\":\"09125551031\"}");
        phone.step("request POST /support/assign {\"phone\":\"09125551031\",\"taxi_id\":\"" + DRIVER1 + "\"}");
        // A GPS fix brings the assigned travel onto the screen. Distance ends in " km" with digits
        // in either script, and time is two numbers joined by a colon.
        String s = phone.step("gps 36.2881 59.6158");
        assertEquals("آرش", line(s, "travel_popup_passenger_name_txt"));
        assertTrue(line(s, "mf_distance").matches(".*[0-9۰-۹].* km")); // the route of the routing stand-in
        assertTrue(line(s, "mf_time").matches("[0-9]+:[0-9]+"));
        assertEquals("taxi_confirmed", session().getTravelState());
        phone.step("tap travel_popup_start_stop_travel_btn");
        // These two steps mark arrival, so after relaunch the button reads passenger riding.
        phone.step("tap qtd_ok");

        phone.step("close");
        // The app is closed and relaunched; six seconds after opening, the main screen has
        // restored the travel.
        phone.step("gps 36.2882 59.6159");
        phone.step("launch");
        s = phone.step("wait 6");
        assertEquals(MainActivity.class, phone.top().get().getClass());
        assertEquals(str(R.string.travel_view_passenger_riding_btn), line(s, "travel_popup_start_stop_travel_btn"));

        // Start and finish done by support update the open screen. The destination tap opens a geo
        // URI with 32.6600 and 51.6800 printed as 32.66 and 51.68.
        s = phone.step("request POST /support/start {\"phone\":\"09125551031\"}");
        assertEquals(str(R.string.travel_view_arrived_to_destination_btn), line(s, "travel_popup_start_stop_travel_btn"));
        assertTrue(line(s, "mf_destination_address").endsWith(status("09125551031").getString("destination_place")));
        assertEquals("geo:32.66,51.68", tapOut("travel_popup_popup_destination_layout"));
        s = phone.step("request POST /support/finish {\"phone\":\"09125551031\"}");
        assertEquals(str(R.string.notify_travel_finished_title), line(s, "qtd_title"));
        assertNull(session().getTravel_id());
    }

    @Test
    public void offerBehindAnotherScreenRingsAndIsAcceptedFromTheNotificationAsADelivery() throws Exception {
        login("driver2");
        // Weather display is switched on in settings so des_temp shows on the offer. The travel
        // list then puts the drawer screen on top.
        phone.step("tap map_fragment_setting");
        phone.step("tap des_weather_show");
        phone.step("back");
        goOnline();
        phone.step("tap map_fragment_travel_list_btn");
        assertEquals(DrawerActivity.class, phone.top().get().getClass());

        // A delivery request brings the main screen back to the top, and the stop-time line shows
        // the delivery title instead.
        String s = request("09125551041", FROM + ",\"name\":\"فروشگاه\",\"family\":\"رضوی\",\"service_type\":\"delivery\","
                + "\"receiver\":{\"full_name\":\"زهرا کریمی\",\"phone_number\":\"09127770000\",\"address\":\"وکیل‌آباد\",\"info\":\"شکستنی\",\"afterpay\":true}");
        assertEquals(MainActivity.class, phone.top().get().getClass());
        assertEquals(str(R.string.delivery_dialog_title), line(s, "new_travel_suggest_popup_stop_time_txt"));
        assertTrue(s, line(s, "des_temp").matches("-?[0-9.]+"));
        assertTrue(s, s.contains("[" + str(R.string.new_travel_view_accept_btn) + "]"));

        // The offer is accepted through the notification action carrying the accept label.
        s = phone.step("notification " + str(R.string.new_travel_view_accept_btn));
        assertEquals("taxi_confirmed", status("09125551041").getString("state"));
        assertEquals(str(R.string.travel_view_sender_name), line(s, "travel_info_popup_passenger_name_title"));
        assertEquals(status("09125551041").getJSONObject("massage_to_show").getString("befor_travel_start"), line(s, "qtd_message_txt"));
        phone.step("tap qtd_ok");
        s = phone.step("tap travel_popup_delivery_details_btn");
        assertTrue(line(s, "reciver_dialog_fullname").endsWith("زهرا کریمی"));
        phone.step("tap rd_ok_btn");
        // The call button asks which party to call: qtd_cancel dials the receiver and qtd_ok the
        // sender.
        phone.step("tap travel_popup_call_btn");
        assertEquals("tel:09127770000", tapOut("qtd_cancel"));
        phone.step("tap travel_popup_call_btn");
        assertEquals("tel:09125551041", tapOut("qtd_ok"));
        phone.step("tap travelSubMenuBtn");
        // The submenu's call item dials the support number held in the session.
        assertEquals("tel:" + session().getDriverSupportCall(), tapOut("action_call"));
    }

    // ---- helpers ----

    void login(String user) throws Exception {
        // Boots the phone, so each test calls it at most once.
        phone.boot();
        phone.step("wait 4");
        phone.step("tap enterTXT");
        phone.step("type rg_username " + user);
        phone.step("type rg_password 12345");
        phone.step("tap rl_btn_register");
        phone.step("wait 2");
    }

    /**
     * Goes online, fixes GPS close to FROM's origin, then waits two seconds.
     */
    void goOnline() throws Exception {
        phone.step("tap driver_state_lay_parent");
        phone.step("gps 36.2880 59.6157");
        phone.step("wait 2");
    }

    void online(String user) throws Exception {
        login(user);
        goOnline();
    }

    /** A passenger's request (JSON members without the phone); returns the screen once it is offered. */
    String request(String phoneNumber, String members) throws Exception {
        // Recorded before the step, so @After cancels this travel even if the step fails.
        phones.add(phoneNumber);
        return phone.step("request POST /passenger/travel {" + members + ",\"phone\":\"" + phoneNumber + "\"}");
    }

    /**
     * Asserts the tap sends out exactly one intent and returns the data of that new entry.
     */
    String tapOut(String id) throws Exception {
        int n = phone.outside.size();
        phone.step("tap " + id);
        assertEquals(n + 1, phone.outside.size());
        Intent i = phone.outside.get(n);
        return i.getDataString();
    }

    /**
     * The backend's view of the passenger's current travel.
     */
    static JSONObject status(String phoneNumber) throws Exception {
        return call("/passenger/status", "{\"phone\":\"" + phoneNumber + "\"}");
    }

    static UserSession session() {
        return App.getInstance().GetAppInfo();
    }

    static String str(int id) {
        return App.getInstance().getString(id);
    }

    /** The text the screen shows for a view id (the last one listed). */
    static String line(String screen, String id) {
        String found = null;
        for (String l : screen.split("\n"))
            if (l.startsWith("  [" + id + "] ")) found = l.substring(id.length() + 5);
        if (found == null) throw new AssertionError("no " + id + " on the screen:\n" + screen);
        return found;
    }

    /** The digits of a shown amount (Persian or Latin), e.g. "۱۱۴,۰۰۰ تومان" gives 114000. */
    static int num(String shown) {
        StringBuilder b = new StringBuilder();
        for (char c : shown.toCharArray())
            if (c >= '۰' && c <= '۹') b.append((char) ('0' + c - '۰'));
            else if (c >= '0' && c <= '9') b.append(c);
        return Integer.parseInt(b.toString());
    }

    /**
     * Posts through the static request and returns the reply's data object, or an empty object
     * when data is missing or not an object.
     */
    static JSONObject call(String path, String json) throws Exception {
        JSONObject r = new JSONObject(Phone.request("POST", path + " " + json));
        return r.optJSONObject("data") == null ? new JSONObject() : r.getJSONObject("data");
    }
}
