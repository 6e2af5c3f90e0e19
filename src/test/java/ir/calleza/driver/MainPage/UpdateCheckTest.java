/*
 * Drives one phone through four sets of backend settings in turn and checks the dialog or
 * notification each one brings up. First a disabled version that only offers OK, then a raised
 * minimum version whose cancel closes the screen, then an optional update with forced GPS and a
 * server message, and last the side server's new-version text. Each stage posts /support/settings
 * and relaunches, so the stages must run in this order. The finally block puts every changed
 * setting back and logs driver2 out for the tests that follow.
 */
package ir.calleza.driver.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import ir.calleza.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import phone.Phone;

/** The backend's update check (not active, forced, normal, forced GPS) and the side server's version dialog and message. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * A server message with both a notification part and a dialog part; the test expects its
     * dialog text in msg_mess and its title among the active notifications.
     */
    static final String MESSAGE = "{\"id\":\"2\",\"notiordiaorboth\":\"2\",\"notisub\":\"Road works\",\"notimsg\":\"Closed tonight\","
            + "\"notiimglink\":\"https://bug.app-server.example/img/roadworks.png\",\"notilink\":\"https://driver-portal.example/\",\"diasub\":\"Road works\","
            + "\"diamsg\":\"Closed tonight\",\"diaimglink\":\"\",\"dialink\":\"https://driver-portal.example/\",\"importance\":\"1\",\"time_date\":\"1403/02/05\"}";

    /**
     * Reads view textId inside the dialog that MainScreenStartTest.shownWith finds for
     * dialogViewId; it dereferences the result directly, so it fails if no such dialog is up.
     */
    static String text(int dialogViewId, int textId) {
        return ((TextView) MainScreenStartTest.shownWith(dialogViewId).findViewById(textId)).getText().toString();
    }

    @Test
    public void updateChecksAndServerMessagesShowTheirDialogs() throws Exception {
        Phone phone = new Phone();
        backend.Backend.start();
        try {
            phone.request("POST", "/support/settings {\"disabled_versions\":[70]}");
            phone.boot();
            phone.step("wait 4");
            phone.step("tap enterTXT");
            phone.step("type rg_username driver2");
            phone.step("type rg_password 12345");
            phone.step("tap rl_btn_register");
            // The hidden cancel button marks the blocking variant of the shared dialog layout: the
            // driver can only confirm.
            assertEquals(View.GONE, MainScreenStartTest.shownWith(R.id.qtd_ok).findViewById(R.id.qtd_cancel).getVisibility());
            assertTrue(text(R.id.qtd_ok, R.id.qtd_message_txt).startsWith("این نسخه از برنامه غیرفعال شده است"));
            phone.step("tap qtd_ok");

            phone.request("POST", "/support/settings {\"disabled_versions\":[],\"min_app_version\":71}");
            phone.step("launch");
            phone.step("wait 4");
            MainActivity forced = (MainActivity) phone.top().get();
            // With min_app_version raised to 71, the update dialog appears on launch, and
            // cancelling it finishes MainActivity.
            assertEquals(forced.getString(R.string.update_dialog_msg), text(R.id.qtd_cancel, R.id.qtd_message_txt));
            phone.step("tap qtd_cancel");
            assertTrue(forced.isFinishing());

            phone.request("POST", "/support/settings {\"min_app_version\":60,\"app_version\":71,\"is_force_location\":1,\"server_messages\":[" + MESSAGE + "]}");
            phone.step("launch");
            phone.step("wait 4");
            MainActivity main = (MainActivity) phone.top().get();
            assertEquals("Closed tonight", text(R.id.msg_mess, R.id.msg_mess));
            boolean posted = false;
            for (StatusBarNotification n : ((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
                posted |= "Road works".equals(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertTrue(posted);
            phone.step("tap getitBTN");
            // The same update message now follows the dismissed server message, and cancelling
            // leaves MainActivity on top, so this update is optional.
            assertEquals(main.getString(R.string.update_dialog_msg), text(R.id.qtd_cancel, R.id.qtd_message_txt));
            phone.step("tap qtd_cancel");
            assertEquals(main, phone.top().get());

            phone.step("tap driver_state_lay_parent");
            phone.step("gps off");
            // is_force_location is 1 here, so going online with GPS off brings up an OK-only
            // dialog, and turning GPS back on removes it.
            assertEquals(View.GONE, MainScreenStartTest.shownWith(R.id.qtd_ok).findViewById(R.id.qtd_cancel).getVisibility());
            phone.step("gps on");
            assertNull(MainScreenStartTest.shownWith(R.id.qtd_ok));

            // The version message appears only once the main looper is moved forward; 20 s of
            // virtual time plus the step's wait is enough here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            phone.step("wait 2");
            assertNotNull(MainScreenStartTest.shownWith(R.id.vermess));
            assertEquals("نسخه جدید برنامه راننده با بهبود نقشه و پرداخت آنلاین منتشر شد", text(R.id.vermess, R.id.vermess));
        } finally {
            phone.off();
            phone.request("POST", "/support/settings {\"disabled_versions\":[],\"min_app_version\":60,\"app_version\":70,\"is_force_location\":0,\"server_messages\":[]}");
            phone.request("POST", "/support/logout {\"taxi_id\":\"5f1a0c0e9b1d4a0012a1b002\"}");
        }
    }
}
