package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.QuestionOptions;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;
import com.veltevik.kaodimuserapp.v2.data.model.question.ItemLabel;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.model.Auth;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.RequestSuccessActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.ServicePriceSetActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.ServicePriceSetActivityTest;
import com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker.DateTimePickerDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

/** SR2 and SR5: the request wizard step by step, sent to the server, and a draft kept and resumed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubmitRequestActivityTest extends WithServer {
    private String token;

    /** A signed-up customer, signed in as the app keeps a session. */
    @Before
    public void signIn() throws Exception {
        JsonObject auth = call("POST", "api/v3/users/signups.json",
                "{\"name\":\"Ana\",\"email\":\"ana" + System.nanoTime() + "@example.com\",\"password\":\"secret12\"}");
        token = auth.get("access_token").getAsString();
        SessionConfig.INSTANCE.setUserAuth(new Gson().fromJson(auth, Auth.class));
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static SubmitRequestActivity openWizard(String serviceTypeId) throws Exception {
        ServicePriceSetActivity intro = ServicePriceSetActivityTest.open(serviceTypeId).get();
        Screens.waitFor("the intro", () -> Screens.find(intro.getWindow().getDecorView(), "Create request") != null);
        Screens.tap(intro, "Create request");
        return Screens.next(intro, SubmitRequestActivity.class).get();
    }

    private static View step(SubmitRequestActivity wizard) {
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView();
    }

    private static View proceed(SubmitRequestActivity wizard) {
        return wizard.findViewById(com.veltevik.design.R.id.btnFullWidthBottomBar);
    }

    private static void next(SubmitRequestActivity wizard) throws Exception {
        assertTrue("proceed is disabled", proceed(wizard).isEnabled());
        proceed(wizard).performClick();
        Screens.waitFor("the next step", () -> true);
    }

    /** Taps the option whose text starts so, or its row when the text itself takes no taps. */
    private static void choose(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            View view = root;
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) choose(((ViewGroup) root).getChildAt(i), prefix);
        }
    }

    /** The answers up to the address: 2 bedrooms, no extras, next Tuesday at 10am, no note. */
    private static void answerUpToTheAddress(SubmitRequestActivity wizard) throws Exception {
        choose(step(wizard), "2 bedrooms");
        next(wizard);
        next(wizard);
        Screens.tap(step(wizard), "llQuestionsContainer");
        Screens.waitFor("the date picker", () -> picker(wizard) != null);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 7);
        day.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        day.set(Calendar.HOUR_OF_DAY, 10);
        picker(wizard).getListener().onDateTimeSelected(day.getTime(), 0f, "", false);
        next(wizard);
        next(wizard);
    }

    private static DateTimePickerDialogFragment picker(SubmitRequestActivity wizard) {
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return (DateTimePickerDialogFragment) page.getChildFragmentManager().findFragmentByTag("DateFilter");
    }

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

    @Test
    public void submitsTheRequestAndShowsTheSuccessScreen() throws Exception {
        SubmitRequestActivity wizard = openWizard("101");
        answerUpToTheAddress(wizard);
        View address = step(wizard);
        ((EditText) address.findViewById(R.id.etBuildingName)).setText("Menara KL");
        ((EditText) address.findViewById(R.id.etUnitFloor)).setText("12-3");
        Screens.waitFor("the address", () -> proceed(wizard).isEnabled());
        proceed(wizard).performClick();
        Screens.waitFor("the request to be sent", () -> shadowOf(wizard).peekNextStartedActivity() != null
                || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());

        RequestSuccessActivity success = Screens.next(wizard, RequestSuccessActivity.class).get();
        assertNotNull(success.getServiceRequestID());
        JsonObject stored = call("GET", "api/v8/users/service_requests/" + success.getServiceRequestID() + ".json", null);
        assertEquals("Home Cleaning", stored.get("service_type_name").getAsString());
    }

    @Test
    public void leavingMidwayKeepsADraftThatResumes() throws Exception {
        SubmitRequestActivity wizard = openWizard("101");
        choose(step(wizard), "3 or more bedrooms");
        next(wizard);
        Screens.waitFor("the draft", () -> drafts().size() == 1);
        wizard.onBackPressed();
        Screens.waitFor("the wizard to close", wizard::isFinishing);

        ActivityController<ServicePriceSetActivity> home = ServicePriceSetActivityTest.open("102");
        home.windowFocusChanged(true);
        DraftHelper.getInstance().resumeDraft(drafts().get(0).getAsJsonObject().get("id").getAsString(), home.get(), false, new ArrayList<>());
        Screens.waitFor("the resumed request", () -> shadowOf(home.get()).peekNextStartedActivity() != null);
        ServicePriceSetActivity intro = Screens.next(home.get(), ServicePriceSetActivity.class).get();
        Screens.tap(intro, "Create request");
        SubmitRequestActivity resumed = Screens.next(intro, SubmitRequestActivity.class).get();
        assertEquals("3 or more bedrooms", resumed.getSubmitRequestInstructions().getQuestions().get(0).responses.get(0));
        assertEquals(0, ((ViewPager) resumed.findViewById(R.id.viewPager)).getCurrentItem());
    }

    private static Question ask(String type, String prompt, boolean required, String... options) {
        Question q = new Question(type);
        q.id = prompt.length();
        q.prompt = prompt;
        q.is_required = required;
        q.is_primary = false;
        q.has_timepicker = false;
        q.opt_other = false;
        q.question_options = new ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            QuestionOptions o = new QuestionOptions();
            o.id = i + 1;
            o.text = o.localized_text = options[i];
            o.unit_price = 10f * (i + 1);
            o.session_interval_type = options[i].toLowerCase();
            o.value_lower = 1;
            o.value_upper = 10;
            q.question_options.add(o);
        }
        return q;
    }

    @Test
    public void exploreEveryStepType() throws Exception {
        SubmitRequestInstructions set = ServicePriceSetActivityTest.questionSet("101", 3.1579, 101.7116);
        ArrayList<Question> qs = new ArrayList<>();
        qs.add(ask("SessionQuestion", "How often?", true, "Once", "Weekly"));
        qs.add(ask("CheckboxQuestion", "Which rooms?", true, "Kitchen", "Bathroom"));
        qs.add(ask("NumericQuestion", "How many fans?", true, "x"));
        Question mnq = ask("MultipleNumericQuestion", "How many of each?", true);
        mnq.sub_questions = new ArrayList<>(java.util.Arrays.asList(ask("NumericQuestion", "Beds", true, "x"), ask("NumericQuestion", "Sofas", true, "x")));
        qs.add(mnq);
        Question mdq = ask("MultipleDateQuestion", "Which days?", true);
        mdq.sub_questions = new ArrayList<>(java.util.Arrays.asList(ask("DateQuestion", "First visit", true), ask("DateQuestion", "Second visit", true)));
        for (Question d : mdq.sub_questions) { d.start_at = "2030-01-08T08:00:00.000+0800"; d.end_at = "2030-01-08T18:00:00.000+0800"; }
        qs.add(mdq);
        qs.add(ask("FileQuestion", "Photos please", true));
        Question item = ask("MultipleItemQuestion", "What to clean?", true);
        ItemLabel label = new ItemLabel();
        label.label = label.label_text = "Living room";
        item.item_labels = new ArrayList<>(java.util.Collections.singletonList(label));
        item.sub_questions = new ArrayList<>();
        qs.add(item);
        qs.add(ask("DateQuestion", "When?", true));
        set.setQuestions(qs);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable(com.veltevik.kaodimuserapp.v2.utils.Constants.INSTANCE.getQUESTION_SET(), set);
        ServicePriceSetActivity intro = org.robolectric.Robolectric.buildActivity(ServicePriceSetActivity.class,
                ServicePriceSetActivity.Companion.getCallingIntent(org.robolectric.RuntimeEnvironment.getApplication(), null, bundle)).setup().get();
        Screens.waitFor("the intro", () -> Screens.find(intro.getWindow().getDecorView(), "Create request") != null);
        Screens.tap(intro, "Create request");
        SubmitRequestActivity wizard = Screens.next(intro, SubmitRequestActivity.class).get();
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            try {
                pager.setCurrentItem(page, false);
                Screens.waitFor("step", () -> true);
                System.out.println("STEP " + page + " proceed=" + proceed(wizard).isEnabled() + " " + Screens.texts(step(wizard)));
                if (page == 0) {
                    choose(step(wizard), "Weekly");
                    System.out.println("  after weekly: proceed=" + proceed(wizard).isEnabled() + " freq=" + wizard.sessionFrequency + " price=" + Screens.texts(wizard));
                }
                if (page == 1) {
                    choose(step(wizard), "Kitchen");
                    System.out.println("  after kitchen: proceed=" + proceed(wizard).isEnabled());
                }
            } catch (Throwable t) {
                System.out.println("STEP " + page + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    private JsonArray drafts() {
        try {
            return call("GET", "api/v1/services/draft_requests.json", null).getAsJsonArray("draft_requests");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
