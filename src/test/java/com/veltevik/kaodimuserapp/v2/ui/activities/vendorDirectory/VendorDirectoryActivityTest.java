/*
 * Tests the vendor directory, its service and location filters, the favourite and booked vendor
 * tabs, and vendor search against the test server. open waits until the full list of four vendors
 * is loaded. rows reads the list's adapter count, which includes the count header. sheet waits
 * until the latest dialog is showing and shows the given texts, then returns its root view. Taps
 * inside it go through that view. Filter tests tap a choice in one sheet, then Apply in the latest
 * sheet, and wait on the count header's text.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory;

import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.texts;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.search.SearchVendorActivity;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** The vendor directory lists the server's vendors, and its filters narrow the list; the user's favourite and booked vendors; search by name. */
@RunWith(RobolectricTestRunner.class)
public class VendorDirectoryActivityTest extends WithServer {

    /**
     * Every directory test starts here, so each one begins with the unfiltered list of four.
     */
    private static VendorDirectoryActivity open() throws Exception {
        VendorDirectoryActivity screen = Robolectric.buildActivity(VendorDirectoryActivity.class,
                VendorDirectoryActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), false, null)).setup().get();
        waitFor("the vendors", () -> texts(screen).contains("Showing all 4 vendors"));
        return screen;
    }

    /** Rows in the list: the count header and one card a vendor. */
    private static int rows(VendorDirectoryActivity screen) {
        // One row is the count header, so four vendors give five rows and two filtered vendors
        // give three.
        return ((RecyclerView) screen.findViewById(R.id.rvVendors)).getAdapter().getItemCount();
    }

    /** The sheet on top of the screen, once it shows these texts. */
    public static View sheet(String... shown) throws InterruptedException {
        // With no texts given, containsAll on an empty list is true, so sheet() accepts any dialog
        // that is showing.
        waitFor("a sheet showing " + Arrays.toString(shown), () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(shown));
        });
        // The latest dialog is looked up again after the wait, and it is the one that met the
        // condition.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void listsTheServersVendors() throws Exception {
        VendorDirectoryActivity screen = open();
        assertTrue(texts(screen).contains("Sparkle Cleaners"));
        assertEquals(5, rows(screen));
    }

    /** Picking a service keeps only the vendors offering it; resetting brings all back. */
    @Test
    public void aServiceFilterNarrowsTheDirectory() throws Exception {
        VendorDirectoryActivity screen = open();
        // The view model comes from the screen's own store, so resetting it acts on the model
        // behind this screen.
        AllVendorDirectoryViewModelImpl viewModel = ViewModelProviders.of(screen).get(AllVendorDirectoryViewModelImpl.class);
        tap(screen, "Services");
        tap(sheet("Aircon Servicing"), "Aircon Servicing");
        tap(sheet(), "Apply");
        waitFor("the filtered list", () -> texts(screen).contains("2 vendors match your filters"));
        // Two matching vendors plus the header make three rows.
        assertEquals(3, rows(screen));
        assertTrue(texts(screen).contains("Sparkle Cleaners"));
        // The filter is reset through the view model, and the full count header must come back.
        viewModel.onResetFilterClicked();
        waitFor("all vendors again", () -> texts(screen).contains("Showing all 4 vendors"));
    }

    /** Picking an area found by name keeps only the vendors serving it. */
    @Test
    public void aLocationFilterNarrowsTheDirectory() throws Exception {
        VendorDirectoryActivity screen = open();
        tap(screen, "Location");
        ((EditText) sheet().findViewById(R.id.etSearchEditTextInput)).setText("Singa");
        // Advancing the main looper's clock by two seconds runs work posted with a delay after the
        // typing, so the area results can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(sheet("Singapore"), "Singapore");
        tap(sheet(), "Apply");
        // The header keeps the plural "vendors" even for one match.
        waitFor("the filtered list", () -> texts(screen).contains("1 vendors match your filters"));
        assertTrue(texts(screen).contains("FixIt Plumbing"));
        assertFalse(texts(screen).contains("Sparkle Cleaners"));
    }

    /** A card's Request vendor lists the vendor's services; a pick goes on to where the service is needed. */
    @Test
    public void requestVendorListsItsServicesAndAPickGoesOn() throws Exception {
        VendorDirectoryActivity screen = open();
        tap(screen, "Request vendor");
        // The sheet must list both of the vendor's services before one is picked. The pick must
        // then open the where question.
        tap(sheet("Choose a service", "Home Cleaning", "Aircon Servicing"), "Home Cleaning");
        sheet("Where do you need it?");
    }

    @Test
    public void listsFavouriteAndBookedVendors() throws Exception {
        Customer me = new Customer();
        // Vendor 303 is marked as a favourite by the customer, and FixIt Plumbing is the favourite
        // this test expects to see.
        me.call("POST", "api/v2/users/favourite_business_profiles", "{\"id\":\"303\"}");
        String request = me.submitRequest();
        // The booked vendor's name is read from the request's first match before booking, so the
        // tab is checked against that name rather than a fixed one.
        String booked = me.request(request).getAsJsonArray("matches").get(0).getAsJsonObject()
                .getAsJsonObject("business_profile").get("name").getAsString();
        me.bookFirstQuote(request);
        PreferredVendorActivity screen = Robolectric.buildActivity(PreferredVendorActivity.class).setup().get();
        waitFor("the favourite", () -> texts(screen).contains("FixIt Plumbing"));
        tap(screen, "Booked before");
        waitFor("the booked vendor", () -> texts(screen).contains(booked));
    }

    @Test
    public void aNewUsersBookedTabShowsItsEmptyState() throws Exception {
        // A new customer with no bookings gives the empty state.
        new Customer();
        PreferredVendorActivity screen = Robolectric.buildActivity(PreferredVendorActivity.class).setup().get();
        tap(screen, "Booked before");
        waitFor("the empty state", () -> texts(screen).contains("You have not booked any vendor yet."));
    }

    @Test
    public void searchFindsVendorsByName() throws Exception {
        SearchVendorActivity screen = Robolectric.buildActivity(SearchVendorActivity.class).setup().get();
        ((SearchEditText) screen.findViewById(R.id.setSearchBar)).getEditText().setText("cool");
        // As in the location filter, the clock is moved on two seconds so the delayed search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the match", () -> texts(screen).contains("Cool Air Pros"));
        assertFalse(texts(screen).contains("Sparkle Cleaners"));
        // Its row counts its reviews.
        assertTrue(texts(screen).toString(), texts(screen).contains("1 review"));
    }
}
