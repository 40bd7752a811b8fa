/*
 * Draws one radio button per option of the step's question, plus an other button with a free-text
 * field when the question has one. It keeps the question's answer, price share and proceed state
 * in step with the choice. The arguments give the question, the step index and whether prices are
 * shown. Each choice clears the old answer and saves the option text or the other text. It then
 * writes the chosen option's unit price into DynamicPricingSession.priceHistory at the question's
 * index and sends the question back through the listener before validating. For a session question
 * the choice also sets SubmitRequestActivity.sessionFrequency through the presenter.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.RadioButtonQuestionFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity;
import com.veltevik.kaodimuserapp.api.ServiceRequestsAPI;
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment;
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.QuestionOptions;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;

import java.util.Locale;

/**
 * A single-choice step (RadioQuestion, or SessionQuestion whose option sets how often the job
 * repeats). The chosen option's text is the answer and its unit price the step's share of the price.
 */
public class RadioButtonQuestionFragment extends BaseSubmitRequestFragment implements SessionableViewInterface {

    /**
     * Changed in place as the answer: responses holds the chosen option's text and the other
     * option holds the free text.
     */
    private Question question;
    private int currentStep;
    private boolean displayPrice;
    private RadioGroup rgOptions;
    private EditText etOther;
    private SessionableValidationViewPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio_button_question, container, false);
        question = getArguments().getParcelable("question");
        // A missing question falls back to a new Question, so the field is never null afterwards.
        if (question == null) question = new Question();
        currentStep = getArguments().getInt("CURRENT_POSITION");
        displayPrice = getArguments().getBoolean("display_price", false);
        presenter = new SessionableValidationViewPresenter(this, new ServiceRequestsAPI(ServiceLocator.INSTANCE.provideHttpClient()));

        ((TextView) view.findViewById(R.id.tvQuestion)).setText(question.prompt);
        TextView tvHelpText = view.findViewById(R.id.tvHelpText);
        tvHelpText.setText(question.helptext);
        tvHelpText.setVisibility(question.helptext == null || question.helptext.isEmpty() ? View.GONE : View.VISIBLE);
        rgOptions = view.findViewById(R.id.rgOptions);
        etOther = view.findViewById(R.id.etOther);
        etOther.setHint(dictionaryRepository.getString("tell_us_why"));
        buildOptions();
        return view;
    }

    private void buildOptions() {
        if (question.question_options != null) {
            for (int i = 0; i < question.question_options.size(); i++) {
                QuestionOptions option = question.question_options.get(i);
                RadioButton button = new RadioButton(getContext());
                // Ids start at 1 so that id minus 1 indexes question_options. For example, three
                // options get ids 1, 2 and 3, and the other button gets 4.
                button.setId(i + 1);
                button.setText(optionLabel(option));
                // Restores an earlier answer by matching its stored text against the option's
                // text.
                button.setChecked(question.responses.contains(optionText(option)));
                rgOptions.addView(button);
            }
        }
        if (question.hasOtherOption()) {
            RadioButton other = new RadioButton(getContext());
            other.setId(otherId());
            other.setText(dictionaryRepository.getString("others"));
            // The other button starts checked only when stored other text is non-empty.
            other.setChecked(question.getOtherOption() != null && !question.getOtherOption().isEmpty());
            rgOptions.addView(other);
            etOther.setText(question.getOtherOption());
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, which hides the field.
        etOther.setVisibility(rgOptions.getCheckedRadioButtonId() == otherId() ? View.VISIBLE : View.GONE);
        // The listener is attached only after the buttons are checked, so restoring an answer does
        // not reach onOptionChecked, which would clear it.
        rgOptions.setOnCheckedChangeListener((group, checkedId) -> onOptionChecked(checkedId));
        // Writes the restored choice's price before any user action.
        updatePrice();
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing counts only while the other button is checked; each edit stores the
                // trimmed text and replies.
                if (rgOptions.getCheckedRadioButtonId() == otherId()) {
                    question.setOtherOption(s.toString().trim());
                    reply();
                }
            }
        });
    }

    /** Option buttons have ids 1..n; the other option's button comes after them. */
    private int otherId() {
        // With no option list the other button gets id 1.
        return (question.question_options == null ? 0 : question.question_options.size()) + 1;
    }

    private String optionText(QuestionOptions option) {
        // The localised text is preferred; the same text is used for restoring answers and for
        // saving them.
        return option.localized_text != null ? option.localized_text : option.text;
    }

    /** "2 bedrooms (+RM30.00)" when the set shows prices and the option adds one. */
    private String optionLabel(QuestionOptions option) {
        // Locale.US keeps a dot as the decimal separator on any device. A null or zero price shows
        // the plain text.
        if (displayPrice && option.unit_price != null && option.unit_price > 0) {
            return optionText(option) + " (+" + SessionConfig.INSTANCE.getCurrency()
                    + String.format(Locale.US, "%.2f", option.unit_price) + ")";
        }
        return optionText(option);
    }

    private void onOptionChecked(int checkedId) {
        // Both parts of the answer are cleared first, so only the new choice remains.
        question.responses.clear();
        question.setOtherOption("");
        boolean other = checkedId == otherId();
        etOther.setVisibility(other ? View.VISIBLE : View.GONE);
        if (other) {
            question.setOtherOption(etOther.getText().toString().trim());
        } else if (checkedId > 0 && question.question_options != null && checkedId <= question.question_options.size()) {
            QuestionOptions option = question.question_options.get(checkedId - 1);
            saveAnswer(optionText(option));
            // The presenter gets the untranslated option.text, not the text saved as the answer.
            if (Question.TYPE_SESSION_QUESTION.equals(question.question_type) && getActivity() instanceof SubmitRequestActivity) {
                ((SubmitRequestActivity) getActivity()).sessionFrequency = presenter.getSessionIntervalType(option.text, question);
            }
        }
        updatePrice();
        reply();
    }

    private void updatePrice() {
        DynamicPricingSession session = DynamicPricingSession.getInstance();
        // Skipped when pricing is off or when the history has no slot for this question.
        if (!session.needsDynamicPricing || question.questionIndex >= session.priceHistory.size()) return;
        float price = 0f;
        // Id minus 1 gives the option index. None checked gives -2 and the other button gives n;
        // both fail the bound and price 0. For example, options priced 30 and 50 with the second
        // checked store 50.
        int checked = rgOptions.getCheckedRadioButtonId() - 1;
        if (question.question_options != null && checked >= 0 && checked < question.question_options.size()) {
            Float unitPrice = question.question_options.get(checked).unit_price;
            price = unitPrice == null ? 0f : unitPrice;
        }
        session.priceHistory.set(question.questionIndex, price);
        session.recalculate();
        listener.refreshPricing();
    }

    private void reply() {
        // Before a listener is attached, nothing is sent and nothing is validated.
        if (listener == null) return;
        listener.onFragmentReply(question);
        validate();
    }

    private void validate() {
        // Counts as answered with either a chosen option or non-empty other text. That text was
        // trimmed when it was stored.
        boolean answered = !question.responses.isEmpty()
                || (question.getOtherOption() != null && !question.getOtherOption().isEmpty());
        if (answered) {
            enableButton();
        } else if (Boolean.TRUE.equals(question.is_required)) {
            listener.setProceedButtonRequired(currentStep);
        } else {
            listener.setProceedButtonNotRequired(currentStep);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Validates at creation only while the fragment's menu is visible, which marks it as the
        // page in view; otherwise validation waits for onForeground.
        if (isMenuVisible()) onForeground();
    }

    @Override
    protected void onForeground() {
        // These checks let onForeground run before onCreateView has built the buttons or before a
        // listener exists.
        if (question != null && listener != null && rgOptions != null) validate();
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    // ---- SessionableViewInterface

    @Override
    public void setError(APIErrors apiErrors) {
        // The toast is shown only while the fragment is attached to an activity.
        if (getActivity() != null) Toast.makeText(getActivity(), apiErrors.getDetails(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void saveAnswer(String text) {
        // Replaces any earlier answer, so the question holds at most one response.
        question.responses.clear();
        question.responses.add(text);
    }

    @Override
    public void enableButton() {
        listener.enableProceed(currentStep);
    }

    @Override
    public void onPromoInvalid(String code, String message) {
        if (getActivity() != null) Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
