package com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.databinding.ItemNotificationBinding;
import com.veltevik.kaodimuserapp.host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** HO1, HO2, HO5, HO6: the signed-in dashboard, its tabs, the home feed, notifications and More. */
@RunWith(RobolectricTestRunner.class)
public class MainDashboardActivityTest extends WithServer {

    private MainDashboardActivity open(String name, String email) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Dashboard.signUp(server, name, email);
        java.util.List<String> st = new java.util.ArrayList<>();
        com.veltevik.kaodimuserapp.v2.di.ServiceLocator.INSTANCE.provideUserRepository(true).getUser().observeForever(r -> st.add(r.getStatus() + " " + r.getData() + " " + r.getResourceError()));
        Dashboard.settle(() -> st.size() > 1);
        System.out.println("DBG user=" + st);
        System.out.println("DBG login=" + com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils.INSTANCE.isLoginDataExist());
        return Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
    }

    /** HO1: the dashboard opens on Home, and each tab shows its own page. */
    @Test
    public void opensOnHomeAndEachTabShowsItsPage() throws Exception {
        MainDashboardActivity activity = open("Dana", "dana@example.com");
        ViewPager pager = activity.findViewById(R.id.vpDashboard);
        boolean ok = Dashboard.settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        System.out.println("DBG adapter=" + pager.getAdapter() + " count=" + (pager.getAdapter() == null ? -1 : pager.getAdapter().getCount()) + " texts=" + Dashboard.texts(activity));
        assertTrue(ok);
        assertEquals(0, pager.getCurrentItem());
        int[] tabs = {R.id.tabRequests, R.id.tabInbox, R.id.tabNotifications, R.id.tabAccount, R.id.tabSearch};
        for (int page = 1; page <= tabs.length; page++) {
            activity.findViewById(tabs[page - 1]).performClick();
            assertEquals(page % 5, pager.getCurrentItem());
        }
    }

    /** HO2: Home lists the service groups and sub groups the server holds. */
    @Test
    public void homeShowsTheServerServiceGroups() throws Exception {
        MainDashboardActivity activity = open("Eli", "eli@example.com");
        assertTrue(Dashboard.settle(() -> Dashboard.texts(activity).containsAll(
                java.util.Arrays.asList("Home Services", "Moving", "Cleaning", "Movers"))));
    }

    /** HO5: a new user's notification is marked unread; marking all read clears the marks. */
    @Test
    public void markingAllReadClearsTheUnreadMarks() throws Exception {
        MainDashboardActivity activity = open("Fay", "fay@example.com");
        ViewPager pager = activity.findViewById(R.id.vpDashboard);
        assertTrue(Dashboard.settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5));
        activity.findViewById(R.id.tabNotifications).performClick();
        assertTrue(Dashboard.settle(() -> visible(activity, R.id.viewGeneralDot) && rows(activity) > 0));
        View generalDot = activity.findViewById(R.id.viewGeneralDot);
        RecyclerView list = activity.findViewById(R.id.rvGeneralNotification);
        ItemNotificationBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Welcome", row.getNotification().title);

        activity.findViewById(R.id.tvMarkAllRead).performClick();
        assertTrue(Dashboard.settle(() -> generalDot.getVisibility() == View.GONE));
        ItemNotificationBinding reread = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue(reread.getNotification().read);
        assertEquals(View.GONE, activity.findViewById(R.id.tvMarkAllRead).getVisibility());
    }

    /** HO6: More shows the signed-in user instead of the log in buttons. */
    @Test
    public void moreShowsTheSignedInUser() throws Exception {
        MainDashboardActivity activity = open("Gus", "gus@example.com");
        assertTrue(Dashboard.settle(() -> {
            TextView name = activity.findViewById(R.id.tvName);
            return name != null && "Gus".contentEquals(name.getText());
        }));
        activity.findViewById(R.id.tabAccount).performClick();
        assertEquals("gus@example.com", ((TextView) activity.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.llNotLoggedInLayout).getVisibility());
    }

    private static boolean visible(MainDashboardActivity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static int rows(MainDashboardActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvGeneralNotification);
        return list == null ? 0 : list.getChildCount();
    }
}
