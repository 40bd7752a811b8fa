/*
 * Exercises the design components under Robolectric, each test on a fresh activity whose content
 * is a single FrameLayout. Components are built from attribute sets or created directly, then
 * driven by clicks, touch events and text changes. The main looper's clock is advanced by hand, so
 * delayed work such as repeats, dismissals and typing pauses runs on demand. Listeners record what
 * they hear in lists, and the assertions check values, the order of callbacks and which views are
 * attached.
 */
package com.veltevik.design.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltevik.design.R;
import com.veltevik.design.components.callback.NumericControlListener;
import com.veltevik.design.components.calendarView.CalendarView;
import com.veltevik.design.components.calendarView.model.CalendarDay;
import com.veltevik.design.components.calendarView.model.DayOwner;
import com.veltevik.design.components.calendarView.ui.DayBinder;
import com.veltevik.design.components.calendarView.ui.ViewContainer;
import com.veltevik.design.components.dialogs.ModalDialog;
import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.design.components.toast.ToastBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The design components on their own, in a plain application: the rules the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DesignComponentsTest {

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume, so the views added later sit
        // in a visible window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any component is built, so all of them are created under this theme.
        activity.setTheme(R.style.AppTheme);
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Builds a control with the given bounds and attaches it to root so its buttons can be found
     * and clicked.
     */
    private NumericControl numericControl(int min, int max) {
        // The bounds reach the control as layout attributes, as they would from XML.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ncMinValue, String.valueOf(min))
                .addAttribute(R.attr.ncMaxValue, String.valueOf(max))
                .build();
        NumericControl control = new NumericControl(activity, attrs);
        root.addView(control);
        return control;
    }

    @Test
    public void numericControlStaysWithinItsBounds() {
        NumericControl control = numericControl(1, 3);
        // A new control starts at its minimum, here 1.
        assertEquals(1, control.getValue());
        final List<String> heard = new ArrayList<>();
        control.setListener(new NumericControlListener() {
            @Override public void onNumericAdded(int value) { heard.add("+" + value); }
            @Override public void onNumericRemoved(int value) { heard.add("-" + value); }
            @Override public void onNumericValueChanged(int value) { heard.add("=" + value); }
        });
        View plus = control.findViewById(R.id.tvNumericControlPlus);
        View minus = control.findViewById(R.id.tvNumericControlMinus);
        TextView value = control.findViewById(R.id.tvNumericControlValue);

        // At the minimum the minus button is disabled; after two taps from 1 the value reaches the
        // maximum 3 and plus is disabled too.
        assertFalse(minus.isEnabled());
        plus.performClick();
        plus.performClick();
        assertEquals("3", value.getText().toString());
        assertFalse(plus.isEnabled());
        // A tap on the disabled plus changes nothing: the value stays 3 and nothing is reported.
        plus.performClick();
        assertEquals(3, control.getValue());
        minus.performClick();
        assertEquals(2, control.getValue());
        // Each tap reports the step first and then the new value: +2 and =2 for 1 to 2, +3 and =3
        // for 2 to 3, and -2 and =2 for 3 to 2.
        assertEquals("[+2, =2, +3, =3, -2, =2]", heard.toString());

        // setValue clamps to the bounds: 9 becomes 3 and -4 becomes 1.
        control.setValue(9);
        assertEquals(3, control.getValue());
        control.setValue(-4);
        assertEquals(1, control.getValue());
        // Values set from code are shown, not reported.
        assertEquals(6, heard.size());
    }

    @Test
    public void holdingPlusStopsRepeatingWhenTheGestureIsCancelled() {
        NumericControl control = numericControl(0, -1);
        View plus = control.findViewById(R.id.tvNumericControlPlus);
        // The long click starts the repeat; after 500 ms of looper time the value must have risen
        // above 0.
        plus.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int held = control.getValue();
        assertTrue(String.valueOf(held), held > 0);
        // A list scrolling under the finger takes the gesture: the button gets ACTION_CANCEL, not ACTION_UP.
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Two more seconds would add many steps if the repeat were still running; at most one step
        // already queued is allowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(control.getValue() + " after " + held, control.getValue() <= held + 1);
    }

    @Test
    public void calendarDaysKeepTheirCellsAndOwners() {
        // Each day cell inflates the platform's simple_list_item_1 layout.
        CalendarView calendar = new CalendarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cvDayViewResource, "@android:layout/simple_list_item_1").build());
        // A 700 by 4000 px view, tall enough for both months to be laid out and bound in one pass.
        root.addView(calendar, new ViewGroup.LayoutParams(700, 4000));
        final Map<ViewContainer, LocalDate> cells = new HashMap<>();
        final List<CalendarDay> bound = new ArrayList<>();
        calendar.setDayBinder(new DayBinder<ViewContainer>() {
            @Override public ViewContainer create(View view) { return new ViewContainer(view); }
            @Override public void bind(ViewContainer container, CalendarDay day) {
                // A cell may be bound again only with the date it already holds, so here no cell
                // is reused for another day.
                LocalDate before = cells.put(container, day.getDate());
                assertTrue(before == null || before.equals(day.getDate()));
                bound.add(day);
            }
        });
        // February 2021 starts on a Monday and fills four weeks exactly.
        calendar.setup(YearMonth.of(2021, 2), YearMonth.of(2021, 3), DayOfWeek.MONDAY);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 4000);

        // 28 cells for February's four weeks plus 35 for March's five, which end on Sunday 4
        // April.
        assertEquals(28 + 35, bound.size());
        assertEquals(LocalDate.of(2021, 2, 1), bound.get(0).getDate());
        // The first cell is 1 February itself, owned by February, because no leading days are
        // needed.
        assertEquals(DayOwner.THIS_MONTH, bound.get(0).getOwner());
        // March 2021 starts on a Monday too; its fifth week ends in April.
        CalendarDay last = bound.get(bound.size() - 1);
        assertEquals(LocalDate.of(2021, 4, 4), last.getDate());
        assertEquals(DayOwner.NEXT_MONTH, last.getOwner());

        bound.clear();
        // Changing one March date rebinds 35 cells, as many as March's whole grid, not just the
        // one day.
        calendar.notifyDateChanged(LocalDate.of(2021, 3, 10));
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 4000);
        assertEquals(35, bound.size());
    }

    @Test
    public void modalDialogHidesItselfWhenDismissedIfAsked() {
        ModalDialog dialog = new ModalDialog(activity, root);
        dialog.setType(9);
        dialog.setTextForDoubleButtonRow("Title", "Text", "Yes", "No");
        final List<String> heard = new ArrayList<>();
        dialog.setButtonOnClickListener(new ModalDialog.NewModalDialogListener() {
            @Override public void onButtonPrimaryClicked() { heard.add("primary"); }
            @Override public void onButtonSecondaryClicked() { heard.add("secondary"); }
            @Override public void onButtonDismissedClicked() { heard.add("dismissed"); }
        }, true);
        dialog.show();
        View overlay = root.findViewById(R.id.flModalDialogOverlay);
        assertNotNull(overlay);
        // Tapping the secondary button reports secondary and then dismissed, and afterwards the
        // overlay is gone from root.
        overlay.findViewById(R.id.btnModalDialogSecondary).performClick();
        assertEquals("[secondary, dismissed]", heard.toString());
        assertNull(root.findViewById(R.id.flModalDialogOverlay));
    }

    @Test
    public void toastBannerGoesAwayAfterItsTime() {
        // The same call AlertNotificationHandler makes when autoDismiss is true.
        ToastBanner.getInstance().showErrorAlert(root, activity, "Oops", ToastBanner.AUTODISMISS_LENGTH);
        TextView message = root.findViewById(R.id.tvToastBannerMessage);
        assertEquals("Oops", message.getText().toString());
        // Advancing the clock just past AUTODISMISS_LENGTH must be enough for the banner to be
        // removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ToastBanner.AUTODISMISS_LENGTH + 10));
        assertNull(root.findViewById(R.id.llToastBanner));
    }

    @Test
    public void searchWaitsForAPauseInTyping() {
        SearchEditText search = new SearchEditText(activity, null);
        root.addView(search);
        final List<String> heard = new ArrayList<>();
        search.addTextChangedListenerWithDelay(activity, heard::add);
        search.getEditText().setText("cl");
        // 300 ms after "cl" the callback has not fired, and setting the next text restarts the
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        search.getEditText().setText("clean");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Neither text has been reported after 600 ms in all, yet the clear icon shows as soon as
        // there is text.
        assertTrue(heard.isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivTextClear).getVisibility());
        // 600 ms more, 900 ms after "clean", and only "clean" is reported; "cl" was replaced
        // before its delay ran out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("[clean]", heard.toString());
    }

    @Test
    public void infoBarReadsItsAttributes() {
        // The primary text comes from an attribute, and the icon must sit directly inside the
        // container view.
        InfoBar bar = new InfoBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ibPrimaryText, "High demand").build());
        assertEquals("High demand", ((TextView) bar.findViewById(R.id.tvInfoBarPrimaryText)).getText().toString());
        assertSame(bar.findViewById(R.id.ivInfoBarIcon).getParent(), bar.findViewById(R.id.llInfoBarContainer));
    }

    @Test
    public void componentsBuildFromAttributesAndAnswerTheirCallers() {
        // The components below are built on a wrapper that carries AppTheme.
        android.content.Context themed = new android.view.ContextThemeWrapper(activity, R.style.AppTheme);

        PasswordField password = new PasswordField(themed, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "Password").build());
        final List<String> typed = new ArrayList<>();
        password.setPasswordChangedListener(typed::add);
        // The toggle starts with the show label and switches to the hide label on a tap; typed
        // text reaches the listener as it is.
        password.initialize("New password", "SHOW", "HIDE");
        TextView toggle = password.findViewById(R.id.tvPasswordFieldToggle);
        assertEquals("SHOW", toggle.getText().toString());
        toggle.performClick();
        assertEquals("HIDE", toggle.getText().toString());
        ((TextView) password.findViewById(R.id.etPasswordFieldInput)).setText("s3cret");
        assertEquals("[s3cret]", typed.toString());

        com.veltevik.design.components.editText.VeltevikPhoneNumberEditText phone =
                new com.veltevik.design.components.editText.VeltevikPhoneNumberEditText(themed, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.vetCountryCode, "+60")
                        .addAttribute(R.attr.vetTextButtonText, "Change").build());
        // The number is read back without the country code, which has its own view.
        phone.setText("123456789");
        assertEquals("123456789", phone.getText());
        assertEquals("+60", ((TextView) phone.findViewById(R.id.tvVeltevikPhoneCountryCode)).getText().toString());
        final boolean[] clicked = {false};
        phone.setTextButtonOnClick(v -> clicked[0] = true);
        phone.findViewById(R.id.tvVeltevikPhoneTextButton).performClick();
        assertTrue(clicked[0]);

        // A NewPricingBottomBar used through its FullWidthBottomBar type: a tap reaches the
        // listener once, and disabling reaches the button view.
        com.veltevik.design.components.bottomBars.FullWidthBottomBar bar =
                new com.veltevik.design.components.bottomBars.NewPricingBottomBar(themed, null);
        final int[] taps = {0};
        bar.setButtonOnClickListener(() -> taps[0]++);
        bar.setButtonText("NEXT");
        View button = bar.findViewById(R.id.btnFullWidthBottomBar);
        button.performClick();
        assertEquals(1, taps[0]);
        bar.setButtonEnabled(false);
        assertFalse(button.isEnabled());

        FacebookButton facebook = new FacebookButton(themed, null);
        // The taps counter carries over, so this button's tap makes 2 and the panel's makes 3.
        facebook.setOnClickListener(() -> taps[0]++);
        facebook.performClick();
        assertEquals(2, taps[0]);
        facebook.setEnabled(false);
        // Disabling this button also disables its hint view.
        assertFalse(facebook.findViewById(R.id.tvFacebookButtonHint).isEnabled());

        InteractivePanel panel = new InteractivePanel(themed, null);
        panel.setHint("Add a date");
        panel.setPanelInteractedListener(() -> taps[0]++);
        panel.performClick();
        assertEquals(3, taps[0]);

        com.veltevik.kaodimuserapp.views.FlowLayout flow = new com.veltevik.kaodimuserapp.views.FlowLayout(themed);
        for (int i = 0; i < 3; i++) {
            View chip = new View(themed);
            flow.addView(chip, new com.veltevik.kaodimuserapp.views.FlowLayout.LayoutParams(40, 10));
        }
        // Width fixed at 100 px and height left open, so the layout takes its height from its
        // lines of chips.
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        // Two chips fit on a 100 px line; the third starts the next one.
        assertEquals(20, flow.getMeasuredHeight());
        assertEquals(10, flow.getChildAt(2).getTop());

        // These views only have to construct and attach without throwing.
        root.addView(new com.veltevik.kaodimuserapp.views.CustomTabLayout(themed, null));
        root.addView(new com.veltevik.kaodimuserapp.views.NonSwipeParentViewPager(themed, null));
        root.addView(new com.veltevik.kaodimuserapp.views.BottomSheetViewPager(themed, null));
        com.veltevik.kaodimuserapp.views.ReaderRecyclerView reader = new com.veltevik.kaodimuserapp.views.ReaderRecyclerView(themed, null);
        com.veltevik.kaodimuserapp.views.ReaderFrameLayout readerFrame = new com.veltevik.kaodimuserapp.views.ReaderFrameLayout(themed, null);
        readerFrame.addView(reader);
        readerFrame.setRecycler(reader);
        // A zoom above the limit is clamped to MAX_ZOOM.
        reader.setZoom(9f, 0f);
        assertEquals(com.veltevik.kaodimuserapp.views.ReaderRecyclerView.MAX_ZOOM, reader.getZoom(), 0f);
        root.addView(new com.veltevik.kaodimuserapp.helpers.EndlessRecyclerView(themed, null));
        root.addView(new com.veltevik.kaodimuserapp.v2.ui.component.AspectAwareImageView(themed, null));
        root.addView(new com.veltevik.design.components.editText.VeltevikEditText(themed, null));

        TextView anchor = new TextView(themed);
        root.addView(anchor);
        // Hides on click and never on a timer, so only the tap in this test removes it.
        com.veltevik.design.components.tooltip.ViewTooltip.TooltipView tip =
                com.veltevik.design.components.tooltip.ViewTooltip.on(anchor)
                        .clickToHide(true).autoHide(false, 0).customView(new TextView(themed)).show();
        assertNotNull(tip.getParent());
        tip.performClick();
        assertNull(tip.getParent());
    }

    @Test
    public void glideAppHandsOutTheGeneratedRequestManagers() {
        // GlideApp.with must return the GlideRequests type for an activity.
        assertTrue(com.veltevik.kaodimuserapp.v2.GlideApp.with(activity) instanceof com.veltevik.kaodimuserapp.v2.GlideRequests);
    }
}
