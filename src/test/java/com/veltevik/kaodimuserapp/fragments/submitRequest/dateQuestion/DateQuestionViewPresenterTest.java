/*
 * Tests the date-question presenter against the question-set repository that ServiceLocator
 * provides, with a screen that records what it is shown. One test asks for next month's
 * availability and waits for the calendar model. It then checks that the calendar is surchargable
 * and that each day of its first month carries a surcharge exactly when it falls on a Saturday or
 * Sunday. The other test checks, without waiting, four things: a picked date is shown and enables
 * the button, toggleNextBtn picks required or skip, and description texts are found by key.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.dateQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.KeyMessage;
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel;
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The days a date question offers, with weekend surcharges, and a picked date held as the answer. */
@RunWith(RobolectricTestRunner.class)
public class DateQuestionViewPresenterTest extends WithServer {

    /** Records what the presenter shows. */
    private static class Screen implements DateQuestionViewInterface {
        /**
         * Stays null until onGetDateCalendarSuccess stores the model; the first test polls for it.
         */
        DatePickerModel calendar;
        String date;
        /**
         * The last button state set: "enabled", "required", "skip" or "empty", and the empty
         * string before any of them.
         */
        String button = "";

        public void setDate(String date) { this.date = date; }
        public void onGetTimeCalendarLoading() { }
        public void onGetTimeCalendarSuccess(List<CalendarModel> slots, boolean surchargable, boolean rebatable, String price,
                                             Date previous, Date picked, Float totalSurcharge) { }
        public void onGetTimeCalendarFailed(String message) { }
        public void onGetDateCalendarLoading() { }
        public void onGetDateCalendarSuccess(DatePickerModel model) { calendar = model; }
        public void onGetDateCalendarFailed(String message) { }
        public void setButtonAsNotRequired() { button = "skip"; }
        public void setButtonEnabled() { button = "enabled"; }
        public void setButtonAsRequired() { button = "required"; }
        public void emptyResponses() { button = "empty"; }
    }

    @Test
    public void weekendDaysCarryASurchargeAndWeekdaysNone() throws Exception {
        Screen screen = new Screen();
        DateQuestionViewPresenter presenter = new DateQuestionViewPresenter(screen, ServiceLocator.INSTANCE.provideQuestionSetRepository(true));
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // Calendar.MONTH counts from 0, hence the +1. In December, adding one month rolls over to
        // January, so this passes month 1 and the following year.
        presenter.getAvailabilityCalendar(501, "5013", next.get(Calendar.MONTH) + 1, next.get(Calendar.YEAR), "", true, null);
        // The model arrives asynchronously, so waitFor polls until the screen holds it.
        Screens.waitFor("the calendar", () -> screen.calendar != null);

        assertTrue(screen.calendar.getSurchargable());
        // Only the days of the model's first month are checked.
        for (CalendarModel day : screen.calendar.getModels().get(0).getDays()) {
            Calendar c = Calendar.getInstance();
            c.setTime(day.getValue());
            boolean weekend = c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            // The date string is the failure message, so a failing assertion names the day.
            assertEquals(day.getValue().toString(), weekend, day.getSurchargable());
        }
    }

    @Test
    public void aPickedDateEnablesProceedAndNoneFollowsWhetherRequired() {
        Screen screen = new Screen();
        DateQuestionViewPresenter presenter = new DateQuestionViewPresenter(screen, ServiceLocator.INSTANCE.provideQuestionSetRepository(true));
        // The picked date comes back to the screen as the same string.
        presenter.setDate(new ArrayList<>(Arrays.asList("2030-01-08T10:00:00.000+0800")));
        assertEquals("enabled", screen.button);
        assertEquals("2030-01-08T10:00:00.000+0800", screen.date);
        // With a first argument of false, the second argument decides: true gives required, false
        // gives skip.
        presenter.toggleNextBtn(false, true);
        assertEquals("required", screen.button);
        presenter.toggleNextBtn(false, false);
        assertEquals("skip", screen.button);
        // The key "weekly" finds the entry keyed "Weekly", despite the difference in case.
        assertEquals("Every week", presenter.getDescriptionText("weekly",
                new ArrayList<>(Arrays.asList(new KeyMessage("Weekly", "Every week")))));
        // A key with no entry gives an empty text rather than null, since calling length() on it
        // must not throw.
        assertFalse(presenter.getDescriptionText("monthly", new ArrayList<>()).length() > 0);
    }
}
