package com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** SR4: a place found by search, pinned on the map and given its address details is saved on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FavouriteLocationActivityTest.PhoneGeocoder.class)
public class FavouriteLocationActivityTest extends WithServer {
    private static final int SAVED = Constants.INSTANCE.getGET_LOCATION_UPDATED_CODE();

    /** The phone's geocoder (Robolectric's knows no address): a street in Malaysia at any point. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.US);
            address.setCountryName("Malaysia");
            address.setThoroughfare("Jalan Telawi");
            address.setAddressLine(0, "Jalan Telawi, 59100 Kuala Lumpur, Malaysia");
            address.setLatitude(lat);
            address.setLongitude(lng);
            return Collections.singletonList(address);
        }
    }

    @Test
    public void aSearchedPlaceWithItsDetailsBecomesASavedLocation() throws Exception {
        Customer customer = new Customer();
        SharedPrefsUtils.INSTANCE.saveString("Malaysia", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        FavouriteLocationActivity saved = Robolectric.buildActivity(FavouriteLocationActivity.class,
                FavouriteLocationActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        Screens.tap(saved, "btnAddLocation");
        Screens.waitFor("the place picker", () -> sheet(saved) != null);
        View picker = sheet(saved);
        EditText search = (EditText) Screens.find(picker, "etSearch");
        search.requestFocus();
        search.setText("Bangsar");
        Screens.waitFor("the search result", () -> results(picker) != null && Screens.find(results(picker), "Bangsar") != null);
        Screens.tap(results(picker), "Bangsar");

        Screens.waitFor("the map", () -> shadowOf(saved).peekNextStartedActivity() != null);
        HuaweiMapsActivity map = Screens.next(saved, HuaweiMapsActivity.class).get();
        Screens.waitFor("the pin checked", () -> map.findViewById(R.id.btnAddLocation).isEnabled());
        Screens.tap(map, "btnAddLocation");

        LocationDetailsActivity details = Screens.next(map, LocationDetailsActivity.class).get();
        ((EditText) details.findViewById(R.id.etUnitFloor)).setText("12-3");
        Screens.waitFor("the address complete", () -> details.findViewById(R.id.btnAddLocation).isEnabled());
        Screens.tap(details, "btnAddLocation");
        Screens.waitFor("the location saved", details::isFinishing);
        shadowOf(map).callOnActivityResult(SAVED, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(saved).callOnActivityResult(SAVED, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        Screens.waitFor("the saved locations", () -> Screens.texts(saved).contains("Bangsar"));

        assertEquals("12-3", stored(customer).get("block_number").getAsString());

        Screens.tap(saved, "Bangsar");
        LocationDetailsActivity edit = Screens.next(saved, LocationDetailsActivity.class).get();
        ((EditText) edit.findViewById(R.id.etUnitFloor)).setText("15-1");
        Screens.tap(edit, "btnAddLocation");
        Screens.waitFor("the location updated", edit::isFinishing);
        JsonObject stored = stored(customer);
        assertEquals("Bangsar", stored.get("building_name").getAsString());
        assertEquals("15-1", stored.get("block_number").getAsString());
        assertEquals("Home", stored.get("label_name").getAsString());
    }

    private static JsonObject stored(Customer customer) throws Exception {
        JsonArray all = customer.call("GET", "api/v1/users/saved_locations", null).getAsJsonArray("saved_locations");
        assertEquals(1, all.size());
        return all.get(0).getAsJsonObject();
    }

    private static View results(View picker) {
        return Screens.find(picker, "autoCompleteRecycler");
    }

    private static View sheet(FavouriteLocationActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
