/*
 * Shows four vendor-related sheets and checks what each one lists. The first three tests first
 * submit a request through Customer and book its first quote, then load that booking's data from
 * the server inherited from WithServer. The staff, contacts and price sheets are shown in a bare
 * AppCompatActivity through its support fragment manager. The job details sheet is opened from
 * AmountPaymentActivity. Each check waits until the sheet's view holds the expected texts. The
 * price breakdown test builds its one item in memory and needs no server data.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel;
import com.veltevik.kaodimuserapp.v2.ui.activities.payAnyAmount.AmountPaymentActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.fragments.priceBreakdownBottomSheet.PriceBreakdownBottomSheet;
import com.veltevik.kaodimuserapp.v2.ui.fragments.staff.StaffDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The booked vendor's contacts, staff, documents, job details and price breakdown sheets. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest extends WithServer {

    @Test
    public void listsTheBookedVendor() throws Exception {
        Customer me = new Customer();
        // newInstance takes the id of the booked match, so the request must be submitted and its
        // first quote booked before the sheet is built.
        String match = me.bookFirstQuote(me.submitRequest());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactsFragment sheet = ContactsFragment.Companion.newInstance(match);
        sheet.show(host.getSupportFragmentManager(), "contacts");
        // getView is null until the fragment manager has run the show transaction, so it is
        // checked first; requireView would throw on a null view.
        Screens.waitFor("the vendor", () -> sheet.getView() != null && Screens.texts(sheet.requireView()).contains("Call Sparkle Cleaners"));
    }

    @Test
    public void showsTheWorkerThenTheirDocument() throws Exception {
        Customer me = new Customer();
        String match = me.bookFirstQuote(me.submitRequest());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The second argument picks the worker within the match by that id, and the test expects
        // it to resolve to Aina.
        StaffDialogFragment sheet = StaffDialogFragment.Companion.newInstance(match, "401");
        sheet.show(host.getSupportFragmentManager(), "staff");
        Screens.waitFor("the worker", () -> sheet.getView() != null && Screens.texts(sheet.requireView()).contains("Aina"));
        assertTrue(Screens.texts(sheet.requireView()).toString(),
                Screens.texts(sheet.requireView()).contains("female, 29 years old"));
        Screens.tap(sheet.requireView(), "Message");
        // getNextStartedActivity also takes the intent off the shadow's queue, so a later check
        // would not see the Message intent again.
        assertEquals("https://wa.me/60125550401", shadowOf(host).getNextStartedActivity().getStringExtra("extra_url"));

        // The button label includes the document count, so this tap also checks that exactly one
        // document is listed.
        Screens.tap(sheet.requireView(), "View documents (1)");
        Screens.waitFor("the documents", () -> Screens.texts(sheet.requireView()).contains("First aid certificate"));
        Screens.tap(sheet.requireView(), "First aid certificate");
        Screens.waitFor("the document", () -> Screens.texts(sheet.requireView()).contains("First aid course passed"));
    }

    @Test
    public void showsTheJobDetailsOfAPayment() throws Exception {
        Customer me = new Customer();
        String request = me.submitRequest();
        AmountPaymentActivity screen = Robolectric.buildActivity(AmountPaymentActivity.class,
                AmountPaymentActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), me.bookFirstQuote(request), request)).setup().get();
        // The test waits until the amount string is set, so the view model has its data before the
        // job details are requested.
        Screens.waitFor("the amount due", () -> screen.getViewModel().getAmountString().getValue() != null);
        screen.getViewModel().onViewJobDetailsClicked();
        Screens.waitFor("the job details", () -> {
            // The sheet is looked up by tag on every check, because it may not exist yet; a
            // missing sheet or view counts as not ready.
            DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MINI_JOB_DETAILS");
            return sheet != null && sheet.getView() != null && Screens.texts(sheet.requireView()).contains("Aircon Servicing")
                    && Screens.texts(sheet.requireView()).contains("Serviced by Sparkle Cleaners");
        });
    }

    @Test
    public void breaksDownThePrice() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PriceBreakdownBottomSheet sheet = PriceBreakdownBottomSheet.Companion.newInstance(new ArrayList<>(Collections.singletonList(
                new ServiceItemModel("Gas top-up", "fixed", "RM 90.00", "Parts", ""))), "RM 210.00");
        sheet.show(host.getSupportFragmentManager(), "priceBreakdown");
        Screens.waitFor("the items", () -> sheet.getView() != null
                && Screens.texts(sheet.requireView()).containsAll(java.util.Arrays.asList("Gas top-up", "RM 90.00")));
    }
}
