/*
 * Sits between the submit-request screen and the draft API. Most methods forward straight to the
 * view, while saveDraft chooses between creating and updating a draft and reports results through
 * the view. formatResponses and checkIfSessionableRequest read the question list of the loaded
 * instructions, and formatResponses also writes a flattened answer into each question.
 */
package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.DraftAPI.DraftAPI;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.DraftRequest;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions;

import java.util.ArrayList;

public class SubmitRequestViewPresenter implements SubmitRequestPresenterInterface{
    SubmitRequestViewInterface view;
    private DraftAPI draftAPI;

    protected SubmitRequestViewPresenter(SubmitRequestViewInterface view,
                                         DraftAPI draftAPI) {
        this.view = view;
        this.draftAPI = draftAPI;
    }

    @Override
    public void closeRequestSubmission() {
        view.exitRequestSubmission();
    }

    @Override
    public void scrollToQuestion(int position) {
        view.scrollToQuestion(position);
    }

    @Override
    public void displaySaveButton() {
        view.displaySaveButton();
    }

    @Override
    public void hideSaveButton() {
        view.hideSaveButton();
    }

    @Override
    public void updateQuestionResponse() {
        view.updateQuestionResponse();
    }

    @Override
    public void saveDraft(DraftRequest draftRequest, String submission_instructions_id, String current_step, boolean isExiting) {
        if (draftRequest != null) {
            if (draftRequest.id == null) {
                draftAPI.createDraft(draftRequest,submission_instructions_id, new CallBack<DraftRequest>() {
                    @Override
                    public void onSuccess(DraftRequest... response) {
                        // Only the first item of the varargs response is read, and the id is
                        // passed on only when present; errors from creation are dropped.
                        if (response[0] != null && response[0].id != null) {
                            view.updateDraftId(response[0].id);
                        }
                    }

                    @Override
                    public void onError(APIErrors error) { //do nothing
                    }
                });
            } else {
                draftAPI.saveDraft(draftRequest, submission_instructions_id, Integer.parseInt(current_step), new CallBack<DraftRequest>() {
                    @Override
                    public void onSuccess(DraftRequest... response) {
                        // Results of an update reach the view only when the caller is exiting, so
                        // saves made while staying on the screen report nothing.
                        if (isExiting) {
                            view.onDraftSaveSuccess();
                        }
                    }

                    @Override
                    public void onError(APIErrors error) {
                        if (isExiting) {
                            view.onDraftSaveFailure(error);
                        }
                    }
                });
            }
        }
    }

    @Override
    public ArrayList<String> formatResponses(SubmitRequestInstructions submitRequestInstruction){
        if (submitRequestInstruction.getQuestions() != null) {
            for(Question question : submitRequestInstruction.getQuestions()){
                question.answer = "";
            }
        }
        ArrayList<String> answers = new ArrayList<>();
        if (submitRequestInstruction.getQuestions() != null && submitRequestInstruction.getQuestions().size() > 0) {
            for (int j = 0; j < submitRequestInstruction.getQuestions().size(); j++) {
                Question question = submitRequestInstruction.getQuestions().get(j);
                if(question.responses.size() != 0){
                    for(String li : question.responses){
                        question.answer = question.answer + "\n" + li;
                    }
                }
                // A non-empty other text is appended the same way unless the joined responses trim
                // to exactly that text. For example, responses ["Cat"] with other "Cat" give
                // "Cat", while no responses with other "Dog" give "\nDog".
                if(question.getOtherOption() != null && question.getOtherOption().length()!= 0){
                    if(question.answer.trim().equals(question.getOtherOption().trim())){
                        question.answer = question.getOtherOption();
                    } else {
                        question.answer = question.answer + "\n" + question.getOtherOption();
                    }
                }
                if(question.answer.length() == 0){
                    question.answer = "";
                }
            }

            // The returned list holds one answer per question in question order, or is empty when
            // there are no questions.
            for(int k = 0 ; k <  submitRequestInstruction.getQuestions().size() ; k++){
                answers.add(submitRequestInstruction.getQuestions().get(k).answer);
            }
        }
        return answers;
    }

    @Override
    public void mergeResponses(DraftRequestDetails draftRequestDetails, int currentQuestion) {
        view.mergeResponses(draftRequestDetails, currentQuestion);
    }

    @Override
    public boolean checkIfSessionableRequest(SubmitRequestInstructions responseBody) {
        for(Question question : responseBody.getQuestions()){
            if(question.question_type.equalsIgnoreCase("SessionQuestion")){
                return true;
            }
        }
        return false;
    }
}
