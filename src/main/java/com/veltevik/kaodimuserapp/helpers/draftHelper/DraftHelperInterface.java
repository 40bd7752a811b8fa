/*
 * Declares abstract methods only, taking draft details, answer lists, service area and type ids,
 * price-set instructions, integer positions and API errors. Nothing here fixes state, defaults or
 * the order of calls. Every one of those is left to the implementing class.
 */
package com.veltevik.kaodimuserapp.helpers.draftHelper;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Answer;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public interface DraftHelperInterface {
    void setupCallBacks();

    void setupSharedPrefHelper(String id);

    void setData(DraftRequestDetails draftRequestDetails);

    void checkRebooking(Boolean isRebooking, String serviceTypeId, String serviceAreaId);

    void getPriceSet(String serviceAreaId, String serviceTypeId, ArrayList<Answer> answers);

    void calculateTravelPositions(ArrayList<Answer> answers);

    /**
     * Takes and returns an ArrayList of Integer. Whether the given list is changed in place or a
     * new one is built is up to the implementation.
     */
    ArrayList<Integer> removeDuplicates(ArrayList<Integer> travelPositions);

    void setupPriceSetCallBack(ArrayList<Answer> answers, boolean addTravelPositions);

    void setPriceSetData(SubmitRequestInstructions requestInstructions, ArrayList<Answer> answers, boolean addTravelPositions, boolean asSubmitRequest);

    ArrayList<Integer> addDateQuestionsToTravelPositions(SubmitRequestInstructions requestInstructions, ArrayList<Integer> travelPositions);

    void goToSubmitRequest(int position);

    void checkIfPositionError(int position);

    void displayErrorIf404(APIErrors error);

    void showDateParseError();

    void showResumeBookingError();

    int calculatePositionOfFragment(ArrayList<Answer> answers, HashMap<Integer, Integer> empty, DraftRequestDetails draftRequest,
                                    SubmitRequestInstructions requestInstructions, int stepPosition, SimpleDateFormat dateFormat);
}
