/*
 * Opens a request screen for a request submitted through the server and reads its ViewPager tabs
 * directly. Page 0 holds the quotes, page 1 the request's answers and page 2 its payments. Each
 * page's text is polled until the server's data has arrived, then checked for what should and
 * should not show. The payments test first books the first quote and pays RM 50 against it through
 * the API, so the screen opens in the booked state.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.payAnyAmount.AmountPaymentActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A submitted request opens on its tabs: the quotes the server holds, the answers given, and what was paid and is due. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRequestActivityTest extends WithServer {

    @Test
    public void showsTheQuotesAndTheAnswers() throws Exception {
        String id = new Customer().submitRequest();
        QuoteRequestActivity screen = Robolectric.buildActivity(QuoteRequestActivity.class,
                QuoteRequestActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);

        // Waits for one vendor's name before reading all of the page's text, so the snapshot is
        // taken after the quotes have loaded.
        Screens.waitFor("the quotes", () -> Screens.texts(page(pager, 0)).contains("Cool Air Pros"));
        List<String> quotes = Screens.texts(page(pager, 0));
        // The quotes tab prints prices without a space after "RM", while the payments tab uses "RM
        // 120.00".
        assertTrue(quotes.toString(), quotes.containsAll(Arrays.asList("Sparkle Cleaners", "RM120.00", "RM108.00")));
        // Two quotes waiting to be booked: none of the labels of other states.
        assertFalse(quotes.toString(), quotes.contains("Sorry vendor cancelled") || quotes.contains("Total amount paid")
                || quotes.contains("Your preferred vendor") || quotes.contains("Receipt"));
        Screens.waitFor("the answers", () -> Screens.texts(page(pager, 1)).contains("1 Jalan Test"));
        List<String> answers = Screens.texts(page(pager, 1));
        // The submitted answer "2035-01-10 10:00:00 +0800" must show as "Wed, 10 Jan 2035, 10:00
        // AM", and the raw string must appear nowhere.
        assertTrue(answers.toString(), answers.contains("How many units?") && answers.contains("Wed, 10 Jan 2035, 10:00 AM")
                && answers.stream().noneMatch(text -> text.contains("2035-01-10")));
        // The Details tab shows the entries this request has (its item catalog), not the checklist it lacks.
        assertFalse(answers.toString(), answers.contains("View full service checklist"));
        Screens.tap(page(pager, 1), "View item catalog");
        // The item sheet is a child fragment of the Details page, tagged "SERVICEITEMS"; both its
        // existence and its content are polled.
        Screens.waitFor("the item catalog", () -> sheet(pager, "SERVICEITEMS") != null && Screens.texts(sheet(pager, "SERVICEITEMS")).contains("Wall unit"));
        assertListed(sheet(pager, "SERVICEITEMS"), "Wall unit");
    }

    /** The item sheet draws this item in view, under its title. */
    public static void assertListed(View sheet, String item) {
        View row = Screens.find(sheet, item), title = Screens.find(sheet, "tvTitle");
        int[] at = new int[2], under = new int[2];
        row.getLocationInWindow(at);
        title.getLocationInWindow(under);
        // Example: a title at y=100 with height 40 puts the row's top at 140 or lower, and the row
        // must also be at least partly visible.
        assertTrue(item + " at " + at[1] + ", the title at " + under[1], row.getGlobalVisibleRect(new Rect()) && at[1] >= under[1] + title.getHeight());
    }

    @Test
    public void paymentsTabShowsWhatWasPaidAndWhatIsDue() throws Exception {
        Customer me = new Customer();
        String id = me.submitRequest();
        // Books matches[0]; the tabs below show that vendor as "Sparkle Cleaners".
        String match = me.bookFirstQuote(id);
        // A RM 50 order against the booked match; the id of its payment transaction is what the
        // payment call below posts to.
        String order = me.call("POST", "api/v6/users/service_requests/" + id + "/request_orders.json", "{\"amount\":\"50\","
                + "\"service_match_id\":\"" + match + "\"}").getAsJsonObject("payment_transaction").get("id").getAsString();
        // Completes that transaction with an "KD"-prefixed reference, so the request now has RM
        // 50.00 paid.
        me.call("POST", "api/v1/pg/users/payment_transactions/" + order + ".json",
                "{\"ref_no\":\"KD" + order + "\",\"amount\":\"50.00\",\"auth_code\":\"A1\"}");
        QuoteRequestActivity screen = Robolectric.buildActivity(QuoteRequestActivity.class,
                QuoteRequestActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);

        // The booked vendor is listed once, under the booked.
        Screens.waitFor("the booked vendor", () -> Screens.texts(page(pager, 0)).contains("Sparkle Cleaners"));
        // Once booked, the vendor must appear exactly once on the quotes tab, not both as booked
        // and as a quote.
        assertEquals(1, Screens.texts(page(pager, 0)).stream().filter("Sparkle Cleaners"::equals).count());
        Screens.waitFor("the payments", () -> Screens.texts(page(pager, 2)).contains("RM 50.00"));
        List<String> payments = Screens.texts(page(pager, 2));
        // Page 2 shows the booked vendor, the RM 120.00 price, its "Booked" state and the prompt
        // to pay any amount.
        assertTrue(payments.toString(), payments.containsAll(Arrays.asList("Sparkle Cleaners", "RM 120.00", "Booked",
                "Pay your vendor any amount now")));
        Screens.tap(page(pager, 2), "Pay any amount");
        // Only checks which activity was started next; it is not built.
        assertEquals(AmountPaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The sheet the Details tab shows under this tag, once its view is up. */
    private static View sheet(ViewPager pager, String tag) {
        // Looks the tag up among the Details fragment's child fragments, the manager that sheet is
        // shown from.
        Fragment sheet = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getChildFragmentManager().findFragmentByTag(tag);
        // Null until the sheet exists and has built its view, so callers wait on it.
        return sheet == null ? null : sheet.getView();
    }

    static View page(ViewPager pager, int position) {
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        // A fragment without a view yet gives an empty View in place of null, so texts and waits
        // can run before the tab loads.
        return view == null ? new View(pager.getContext()) : view;
    }
}
