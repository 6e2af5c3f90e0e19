/*
 * Robolectric scenario that boots a Phone, logs in as driver1, then opens each drawer list from
 * the main screen. It checks each list's adapter against the local database and the static chart
 * list of TransactionListFragment. The single test runs the scenes in order and depends on state
 * they carry over, such as the travel rows that earlier pages stored in the database. Each user
 * action is a text command passed to Phone.step. Native graphics mode lets views get real sizes,
 * which the message height check relies on.
 */
package ir.calleza.driver.Drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.R;
import ir.calleza.driver.application.DbHelper;
import ir.calleza.driver.transaction.TransactionListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import phone.Phone;

/**
 * The drawer's lists (driver1, read only): travel history in pages, transactions with their chart,
 * the support finance list and the message box, each opened from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerListsTest {

    /**
     * Looks up the view in the phone's current top activity; findViewById gives null if the id is
     * not in its layout.
     */
    private static RecyclerView list(Phone phone, int id) {
        return phone.top().get().findViewById(id);
    }

    private static List<?> chart() throws Exception {
        // The private static chartList of TransactionListFragment is read by reflection.
        // f.get(null) works only because the field is static.
        Field f = TransactionListFragment.class.getDeclaredField("chartList");
        f.setAccessible(true);
        return (List<?>) f.get(null);
    }

    private static int stored(Phone phone) {
        // try-with-resources closes the cursor; the count covers every row readAllData returns.
        try (Cursor c = new DbHelper(phone.top().get()).readAllData()) {
            return c.getCount();
        }
    }

    private static List<String> descriptions(RecyclerView list) {
        List<String> d = new ArrayList<>();
        // Only attached rows are read, so the result covers the visible part of the list, not the
        // whole adapter. That is why the list is scrolled before the last rows are checked.
        for (int i = 0; i < list.getChildCount(); i++)
            d.add(((TextView) list.getChildAt(i).findViewById(R.id.row_transaction_description)).getText().toString());
        return d;
    }

    @Test
    public void travelsTransactionsFinanceAndMessagesShowTheDriversData() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        for (String s : new String[]{"wait 4", "tap enterTXT", "type rg_username driver1", "type rg_password 12345", "tap rl_btn_register", "wait 3"})
            phone.step(s);

        // Travel history: a page of 10, the next page at the list's end, each travel in the local database.
        phone.step("tap map_fragment_travel_list_btn");
        RecyclerView travels = list(phone, R.id.tl_listView);
        assertEquals(10, travels.getAdapter().getItemCount());
        // Swipes up at most 12 times and stops as soon as the count leaves 10. loaded is therefore
        // the size after the first further page arrives.
        for (int i = 0; i < 12 && travels.getAdapter().getItemCount() == 10; i++) phone.step("swipe refresh_layout up");
        int loaded = travels.getAdapter().getItemCount();
        assertTrue(loaded > 10);
        // Every loaded travel must have been written to the local database.
        assertEquals(loaded, stored(phone));
        RecyclerView.Adapter<?> paged = travels.getAdapter();
        // A refresh swaps in a new adapter. Adapter identity is checked, not the count, because
        // the count returns to 10.
        for (int i = 0; i < 12 && travels.getAdapter() == paged; i++) phone.step("swipe refresh_layout down");
        assertNotSame("pull-to-refresh loads page 1 again", paged, travels.getAdapter());
        assertEquals(10, travels.getAdapter().getItemCount());
        // Page 1 is stored again without clearing, so the database keeps the earlier rows plus 10
        // more.
        assertEquals(loaded + 10, stored(phone));
        View row = travels.getChildAt(0);
        assertTrue("a travel without a second destination shows its origin", row.findViewById(R.id.tlr_source_txt).isShown());
        // Each tap on hide_unhide flips desc1 of the first row, hidden after the first tap and
        // shown after the second.
        phone.step("tap hide_unhide");
        assertEquals(View.GONE, row.findViewById(R.id.desc1).getVisibility());
        phone.step("tap hide_unhide");
        assertEquals(View.VISIBLE, row.findViewById(R.id.desc1).getVisibility());
        phone.step("back");

        // Transactions: no support ones, as rows and as bars, as many on reopening.
        String support = phone.top().get().getString(R.string.transaction_support_creditor_long);
        phone.step("tap map_fragment_transaction_list_btn");
        RecyclerView transactions = list(phone, R.id.transactiont_recycler);
        int rows = transactions.getAdapter().getItemCount();
        assertTrue(rows >= 6);
        assertEquals(rows, chart().size());
        assertTrue(descriptions(transactions).size() > 0);
        assertFalse(descriptions(transactions).contains(support));
        // scrollToPosition only requests the move; pump(500) comes before the newly shown rows are
        // read.
        transactions.scrollToPosition(rows - 1);
        phone.pump(500);
        assertTrue(descriptions(transactions).contains(phone.top().get().getString(R.string.transaction_reservation_debtor_short)));
        phone.step("back");
        // Reopening must give the same number of rows and bars, not more.
        phone.step("tap map_fragment_transaction_list_btn");
        assertEquals(rows, list(phone, R.id.transactiont_recycler).getAdapter().getItemCount());
        assertEquals(rows, chart().size());
        phone.step("back");

        // Finance, from the credit screen: only the support transactions.
        phone.step("tap map_fragment_increase_credit");
        phone.step("tap finance");
        RecyclerView finance = list(phone, R.id.finance_recycler);
        assertTrue(finance.getAdapter().getItemCount() >= 2);
        // Comparing as a set checks that every visible row in the finance list carries the support
        // description.
        assertEquals(Collections.singleton(support), new HashSet<>(descriptions(finance)));
        phone.step("back");
        phone.step("back");

        // Message box: a long message sent by support comes first, collapsed until tapped.
        String text = "پیام بلند پشتیبانی: " + "لطفا پیش از شروع هر سفر مدارک خودرو و بیمه‌نامه را بررسی کنید. ".repeat(10);
        // The request step posts a support message before the box is opened. The text repeats a
        // sentence ten times so the row is long enough to show collapsed.
        phone.step("request POST /support/message {\"taxi_id\":\"5f1a0c0e9b1d4a0012a1b001\",\"text\":\"" + text + "\"}");
        phone.step("tap map_fragment_message");
        RecyclerView messages = list(phone, R.id.tl_listView);
        assertTrue(messages.getAdapter().getItemCount() >= 4);
        View first = messages.getChildAt(0);
        // The newest message, the one just posted, is the first row.
        assertEquals(text, ((TextView) first.findViewById(R.id.expandable_text)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.expand_collapse).getVisibility());
        int collapsed = first.findViewById(R.id.expand_text_view).getHeight();
        phone.step("tap expand_collapse");
        // Tapping expand_collapse must make the row taller than its collapsed height.
        assertTrue(first.findViewById(R.id.expand_text_view).getHeight() > collapsed);
    }
}
