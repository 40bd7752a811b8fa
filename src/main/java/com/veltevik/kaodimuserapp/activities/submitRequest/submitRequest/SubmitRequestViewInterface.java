/*
 * Callbacks that the presenter makes on the submit-request screen: exiting, scrolling to a
 * question, showing or hiding the save button, refreshing answers, and reporting a new draft id or
 * a draft save result.
 */
package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;

public interface SubmitRequestViewInterface {
    void exitRequestSubmission();

    void scrollToQuestion(int position);

    void displaySaveButton();

    void hideSaveButton();

    void updateQuestionResponse();

    void updateDraftId(String id);

    void onDraftSaveSuccess();

    void onDraftSaveFailure(APIErrors error);

    void mergeResponses(DraftRequestDetails draftRequestDetails, int currentQuestion);
}
