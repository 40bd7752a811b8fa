/*
 * Checks screens that load their content from the server and lead on to another screen. Each test
 * opens an activity with Robolectric, polls with Screens.waitFor until the server's data is drawn,
 * then taps a view or calls a listener and checks the screen the app started with Screens.next.
 * The server and the per-test resets come from WithServer, which runs before each test. The counts
 * and texts expected here are the data that server returns.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.Announcement;
import com.veltevik.kaodimuserapp.v2.ui.adapters.announcements.AnnouncementAdapter;
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.recommendations.RecommendationsActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Promotions list what the server holds and a tap opens its target; invite and earn; recommendations. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest extends WithServer {

    @Test
    public void listsTheServerPromotions() throws Exception {
        // getCallingIntent builds the intent the app itself uses to open the screen.
        PromotionsActivity activity = Robolectric.buildActivity(PromotionsActivity.class,
                PromotionsActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPromotionsPromotions);
        // The adapter can be set and drawn before the server answers, so both the item count of 2
        // and the two titles are waited for.
        Screens.waitFor("the promotions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && Screens.texts(list).containsAll(Arrays.asList("Rainy season tips", "Cleaning promo")));
        // Taps the first visible view reading Book now, case ignored, or its clickable parent, or
        // its row if it sits in an AdapterView.
        Screens.tap(activity, "Book now");
        // next fails unless the screen started last is the location picker.
        LocationPickerActivity picker = Screens.next(activity, LocationPickerActivity.class).get();
        // The picker fills its texts after opening, so its question is polled.
        Screens.waitFor("where the promoted service is needed", () -> Screens.texts(picker).contains("Where do you need it?"));
    }

    /** A promotion the server sends with a link and no fallback address opens its link. */
    @Test
    public void aPromotionWithoutAFallbackOpensItsLink() throws Exception {
        PromotionsActivity activity = Robolectric.buildActivity(PromotionsActivity.class,
                PromotionsActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPromotionsPromotions);
        // Waited for so the adapter exists and has its listener before it is cast and used.
        Screens.waitFor("the promotions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Only mobile_target_url is set; every other field keeps its default.
        Announcement promotion = new Announcement();
        promotion.mobile_target_url = "veltevik://question-set?service_type_id=102&k_country=my";
        ((AnnouncementAdapter) list.getAdapter()).getListener().onAnnouncementClicked(promotion);
        // The question-set link with a service type id opens the location picker.
        Screens.next(activity, LocationPickerActivity.class);
    }

    /** Invite and earn shows the user's own code from the server; Copy code puts it on the clipboard. */
    @Test
    public void inviteShowsTheUsersCodeAndCopiesIt() throws Exception {
        // The code is fetched from the server with the Customer's call, so the check holds
        // whatever code the server returns.
        String code = new Customer().call("GET", "api/v1/users/referral.json", null).get("ref_code").getAsString();
        InviteEarnActivity activity = Robolectric.buildActivity(InviteEarnActivity.class,
                InviteEarnActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The screen fetches the code itself, so the texts are polled until it shows.
        Screens.waitFor("the code", () -> Screens.texts(activity).contains(code));
        Screens.tap(activity, "Copy code");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the code text.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The home feed's recommendations card opens the full list of the recommended types. */
    @Test
    public void recommendationsOpenFromHomeAndListTheRecommendedTypes() throws Exception {
        new Customer();
        // A Customer is created first; the object itself is not kept.
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        View root = dashboard.getWindow().getDecorView();
        // The card is found by its view id name, and is polled since its content comes from the
        // server.
        Screens.waitFor("the recommendations card", () -> Screens.find(root, "tvHomeRecommmendedTitle") != null);
        // Searching from the title's parent keeps the tap on this card's viewAll, not the first
        // viewAll anywhere on the dashboard.
        Screens.tap((View) Screens.find(root, "tvHomeRecommmendedTitle").getParent(), "viewAll");
        RecommendationsActivity activity = Screens.next(dashboard, RecommendationsActivity.class).get();
        // The recommended types load after the screen opens, so both names are polled.
        Screens.waitFor("the recommended types", () -> Screens.texts(activity).containsAll(
                Arrays.asList("Home Cleaning", "Aircon Servicing")));
    }
}
