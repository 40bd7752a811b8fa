/*
 * Lists the question's options through CheckQuestionAdapter, which is given the question itself
 * and this fragment as both of its listeners. This class reads the answers back from
 * question.responses and the other option. Each edit is sent to the host listener and then
 * validated. Each price change rebuilds this step's entry in DynamicPricingSession.priceHistory
 * from all ticked options. The arguments give the question and the step index.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.checkBoxQuestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.adapters.CheckQuestionAdapter;
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment;
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.QuestionOptions;

/**
 * A several-choice step: each ticked option's text is an answer, an other option may add free
 * text, and the ticked options' unit prices add up to the step's share of the price.
 */
public class CheckBoxQuestionFragment extends BaseSubmitRequestFragment
        implements CheckQuestionAdapter.OnEditOptionListener, CheckQuestionAdapter.OnDynamicPriceChangeListener {

    private Question question;
    private int currentStep;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_box_question, container, false);
        question = getArguments().getParcelable("question");
        // A missing question falls back to a new Question, so the field is never null.
        if (question == null) question = new Question();
        currentStep = getArguments().getInt("CURRENT_POSITION");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment serves as both the edit listener and the price listener.
        recyclerView.setAdapter(new CheckQuestionAdapter(getActivity(), question, this, this, dictionaryRepository));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Validates at creation only while the fragment's menu is visible; otherwise validation
        // waits for onForeground.
        if (isMenuVisible()) onForeground();
    }

    @Override
    public void onEditCheckboxStateChanged() {
        // Before a listener is attached, edits are neither forwarded nor validated.
        if (listener == null) return;
        listener.onFragmentReply(question);
        validate();
    }

    /** Recomputed from every ticked option, so ticking and unticking leave no drift. */
    @Override
    public void OnDynamicPriceChange(boolean isChecked, float price) {
        DynamicPricingSession session = DynamicPricingSession.getInstance();
        if (!session.needsDynamicPricing || question.questionIndex >= session.priceHistory.size()) return;
        float sum = 0f;
        // The isChecked and price arguments are not used; ticked options are found by their
        // localized_text in responses. For example, ticking options priced 20 and 35 stores 55,
        // and unticking the 35 stores 20.
        for (QuestionOptions option : question.question_options) {
            if (option.unit_price != null && question.responses.contains(option.localized_text)) sum += option.unit_price;
        }
        session.priceHistory.set(question.questionIndex, sum);
        session.recalculate();
        listener.refreshPricing();
    }

    private void validate() {
        boolean answered = !question.responses.isEmpty()
                || (question.getOtherOption() != null && !question.getOtherOption().trim().isEmpty());
        if (answered) {
            listener.enableProceed(currentStep);
        } else if (Boolean.TRUE.equals(question.is_required)) {
            listener.setProceedButtonRequired(currentStep);
        } else {
            listener.setProceedButtonNotRequired(currentStep);
        }
    }

    @Override
    protected void onForeground() {
        if (question != null && listener != null) validate();
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }
}
