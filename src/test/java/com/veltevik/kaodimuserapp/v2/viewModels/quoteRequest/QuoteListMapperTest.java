/*
 * Feeds QuoteListMapper hand-built ServiceRequest objects and checks which QuoteVendor model class
 * apply returns for each. request() gives a baseline with empty matches and payment options, the
 * compare policy label, and the preferred vendor available. Each case changes one or two fields
 * from that baseline. Unlike the other screen tests, this class does not extend WithServer.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest;

import static org.junit.Assert.assertTrue;

import com.veltevik.kaodimuserapp.models.ServiceMatch;
import com.veltevik.kaodimuserapp.models.ServiceRequest;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorPendingModel;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModel;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Which vendor-state screen a request's state shows on its quotes tab. */
@RunWith(RobolectricTestRunner.class)
public class QuoteListMapperTest {

    /**
     * Built once per test instance. The mapper wraps a view model made from the app's
     * ServiceLocator and from the kaodesk ServiceLocator, which supplies the support center
     * repository.
     */
    private final QuoteListMapper mapper = new QuoteListMapper(new QuoteRequestVendorViewModelImpl(
            ServiceLocator.INSTANCE.provideDictionaryRepository(true), ServiceLocator.INSTANCE.provideAnalytics(true),
            ServiceLocator.INSTANCE.provideServiceRequestRepository(true), ServiceLocator.INSTANCE.provideServiceMatchRepository(true),
            veltevik.com.kaodesk.di.serviceLocators.ServiceLocator.INSTANCE.provideSupportCenterRepository(true), "1"));

    private static ServiceRequest request() {
        ServiceRequest request = new ServiceRequest();
        // matches and payment_options start as empty lists, so the cases can add to them or
        // replace them without creating them first.
        request.matches = new ArrayList<>();
        request.payment_options = new ArrayList<>();
        request.policy_label = ServiceRequest.REQUEST_COMPARE;
        request.preferred_vendor_unavailable = false;
        return request;
    }

    @Test
    public void eachStateHasItsScreen() {
        ServiceRequest searching = request();
        // With nothing changed from the baseline, the request maps to the searching-vendor screen.
        assertTrue(mapper.apply(searching) instanceof QuoteVendorSearchingVendorModel);

        ServiceRequest preferred = request();
        // Setting only requested_preferred_vendors moves the request to the pending preferred
        // vendor screen.
        preferred.requested_preferred_vendors = true;
        assertTrue(mapper.apply(preferred) instanceof QuoteVendorPreferredVendorPendingModel);

        ServiceRequest unpaid = request();
        // The optional upfront payment option, together with a failed upfront state, selects the
        // payment-failed screen.
        unpaid.payment_options = new ArrayList<>(Arrays.asList(ServiceRequest.PAYMENT_OPTION_OPTIONAL_UPFRONT));
        unpaid.upfront_payment_state = ServiceRequest.UPFRONT_PAYMENT_FAILED;
        assertTrue(mapper.apply(unpaid) instanceof QuoteVendorOptionalUpfrontPaymentFailedModel);

        // Cancelling wins over an unpaid upfront payment.
        unpaid.cancelled = true;
        // The same object is reused, so its other fields still mark the upfront payment as failed
        // when cancelled is checked.
        assertTrue(mapper.apply(unpaid) instanceof QuoteVendorCancelledModel);

        ServiceRequest quoted = request();
        quoted.engage_state = "quoted";
        quoted.matches.add(new ServiceMatch());
        // A quoted engage state with at least one match gives the default quotes list.
        assertTrue(mapper.apply(quoted) instanceof QuoteVendorDefaultModel);
    }
}
