/*
 * Opens a vendor's profile by its identifier, "sparkle-cleaners", and checks what it shows against
 * the test server. The first test waits for the name and the link to more details. It then checks
 * the four tab titles and the review count, waits for the rating, and opens the about page. The
 * second test taps the booking button and uses the vendor directory's sheet helper to pick a
 * service and reach the where question.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview;

import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.texts;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory.VendorDirectoryActivityTest.sheet;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.about.VendorProfileAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A vendor's profile with its four tabs, its reviews, and its about page. */
@RunWith(RobolectricTestRunner.class)
public class VendorProfileDefaultActivityTest extends WithServer {

    @Test
    public void showsTheProfileItsTabsAndAboutPage() throws Exception {
        VendorProfileDefaultActivity screen = Robolectric.buildActivity(VendorProfileDefaultActivity.class,
                VendorProfileDefaultActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), "sparkle-cleaners"))
                .setup().get();
        // Both texts are awaited together, so the checks below run on a fully loaded profile.
        waitFor("the profile", () -> texts(screen).contains("Sparkle Cleaners") && texts(screen).contains("View more"));
        // "1 reviews" is the form the profile writes for this vendor's single review.
        assertTrue(texts(screen).containsAll(Arrays.asList("Overview", "Reviews", "Photos", "Services", "1 reviews")));
        // A rated vendor's rating shows without the no-rating state.
        waitFor("the rating", () -> texts(screen).contains("5.0"));
        assertFalse(texts(screen).contains("No ratings yet"));
        tap(screen, "View more");
        VendorProfileAboutActivity about = next(screen, VendorProfileAboutActivity.class).get();
        // The about page must show the vendor's full description.
        assertTrue(texts(about).contains("Home cleaning teams."));
    }

    /** Book this vendor lists the vendor's services; a pick goes on to where the service is needed. */
    @Test
    public void bookThisVendorListsItsServicesAndAPickGoesOn() throws Exception {
        VendorProfileDefaultActivity screen = Robolectric.buildActivity(VendorProfileDefaultActivity.class,
                VendorProfileDefaultActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), "sparkle-cleaners"))
                .setup().get();
        // The booking button is awaited before it is tapped, because it only shows once the
        // profile has loaded.
        waitFor("the profile", () -> texts(screen).contains("Book this vendor"));
        tap(screen, "Book this vendor");
        // The sheet must list both of the vendor's services before "Home Cleaning" is picked. The
        // pick must then open the where question.
        tap(sheet("Choose a service", "Home Cleaning", "Aircon Servicing"), "Home Cleaning");
        sheet("Where do you need it?");
    }
}
