/*
 * Shows one multiple-choice question as a list. Position 0 is a header with the step count, prompt
 * and help text, followed by one checkbox row per option, then a free-text row when the question
 * has an other option. Which options are ticked lives in question.responses, keyed by each
 * option's localized text. Ticking an option updates that list, tells the edit listener, and
 * reports the option's unit price and new checked state to the price listener. The free-text row
 * writes into the question's other option, and setResponses replaces the ticked set from outside
 * and redraws every row.
 */
package com.veltevik.kaodimuserapp.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity;
import com.veltevik.kaodimuserapp.classes.QuestionOption;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

import java.util.ArrayList;

public class CheckQuestionAdapter extends RecyclerView.Adapter<CheckQuestionAdapter.ViewHolder> {

    Question question;
    OnEditOptionListener listener;
    OnDynamicPriceChangeListener priceListener;
    private Context mContetx;
    String currentStep;
    private DictionaryRepository dictionaryRepository;

    public CheckQuestionAdapter(Context context, Question question, OnEditOptionListener l, OnDynamicPriceChangeListener priceListener, DictionaryRepository dictionaryRepository){
        this.mContetx=context;
        this.listener = l;
        this.question = question;
        this.priceListener = priceListener;
        this.dictionaryRepository = dictionaryRepository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, which returns only these three values.
        int layoutType = -1;
        switch(viewType){
            case QuestionOption.TYPE_TEXT_VIEW :
                layoutType = R.layout.item_check_question_dynamicpricing;
                break;
            case QuestionOption.TYPE_EDIT_TEXT :
                layoutType = R.layout.item_check_question_editable;
                break;
            case QuestionOption.TYPE_TEXT_HEADER :
                layoutType = R.layout.item_question_header;
                break;
        }
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(layoutType, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AQuery aq = new AQuery(holder.convertView);
        final int type = getItemViewType(position);
        switch(type){
            case QuestionOption.TYPE_TEXT_VIEW :
                // Option rows start at position 1, so option i sits at position i+1. With three
                // options and an other row, positions 1 to 3 are options and position 4 is the
                // text field.
                final String localized_text = question.question_options.get(position - 1).localized_text;
                aq.id(R.id.tvQuestionOption).text(localized_text);
                // The divider is hidden only under the last option when no other row follows; with
                // three options and no other row, position 3 has no divider.
                if(question.hasOtherOption() || !(position == question.question_options.size())){
                    aq.id(R.id.ViewLine).visible();
                } else {
                    aq.id(R.id.ViewLine).gone();
                }
                boolean displayPrice = false;
                if(mContetx != null) {
                    // The context must be a SubmitRequestActivity here or the cast throws; a null
                    // context leaves prices hidden.
                    displayPrice = ((SubmitRequestActivity) mContetx).getSubmitRequestInstructions().getDisplay_price();
                }
                if(question.question_options.get(position - 1).unit_price != null && displayPrice) {
                    String price;
                    // When a country name is set and it is not Indonesia, the price is formatted
                    // to two decimal places, so 12.5 shows as the currency plus 12.50. Otherwise
                    // the Float is printed as it is, giving 12.5.
                    if(SessionConfig.INSTANCE.getCountryName() != null && !SessionConfig.INSTANCE.getCountryName().equals("Indonesia")){
                        price = String.format("%.2f",question.question_options.get(position - 1).unit_price);
                        aq.id(R.id.tvQuestionOption).text(localized_text);
                        aq.id(R.id.tvQuestionOptionPrice).
                            text(SessionConfig.INSTANCE.getCurrency()+price);
                    } else {
                        aq.id(R.id.tvQuestionOption).text(localized_text);
                        aq.id(R.id.tvQuestionOptionPrice).
                            text(SessionConfig.INSTANCE.getCurrency() + question.question_options.get(position - 1).unit_price);
                    }
                } else {
                    aq.id(R.id.tvQuestionOptionPrice).gone();
                }

                // Tapping anywhere on the row toggles the checkbox, which fires the change
                // listener set below.
                holder.convertView.setOnClickListener(view -> aq.id(R.id.cbQuestionOption).getCheckBox().toggle());

                // The old listener is removed before the checked state is restored, so rebinding a
                // recycled row does not run checkboxClicked and change responses.
                aq.id(R.id.cbQuestionOption).getCheckBox().setOnCheckedChangeListener(null);

                if (question.responses.contains(localized_text)) {
                    aq.id(R.id.cbQuestionOption).checked(true);
                    aq.id(R.id.cbQuestionOption).checked(true);
                    aq.id(R.id.cbQuestionOption).checked(true);
                } else {
                    aq.id(R.id.cbQuestionOption).checked(false);
                }
                aq.id(R.id.cbQuestionOption).getCheckBox().setOnCheckedChangeListener((compoundButton, b) -> checkboxClicked(aq, localized_text, position));
                break;
            case QuestionOption.TYPE_EDIT_TEXT :
                // Recycled holders keep their last watcher, and removing it stops an earlier
                // binding from still writing into the question.
                if(holder.otherWatcher != null){
                    aq.id(R.id.etQuestionOption).getEditText().removeTextChangedListener(holder.otherWatcher);
                }
                aq.id(R.id.etQuestionOption).getEditText().setHint(dictionaryRepository.getString("tell_us_why"));
                aq.id(R.id.tvOtherQuestionOption).text(dictionaryRepository.getString("others"));
                // With opt_other false the row stays in the list, but its field, checkbox and
                // label are hidden.
                if(!question.opt_other){
                    aq.id(R.id.etQuestionOption).gone();
                    aq.id(R.id.cbQuestionOption).gone();
                    aq.id(R.id.tvOtherQuestionOption).gone();
                }
                if(question.getOtherOption() != null && question.getOtherOption().length()!= 0){
                    aq.id(R.id.etQuestionOption).text(question.getOtherOption());
                    aq.id(R.id.cbQuestionOption).checked(true);
                }
                aq.id(R.id.etQuestionOption).getEditText().addTextChangedListener(holder.otherWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String input = editable.toString();
                        question.setOtherOption(input);
                        // Any non-whitespace text ticks the box. Whitespace-only input such as "
                        // " is cleared from both the field and the question, with the watcher
                        // detached meanwhile so the clearing does not re-enter afterTextChanged.
                        if(!input.replaceAll("\\s","").equalsIgnoreCase("")){
                            aq.id(R.id.cbQuestionOption).checked(true);
                        } else {
                            aq.id(R.id.etQuestionOption).getEditText().removeTextChangedListener(this);
                            aq.id(R.id.etQuestionOption).text("");
                            question.setOtherOption("");
                            aq.id(R.id.etQuestionOption).getEditText().addTextChangedListener(this);
                        }
                        listener.onEditCheckboxStateChanged();
                    }
                });

                // Clicking the other checkbox empties the text and the question's other option,
                // then focuses the field for new input.
                aq.id(R.id.cbQuestionOption).clicked(view -> {
                    aq.id(R.id.etQuestionOption).text("");
                    question.setOtherOption("");
                    listener.onEditCheckboxStateChanged();
                    aq.id(R.id.etQuestionOption).getEditText().requestFocus();
                });
                break;
            case QuestionOption.TYPE_TEXT_HEADER :
                aq.id(R.id.tvStepCount).text(currentStep);
                aq.id(R.id.tvQuestionTitle).text(question.prompt);
                // The subtitle appears only for non-empty help text; null or "" hides it.
                if(question.helptext != null && question.helptext.length()!=0){
                    aq.id(R.id.tvQuestionSubTitle).visible();
                    aq.id(R.id.tvQuestionSubTitle).text(question.helptext);
                } else {
                    aq.id(R.id.tvQuestionSubTitle).gone();
                }
                break;
        }
    }

    private void checkboxClicked(AQuery aq, String localized_text, int position) {
        // Whether the option ends up ticked depends on membership in responses, not on the
        // checkbox, and the checkbox is then set to match. Two options with the same localized
        // text would share one entry.
        if(question.responses.contains(localized_text)){
            aq.id(R.id.cbQuestionOption).checked(false);
            question.responses.remove(localized_text);
        } else {
            aq.id(R.id.cbQuestionOption).checked(true);
            question.responses.add(localized_text);
        }
        listener.onEditCheckboxStateChanged();
        // An option without a unit price reports 0, together with the checkbox's resulting checked
        // state.
        float price=0;
        if(question.question_options.get(position-1).unit_price != null){
            Float f = question.question_options.get(position - 1).unit_price;
            price=f.floatValue();
        }
        priceListener.OnDynamicPriceChange(aq.id(R.id.cbQuestionOption).isChecked(), price);
    }

    @Override
    public int getItemViewType(int position) {
        // The other row takes the last position, getItemCount() - 1, and only when
        // hasOtherOption() is true.
        if(position == 0){
            return QuestionOption.TYPE_TEXT_HEADER;
        } else if(question.hasOtherOption() && position == (getItemCount()-1)){
            return QuestionOption.TYPE_EDIT_TEXT;
        } else {
            return QuestionOption.TYPE_TEXT_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header and one more for the other row, so three options with an
        // other row give 5.
        if(question.hasOtherOption()){
            return question.question_options.size() + 2;
        } else {
            return question.question_options.size() + 1;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View convertView;
        CheckBox cbQuestionOption;
        /**
         * Holds the watcher attached to this row's text field so the next bind can remove it.
         */
        TextWatcher otherWatcher;
        public ViewHolder(View v) {
            super(v);
            this.convertView = v;
            this.cbQuestionOption = (CheckBox)v.findViewById(R.id.cbQuestionOption);
        }
    }

    public interface OnEditOptionListener{
        void onEditCheckboxStateChanged();
    }

    public interface OnDynamicPriceChangeListener {
        void OnDynamicPriceChange(boolean isChecked, float price);
    }

    public void setResponses(ArrayList<String> responses) {
        // Clears and refills the existing responses list, then redraws all rows so the checkboxes
        // reflect the new set.
        this.question.responses.clear();
        this.question.responses.addAll(responses);
        notifyDataSetChanged();
    }

    public Question getQuestion(){
        return question;
    }
}
