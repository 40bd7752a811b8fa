/*
 * Runs PlacePickerViewModel's distance check end to end. picker builds the view model from the
 * ServiceLocator repositories with bounds of 1 to 100. getDistance then gets two lat_lng points
 * and their names. The result arrives either as a DistanceQuestionAnswer or as the bound that was
 * broken. Each test waits on one LiveData and asserts the other stays null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.placePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceQuestionAnswer;
import com.veltevik.kaodimuserapp.v2.data.model.DistanceRequestItem;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A moving job's two places, accepted within the question's distance bounds and refused beyond them. */
@RunWith(RobolectricTestRunner.class)
public class PlacePickerViewModelTest extends WithServer {

    private static PlacePickerViewModel picker() {
        PlacePickerViewModel viewModel = new PlacePickerViewModel(ServiceLocator.INSTANCE.provideDictionaryRepository(true));
        // The database and location repositories are handed over here, after construction and
        // before any getDistance call.
        viewModel.initRepository(ServiceLocator.INSTANCE.provideDatabaseRepository(true), ServiceLocator.INSTANCE.provideLocationRepository(true));
        // With bounds of 1 and 100, the first test accepts a distance between 1000 and 100000,
        // which is the bounds times a thousand.
        viewModel.setDistanceValidationInput(1, 100);
        return viewModel;
    }

    private static DistanceRequestItem at(String latLng) {
        // lat_lng marks the string as a latitude,longitude pair, the form each test writes its
        // points in.
        return new DistanceRequestItem(latLng, "lat_lng");
    }

    @Test
    public void placesWithinTheBoundsGiveTheDistanceAnswer() throws Exception {
        PlacePickerViewModel viewModel = picker();
        viewModel.getDistance(at("3.1579,101.7116"), at("3.1185,101.6220"), "KLCC", "SS2 Petaling Jaya");
        Screens.waitFor("the distance", () -> viewModel.getLocationDistanceResponse().getValue() != null);
        DistanceQuestionAnswer answer = viewModel.getLocationDistanceResponse().getValue();
        assertEquals("SS2 Petaling Jaya", answer.getDestination().getLocation_name());
        // The distance is checked only against a range, so the test does not depend on the exact
        // value the location repository returns.
        assertEquals(true, answer.getDistance() > 1000 && answer.getDistance() < 100000);
        assertNull(viewModel.observeDistanceValidationError().getValue());
    }

    @Test
    public void placesTooFarApartReportTheUpperBound() throws Exception {
        PlacePickerViewModel viewModel = picker();
        viewModel.getDistance(at("3.1579,101.7116"), at("1.3048,103.8318"), "KLCC", "Orchard Road");
        Screens.waitFor("the check", () -> viewModel.observeDistanceValidationError().getValue() != null);
        // The error value is the upper bound set in picker, 100, and no answer is posted for this
        // pair.
        assertEquals(Integer.valueOf(100), viewModel.observeDistanceValidationError().getValue());
        assertNull(viewModel.getLocationDistanceResponse().getValue());
    }
}
