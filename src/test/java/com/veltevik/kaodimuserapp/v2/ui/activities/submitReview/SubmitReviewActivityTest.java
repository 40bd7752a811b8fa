/*
 * Walks a review from start to finish with a customer who has made a request and booked its first
 * quote, then opens the screen by the match id that booking returns. The first test submits with
 * no stars and checks the server still has no review. It then gives four stars and a comment,
 * reads the saved rating from the server and opens the view screen to find the comment. The second
 * test rebuilds the screen after giving stars to show the rating survives. A last check covers the
 * valid rating range. The review helper reads the stored review straight from the server.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.submitReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.viewReview.ViewReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A booked vendor is rated and reviewed, then the review is there to view. */
@RunWith(RobolectricTestRunner.class)
public class SubmitReviewActivityTest extends WithServer {

    @Test
    public void reviewsTheBookedVendorThenShowsTheReview() throws Exception {
        Customer me = new Customer();
        // bookFirstQuote takes the id of the submitted request and returns the service match id
        // that both review screens are opened with.
        String match = me.bookFirstQuote(me.submitRequest());
        // The match is passed in the "service_match_id" extra, the same key the view screen takes
        // below.
        SubmitReviewActivity screen = Robolectric.buildActivity(SubmitReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitReviewActivity.class).putExtra("service_match_id", match)).setup().get();
        Screens.waitFor("the vendor", () -> Screens.texts(screen).contains("Sparkle Cleaners"));

        // With no stars given, a submit must send nothing, so the server's review is still JSON
        // null after it.
        Screens.tap(screen, "Submit review");
        Screens.waitFor("nothing sent", () -> true);
        assertTrue("sent without stars", review(me, match).get("review").isJsonNull());

        RatingBar stars = screen.findViewById(R.id.rbRating);
        // The listener is called directly with fromUser true, as a touch would call it; setRating
        // alone would report fromUser false.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        ((EditText) Screens.find(screen.getWindow().getDecorView(), "etComment")).setText("Very tidy work");
        Screens.tap(screen, "Submit review");
        // The screen closing is the sign the review was accepted. Only after that is the server
        // read.
        Screens.waitFor("the review sent", screen::isFinishing);
        JsonObject review = review(me, match).getAsJsonObject("review");
        // The server must hold the four stars given above.
        assertEquals(4, review.get("rating").getAsInt());

        ViewReviewActivity view = Robolectric.buildActivity(ViewReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewReviewActivity.class).putExtra("service_match_id", match)).setup().get();
        Screens.waitFor("the review", () -> Screens.texts(view).contains("Very tidy work"));
        // A new review has no vendor reply, so "Replied" must not show.
        assertFalse("no reply yet", Screens.texts(view).contains("Replied"));
    }

    /** The stars given stay when the screen is rebuilt (the device turned) before the review is sent. */
    @Test
    public void theStarsGivenStayWhenTheScreenIsRebuilt() throws Exception {
        Customer me = new Customer();
        String match = me.bookFirstQuote(me.submitRequest());
        ActivityController<SubmitReviewActivity> controller = Robolectric.buildActivity(SubmitReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitReviewActivity.class).putExtra("service_match_id", match)).setup();
        Screens.waitFor("the vendor", () -> Screens.texts(controller.get()).contains("Sparkle Cleaners"));
        RatingBar stars = controller.get().findViewById(R.id.rbRating);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);

        // recreate destroys and rebuilds the activity. The stars are not given again afterwards,
        // so a rating of four on the server can only come from state kept across the rebuild.
        controller.recreate();
        SubmitReviewActivity screen = controller.get();
        Screens.waitFor("the vendor again", () -> Screens.texts(screen).contains("Sparkle Cleaners"));
        Screens.tap(screen, "Submit review");
        Screens.waitFor("the review sent", screen::isFinishing);
        assertEquals(4, review(me, match).getAsJsonObject("review").get("rating").getAsInt());
    }

    /** Only one to five stars make a review. */
    @Test
    public void ratingsRunFromOneToFive() {
        // The values just outside 1 to 5, and both ends, mark the accepted range.
        assertFalse(SubmitReviewActivity.Companion.isValidRating(0));
        assertTrue(SubmitReviewActivity.Companion.isValidRating(1));
        assertTrue(SubmitReviewActivity.Companion.isValidRating(5));
        assertFalse(SubmitReviewActivity.Companion.isValidRating(6));
    }

    private static JsonObject review(Customer me, String match) throws Exception {
        // Gets the match's review as the customer. The review field is JSON null until one is
        // submitted.
        return me.call("GET", "api/v2/users/service_matches/" + match + "/review", null);
    }
}
