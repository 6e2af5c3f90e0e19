/*
 * Logs in as driver2 and walks the menu and support screens, checking where each one leads. These
 * are the version dialog, a web page whose links leave the app as view intents, and the offline
 * retry panel, which a fresh web screen replaces once the network returns. Last come the support
 * actions, which dial or open a help page. Each leg returns to the main screen before the next
 * begins, since the later taps need the menu or map buttons.
 */
package ir.calleza.driver.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ir.calleza.driver.R;
import ir.calleza.driver.Support.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class WebPagesAndSupportTest {

    /** The version dialog, a menu web page with its outside links, the retry panel offline, and the support screen. */
    @Test
    public void webPagesVersionDialogAndSupport() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        for (String s : new String[]{"wait 4", "tap enterTXT", "type rg_username driver2", "type rg_password 12345", "tap rl_btn_register", "wait 3", "tap menu_show", "tap appversion"})
            phone.step(s);
        Dialog version = ShadowDialog.getLatestDialog();
        // The version name view must be visible, not merely present in the dialog's layout.
        assertTrue(version.isShowing() && version.findViewById(R.id.version_name).isShown());
        phone.step("tap ok_btn");
        assertFalse(version.isShowing());

        phone.step("tap menu_show");
        phone.step("tap website");
        assertEquals(WebViewActivity.class, phone.top().get().getClass());
        // The page address travels in the weburl extra.
        assertEquals("https://driver-portal.example/", phone.top().get().getIntent().getStringExtra("weburl"));
        phone.step("link https://www.zarinpal.com/pg/StartPay/A1");
        // Links opened inside the page are handed outside the app; lastOutside returns the latest
        // such intent.
        assertEquals("https://www.zarinpal.com/pg/StartPay/A1", phone.lastOutside().getDataString());
        phone.step("link https://cafebazaar.ir/app/ir.calleza.driver");
        assertEquals(Intent.ACTION_VIEW, phone.lastOutside().getAction());
        assertEquals("https://cafebazaar.ir/app/ir.calleza.driver", phone.lastOutside().getDataString());
        // Back goes a page back while the page has one; the dashboard button it shows leaves.
        phone.step("back");
        assertEquals(WebViewActivity.class, phone.top().get().getClass());
        phone.top().get().findViewById(R.id.godashboard).performClick(); // the button back shows for 4 s
        phone.pump(1000);

        phone.step("network off");
        phone.step("tap menu_show");
        phone.step("tap aboutus");
        Activity offline = phone.top().get();
        // With the network off, the about page shows the retry panel instead of loading.
        assertTrue(offline.findViewById(R.id.relative_network).isShown());
        phone.step("network on");
        phone.step("tap rety_btn");
        Activity retried = phone.top().get();
        // Retry starts a new WebViewActivity rather than reloading the offline one, so the two
        // instances must differ.
        assertNotSame(offline, retried);
        assertEquals(WebViewActivity.class, retried.getClass());
        assertEquals(View.GONE, retried.findViewById(R.id.relative_network).getVisibility());
        assertTrue(retried.findViewById(R.id.webview).isShown());
        phone.step("back");
        phone.top().get().findViewById(R.id.godashboard).performClick(); // the button back shows for 4 s
        phone.pump(1000);

        phone.step("tap map_fragment_support_btn");
        assertEquals(SupportActivity.class, phone.top().get().getClass());
        phone.step("tap call_support");
        assertEquals(Intent.ACTION_DIAL, phone.lastOutside().getAction());
        // No WhatsApp on this phone: the chat falls back to the dialer.
        phone.step("tap whatsapp_support");
        assertEquals("tel:+989000000000", phone.lastOutside().getDataString());
        phone.step("tap faq");
        assertEquals(WebViewActivity.class, phone.top().get().getClass());
        // The FAQ reuses WebViewActivity, only with a different weburl.
        assertTrue(phone.top().get().getIntent().getStringExtra("weburl").startsWith("https://driver-help.example/"));
    }
}
