/*
 * Drives the saved-locations screen through its place picker sheet, the map activity and the
 * location details screen, and checks what the server stores. Robolectric does not send a finished
 * activity's result back to the one that started it, so the test passes each result back by hand
 * under the same request code. Each test signs up a fresh Customer first. The tests that search
 * store the country "Malaysia" before the screen is built. The current-location test grants fine
 * location after Device.setUp.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Device;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.maps.HuaweiMapsActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.utils.Constants;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A place found by search, pinned on the map and given its address details is saved on the server,
 * then edited; the device's current location is pinned at its address. The device's Geocoder is the host's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Device.PlaceGeocoder.class)
public class FavouriteLocationActivityTest extends WithServer {
    /**
     * The request code under which every result is handed back: details to map, map to list, and
     * edit to list.
     */
    private static final int SAVED = Constants.INSTANCE.getGET_LOCATION_UPDATED_CODE();

    @Test
    public void aSearchedPlaceWithItsDetailsBecomesASavedLocation() throws Exception {
        Customer customer = new Customer();
        // Stored before the activity is built, so it is already there when the screen sets up.
        SharedPrefsUtils.INSTANCE.saveString("Malaysia", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        FavouriteLocationActivity saved = Robolectric.buildActivity(FavouriteLocationActivity.class,
                FavouriteLocationActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        View picker = search(saved, "Bangsar");
        // The results list may not exist yet, so its presence and the matching row are polled
        // together.
        Screens.waitFor("the search result", () -> results(picker) != null && Screens.find(results(picker), "Bangsar") != null);
        Screens.tap(results(picker), "Bangsar");

        // The map starts from the list activity, so the test waits until an intent has been
        // started before building it.
        Screens.waitFor("the map", () -> shadowOf(saved).peekNextStartedActivity() != null);
        HuaweiMapsActivity map = Screens.next(saved, HuaweiMapsActivity.class).get();
        // The button stays disabled until the pin's address is resolved.
        Screens.waitFor("the pin checked", () -> map.findViewById(R.id.btnAddLocation).isEnabled());
        Screens.tap(map, "btnAddLocation");

        LocationDetailsActivity details = Screens.next(map, LocationDetailsActivity.class).get();
        ((EditText) details.findViewById(R.id.etUnitFloor)).setText("12-3");
        Screens.waitFor("the address complete", () -> details.findViewById(R.id.btnAddLocation).isEnabled());
        Screens.tap(details, "btnAddLocation");
        Screens.waitFor("the location saved", details::isFinishing);
        // Order matters: the map first receives the details' result, then finishes with its own,
        // which the list receives next.
        shadowOf(map).callOnActivityResult(SAVED, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(saved).callOnActivityResult(SAVED, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        Screens.waitFor("the saved locations", () -> Screens.texts(saved).contains("Bangsar"));

        // The value typed into the unit/floor field is the one the server kept as block_number.
        assertEquals("12-3", stored(customer).get("block_number").getAsString());

        Screens.tap(saved, "Bangsar");
        LocationDetailsActivity edit = Screens.next(saved, LocationDetailsActivity.class).get();
        ((EditText) edit.findViewById(R.id.etUnitFloor)).setText("15-1");
        Screens.tap(edit, "rbWork");
        Screens.tap(edit, "btnAddLocation");
        Screens.waitFor("the location updated", edit::isFinishing);
        JsonObject stored = stored(customer);
        assertEquals("Bangsar", stored.get("building_name").getAsString());
        // The building and street were never typed, so they come from the pinned place the
        // Geocoder resolved.
        assertEquals("Jalan Telawi", stored.get("street_name").getAsString());
        assertEquals("15-1", stored.get("block_number").getAsString());
        // Selecting the rbWork button stores the label "Work".
        assertEquals("Work", stored.get("label_name").getAsString());
    }

    /** Deleting the only saved location leaves the list empty: the empty state shows without the address. */
    @Test
    public void deletingTheLastLocationEmptiesTheList() throws Exception {
        // Creates the location through the API instead of the screen, so this test starts with
        // exactly one saved location.
        new Customer().call("POST", "api/v1/users/saved_locations", "{\"label_name\":\"Home\",\"location_name\":\"Bangsar\","
                + "\"full_address\":\"Jalan Telawi, 59100 Kuala Lumpur, Malaysia\",\"lat\":3.131,\"lng\":101.671,\"property_type\":\"landed\"}");
        FavouriteLocationActivity saved = Robolectric.buildActivity(FavouriteLocationActivity.class,
                FavouriteLocationActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        Screens.waitFor("the saved location", () -> Screens.texts(saved).contains("Bangsar"));
        Screens.tap(saved, "Bangsar");
        LocationDetailsActivity edit = Screens.next(saved, LocationDetailsActivity.class).get();
        Screens.tap(edit, "ivMore");
        Screens.waitFor("the options", () -> ShadowDialog.getLatestDialog() != null);
        // The delete option is in the options dialog's window, while "Yes, delete" is tapped
        // through the edit activity.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete this location");
        Screens.tap(edit, "Yes, delete");
        Screens.waitFor("the location deleted", edit::isFinishing);
        // The list only learns of the deletion through this result, after which it has to reload
        // and find nothing.
        shadowOf(saved).callOnActivityResult(SAVED, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The empty state must show, and the deleted place's name must be gone from the screen as
        // well.
        Screens.waitFor("the empty state", () -> saved.findViewById(R.id.llEmptyFavouriteLocations).getVisibility() == View.VISIBLE);
        assertFalse(Screens.texts(saved).toString(), Screens.texts(saved).contains("Bangsar"));
    }

    @Test
    public void theCurrentLocationIsPinnedAtItsAddress() throws Exception {
        new Customer();
        Device.setUp();
        // Without this permission, the current-location option could not read a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SharedPrefsUtils.INSTANCE.saveString("Malaysia", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        FavouriteLocationActivity saved = Robolectric.buildActivity(FavouriteLocationActivity.class,
                FavouriteLocationActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        Screens.tap(saved, "btnAddLocation");
        Screens.waitFor("the place picker", () -> sheet(saved) != null);
        Screens.tap(sheet(saved), "tvCurrentLocation");

        Screens.waitFor("the map", () -> shadowOf(saved).peekNextStartedActivity() != null);
        HuaweiMapsActivity map = Screens.next(saved, HuaweiMapsActivity.class).get();
        Screens.waitFor("the pin checked", () -> map.findViewById(R.id.btnAddLocation).isEnabled());
        // The address line must be the one the shadowed Geocoder gives for the device's position,
        // shown as soon as the pin is checked.
        assertEquals("Jalan Telawi, 59100 Kuala Lumpur, Malaysia", ((TextView) map.findViewById(R.id.tvSecondaryAddText)).getText().toString());
    }

    /** A search that finds no place says so with the typed text, a percent sign included. */
    @Test
    public void aSearchWithNoPlaceNamesTheQuery() throws Exception {
        new Customer();
        SharedPrefsUtils.INSTANCE.saveString("Malaysia", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        FavouriteLocationActivity saved = Robolectric.buildActivity(FavouriteLocationActivity.class,
                FavouriteLocationActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        // The typed text includes a percent sign, which has to appear unchanged in the no-result
        // message.
        View picker = search(saved, "Bangsar 100%");
        Screens.waitFor("the empty result", () -> Screens.find(picker, "tvNoResult") != null);
        assertTrue(((TextView) Screens.find(picker, "tvNoResult")).getText().toString().contains("Bangsar 100%"));
    }

    private static JsonObject stored(Customer customer) throws Exception {
        JsonArray all = customer.call("GET", "api/v1/users/saved_locations", null).getAsJsonArray("saved_locations");
        // Exactly one stored location is required, so a duplicate created on edit fails here just
        // as a missing save does.
        assertEquals(1, all.size());
        return all.get(0).getAsJsonObject();
    }

    /** Add location opens the place picker, where the text is typed into its search. */
    private static View search(FavouriteLocationActivity saved, String text) throws Exception {
        Screens.tap(saved, "btnAddLocation");
        Screens.waitFor("the place picker", () -> sheet(saved) != null);
        View picker = sheet(saved);
        EditText search = (EditText) Screens.find(picker, "etSearch");
        // The field gets focus before the text is set, the way a person would type into it.
        search.requestFocus();
        search.setText(text);
        return picker;
    }

    private static View results(View picker) {
        return Screens.find(picker, "autoCompleteRecycler");
    }

    /**
     * Returns the window of the first DialogFragment in the manager's list that has a dialog, or
     * null while none is showing, so callers wait on it.
     */
    private static View sheet(FavouriteLocationActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
