/*
 * Validates a promo code against the service-requests API and turns the result into view actions,
 * and looks up the session interval type of a question option. validatePromo sends the code
 * together with the answer list. On success, onPromoValidate either saves the promo and enables
 * the button, or reports it as invalid with the error messages or an empty string. Network errors
 * go straight to view.setError.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.RadioButtonQuestionFragment;

import android.util.Log;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.ServiceRequestsAPI;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Answer;
import com.veltevik.kaodimuserapp.models.PromoWrapper;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.QuestionOptions;

import java.util.ArrayList;

public class SessionableValidationViewPresenter {
    SessionableViewInterface view;
    ServiceRequestsAPI serviceRequestsAPI;

    SessionableValidationViewPresenter(SessionableViewInterface view, ServiceRequestsAPI serviceRequestsAPI) {
        this.serviceRequestsAPI = serviceRequestsAPI;
        this.view = view;
    }

    public void validatePromo(String promo, String serviceTypeId, String serviceAreaId, String userId, final ArrayList<Answer> answerArrayList) {
        serviceRequestsAPI.validatePromo(promo, serviceTypeId, serviceAreaId, userId, answerArrayList, new CallBack<PromoWrapper>() {
            @Override
            public void onSuccess(PromoWrapper... response) {
                // The promo text passed on is the first answer's response, not the promo
                // parameter, so the list needs at least one answer with a non-null response or
                // this line throws.
                onPromoValidate(response[0], answerArrayList.get(0).response.toString());
                Log.d("SessionableValidation", "2.: "+answerArrayList.get(0).response.toString());
            }

            @Override
            public void onError(APIErrors error) {
                view.setError(error);
            }
        });
    }



    public void onPromoValidate(PromoWrapper promoWrapper, String promo) {
        if(promoWrapper.is_valid) {
            view.saveAnswer(promo);
            view.enableButton();
        } else {
            if(promoWrapper.errors != null) {
                view.onPromoInvalid(promo, promoWrapper.getErrorMessages());
            } else {
                view.onPromoInvalid(promo, "");
            }
        }
    }

    /**
     * Returns the interval type of the first option whose text matches, ignoring case, so "weekly"
     * matches an option "Weekly". Returns an empty string when no option matches.
     */
    public String getSessionIntervalType(String text, Question question) {
        for (QuestionOptions option : question.question_options) {
            if(option.text.equalsIgnoreCase(text)) {
                return option.session_interval_type;
            }
        }
        return "";
    }
}
