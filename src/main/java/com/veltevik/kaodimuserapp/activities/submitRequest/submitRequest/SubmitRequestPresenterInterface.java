/*
 * Operations that a submit-request screen asks of its presenter: navigation and save-button
 * requests passed on to the view, saving drafts, merging draft answers into the current question,
 * flattening answers to strings and detecting session questions.
 */
package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import com.veltevik.kaodimuserapp.models.DraftRequest;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;

import java.util.ArrayList;

public interface SubmitRequestPresenterInterface {
    void closeRequestSubmission();

    void scrollToQuestion(int position);

    void displaySaveButton();

    void hideSaveButton();

    void updateQuestionResponse();

    void saveDraft(DraftRequest draftRequest, String submission_instructions_id, String current_step, boolean saveOnly);

    void mergeResponses(DraftRequestDetails draftRequestDetails, int currentQuestion);

    ArrayList<String> formatResponses(SubmitRequestInstructions submitRequestInstruction);

    boolean checkIfSessionableRequest(SubmitRequestInstructions responseBody);
}
