/*
 * Hosts ServiceRequestsFragment in a bare activity's content view and reads its ViewPager pages by
 * position. Position 0 holds ongoing requests, 1 the history and 2 the drafts. Each test first
 * builds server state through Customer by submitting, cancelling, booking and reviewing, or
 * posting a draft. It then waits until the right page shows that state. The helpers rebookDialog
 * and page reach the pager's fragments through its FragmentStatePagerAdapter. page returns an
 * empty View while a page has no view yet, so the waits keep polling instead of failing on null.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestActivity;
import com.veltevik.kaodimuserapp.v2.ui.dialog.RebookVendorDialog;
import com.veltevik.kaodimuserapp.v2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The requests tab lists a request still open under Ongoing, a cancelled one under History, a saved draft under Drafts. Rebooking from History, and searching it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestsFragmentTest extends WithServer {

    @Test
    public void listsOngoingAndPastRequests() throws Exception {
        Customer me = new Customer();
        // One request stays open and a second is cancelled, so each of the first two pages has a
        // request to show.
        me.submitRequest();
        me.cancel(me.submitRequest());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceRequestsFragment requests = new ServiceRequestsFragment();
        // commitNow attaches the fragment synchronously, so requireView and the pager lookup below
        // already find its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        ViewPager pager = requests.requireView().findViewById(R.id.viewPager);

        Screens.waitFor("the ongoing request", () -> Screens.texts(page(pager, 0)).contains("Compare the quotes and book a vendor"));
        // Once the ongoing page has loaded, the cancelled request must not appear there as well.
        assertFalse(Screens.texts(page(pager, 0)).contains("You cancelled this request"));
        Screens.waitFor("the cancelled request", () -> Screens.texts(page(pager, 1)).contains("You cancelled this request"));
        assertTrue(Screens.texts(page(pager, 1)).contains("Aircon Servicing"));
        // A request's card opens the request.
        Screens.tap(page(pager, 0), "Aircon Servicing");
        // Only the target class of the intent started by the card tap is checked.
        assertEquals(QuoteRequestActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsASavedDraft() throws Exception {
        Customer me = new Customer();
        // The draft is posted straight to the draft endpoint as JSON with one answer, so no screen
        // is used to save it. Page 2 must then list it with a Resume booking action.
        me.call("POST", "api/v2/services/draft_requests.json", "{\"service_type_id\":\"103\",\"service_area_id\":\"1\","
                + "\"answers\":[{\"question_id\":\"5031\",\"response\":\"Leaking pipe\"}]}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceRequestsFragment requests = new ServiceRequestsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        ViewPager pager = requests.requireView().findViewById(R.id.viewPager);

        Screens.waitFor("the draft", () -> Screens.texts(page(pager, 2)).contains("Plumbing"));
        assertTrue(Screens.texts(page(pager, 2)).contains("Resume booking"));
    }

    @Test
    public void rebooksTheSameVendor() throws Exception {
        Customer me = new Customer();
        String match = me.bookFirstQuote(me.submitRequest());
        // The booked match is reviewed before the fragment loads. The test then expects the
        // History page to offer Request this service again.
        me.call("POST", "api/v2/users/service_matches/" + match + "/review", "{\"rating\":5,\"comment\":\"Good\"}");

        // The form opens only from the screen holding focus again once the dialog has gone.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().windowFocusChanged(true).get();
        ServiceRequestsFragment requests = new ServiceRequestsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        ViewPager pager = requests.requireView().findViewById(R.id.viewPager);
        // find returns null until the past request's card is bound, so the tap waits for the
        // button to exist.
        Screens.waitFor("the past request", () -> Screens.find(page(pager, 1), "Request this service again") != null);
        Screens.tap(page(pager, 1), "Request this service again");

        // The rebook dialog is a child fragment of the History page, not of the host activity, so
        // it is looked up through rebookDialog.
        Screens.waitFor("the rebook dialog", () -> rebookDialog(pager) != null);
        View dialog = rebookDialog(pager);
        assertTrue(Screens.texts(dialog).contains("You booked Sparkle Cleaners before"));
        Screens.tap(dialog, "I prefer the same vendor");
        Screens.tap(dialog, "Continue");
        // peekNextStartedActivity looks without consuming, so the intent is still there for
        // getNextStartedActivity on the next line.
        Screens.waitFor("the request form", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent form = shadowOf(host).getNextStartedActivity();
        // Choosing the same vendor must put that vendor's id, 301, as the only entry of
        // preferred_vendors. That list sits in the bundle stored under Constants' ACTIVITY_BUNDLE
        // key.
        assertEquals(Collections.singletonList(301),
                form.getBundleExtra(Constants.INSTANCE.getACTIVITY_BUNDLE()).getIntegerArrayList("preferred_vendors"));
    }

    @Test
    public void searchKeepsNoStaleStatusOnARecycledCard() throws Exception {
        Customer me = new Customer();
        String match = me.bookFirstQuote(me.submitRequest());
        me.call("POST", "api/v2/users/service_matches/" + match + "/review", "{\"rating\":5,\"comment\":\"Good\"}");
        // A booked and reviewed request and a cancelled one both belong on the History page, so it
        // holds two cards and only one of them has the cancelled alert.
        me.cancel(me.submitRequest());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceRequestsFragment requests = new ServiceRequestsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        ViewPager pager = requests.requireView().findViewById(R.id.viewPager);
        Screens.waitFor("both past requests", () -> Screens.texts(page(pager, 1)).contains("You cancelled this request")
                && Screens.find(page(pager, 1), "Request this service again") != null);

        // The booked request, which has no alert, is found and shown on the card the cancelled one had.
        ((EditText) requests.requireView().findViewById(R.id.etSearchRequest)).setText("Booked");
        RecyclerView list = page(pager, 1).findViewById(R.id.recyclerView);
        // Both the adapter's count and the laid-out children must drop to one, so the remaining
        // card is a bound view and not one left over from before the search.
        Screens.waitFor("the request found", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(Screens.texts(list).contains("Request this service again"));
        assertFalse(Screens.texts(list).contains("You cancelled this request"));
        // ivStatusLogo is found by its id name. A null drawable shows that no status image stayed
        // on the card from its earlier binding.
        assertNull(((ImageView) Screens.find(list, "ivStatusLogo")).getDrawable());
    }

    private static View rebookDialog(ViewPager pager) {
        // Position 1 is the History page, whose child fragment manager holds the rebook dialog.
        Fragment history = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        for (Fragment f : history.getChildFragmentManager().getFragments()) {
            // Only a RebookVendorDialog that already has a view counts, so the caller's wait goes
            // on until the dialog is laid out.
            if (f instanceof RebookVendorDialog && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static View page(ViewPager pager, int position) {
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        // An empty, unattached View is returned while the page fragment has no view, so
        // Screens.texts and find see nothing instead of a null.
        return view == null ? new View(pager.getContext()) : view;
    }
}
