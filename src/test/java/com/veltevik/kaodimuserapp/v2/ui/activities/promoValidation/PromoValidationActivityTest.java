/*
 * Runs the promo code screen for a newly submitted request and watches the screen's view model.
 * The test types a code the server refuses, then a valid one. It then opens the valid code's
 * details sheet and redeems it there. The activity must finish with RESULT_OK and the chosen Promo
 * as its result.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.promoValidation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.Promo;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A typed promo code the server refuses shows why; one it accepts is redeemed from its details for the payment. */
@RunWith(RobolectricTestRunner.class)
public class PromoValidationActivityTest extends WithServer {

    @Test
    public void refusesAnUnknownCodeAndTakesAValidOne() throws Exception {
        // "102" and "1" match the service type and area that submitRequest posts, so the screen
        // checks codes for that same request.
        String request = new Customer().submitRequest();
        PromoValidationActivity screen = Robolectric.buildActivity(PromoValidationActivity.class, PromoValidationActivity.Companion
                .getCallingIntent(RuntimeEnvironment.getApplication(), "102", "1", null, request, true)).setup().get();
        // Gets the view model stored for this activity under that class, so the test reads the
        // LiveData the screen updates.
        PromoValidationViewModelImpl promos = ViewModelProviders.of(screen).get(PromoValidationViewModelImpl.class);

        type(screen, "NOPE10");
        Screens.waitFor("the refusal", () -> promos.getError().getValue() != null);
        // The text is checked exactly, so the server's refusal has to reach the screen word for
        // word.
        assertEquals("This promo code doesn't exist", promos.getError().getValue());

        type(screen, "WELCOME10");
        // A non-null list means the valid code's search has come back, and its "10% off" entry can
        // now be tapped.
        Screens.waitFor("the valid code", () -> promos.getFilteredRedeemables().getValue() != null);
        // Its details, and redeemed from there.
        Screens.tap(screen, "10% off");
        // Both checks are needed: the fragment can be added before its dialog exists or shows.
        Screens.waitFor("the promo's details", () -> details(screen) != null && details(screen).isShowing());
        Screens.tap(details(screen).getWindow().getDecorView(), "btnPromoDetailsRedeem");
        Screens.waitFor("the code chosen", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The code is read back from the Parcelable "promo" extra, so it must survive the round
        // trip through the result intent.
        assertEquals("WELCOME10", ((Promo) shadowOf(screen).getResultIntent().getParcelableExtra("promo")).getCode());
    }

    private static Dialog details(PromoValidationActivity screen) {
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PromoDescription");
        // Null until the "PromoDescription" fragment is added and has built its dialog, so the
        // wait above keeps polling.
        return sheet == null ? null : sheet.getDialog();
    }

    private static void type(PromoValidationActivity screen, String code) {
        ((SearchEditText) screen.findViewById(R.id.etSearchBar)).getEditText().setText(code);
        // Advances the main looper's clock by two seconds, so that work the search field posts
        // with a delay has run before the test waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
