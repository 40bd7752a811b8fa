/*
 * Drives the search screen against the test server and opens a service group from the home
 * dashboard. The first test types three queries in turn into one search activity and reuses the
 * views it looked up once. After each input it waits on a condition over view visibility and shown
 * texts rather than asserting at once, because the results come back from the server after the
 * text changes. The second test goes from the dashboard to a service group screen, then taps a
 * type to reach the dialog asking where.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.search;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.ServiceGroupActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Searching services by name, and browsing a service group's types. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends WithServer {

    @Test
    public void findsAServiceByNameShowsTheEmptyStateForNoMatchAndPopularOnesWhenCleared() throws Exception {
        // The activity is built from its own calling intent and taken through its full start by
        // setup, so its views exist before they are looked up.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        // These three views are looked up once and checked again after each later input, so the
        // screen must keep the same view objects while its contents change.
        EditText box = activity.findViewById(R.id.etSearchSearch);
        View results = activity.findViewById(R.id.rvSearchSearchResults);
        TextView empty = activity.findViewById(R.id.tvSearchEmptyResult);

        box.setText("clean");
        Screens.waitFor("a match", () -> results.getVisibility() == View.VISIBLE
                && Screens.texts(results).contains("Home Cleaning"));

        // "zzz" is meant to match no service. The empty state has to show the query itself, not
        // just appear.
        box.setText("zzz");
        Screens.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE
                && empty.getText().toString().contains("zzz"));
        // This is checked only after the wait, so the results list must already be gone by the
        // time the empty state holds.
        assertTrue(results.getVisibility() == View.GONE);

        // Clearing the box must bring back the popular list. isShown is used because it is false
        // if any parent of the list is hidden, and visibility alone would not catch that.
        box.setText("");
        View popular = activity.findViewById(R.id.rvSearchPopularServices);
        Screens.waitFor("the popular services again", () -> empty.getVisibility() == View.GONE
                && popular.isShown() && Screens.texts(popular).contains("Home Cleaning"));
    }

    /** A group tapped on Home lists the types of each of its sub groups; picking a type asks where. */
    @Test
    public void aGroupFromHomeListsItsTypesAndATypeAsksWhere() throws Exception {
        // The customer is created only for what its constructor does; the instance is not kept.
        new Customer();
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        Screens.waitFor("the groups", () -> Screens.find(home.getWindow().getDecorView(), "Cleaning") != null);
        Screens.tap(home, "Cleaning");
        ActivityController<ServiceGroupActivity> group = Screens.next(home, ServiceGroupActivity.class);
        // The group screen is given window focus by hand before its types are awaited.
        group.windowFocusChanged(true);
        // The list holds a sub group's name, "Home Services", next to the types under it, so all
        // four texts must appear together.
        Screens.waitFor("the group's types", () -> Screens.texts(group.get()).containsAll(
                Arrays.asList("Home Services", "Home Cleaning", "Aircon Servicing", "Plumbing")));
        Screens.tap(group.get(), "Home Cleaning");
        // Before the tap's dialog opens there may be no latest dialog at all, so the null check
        // comes before reading its texts.
        Screens.waitFor("the question where", () -> ShadowDialog.getLatestDialog() != null
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Where do you need it?"));
    }
}
