package com.veltevik.kaodimuserapp.v2.ui.activities.cancelRequest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest.CancelRequestViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RQ4: cancelling a request takes a reason; with one the server cancels it. */
@RunWith(RobolectricTestRunner.class)
public class CancelRequestActivityTest extends WithServer {

    @Test
    public void cancelsForTheReasonPicked() throws Exception {
        Customer me = new Customer();
        String id = me.submitRequest();
        CancelRequestActivity screen = Robolectric.buildActivity(CancelRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelRequestActivity.class).putExtra("service_request_id", id)).setup().get();
        Screens.waitFor("the reasons", () -> Screens.find(screen.getWindow().getDecorView(), "I changed my mind") != null);
        View cancel = screen.findViewById(R.id.btnNext);

        assertFalse(cancel.isEnabled());
        cancel.performClick();
        Screens.waitFor("nothing", () -> true);
        assertFalse("cancelled without a reason", me.request(id).get("cancelled").getAsBoolean());

        Screens.tap(screen, "I changed my mind");
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        Screens.waitFor("the screen to close", screen::isFinishing);
        assertTrue(me.request(id).get("cancelled").getAsBoolean());
    }

    /** A reason needs its key and its words: a free-text reason left empty is no reason. */
    @Test
    public void aReasonNeedsItsWords() {
        CancelRequestViewModelImpl viewModel = new CancelRequestViewModelImpl(ServiceLocator.INSTANCE.provideDictionaryRepository(true),
                ServiceLocator.INSTANCE.provideServiceRequestRepository(true), "1");
        viewModel.onReasonSelected(new KeyMessageCancelReason("other", " "));
        assertFalse(viewModel.observeContinueButtonEnabled().getValue());
        viewModel.onReasonSelected(new KeyMessageCancelReason("other", "Found a cheaper one"));
        assertTrue(viewModel.observeContinueButtonEnabled().getValue());
        viewModel.onReasonSelected(null);
        assertFalse(viewModel.observeContinueButtonEnabled().getValue());
    }
}
