package com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RQ2: a submitted request opens on its tabs: the quotes the server holds and the answers given. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRequestActivityTest extends WithServer {

    @Test
    public void showsTheQuotesAndTheAnswers() throws Exception {
        String id = new Customer().submitRequest();
        QuoteRequestActivity screen = Robolectric.buildActivity(QuoteRequestActivity.class,
                QuoteRequestActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);

        Screens.waitFor("the quotes", () -> Screens.texts(page(pager, 0)).contains("Cool Air Pros"));
        assertTrue(Screens.texts(page(pager, 0)).contains("Sparkle Cleaners"));
        Screens.waitFor("the answers", () -> Screens.texts(page(pager, 1)).contains("1 Jalan Test"));
        assertTrue(Screens.texts(page(pager, 1)).contains("How many units?"));
    }

    static View page(ViewPager pager, int position) {
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        return view == null ? new View(pager.getContext()) : view;
    }
}
