/*
 * Builds a real booking on the server through Customer, then follows the request's payments tab to
 * the pay-any-amount screen and on to payment. The amount due comes from the booked quote and is
 * read from the screen's view model. The test then checks the job-details sheet, a series of
 * refused amounts that must start nothing, and finally an accepted amount handed to the payment
 * screen in its bundle.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payAnyAmount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;

import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.payment.FinalPaymentActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestActivity;
import com.veltevik.kaodimuserapp.v2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Paying the booked vendor any amount from the request's payments tab: what is due shows, and only an amount within it goes on to payment. */
@RunWith(RobolectricTestRunner.class)
public class AmountPaymentActivityTest extends WithServer {

    @Test
    public void paysAnAmountUpToWhatIsDue() throws Exception {
        Customer me = new Customer();
        String request = me.submitRequest();
        // match is the service match id of the one booked vendor, which the payments tab must hand
        // on.
        String match = me.bookFirstQuote(request);
        // From the request's payments tab: its one booked vendor is the one to pay.
        QuoteRequestActivity details = Robolectric.buildActivity(QuoteRequestActivity.class,
                QuoteRequestActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), request)).setup().get();
        // The payments tab is the pager's third page (index 2); its view is taken from the
        // adapter's fragment because the Pay any amount button is looked up there.
        View payments = ((FragmentStatePagerAdapter) ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter()).getItem(2).getView();
        Screens.waitFor("the payments tab", () -> Screens.find(payments, "Pay any amount") != null);
        Screens.tap(payments, "Pay any amount");
        // The tab starts the screen for a result; the screen is then built from that same intent
        // so its extras are the ones the app sent.
        Intent started = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(match, started.getStringExtra("service_match_id"));
        AmountPaymentActivity screen = Robolectric.buildActivity(AmountPaymentActivity.class, started).setup().get();
        // The amount due is read from the view model's amount string, which must settle on 120.00
        // for this booking.
        Screens.waitFor("the amount due", () -> "120.00".equals(screen.getViewModel().getAmountString().getValue()));

        // The job's details, in their sheet.
        Screens.tap(screen, "View details");
        Screens.waitFor("the job details", () -> screen.getSupportFragmentManager().findFragmentByTag("MINI_JOB_DETAILS") != null);
        assertTrue(Screens.texts(screen.getSupportFragmentManager().findFragmentByTag("MINI_JOB_DETAILS").getView())
                .containsAll(Arrays.asList("Job details", "Aircon Servicing", request)));

        // Nothing, zero, or more than is due goes nowhere, refused for its reason.
        EditText field = screen.findViewById(R.id.etAmount);
        String low = "The amount is too low. Enter at least RM 1.00";
        String high = "The amount is more than what is left to pay. Enter an amount up to RM 120.00";
        // Each row pairs an entry with the message it must show; 500.00 appears again last so the
        // high-amount message is checked after the low-amount ones have replaced it.
        for (String[] amount : new String[][]{{"500.00", high}, {"", low}, {"0", low}, {"500.00", high}}) {
            field.setText(amount[0]);
            assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(amount[1]));
            Screens.tap(screen, "btnRequestNow");
            // A valid amount starts payment for a result, so no started activity shows the tap was
            // refused.
            assertNull(amount[0], shadowOf(screen).getNextStartedActivityForResult());
        }

        field.setText("50.00");
        Screens.tap(screen, "btnRequestNow");
        Intent payment = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FinalPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen receives the amount as a float inside the activity bundle: 50.00
        // typed becomes 50f, compared within 0.001.
        assertEquals(50f, payment.getBundleExtra(Constants.INSTANCE.getACTIVITY_BUNDLE()).getFloat("passed_amount"), 0.001f);
    }
}
