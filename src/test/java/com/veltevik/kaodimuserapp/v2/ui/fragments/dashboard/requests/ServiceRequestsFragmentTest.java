package com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.requests;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RQ1: the requests tab lists a request still open under Ongoing and a cancelled one under History. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestsFragmentTest extends WithServer {

    @Test
    public void listsOngoingAndPastRequests() throws Exception {
        Customer me = new Customer();
        me.submitRequest();
        me.cancel(me.submitRequest());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceRequestsFragment requests = new ServiceRequestsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        ViewPager pager = requests.requireView().findViewById(R.id.viewPager);

        Screens.waitFor("the ongoing request", () -> Screens.texts(page(pager, 0)).contains("Compare the quotes and book a vendor"));
        assertFalse(Screens.texts(page(pager, 0)).contains("You cancelled this request"));
        Screens.waitFor("the cancelled request", () -> Screens.texts(page(pager, 1)).contains("You cancelled this request"));
        assertTrue(Screens.texts(page(pager, 1)).contains("Aircon Servicing"));
    }

    private static View page(ViewPager pager, int position) {
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        return view == null ? new View(pager.getContext()) : view;
    }
}
