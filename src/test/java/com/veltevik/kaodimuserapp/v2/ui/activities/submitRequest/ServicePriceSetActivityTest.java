/*
 * Tests a service's intro screen, which needs a question set fetched for a place. questionSet runs
 * a QuestionSetViewModel for a service type at given coordinates and waits until it either gives a
 * question set or asks for a place picker. It returns the set, which is null in the second case.
 * open places that set in a bundle and starts the intro with it. After each test, a teardown waits
 * past the intro's timer popup so the popup fires within the same test.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.utils.Constants;
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A service's intro before its questions, opened for a place the service reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicePriceSetActivityTest extends WithServer {

    /** The set the app fetches for a service at a place, as the dashboard does. */
    public static SubmitRequestInstructions questionSet(String serviceTypeId, double lat, double lng) throws Exception {
        // The view model is given the dictionary repository, as the app's own screens create it.
        QuestionSetViewModel viewModel = new QuestionSetViewModel(ServiceLocator.INSTANCE.provideDictionaryRepository(true));
        SavedLocation place = new SavedLocation();
        place.setLat(lat);
        place.setLng(lng);
        place.setLocation_name("KLCC");
        // Only one of the two navigation values is expected to be set. Waiting on either means a
        // place outside the service areas ends the wait instead of hanging, and the method then
        // returns null.
        viewModel.getQuestionSet(serviceTypeId, place);
        Screens.waitFor("the question set", () -> viewModel.observeNavigateToQuestionSet().getValue() != null
                || viewModel.observeNavigateToPlacePicker().getValue() != null);
        return viewModel.observeNavigateToQuestionSet().getValue();
    }

    public static ActivityController<ServicePriceSetActivity> open(String serviceTypeId) throws Exception {
        Bundle bundle = new Bundle();
        // The set is fetched for these KLCC coordinates under the key the intro reads. A place no
        // area covers would put a null set in the bundle.
        bundle.putParcelable(Constants.INSTANCE.getQUESTION_SET(), questionSet(serviceTypeId, 3.1579, 101.7116));
        return Robolectric.buildActivity(ServicePriceSetActivity.class,
                ServicePriceSetActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, bundle)).setup();
    }

    /** The intro shows its popup from a timer thread 500 ms after setup: it fires within this test, not in the next one's setup. */
    @After
    public void letTheIntroPopupFire() throws Exception {
        // The popup's timer is 500 ms, so sleeping 1000 ms lets it post its work. Idling the main
        // looper then runs that work.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheServiceThenOpensItsQuestions() throws Exception {
        // Service type "101" at KLCC is expected to show the "Home Cleaning" intro.
        ServicePriceSetActivity screen = open("101").get();
        Screens.waitFor("the intro", () -> Screens.texts(screen).contains("Home Cleaning"));
        assertTrue(Screens.texts(screen).contains("KLCC"));
        Screens.tap(screen, "Create request");
        SubmitRequestActivity wizard = Screens.next(screen, SubmitRequestActivity.class).get();
        // The wizard must receive the same set the intro got, which holds five questions for this
        // service.
        assertEquals(5, wizard.getSubmitRequestInstructions().getQuestions().size());
    }

    /** A place no service area covers sends the user to pick another one. */
    @Test
    public void aPlaceOutsideTheServiceAreasAsksForAnother() throws Exception {
        // Built like questionSet, but the place picker value is read, which that helper cannot
        // return.
        QuestionSetViewModel viewModel = new QuestionSetViewModel(ServiceLocator.INSTANCE.provideDictionaryRepository(true));
        SavedLocation genting = new SavedLocation();
        genting.setLat(3.4236);
        genting.setLng(101.7933);
        viewModel.getQuestionSet("101", genting);
        Screens.waitFor("the answer", () -> viewModel.observeNavigateToPlacePicker().getValue() != null);
        // The place picker value is the service type id, so the user can pick another place for
        // the same service.
        assertEquals("101", viewModel.observeNavigateToPlacePicker().getValue());
    }
}
