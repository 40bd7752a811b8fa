/*
 * Robolectric tests walk the service request wizard against the server these tests run with. They
 * check how each step turns the bottom-bar proceed button on, how answers move the bottom-bar
 * price, what a sent request keeps, and how a draft left midway resumes. Every test gets a new
 * signed-in customer from signIn and reaches the wizard through the intro screen's "Create
 * request" button. It then drives the current pager page found by page and step: choose and
 * tappable search view trees for what to tap, while picker and sheet wait for child fragments that
 * steps open under fixed tags.
 */
package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.QuestionOptions;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestActivityTest;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.RequestSuccessActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.ServicePriceSetActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.ServicePriceSetActivityTest;
import com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker.DateTimePickerDialogFragment;
import com.veltevik.kaodimuserapp.v2.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

/** The request wizard step by step, sent to the server, and a draft kept and resumed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubmitRequestActivityTest extends WithServer {
    /**
     * Set anew before each test, so drafts and requests read back through call belong to that
     * test's customer alone.
     */
    private Customer customer;

    /** The intro shows its popup from a timer thread 500 ms after setup: it fires within this test, not in the next one's setup. */
    @After
    public void letTheIntroPopupFire() throws Exception {
        // One second covers the 500 ms timer with room to spare; idling the main looper afterwards
        // runs what was queued there while this test's activities are still around.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-up customer, signed in as the app keeps a session. */
    @Before
    public void signIn() throws Exception {
        customer = new Customer();
    }

    /**
     * Sends the request as the current customer and returns the parsed JSON body; used to read
     * back the stored request and the draft list.
     */
    private JsonObject call(String method, String path, String body) throws Exception {
        return customer.call(method, path, body);
    }

    private static SubmitRequestActivity openWizard(String serviceTypeId) throws Exception {
        // get() on the controller the intro test's helper returns gives the intro activity set up
        // for that service type.
        ServicePriceSetActivity intro = ServicePriceSetActivityTest.open(serviceTypeId).get();
        // The button is looked for by its text across the whole window, so the wait ends once the
        // intro has put it up.
        Screens.waitFor("the intro", () -> Screens.find(intro.getWindow().getDecorView(), "Create request") != null);
        Screens.tap(intro, "Create request");
        // The wizard is the activity that this tap started from the intro.
        return Screens.next(intro, SubmitRequestActivity.class).get();
    }

    private static Fragment page(SubmitRequestActivity wizard) {
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        // The page shown is the adapter's item at the pager's current index; every step helper
        // below reads the wizard through this.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static View step(SubmitRequestActivity wizard) {
        // Null until the current page has created its view.
        return page(wizard).getView();
    }

    private static View proceed(SubmitRequestActivity wizard) {
        // The proceed button sits in the design module's bottom bar, which is why its id comes
        // from that module's R.
        return wizard.findViewById(com.veltevik.design.R.id.btnFullWidthBottomBar);
    }

    private static void next(SubmitRequestActivity wizard) throws Exception {
        // Checking first makes a test fail on the step that still lacks an answer, rather than
        // clicking a disabled button and going on to assert against the wrong page.
        assertTrue("proceed is disabled", proceed(wizard).isEnabled());
        proceed(wizard).performClick();
        // The condition holds from the start, so this wait asks nothing of the new step itself.
        Screens.waitFor("the next step", () -> true);
    }

    /** Taps the option whose text starts so, or its row when the text itself takes no taps. */
    private static void choose(View root, String prefix) {
        // Text is matched by prefix, so "2 bedrooms" also matches an option whose text goes on
        // past those words; EditTexts count too, since they are TextViews.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            // Option text often sits inside a row that takes the clicks, so the walk climbs to the
            // first clickable ancestor; if none is clickable it stops at the top of the view tree
            // and clicks that.
            View view = root;
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            // This return only ends the branch: the parent's loop goes on over the remaining
            // siblings, so every matching text in the tree gets a click, in depth-first order.
            return;
        }
        if (root instanceof ViewGroup) {
            // Depth-first over the children; a view that is neither a TextView nor a ViewGroup
            // ends the search on its branch.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) choose(((ViewGroup) root).getChildAt(i), prefix);
        }
    }

    /** The answers up to the address: 2 bedrooms, no extras, the first day and time the calendar offers, no note. */
    private static void answerUpToTheAddress(SubmitRequestActivity wizard) throws Exception {
        choose(step(wizard), "2 bedrooms");
        next(wizard);
        // The extras step is passed with nothing chosen, so it does not hold proceed back.
        next(wizard);
        // Tapping the date field opens the picker as a child fragment of this page, which picker
        // finds under the tag "DateFilter".
        Screens.tap(step(wizard), "tvQuestionDate");
        // A day is any view that holds the day-number text and a time is any direct child of the
        // time list, so tappable picks the first enabled, visible one of each.
        Predicate<View> day = v -> v.findViewById(R.id.exFourDayText) != null;
        Predicate<View> time = v -> v.getParent() instanceof View && ((View) v.getParent()).getId() == R.id.rvDayPickerTime;
        // The picker and its view are checked for null first, as both come up some time after the
        // tap.
        Screens.waitFor("a day to pick", () -> picker(wizard) != null && picker(wizard).getView() != null
                && tappable(picker(wizard).getView(), day) != null);
        tappable(picker(wizard).getView(), day).performClick();
        Screens.waitFor("a time to pick", () -> tappable(picker(wizard).getView(), time) != null);
        tappable(picker(wizard).getView(), time).performClick();
        // The right-hand button confirms the day and time onto the date step; next would fail its
        // enabled check if it didn't.
        Screens.tap(picker(wizard).getView(), "tvRightButton");
        next(wizard);
        // This second next passes the note step with nothing typed, leaving the wizard on the
        // address step.
        next(wizard);
    }

    /** The first view shown under root that a person can tap and that is one of these. */
    private static View tappable(View view, Predicate<View> which) {
        // A hidden view hides its whole subtree, so nothing under a GONE or INVISIBLE parent is
        // returned even if it is itself marked visible.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A disabled or non-matching view is passed over and the search goes on into its children.
        if (view.isClickable() && view.isEnabled() && which.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), which);
                // The first hit in pre-order wins: a parent comes before its children, and earlier
                // children before later ones.
                if (found != null) return found;
            }
        }
        return null;
    }

    private static DateTimePickerDialogFragment picker(SubmitRequestActivity wizard) {
        // Null while the picker is not open; the cast holds only while that tag belongs to the
        // date-time picker.
        return (DateTimePickerDialogFragment) page(wizard).getChildFragmentManager().findFragmentByTag("DateFilter");
    }

    /** Furniture's item sheet: the first item (the sofa) is added, priced on top of the 155.00. */
    private static void addTheSofa(SubmitRequestActivity wizard) throws Exception {
        // The Furniture entry opens the item sheet as a child fragment of the current page, tagged
        // "itemquestion".
        Screens.tap(step(wizard), "Furniture");
        View items = sheet(wizard, "itemquestion");
        // Piano is waited for only as a sign that the item list has loaded.
        Screens.waitFor("the items", () -> Screens.find(items, "Piano") != null);
        // The first plus control found belongs to the first item, the sofa, so one tap sets its
        // count to 1.
        Screens.tap(items, "tvNumericControlPlus");
        // The update button is waited for before tapping it, since it may not be found right after
        // the count changes.
        Screens.waitFor("the update button", () -> Screens.find(items, "btnUpdate") != null);
        Screens.tap(items, "btnUpdate");
        // 205.00 less the 155.00 from the counters puts the sofa at 50.00 for one unit; the
        // sheet's update is what carries it into the bottom bar.
        Screens.waitFor("the sofa's price", () -> ((TextView) wizard.findViewById(com.veltevik.design.R.id.tvNewPricingBottomBarPrice))
                .getText().toString().endsWith("205.00"));
    }

    /** The sheet the current step shows under this tag, once its view is up. */
    private static View sheet(SubmitRequestActivity wizard, String tag) throws Exception {
        // Both the fragment and its view must exist, because requireView below throws while the
        // view is not yet created.
        Screens.waitFor(tag, () -> page(wizard).getChildFragmentManager().findFragmentByTag(tag) != null
                && page(wizard).getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return page(wizard).getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    private static void assertPrice(SubmitRequestActivity wizard, String amount) {
        String price = ((TextView) wizard.findViewById(com.veltevik.design.R.id.tvNewPricingBottomBarPrice)).getText().toString();
        // endsWith ignores any currency text before the amount, so "RM 150.00" passes for
        // "150.00"; the shown text is the failure message.
        assertTrue(price, price.endsWith(amount));
    }

    /**
     * House moving: counters for boxes and beds wait for one, then a bulky item picked in the item sheet; both move the price.
     * Sent with a day-only weekend date, the request keeps the wizard's estimate, and its details list the item with its count.
     */
    @Test
    public void numberCountersAndItemSheetStepsPriceTheirAnswersAndTheRequestKeepsThem() throws Exception {
        SubmitRequestActivity wizard = openWizard("104");
        choose(step(wizard), "Studio");
        // Studio alone prices the move at 150.00.
        assertPrice(wizard, "150.00");
        next(wizard);

        Screens.waitFor("the counters", () -> Screens.find(step(wizard), "Beds") != null);
        // With every counter at zero the step is unanswered, so proceed stays off until a plus
        // tap.
        assertFalse(proceed(wizard).isEnabled());
        Screens.tap(step(wizard), "tvNumericControlPlus");
        assertTrue(proceed(wizard).isEnabled());
        // The 5.00 one tap adds equals the box price the price guide test below expects.
        assertPrice(wizard, "155.00");
        next(wizard);

        addTheSofa(wizard);
        // Questions count from zero, so index 2 is the third question, the item sheet, and its
        // first response holds the count as the string "1".
        assertEquals("1", wizard.getSubmitRequestInstructions().getQuestions().get(2).responses.get(0));
        next(wizard);

        // The destination picker belongs to the activity, not the current page, so the activity's
        // fragment manager is searched for "location_picker".
        Screens.tap(step(wizard), "tvDestination");
        Screens.waitFor("the place picker", () -> wizard.getSupportFragmentManager().findFragmentByTag("location_picker") != null
                && wizard.getSupportFragmentManager().findFragmentByTag("location_picker").getView() != null);
        View places = wizard.getSupportFragmentManager().findFragmentByTag("location_picker").requireView();
        EditText search = (EditText) Screens.find(places, "etSearch");
        search.requestFocus();
        // Typing a partial name starts the search; the wait below ends once a result with the full
        // place name appears.
        search.setText("Petaling");
        Screens.waitFor("the places", () -> Screens.find(places, "SS2 Petaling Jaya") != null);
        Screens.tap(places, "SS2 Petaling Jaya");
        // Proceed turning on is the sign that the step has taken the chosen place.
        Screens.waitFor("the distance", () -> proceed(wizard).isEnabled());
        next(wizard);

        Screens.tap(step(wizard), "tvQuestionDate");
        // A weekend day is a tappable day cell whose surcharge text is not empty.
        Predicate<View> weekend = v -> v.findViewById(R.id.tvCalendarDaySurchargePrice) != null
                && ((TextView) v.findViewById(R.id.tvCalendarDaySurchargePrice)).length() > 0;
        Screens.waitFor("a weekend day", () -> picker(wizard) != null && picker(wizard).getView() != null
                && tappable(picker(wizard).getView(), weekend) != null);
        tappable(picker(wizard).getView(), weekend).performClick();
        Screens.waitFor("the moving day", () -> proceed(wizard).isEnabled());
        String day = ((TextView) step(wizard).findViewById(R.id.tvQuestionDate)).getText().toString();
        // The date field holds no colon, so the moving day was taken as a day alone, with no time
        // of day.
        assertFalse(day, day.contains(":"));
        next(wizard);
        // Two steps pass here, the date and the one after it, the second with nothing entered.
        next(wizard);
        ((EditText) step(wizard).findViewById(R.id.etBuildingName)).setText("Menara KL");
        ((EditText) step(wizard).findViewById(R.id.etUnitFloor)).setText("12-3");
        Screens.waitFor("the address", () -> proceed(wizard).isEnabled());
        // The estimate is read just before sending, so it includes the counters, the sofa and the
        // weekend surcharge, whatever they came to.
        String estimate = ((TextView) wizard.findViewById(com.veltevik.design.R.id.tvNewPricingBottomBarPrice)).getText().toString();
        proceed(wizard).performClick();
        // A started activity means the wizard has moved on to the success screen, which carries
        // the new request's id.
        Screens.waitFor("the request to be sent", () -> shadowOf(wizard).peekNextStartedActivity() != null);
        RequestSuccessActivity success = Screens.next(wizard, RequestSuccessActivity.class).get();

        QuoteRequestActivity request = Robolectric.buildActivity(QuoteRequestActivity.class, QuoteRequestActivity.Companion
                .getCallingIntent(RuntimeEnvironment.getApplication(), success.getServiceRequestID())).setup().get();
        // Page 1 of the request screen's pager is the details page that lists the answers.
        Fragment details = ((FragmentStatePagerAdapter) ((ViewPager) request.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        Screens.waitFor("the answers", () -> details.getView() != null && Screens.find(details.getView(), "Items added") != null);
        String kept = Screens.texts(details.getView()).stream().filter(text -> text.startsWith("Initial estimate: ")).findFirst().get();
        // Only digits and dots are compared, within 0.001, e.g. "Initial estimate: RM 205.00"
        // becomes 205.0, so the label and currency text drop out.
        assertEquals(kept, Double.parseDouble(estimate.replaceAll("[^0-9.]", "")), Double.parseDouble(kept.replaceAll("[^0-9.]", "")), 0.001);
        Screens.tap(details.getView(), "Items added");
        // Tapping "Items added" opens a child sheet of the details page tagged "SERVICEITEMS".
        Screens.waitFor("the items added", () -> details.getChildFragmentManager().findFragmentByTag("SERVICEITEMS") != null
                && details.getChildFragmentManager().findFragmentByTag("SERVICEITEMS").getView() != null);
        View added = details.getChildFragmentManager().findFragmentByTag("SERVICEITEMS").requireView();
        // The item's name and its count with unit must both be there.
        Screens.waitFor("the sofa", () -> Screens.texts(added).containsAll(Arrays.asList("Sofa", "1 unit")));
        QuoteRequestActivityTest.assertListed(added, "Sofa");
    }

    /** An item taken out again in the item sheet takes its price off the estimate. */
    @Test
    public void anItemTakenOutOfTheItemSheetTakesItsPriceOff() throws Exception {
        SubmitRequestActivity wizard = openWizard("104");
        choose(step(wizard), "Studio");
        next(wizard);
        Screens.waitFor("the counters", () -> Screens.find(step(wizard), "Beds") != null);
        Screens.tap(step(wizard), "tvNumericControlPlus");
        next(wizard);

        addTheSofa(wizard);

        // The update closes the item sheet; it must be gone before Furniture is tapped again, or
        // sheet would hand back the old sheet's view.
        Screens.waitFor("the sheet closed", () -> page(wizard).getChildFragmentManager().findFragmentByTag("itemquestion") == null);
        Screens.tap(step(wizard), "Furniture");
        View again = sheet(wizard, "itemquestion");
        Screens.waitFor("the items", () -> Screens.find(again, "Piano") != null);
        // The sheet opens on the items added, the sofa first.
        Screens.tap(again, "tvNumericControlMinus");
        Screens.waitFor("the update button", () -> Screens.find(again, "Update") != null);
        Screens.tap(again, "Update");
        // 155.00 is the counters' price again, so the sofa's whole 50.00 came off.
        Screens.waitFor("the price without the sofa", () -> ((TextView) wizard.findViewById(com.veltevik.design.R.id.tvNewPricingBottomBarPrice))
                .getText().toString().endsWith("155.00"));
    }

    /** The counters' price guide sheet lists the prices the server gave for that question. */
    @Test
    public void thePriceGuideShowsTheServersPrices() throws Exception {
        SubmitRequestActivity wizard = openWizard("104");
        choose(step(wizard), "Studio");
        next(wizard);
        // The link on the counters step opens the price guide as a child sheet tagged
        // "PRICE_GUIDE".
        Screens.tap(step(wizard), "llPricingGuideLink");
        View guide = sheet(wizard, "PRICE_GUIDE");
        // The heading, each item's name and each price from the server must all be among the
        // sheet's texts.
        Screens.waitFor("the prices", () -> Screens.texts(guide).containsAll(Arrays.asList("Boxes and beds", "Box", "RM 5", "Bed", "RM 40")));
    }

    /**
     * Home cleaning, service 101, starts at 80.00 with proceed off; 2 bedrooms add 30.00 for
     * 110.00, and Ironing on the extras step adds 20.00 for 130.00.
     */
    @Test
    public void aRequiredStepWaitsForItsAnswerAndAnswersMoveThePrice() throws Exception {
        SubmitRequestActivity wizard = openWizard("101");
        assertFalse(proceed(wizard).isEnabled());
        TextView price = wizard.findViewById(com.veltevik.design.R.id.tvNewPricingBottomBarPrice);
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("80.00"));

        choose(step(wizard), "2 bedrooms");
        assertTrue(proceed(wizard).isEnabled());
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("110.00"));

        next(wizard);
        Screens.waitFor("the extras", () -> Screens.find(step(wizard), "Ironing") != null);
        choose(step(wizard), "Ironing");
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("130.00"));
    }

    /**
     * A request walked through every step of service 101 reaches the server, opens the success
     * screen and can be read back as this customer.
     */
    @Test
    public void submitsTheRequestAndShowsTheSuccessScreen() throws Exception {
        SubmitRequestActivity wizard = openWizard("101");
        answerUpToTheAddress(wizard);
        View address = step(wizard);
        ((EditText) address.findViewById(R.id.etBuildingName)).setText("Menara KL");
        ((EditText) address.findViewById(R.id.etUnitFloor)).setText("12-3");
        Screens.waitFor("the address", () -> proceed(wizard).isEnabled());
        proceed(wizard).performClick();
        // Waiting for either a started activity or a toast lets a refused request end the wait at
        // once; the null check below then fails on that toast instead of timing out.
        Screens.waitFor("the request to be sent", () -> shadowOf(wizard).peekNextStartedActivity() != null
                || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());

        RequestSuccessActivity success = Screens.next(wizard, RequestSuccessActivity.class).get();
        assertNotNull(success.getServiceRequestID());
        // The success screen offers to save the location or shows it saved, not both.
        Screens.waitFor("the success screen", () -> Screens.texts(success).contains("Request sent"));
        // Comparing two booleans with != is true when exactly one of the cells is shown.
        assertTrue(success.findViewById(R.id.llSavedLocationCell).isShown() != success.findViewById(R.id.llUnsavedLocationCell).isShown());
        // Reading the request back by id as this customer confirms the server stored it under the
        // right service.
        JsonObject stored = call("GET", "api/v8/users/service_requests/" + success.getServiceRequestID() + ".json", null);
        assertEquals("Home Cleaning", stored.get("service_type_name").getAsString());
    }

    /**
     * Leaving after the first step of service 101 keeps one draft on the server; resuming it from
     * another service's intro restores the answer and the price and starts again on the first
     * step.
     */
    @Test
    public void leavingMidwayKeepsADraftThatResumes() throws Exception {
        SubmitRequestActivity wizard = openWizard("101");
        choose(step(wizard), "3 or more bedrooms");
        next(wizard);
        // The wizard keeps the draft's id once the server's answer reaches it; leaving before that keeps no step.
        Screens.waitFor("the draft", () -> drafts().size() == 1 && drafts().get(0).getAsJsonObject().get("id").getAsString()
                .equals(wizard.getSharedPreferences("veltevik_user_prefs", 0).getString("sp_draft_id", null)));
        // Back on the second step finishes the wizard; the wait below holds until it does.
        wizard.onBackPressed();
        Screens.waitFor("the wizard to close", wizard::isFinishing);

        // The intro for service 102 only hosts the resume; the draft itself is for service 101.
        ActivityController<ServicePriceSetActivity> home = ServicePriceSetActivityTest.open("102");
        home.windowFocusChanged(true);
        // The draft id is taken from the server's list, so the resume starts from what the server
        // kept.
        DraftHelper.getInstance().resumeDraft(drafts().get(0).getAsJsonObject().get("id").getAsString(), home.get(), false, new ArrayList<>());
        Screens.waitFor("the resumed request", () -> shadowOf(home.get()).peekNextStartedActivity() != null);
        // Resuming starts a new intro screen, whose "Create request" leads into the restored
        // wizard.
        ServicePriceSetActivity intro = Screens.next(home.get(), ServicePriceSetActivity.class).get();
        Screens.tap(intro, "Create request");
        SubmitRequestActivity resumed = Screens.next(intro, SubmitRequestActivity.class).get();
        assertEquals("3 or more bedrooms", resumed.getSubmitRequestInstructions().getQuestions().get(0).responses.get(0));
        // 140.00 is the 80.00 start plus 60.00 for 3 or more bedrooms.
        assertPrice(resumed, "140.00");
        // Item 0 is the first step, though the wizard had been left on the second.
        assertEquals(0, ((ViewPager) resumed.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** A question of the set; its options add 10, 20, ... to the price and take numbers from 1 to 10. */
    private static Question ask(String type, String prompt, String... options) {
        Question q = new Question(type);
        // The id is the prompt's length, so the three prompts used below get 10, 12 and 14 and
        // stay apart.
        q.id = prompt.length();
        q.prompt = prompt;
        q.is_required = true;
        q.is_primary = q.has_timepicker = q.opt_other = false;
        q.question_options = new ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            QuestionOptions o = new QuestionOptions();
            o.id = i + 1;
            o.text = o.localized_text = options[i];
            // Prices grow with position: the first option adds 10.00, the second 20.00, and so on.
            o.unit_price = 10f * (i + 1);
            // The interval type is the option text in lower case, so "Weekly" gives the "weekly"
            // the session test reads back.
            o.session_interval_type = options[i].toLowerCase();
            // Numbers from 1 to 10 are valid, so a numeric step rejects 12 and accepts 3.
            o.value_lower = 1;
            o.value_upper = 10;
            q.question_options.add(o);
        }
        return q;
    }

    /** A session step sets how often the job repeats and adds its price; required checkbox and number steps wait for a valid answer. */
    @Test
    public void sessionCheckboxAndNumberStepsPriceAndWaitForTheirAnswers() throws Exception {
        SubmitRequestInstructions set = ServicePriceSetActivityTest.questionSet("101", 3.1579, 101.7116);
        // These three questions replace the ones in the set for service 101.
        set.setQuestions(new ArrayList<>(Arrays.asList(ask("SessionQuestion", "How often?", "Once", "Weekly"),
                ask("CheckboxQuestion", "Which rooms?", "Kitchen", "Bathroom"), ask("NumericQuestion", "How many fans?", "fans"))));
        Bundle bundle = new Bundle();
        // The set reaches the intro in a bundle under the QUESTION_SET key, and the wizard started
        // from that intro asks its questions.
        bundle.putParcelable(Constants.INSTANCE.getQUESTION_SET(), set);
        ServicePriceSetActivity intro = Robolectric.buildActivity(ServicePriceSetActivity.class,
                ServicePriceSetActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, bundle)).setup().get();
        Screens.waitFor("the intro", () -> Screens.find(intro.getWindow().getDecorView(), "Create request") != null);
        Screens.tap(intro, "Create request");
        SubmitRequestActivity wizard = Screens.next(intro, SubmitRequestActivity.class).get();
        TextView price = wizard.findViewById(com.veltevik.design.R.id.tvNewPricingBottomBarPrice);

        assertFalse(proceed(wizard).isEnabled());
        choose(step(wizard), "Weekly");
        assertEquals("weekly", wizard.sessionFrequency);
        // Weekly's 20.00 brings this set's price to 100.00.
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("100.00"));
        next(wizard);

        assertFalse(proceed(wizard).isEnabled());
        choose(step(wizard), "Kitchen");
        // Kitchen's 10.00 makes 110.00.
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("110.00"));
        next(wizard);

        EditText number = step(wizard).findViewById(R.id.etAnswer);
        assertFalse(proceed(wizard).isEnabled());
        number.setText("12");
        // 12 is above the bound of 10, so proceed stays off and the error text shows.
        assertFalse(proceed(wizard).isEnabled());
        assertEquals(View.VISIBLE, step(wizard).findViewById(R.id.tvError).getVisibility());
        number.setText("3");
        assertTrue(proceed(wizard).isEnabled());
        // 3 fans at 10.00 each add 30.00: 110.00 + 30.00 = 140.00.
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("140.00"));
    }

    private JsonArray drafts() {
        try {
            // Lists the current customer's drafts; exceptions from call are rethrown unchecked, so
            // the wait conditions in the draft test can call this without a throws clause.
            return call("GET", "api/v1/services/draft_requests.json", null).getAsJsonArray("draft_requests");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
