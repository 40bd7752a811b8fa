/*
 * Drives the helpdesk's user journeys under Robolectric, opening every screen through the KaoDesk
 * client as the app does. Before each test, signIn rebuilds the KaoDesk singleton for a newly
 * signed-up user and creates a plain host activity; the navigate calls then start screens that
 * next(...) picks up from host or from the previous screen. Tests act on those activities and poll
 * with waitFor until the expected text or state appears. The helpers share host and are the common
 * paths: submitTicket fills the create form, tickets reads a status group through
 * TicketListViewModel, and comments opens a ticket's thread. The inherited server signs the user
 * up and, in hd3, answers and closes a ticket.
 */
package veltevik.com.kaodesk;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.host.WithServer;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import veltevik.com.kaodesk.configs.KaoDesk;
import veltevik.com.kaodesk.ui.activities.ArticleActivity;
import veltevik.com.kaodesk.ui.activities.CreateTicketActivity;
import veltevik.com.kaodesk.ui.activities.HelpCenterActivity;
import veltevik.com.kaodesk.ui.activities.SupportActivity;
import veltevik.com.kaodesk.ui.activities.TicketCommentActivity;
import veltevik.com.kaodesk.ui.activities.TicketNegativeFeedbackActivity;
import veltevik.com.kaodesk.viewModels.TicketItemViewModel;
import veltevik.com.kaodesk.viewModels.TicketListViewModel;

/**
 * Jobs through the helpdesk as the app opens it (KaoDesk.initialize, initConfig, client()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpdeskJobsTest extends WithServer {
    /**
     * Bare activity built fresh in signIn; it is the origin given to next(...) for screens started
     * by the client rather than by another screen.
     */
    private Activity host;

    @Before
    public void signIn() throws Exception {
        // Each test has a new application; the app initializes KaoDesk once per process.
        java.lang.reflect.Field instance = KaoDesk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static instance to null makes initialize below build KaoDesk again for this
        // test's application instead of keeping the previous test's one.
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // Calls follow the app's order: initialize, then initConfig, then client(), which the rest
        // of the class relies on.
        KaoDesk.Companion.initialize(app, "user", "release", "veltevik", "3.53.1", "376", "com.veltevik.kaodimuserapp", null);
        KaoDesk.Companion.initConfig("Malaysia");
        // System.nanoTime makes the address unique, so each test is a new user with no tickets;
        // the exact counts asserted in hd3 and the blank-input tests depend on that.
        KaoDesk.Companion.client().setUserAuth(server.signUpToken("Ann", "ann" + System.nanoTime() + "@example.com"));
        host = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * Returns right after tapping submit without waiting, so each caller chooses what to await:
     * isFinishing for an accepted ticket, or the refusal message for blank input.
     */
    private CreateTicketActivity submitTicket(String subject, String description) {
        // The empty map passes no extras to the create-ticket screen.
        KaoDesk.Companion.client().navigateCreateTicket(new HashMap<>());
        CreateTicketActivity create = next(host, CreateTicketActivity.class).get();
        ((EditText) create.findViewById(R.id.etTicketSubject)).setText(subject);
        ((EditText) create.findViewById(R.id.etTicketDescription)).setText(description);
        tap(create, "btnSubmitTicket");
        return create;
    }

    /** The user's tickets in a status group, as the tickets tab loads them. */
    private static List<TicketItemViewModel> tickets(String status) throws Exception {
        TicketListViewModel list = new TicketListViewModel();
        list.setStatus(status);
        list.getTicketList();
        // Waits only for a non-null value, so a loaded empty list counts as done;
        // blankTicketSubjectOrDescriptionIsRefused relies on that to assert a size of 0.
        waitFor(status + " tickets", () -> list.getTickets().getValue() != null);
        return list.getTickets().getValue();
    }

    private TicketCommentActivity comments(String ticketId, String shows) throws Exception {
        KaoDesk.Companion.client().navigateTicketComments(ticketId);
        TicketCommentActivity comments = next(host, TicketCommentActivity.class).get();
        // Waiting for the given text means the caller gets the thread only after its comments have
        // loaded.
        waitFor(shows, () -> find(comments.getWindow().getDecorView(), shows) != null);
        return comments;
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void hd1_supportHomeOpensACategorysSectionArticlesAndSearchesIt() throws Exception {
        KaoDesk.Companion.client().navigateToSupport();
        SupportActivity support = next(host, SupportActivity.class).get();
        waitFor("help topics", () -> shows(support, "Payments"));
        tap(support, "Using the app");
        HelpCenterActivity center = next(support, HelpCenterActivity.class).get();
        waitFor("its sections", () -> shows(center, "Requests"));
        tap(center, "Requests");
        waitFor("the section's articles", () -> shows(center, "How do I cancel a request?"));
        // Back from a section's article list is expected to return to the sections, where the
        // search box is then used.
        center.onBackPressed();
        EditText search = center.findViewById(R.id.etSearch);
        search.setText("password");
        waitFor("the article found", () -> shows(center, "How do I reset my password?"));
        // Back while search results show should clear the query and restore the sections rather
        // than leave the screen; the assertion and the wait below check both.
        center.onBackPressed();
        assertEquals("", search.getText().toString());
        waitFor("the sections again", () -> shows(center, "Requests"));
    }

    @Test
    public void hd2_anArticleIsReadAndVotedUseful() throws Exception {
        // 903 is the id of an article the server serves; the title below identifies it.
        KaoDesk.Companion.client().navigateToArticle(903);
        ArticleActivity article = next(host, ArticleActivity.class).get();
        waitFor("the article", () -> "Which payment methods can I use?".equals(article.getTitle()));
        tap(article, "llYes");
        // A taken vote shows llPositiveFeedback and hides the llFeedback prompt, which the
        // assertion after this checks.
        waitFor("the vote taken", () -> shows(article, "llPositiveFeedback"));
        assertFalse(shows(article, "llFeedback"));
    }

    @Test
    public void hd3_ticketIsCreatedCommentedClosedAndRatedBad() throws Exception {
        CreateTicketActivity create = submitTicket("Cannot pay", "My card is refused");
        // The create screen finishing is the sign that the ticket was accepted.
        waitFor("ticket created", create::isFinishing);
        List<TicketItemViewModel> inProgress = tickets("inprogress");
        // Exactly one, because signIn gave this test a user with no earlier tickets.
        assertEquals(1, inProgress.size());
        assertEquals("Cannot pay", inProgress.get(0).getSubject());
        String ticketId = inProgress.get(0).getId();

        TicketCommentActivity comments = comments(ticketId, "My card is refused");
        ((EditText) comments.findViewById(R.id.etTicketComment)).setText("Still refused today");
        comments.findViewById(R.id.ivSendComment).performClick();
        waitFor("comment added", () -> find(comments.getWindow().getDecorView(), "Still refused today") != null);

        // After this call the ticket is expected under the closed group, and its thread shows the
        // satisfaction question.
        server.answerTicket(ticketId, "We fixed it", true);
        assertEquals(ticketId, tickets("closed").get(0).getId());
        TicketCommentActivity closed = comments(ticketId, "Were we able to help you?");
        // Answering No opens the negative-feedback screen, where a reason must be chosen.
        tap(closed, "No");
        TicketNegativeFeedbackActivity feedback = next(closed, TicketNegativeFeedbackActivity.class).get();
        RecyclerView reasons = feedback.findViewById(R.id.rvSatisfactionReasons);
        // Reasons load after the screen opens, so the list is polled until it has a child before
        // one is clicked.
        waitFor("reasons", () -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        feedback.findViewById(R.id.btnNext).performClick();
        // The feedback screen finishing marks the rating as sent.
        waitFor("rating sent", feedback::isFinishing);
    }

    @Test
    public void hd4_liveChatOpens() {
        KaoDesk.Companion.client().navigateToZendeskChat(host);
        // Only checks that the chat activity was started; nothing on it is awaited or used.
        next(host, ZopimChatActivity.class);
    }

    @Test
    public void blankTicketSubjectOrDescriptionIsRefused() throws Exception {
        // Two cases: a subject of only spaces, which must count as blank, and an empty
        // description.
        for (String[] blank : new String[][] {{"  ", "My card is refused"}, {"Cannot pay", ""}}) {
            CreateTicketActivity create = submitTicket(blank[0], blank[1]);
            waitFor("refusal shown", () -> find(create.getWindow().getDecorView(), "Please fill in the subject and the description") != null);
            // Still open means the form was refused rather than submitted.
            assertFalse(create.isFinishing());
        }
        // Neither refused form may have created a ticket for this fresh user.
        assertEquals(0, tickets("inprogress").size());
    }

    @Test
    public void blankCommentIsRefused() throws Exception {
        waitFor("ticket created", submitTicket("Cannot pay", "My card is refused")::isFinishing);
        TicketCommentActivity comments = comments(tickets("inprogress").get(0).getId(), "My card is refused");
        ((EditText) comments.findViewById(R.id.etTicketComment)).setText("   ");
        comments.findViewById(R.id.ivSendComment).performClick();
        waitFor("refusal shown", () -> find(comments.getWindow().getDecorView(), "Please type a comment first") != null);
    }

    @Test
    public void helpCentreSearchStillShowsArticlesAfterTheScreenTurns() throws Exception {
        KaoDesk.Companion.client().navigateToSupport();
        SupportActivity support = next(host, SupportActivity.class).get();
        waitFor("help topics", () -> shows(support, "Payments"));
        tap(support, "Using the app");
        // recreate() rebuilds the help centre as a screen rotation would, before any search is
        // typed, so the search must still work on the new instance.
        HelpCenterActivity center = next(support, HelpCenterActivity.class).recreate().get();
        ((EditText) center.findViewById(R.id.etSearch)).setText("password");
        waitFor("the article found", () -> shows(center, "How do I reset my password?"));
    }

    @Test
    public void afterTheScreenTurnsTappingAHelpTopicOpensItsSections() throws Exception {
        KaoDesk.Companion.client().navigateToSupport();
        SupportActivity support = next(host, SupportActivity.class).get();
        // View all topics opens the help centre on its topic list rather than on one topic's
        // sections.
        tap(support, "llViewAllTopics");
        // Recreated before the first tap, so the topic list and its click handling must survive
        // the rebuild.
        HelpCenterActivity center = next(support, HelpCenterActivity.class).recreate().get();
        waitFor("help topics", () -> shows(center, "Using the app"));
        tap(center, "Using the app");
        waitFor("its sections", () -> shows(center, "Requests"));
    }
}
