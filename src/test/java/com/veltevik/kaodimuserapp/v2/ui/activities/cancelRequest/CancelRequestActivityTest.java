/*
 * Robolectric tests that drive the cancel, different-vendor and report-an-issue screens against
 * the test server that `WithServer` provides. `Customer` submits and books requests on that server
 * and later reads their state back. Each screen is built from an intent that carries
 * `service_request_id`. `Screens.waitFor` then polls until the server-loaded text appears,
 * `Screens.tap` acts, and a wait on `isFinishing` marks the end of the network call before the
 * server is checked. One test calls `CancelRequestViewModelImpl` directly to check which reasons
 * enable the continue button.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.cancelRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.deeplink.KaodeskDeeplinkHandler;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.recentServiceRequests.RecentServiceRequestsActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.requestDifferentVendor.RequestDifferentVendorActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.selectRequestReport.SelectRequestReportActivity;
import com.veltevik.kaodimuserapp.v2.utils.Constants;
import com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest.CancelRequestViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import veltevik.com.kaodesk.configs.KaoDesk;
import veltevik.com.kaodesk.deeplinks.DeepLinkObserver;
import veltevik.com.kaodesk.ui.activities.CreateTicketActivity;

/** Cancelling a request takes a reason; with one the server cancels it. Cancelling sessions; asking for another vendor; reporting an issue. */
@RunWith(RobolectricTestRunner.class)
public class CancelRequestActivityTest extends WithServer {

    /**
     * The Next button starts disabled, and a click on it then leaves the request uncancelled. Once
     * a reason is picked, the same click cancels the request and closes the screen.
     */
    @Test
    public void cancelsForTheReasonPicked() throws Exception {
        Customer me = new Customer();
        String id = me.submitRequest();
        CancelRequestActivity screen = Robolectric.buildActivity(CancelRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelRequestActivity.class).putExtra("service_request_id", id)).setup().get();
        // The reasons come from the server after the screen is set up, so the button is not
        // touched until one reason's text is on screen.
        Screens.waitFor("the reasons", () -> Screens.find(screen.getWindow().getDecorView(), "I changed my mind") != null);
        View cancel = screen.findViewById(R.id.btnNext);

        assertFalse(cancel.isEnabled());
        cancel.performClick();
        // This condition is true from the start, so the wait adds only a pass between the click
        // and the server read.
        Screens.waitFor("nothing", () -> true);
        // The server still reports the request as not cancelled, which shows that a click on the
        // disabled button sent nothing.
        assertFalse("cancelled without a reason", me.request(id).get("cancelled").getAsBoolean());

        Screens.tap(screen, "I changed my mind");
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        // Finishing follows the cancel call, so the server is read only after the screen has
        // closed.
        Screens.waitFor("the screen to close", screen::isFinishing);
        assertTrue(me.request(id).get("cancelled").getAsBoolean());
    }

    /** "Other" shows its one field; the words typed there are the reason the server cancels for. */
    @Test
    public void cancelsForOtherWithTheWordsTyped() throws Exception {
        Customer me = new Customer();
        String id = me.submitRequest();
        CancelRequestActivity screen = Robolectric.buildActivity(CancelRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelRequestActivity.class).putExtra("service_request_id", id)).setup().get();
        Screens.waitFor("the reasons", () -> Screens.find(screen.getWindow().getDecorView(), "Other") != null);
        // The free-text field is not in the view tree until "Other" is picked, so looking it up by
        // its id name returns null here.
        assertNull(Screens.find(screen.getWindow().getDecorView(), "etRefundOthers"));

        Screens.tap(screen, "Other");
        ((EditText) Screens.find(screen.getWindow().getDecorView(), "etRefundOthers")).setText("Moving abroad");
        // Typed words count as the reason, so the button is enabled without a fixed reason being
        // picked.
        assertTrue(screen.findViewById(R.id.btnNext).isEnabled());
        Screens.tap(screen, "btnNext");
        Screens.waitFor("the screen to close", screen::isFinishing);
        // The server's status message joins "Cancelled: " with the words typed, here "Cancelled:
        // Moving abroad".
        assertEquals("Cancelled: Moving abroad", me.request(id).get("status_message").getAsString());
    }

    /** A booked job of weekly sessions: cancelling it from its details offers skipping one session or all; all cancels the request. */
    @Test
    public void cancelsAllSessionsFromTheRequestDetails() throws Exception {
        Customer me = new Customer();
        // A weekly request with its first quote booked is what makes the details show "Cancel this
        // job" and the session label.
        String id = me.submitWeeklyRequest();
        me.bookFirstQuote(id);
        QuoteRequestActivity screen = Robolectric.buildActivity(QuoteRequestActivity.class,
                QuoteRequestActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The request details are page 1 of the quote screen's pager.
        Fragment details = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        // Polls until the details fragment has a view that holds both the cancel button and the
        // label "Every week • Session 1".
        Screens.waitFor("the details", () -> details.getView() != null && Screens.find(details.getView(), "Cancel this job") != null
                && Screens.texts(details.getView()).contains("Every week \u2022 Session 1"));
        Screens.tap(details.getView(), "Cancel this job");

        // The session choice is a child fragment of the details, found by `sheet`; the wait ends
        // once that fragment has a view.
        Screens.waitFor("the choice of sessions", () -> sheet(details) != null);
        assertTrue(Screens.texts(sheet(details)).contains("Skip this session"));
        Screens.tap(sheet(details), "Skip all sessions");
        // "Skip all sessions" starts `CancelRequestActivity` from the quote screen, and the rest
        // follows the single-request cancel flow.
        CancelRequestActivity cancel = Screens.next(screen, CancelRequestActivity.class).get();
        Screens.waitFor("the reasons", () -> Screens.find(cancel.getWindow().getDecorView(), "I changed my mind") != null);
        Screens.tap(cancel, "I changed my mind");
        Screens.tap(cancel, "btnNext");
        Screens.waitFor("the screen to close", cancel::isFinishing);
        assertTrue(me.request(id).get("cancelled").getAsBoolean());
    }

    /**
     * Returns null while no fragment is tagged `SKIP_SESSION_DIALOG`, and otherwise that
     * fragment's view, so callers can poll on it.
     */
    private static View sheet(Fragment details) {
        Fragment sheet = details.getChildFragmentManager().findFragmentByTag("SKIP_SESSION_DIALOG");
        return sheet == null ? null : sheet.getView();
    }

    /** A reason needs its key and its words: a free-text reason left empty is no reason. */
    @Test
    public void aReasonNeedsItsWords() {
        // The view model is built on its own, with `ServiceLocator`'s repositories and request id
        // "1", and no screen around it.
        CancelRequestViewModelImpl viewModel = new CancelRequestViewModelImpl(ServiceLocator.INSTANCE.provideDictionaryRepository(true),
                ServiceLocator.INSTANCE.provideServiceRequestRepository(true), "1");
        // A reason whose words are only a space, such as ("other", " "), leaves the button
        // disabled.
        viewModel.onReasonSelected(new KeyMessageCancelReason("other", " "));
        assertFalse(viewModel.observeContinueButtonEnabled().getValue());
        viewModel.onReasonSelected(new KeyMessageCancelReason("other", "Found a cheaper one"));
        assertTrue(viewModel.observeContinueButtonEnabled().getValue());
        // Selecting null clears the reason, and the button turns disabled again.
        viewModel.onReasonSelected(null);
        assertFalse(viewModel.observeContinueButtonEnabled().getValue());
    }

    /**
     * After a booking, picking a reason on the different-vendor screen and going on makes the
     * server mark the request as transferred.
     */
    @Test
    public void asksForAnotherVendor() throws Exception {
        Customer me = new Customer();
        String id = me.submitRequest();
        me.bookFirstQuote(id);
        RequestDifferentVendorActivity screen = Robolectric.buildActivity(RequestDifferentVendorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequestDifferentVendorActivity.class).putExtra("service_request_id", id)).setup().get();
        Screens.waitFor("the reasons", () -> Screens.find(screen.getWindow().getDecorView(), "The vendor does not reply") != null);
        Screens.tap(screen, "The vendor does not reply");
        Screens.tap(screen, "btnNext");
        Screens.waitFor("the screen to close", screen::isFinishing);
        assertTrue(me.request(id).get("transferred").getAsBoolean());
    }

    /** From the helpdesk's report link: the user's recent requests; the one picked, about its booked vendor, becomes a ticket. */
    @Test
    public void reportsAnIssueWithTheBookedVendor() throws Exception {
        // Two requests give the list its two rows. Only the second one is booked, and
        // `bookFirstQuote` returns the match id that the ticket must carry.
        Customer me = new Customer();
        me.submitWeeklyRequest();
        String id = me.submitRequest();
        String match = me.bookFirstQuote(id);
        // The app starts the helpdesk once per process, each test has a new application; then a country is known.
        java.lang.reflect.Field helpdesk = KaoDesk.class.getDeclaredField("instance");
        helpdesk.setAccessible(true);
        helpdesk.set(null, null);
        // Starts the helpdesk again on this test's application, with the country set next.
        KaoDesk.Companion.initialize(RuntimeEnvironment.getApplication(), "user", "release", "veltevik", "1", "1", "com.veltevik.kaodimuserapp", null);
        KaoDesk.Companion.initConfig("Malaysia");
        // As the app's sign-in does: the helpdesk's session, and its links routed by the app.
        KaoDesk.Companion.client().setUserAuth(SessionConfig.INSTANCE.getUserAuth().getAccess_token());
        KaoDesk.Companion.client().attachDeeplinkObserver(new KaodeskDeeplinkHandler());
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare activity stands for the page the link is opened from. Notifying the observer
        // routes the link through `KaodeskDeeplinkHandler` to the recent requests list.
        DeepLinkObserver.INSTANCE.notifyDeeplinkCall(article, "veltevik://select-job-request?k_country=my");

        RecentServiceRequestsActivity list = Screens.next(article, RecentServiceRequestsActivity.class).get();
        Screens.waitFor("both requests", () -> Screens.texts(list).containsAll(Arrays.asList("Regular Cleaning", "Aircon Servicing")));
        Screens.tap(list, "Aircon Servicing");
        SelectRequestReportActivity screen = Screens.next(list, SelectRequestReportActivity.class).get();
        // The picked row's request id reaches the report screen under the `JOB_REQUEST_ID` extra.
        assertEquals(id, screen.getIntent().getStringExtra(Constants.INSTANCE.getJOB_REQUEST_ID()));
        Screens.waitFor("the vendor", () -> Screens.texts(screen).contains("Sparkle Cleaners"));
        // Its title, the whole request's row, the vendors' header; only the booked vendor, marked so.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(Arrays.asList("Report an issue",
                "Report an issue with the whole request", "Select a vendor", "You booked this vendor")));
        assertFalse(Screens.texts(screen).contains("Cool Air Pros"));
        Screens.tap(screen, "Sparkle Cleaners");
        CreateTicketActivity ticket = Screens.next(screen, CreateTicketActivity.class).get();
        // The ticket screen gets its subject matter as a map under "hashmap", holding the booked
        // match's id and the vendor's name as its label.
        Map<?, ?> about = (Map<?, ?>) ticket.getIntent().getSerializableExtra("hashmap");
        assertEquals(match, about.get("service_match_id"));
        assertEquals("Sparkle Cleaners", about.get("item_label"));

        ((EditText) ticket.findViewById(R.id.etTicketSubject)).setText("Vendor came late");
        ((EditText) ticket.findViewById(R.id.etTicketDescription)).setText("Two hours after the time booked");
        Screens.tap(ticket, "btnSubmitTicket");
        Screens.waitFor("the ticket sent", ticket::isFinishing);
        // The submitted ticket is read back from the server's in-progress tickets, and the first
        // one must have the typed subject.
        JsonArray tickets = me.call("GET", "api/v1/users/tickets?status=inprogress", null).getAsJsonArray("tickets");
        assertEquals("Vendor came late", tickets.get(0).getAsJsonObject().get("subject").getAsString());
    }
}
