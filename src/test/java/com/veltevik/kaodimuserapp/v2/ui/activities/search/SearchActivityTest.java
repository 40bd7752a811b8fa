package com.veltevik.kaodimuserapp.v2.ui.activities.search;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.ServiceGroupActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

/** HO4: searching services by name, and browsing a service group's types. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends WithServer {

    @Test
    public void findsAServiceByNameAndShowsTheEmptyStateForNoMatch() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        EditText box = activity.findViewById(R.id.etSearchSearch);
        View results = activity.findViewById(R.id.rvSearchSearchResults);
        TextView empty = activity.findViewById(R.id.tvSearchEmptyResult);

        box.setText("clean");
        assertTrue(Dashboard.settle(() -> results.getVisibility() == View.VISIBLE
                && Dashboard.texts(results).contains("Home Cleaning")));

        box.setText("zzz");
        assertTrue(Dashboard.settle(() -> empty.getVisibility() == View.VISIBLE
                && empty.getText().toString().contains("zzz")));
        assertTrue(results.getVisibility() == View.GONE);
    }

    /** A group opened from a link lists the types of each of its sub groups. */
    @Test
    public void openingAGroupListsItsTypes() {
        HashMap<String, String> link = new HashMap<>();
        link.put("group_id", "11");
        ServiceGroupActivity activity = Robolectric.buildActivity(ServiceGroupActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), ServiceGroupActivity.class)
                        .putExtra("DeepLinkHashMap", link)).setup().get();
        assertTrue(Dashboard.settle(() -> Dashboard.texts(activity).containsAll(
                Arrays.asList("Home Services", "Home Cleaning", "Aircon Servicing", "Plumbing"))));
    }
}
