/*
 * Logs in as driver2, goes online and opens the reserve list, then follows one scheduled travel
 * through its backend states. It is listed as new, becomes reserved on accept, goes back to
 * scheduled after a cancel, and becomes taxi_confirmed when the accepted travel's button is
 * pressed again; MainActivity then holds it as the current travel. Each stage is checked two ways:
 * state() reads the backend, and lists shows which tab holds the row. The reflective field helper
 * reads the detail screen's private map markers. The closing steps cancel the travel and take the
 * driver offline.
 */
package ir.calleza.driver.ParentScheduledTravels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedTravelFragment;
import ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel.NewTravelFragment;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

/**
 * Scheduled travels (driver2): the new and accepted tabs, a travel's detail with its map, accept,
 * call, cancel with its warning, and go to origin, which hands the travel to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduledTravelsTest {
    /**
     * TRAVEL is the id the backend knows the travel by; DESTINATION is the text on its row, which
     * also serves as the tap target that opens it.
     */
    private static final String TRAVEL = "64e3c0000000000000000001", DESTINATION = "فرودگاه مهرآباد";

    /** Does the tab list the travel 20101 (by its destination)? */
    private static boolean lists(Phone phone, Class<? extends Fragment> tab) {
        // Only an added ParentScheduledTravel counts, and the first child fragment of the
        // requested tab class decides the answer.
        for (Fragment parent : ((FragmentActivity) phone.top().get()).getSupportFragmentManager().getFragments())
            if (parent instanceof ParentScheduledTravel && parent.isAdded())
                for (Fragment f : parent.getChildFragmentManager().getFragments())
                    if (tab.isInstance(f)) {
                        // Only rows the RecyclerView has laid out are its children, so a row
                        // scrolled out of view would read as absent.
                        RecyclerView list = f.getView().findViewById(R.id.tl_listView);
                        for (int i = 0; i < list.getChildCount(); i++)
                            if (DESTINATION.equals(((TextView) list.getChildAt(i).findViewById(R.id.scheduled_travel_row_destination_txt)).getText().toString()))
                                return true;
                        // The tab exists but none of its rows shows the destination.
                        return false;
                    }
        // Reached when the top activity holds no added ParentScheduledTravel with that tab, a
        // different failure from an empty tab.
        throw new AssertionError("no scheduled travels tab on the screen");
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, so a field inherited from a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Returns the string under data.state from the backend, independent of what the screen shows.
     */
    private static String state() throws Exception {
        return new JSONObject(Phone.request("POST", "/passenger/status {\"travel_id\":\"" + TRAVEL + "\"}")).getJSONObject("data").getString("state");
    }

    @Test
    public void acceptCallCancelAndGoToOrigin() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        for (String s : new String[]{"wait 4", "tap enterTXT", "type rg_username driver2", "type rg_password 12345", "tap rl_btn_register", "wait 3",
                "tap driver_state_lay_parent", "wait 1", "tap map_fragment_reserve_list_btn"})
            phone.step(s);
        assertTrue(lists(phone, NewTravelFragment.class));
        assertFalse(lists(phone, AcceptedTravelFragment.class));

        // The new travel's detail and its map with the origin and destination markers.
        phone.step("tap " + DESTINATION);
        Fragment info = ((FragmentActivity) phone.top().get()).getSupportFragmentManager().findFragmentByTag("new_travel_info_fragment");
        assertEquals("20101", ((TextView) info.getView().findViewById(R.id.scheduled_travel_info_code_txt)).getText().toString());
        phone.step("tap ab_show_schedule_map_btn");
        // Showing the map hides the detail scroll; back restores it instead of leaving the
        // fragment.
        assertEquals(View.GONE, info.getView().findViewById(R.id.scheduled_travel_info_scroll).getVisibility());
        // The longitudes alone tell the two markers apart: 51.41 for the origin and 51.338 for the
        // destination.
        assertEquals(51.41, ((Marker) field(info, "sourceMarker")).getPosition().longitude, 1e-9);
        assertEquals(51.338, ((Marker) field(info, "destinationMarker")).getPosition().longitude, 1e-9);
        phone.step("back");
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.scheduled_travel_info_scroll).getVisibility());

        // Accept: the travel moves to the accepted tab.
        phone.step("tap scheduled_travel_info_accept_btn");
        assertEquals("reserved", state());
        assertFalse(lists(phone, NewTravelFragment.class));
        assertTrue(lists(phone, AcceptedTravelFragment.class));

        // The accepted travel: call dials the passenger; cancel warns, then gives the travel back.
        phone.step("tap " + DESTINATION);
        // The call button is clicked on the view itself rather than through a phone step, and the
        // dial intent is the application's next started activity.
        phone.top().get().findViewById(R.id.scheduled_travel_info_call_btn).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09131112233", dial.getDataString());
        phone.step("tap scheduled_travel_info_cancel_btn");
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("لطفا ۱۰ دقیقه زودتر در محل حاضر باشید", ((TextView) warning.findViewById(R.id.qtd_message_txt)).getText().toString());
        phone.step("tap qtd_ok");
        // Confirming the warning returns the travel to scheduled, so it reappears under the new
        // tab.
        assertEquals("scheduled", state());
        assertTrue(lists(phone, NewTravelFragment.class));
        assertFalse(lists(phone, AcceptedTravelFragment.class));

        // Accepted again, go to origin confirms it and the main screen takes it as the current travel.
        phone.step("tap " + DESTINATION);
        phone.step("tap scheduled_travel_info_accept_btn");
        // This second accept, on the already accepted travel's detail, is the go-to-origin action
        // that moves the state from reserved to taxi_confirmed.
        phone.step("tap " + DESTINATION);
        phone.step("tap scheduled_travel_info_accept_btn");
        assertEquals("taxi_confirmed", state());
        assertEquals(MainActivity.class, phone.top().get().getClass());
        // The travel's id lands in the app-wide info, and the passenger's name fills the travel
        // popup.
        assertEquals(TRAVEL, App.getInstance().GetAppInfo().getTravel_id());
        assertEquals("کامران شریفی", ((TextView) phone.top().get().findViewById(R.id.travel_popup_passenger_name_txt)).getText().toString());

        // Leaves driver2 free and offline for the other tests.
        Phone.request("POST", "/support/cancel {\"travel_id\":\"" + TRAVEL + "\"}");
        phone.step("wait 2");
        phone.step("longpress driver_state_lay_parent");
    }
}
