/*
 * Logs in as lowcredit, whose low credit brings up the add-credit dialog, and pays twice. The
 * first payment goes through that dialog: returning from the browser verifies it and raises the
 * credit. The second goes through the credit screen, where a refused payment leaves the credit as
 * it was. Between the two, MainActivity's transaction_id ties each outgoing payment address to its
 * verification and is emptied afterwards.
 */
package ir.calleza.driver.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    /** Driver lowcredit: the add-credit dialog, then CreditActivity with a refused payment, then bills and finance. */
    @Test
    public void topUpsAreVerifiedOnReturnToTheMainScreen() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        for (String s : new String[]{"wait 4", "tap enterTXT", "type rg_username lowcredit", "type rg_password 12345", "tap rl_btn_register", "wait 4"})
            phone.step(s);
        int before = App.getInstance().GetAppInfo().getCredit();
        assertTrue(shown(R.id.qtd_add_credit_btn));

        // The not-enough-credit dialog's add-credit opens IncreaseCreditDialog with the shortfall; OK sends the payment request.
        phone.step("tap qtd_add_credit_btn");
        phone.step("tap pd_ok_btn");
        assertTrue(phone.lastOutside().getDataString().contains("/pay/"));
        MainActivity main = (MainActivity) phone.top().get();
        // The payment address ends with the transaction id that MainActivity keeps for verifying
        // the return.
        assertTrue(phone.lastOutside().getDataString().endsWith(main.transaction_id));
        phone.step("browse");
        phone.step("wait 1");
        int after = App.getInstance().GetAppInfo().getCredit();
        assertTrue(after > before);
        assertEquals("", main.transaction_id);
        // With enough credit now, no showing dialog carries the add-credit button.
        assertTrue(!shown(R.id.qtd_add_credit_btn));

        // CreditActivity: a preset then a typed amount; the bank refuses, and the verification says why.
        phone.step("tap map_fragment_increase_credit");
        phone.step("tap s50hezar");
        // A pasted amount too long for an int is cut to nine digits.
        phone.step("type pd_cost_input 123456789012");
        // Commas are removed first because the field groups digits; a twelve-digit paste leaves
        // nine digits.
        assertEquals(9, ((TextView) phone.top().get().findViewById(R.id.pd_cost_input)).getText().toString().replace(",", "").length());
        phone.step("type pd_cost_input 25000");
        phone.step("tap pd_ok_btn");
        assertTrue(phone.lastOutside().getDataString().endsWith(main.transaction_id));
        // After OK, MainActivity is on top again, so the return is verified there.
        assertEquals(main, phone.top().get());
        // step returns the screen's text, which also serves as the assertion's failure message.
        String screen = phone.step("browse status=cancel");
        assertTrue(screen, screen.contains(main.getString(R.string.war_payment_failed)));
        assertEquals("", main.transaction_id);
        assertEquals(after, App.getInstance().GetAppInfo().getCredit());

        phone.step("tap map_fragment_increase_credit");
        phone.step("tap bills");
        assertEquals("transaction_list", phone.top().get().getIntent().getStringExtra("replaced_fragment"));
        phone.step("back");
        phone.step("tap finance");
        assertEquals(DrawerActivity.class, phone.top().get().getClass());
        assertEquals("finance_list", phone.top().get().getIntent().getStringExtra("replaced_fragment"));

        // before - after is negative after the top-up, for example 2000 - 7000 = -5000, and is
        // posted to take the added credit back off lowcredit.
        phone.step("request POST /support/credit {\"taxi_id\":\"" + App.getInstance().GetAppInfo().getDriver_id() + "\",\"amount\":" + (before - after) + "}");
    }

    /**
     * A dialog shown earlier but since dismissed fails the isShowing check, and the view must
     * itself be visible, not just present.
     */
    static boolean shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.findViewById(id);
            if (d.isShowing() && v != null && v.isShown()) return true;
        }
        return false;
    }
}
