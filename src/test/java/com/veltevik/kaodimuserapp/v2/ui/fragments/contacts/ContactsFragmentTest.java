package com.veltevik.kaodimuserapp.v2.ui.fragments.contacts;

import androidx.appcompat.app.AppCompatActivity;

import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RQ6: the booked vendor's contacts sheet lists the vendor to call. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest extends WithServer {

    @Test
    public void listsTheBookedVendor() throws Exception {
        Customer me = new Customer();
        String match = me.bookFirstQuote(me.submitRequest());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactsFragment sheet = ContactsFragment.Companion.newInstance(match);
        sheet.show(host.getSupportFragmentManager(), "contacts");
        Screens.waitFor("the vendor", () -> sheet.getView() != null && Screens.texts(sheet.requireView()).contains("Call Sparkle Cleaners"));
    }
}
