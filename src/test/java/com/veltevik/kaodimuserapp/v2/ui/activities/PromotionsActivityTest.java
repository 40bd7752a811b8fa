package com.veltevik.kaodimuserapp.v2.ui.activities;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** HO3: the promotions screen lists what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest extends WithServer {

    @Test
    public void listsTheServerPromotions() {
        PromotionsActivity activity = Robolectric.buildActivity(PromotionsActivity.class,
                PromotionsActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPromotionsPromotions);
        assertTrue(Dashboard.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && Dashboard.texts(list).containsAll(Arrays.asList("Rainy season tips", "Cleaning promo"))));
    }
}
