/*
 * Robolectric tests of `MainDashboardActivity` against the test server from `WithServer`. `open`
 * makes a `Customer` first and expects five pager pages, while a visitor, with no `Customer`, gets
 * three. `dashboard` waits for that page count before a test touches any tab. The tests then poll
 * on server-loaded text, rebind a home-feed adapter by hand, and drive notifications and More
 * through clicks.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.databinding.ItemNotificationBinding;
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorItemBinding;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.LandingActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.SafeVendorAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The signed-in dashboard, its tabs, the home feed, notifications and More. */
@RunWith(RobolectricTestRunner.class)
public class MainDashboardActivityTest extends WithServer {

    /**
     * Making a `Customer` first is what leaves the dashboard signed in. The tests on the user's
     * name and on notifications rely on this.
     */
    private MainDashboardActivity open() throws Exception {
        new Customer();
        return dashboard(5);
    }

    private MainDashboardActivity dashboard(int pages) throws Exception {
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vpDashboard);
        // The wait checks the count, not just the adapter, because the expected count tells a
        // signed-in dashboard (5) from a visitor's (3).
        Screens.waitFor("the tabs' pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == pages);
        return activity;
    }

    /** The dashboard opens on Home, and each tab shows its own page. */
    @Test
    public void opensOnHomeAndEachTabShowsItsPage() throws Exception {
        MainDashboardActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.vpDashboard);
        assertEquals(0, pager.getCurrentItem());
        int[] tabs = {R.id.tabRequests, R.id.tabInbox, R.id.tabNotifications, R.id.tabAccount, R.id.tabSearch};
        // Tab i opens page i % 5. Requests opens page 1, Account opens page 4, and Search, the
        // fifth tab, wraps to page 0, Home.
        for (int page = 1; page <= tabs.length; page++) {
            activity.findViewById(tabs[page - 1]).performClick();
            assertEquals(page % 5, pager.getCurrentItem());
        }
    }

    /** Home shows the server's groups, promotions, recommendations, vendors and invite, and rebooks the vendor booked before. */
    @Test
    public void homeShowsTheServerFeed() throws Exception {
        Customer customer = new Customer();
        // A booked quote is what gives Home its "Rebook a vendor" section.
        customer.bookFirstQuote(customer.submitRequest());
        View home = dashboard(5).findViewById(R.id.clHomeRoot);
        Screens.waitFor("the home feed", () -> Screens.texts(home).containsAll(Arrays.asList("Home Services", "Moving",
                "Cleaning", "Movers", "Cleaning promo", "Aircon Servicing", "Sparkle Cleaners", "Invite friends", "Rebook a vendor")));
    }

    /** A vendor row that showed a badge, rebound to a feed whose vendor has none, shows no badge. */
    @Test
    public void aVendorWithoutABadgeKeepsNoneFromTheRowBefore() throws Exception {
        Customer customer = new Customer();
        View home = dashboard(5).findViewById(R.id.clHomeRoot);
        // The first binding must show a badge before the rows are rebound, so the row being reused
        // is one that had a badge.
        Screens.waitFor("the vendors' badges", () -> Screens.texts(home).contains("Verified"));
        RecyclerView vendors = home.findViewById(R.id.rvSafeVendor);
        // The server's feed, its first vendor without a badge, read as the app reads it.
        JsonArray feed = customer.call("GET", "api/v3/users/home.json", null).getAsJsonArray("covid_certified_vendors");
        feed.get(0).getAsJsonObject().remove("badge");
        HomeResponse.HomeVendor[] models = new Gson().fromJson(feed, HomeResponse.HomeVendor[].class);
        SafeVendorAdapter adapter = (SafeVendorAdapter) vendors.getAdapter();
        // New models on the same adapter rebind the rows already on screen, so row 0 keeps the
        // views it made for the badge before.
        adapter.setModels(Arrays.asList(models));
        adapter.notifyDataSetChanged();
        // The row counts as rebound only when its binding holds that very model object.
        Screens.waitFor("the rebound row", () -> DataBindingUtil.<ItemSafeVendorItemBinding>getBinding(vendors.getChildAt(0)).getModel() == models[0]);
        // Zero children means the rebind cleared the old badge rather than leaving it in place.
        assertEquals(0, DataBindingUtil.<ItemSafeVendorItemBinding>getBinding(vendors.getChildAt(0)).flVendorBadges.getChildCount());
    }

    /** A new user's notification is marked unread; marking all read clears the marks. */
    @Test
    public void markingAllReadClearsTheUnreadMarks() throws Exception {
        MainDashboardActivity activity = open();
        // The tab's dot shows each answer to the app's unread check: the page's own at start, then the tab's.
        ImageView tabIcon = activity.findViewById(R.id.ivNotifications);
        // The tab's dot is detected by the resource its drawable was created from.
        BooleanSupplier checkAnswered = () -> shadowOf(tabIcon.getDrawable()).getCreatedFromResId() == R.drawable.tabbar_notifications_dot;
        Screens.waitFor("the first unread check", checkAnswered);
        activity.findViewById(R.id.tabNotifications).performClick();
        RecyclerView list = activity.findViewById(R.id.rvGeneralNotification);
        View generalDot = activity.findViewById(R.id.viewGeneralDot);
        // All three must hold together: the page's unread dot, at least one row, and the tab's
        // dot.
        Screens.waitFor("an unread notification", () -> generalDot.getVisibility() == View.VISIBLE && list.getChildCount() > 0
                && checkAnswered.getAsBoolean());
        ItemNotificationBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Welcome", row.getNotification().title);

        activity.findViewById(R.id.tvMarkAllRead).performClick();
        // The unread dot going away marks the end of the mark-all call.
        Screens.waitFor("the marks cleared", () -> generalDot.getVisibility() == View.GONE);
        ItemNotificationBinding reread = DataBindingUtil.getBinding(list.getChildAt(0));
        // The first row, read again after the marks were cleared, now holds a read notification.
        assertTrue(reread.getNotification().read);
        assertEquals(View.GONE, activity.findViewById(R.id.tvMarkAllRead).getVisibility());
    }

    /** More shows the signed-in user instead of the log in buttons. */
    @Test
    public void moreShowsTheSignedInUser() throws Exception {
        MainDashboardActivity activity = open();
        activity.findViewById(R.id.tabAccount).performClick();
        Screens.waitFor("the user's name", () -> "Ana".contentEquals(((TextView) activity.findViewById(R.id.tvName)).getText()));
        assertTrue(((TextView) activity.findViewById(R.id.tvEmail)).getText().toString().endsWith("@example.com"));
        assertEquals(View.GONE, activity.findViewById(R.id.llNotLoggedInLayout).getVisibility());
    }

    /** A visitor gets Home, Requests and More only: no recommendations, More offers log in, Notifications asks to log in. */
    @Test
    public void aVisitorGetsNoRecommendationsAndIsAskedToLogIn() throws Exception {
        // With no `Customer`, the dashboard is a visitor's, with three pages.
        MainDashboardActivity activity = dashboard(3);
        View root = activity.getWindow().getDecorView();
        Screens.waitFor("the service groups", () -> Screens.texts(root).contains("Home Services"));
        assertNull(Screens.find(root, "tvHomeRecommmendedTitle"));
        activity.findViewById(R.id.tabAccount).performClick();
        // For a visitor, the Account tab opens page 2 and not page 4.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vpDashboard)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNotLoggedInLayout).getVisibility());
        activity.findViewById(R.id.tabNotifications).performClick();
        // The test ends by looking for `LandingActivity` as the screen the Notifications tap
        // started.
        Screens.next(activity, LandingActivity.class);
    }
}
