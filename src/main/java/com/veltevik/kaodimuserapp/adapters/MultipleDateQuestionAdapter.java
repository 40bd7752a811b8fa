/*
 * Shows a question that takes several dates: a header with prompt and help text at position 0, one
 * row per sub-question date, and a last row for adding another date. Sub-question i sits at
 * adapter position i + 1 and reads its stored answer from question.responses at index i. Binding a
 * filled row formats its stored date, marks the sub-question displayed and reports the value to
 * MultipleDateAdapterListener. The host picks or removes dates through the listener and pushes
 * results back with updateData, onDateFieldAvailable and onAllAvailableDateFieldsAdded, each of
 * which redraws rows.
 */
package com.veltevik.kaodimuserapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.veltevik.design.components.InteractivePanel;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.classes.QuestionOption;
import com.veltevik.kaodimuserapp.general.DateFormatter;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

import java.util.ArrayList;
import java.util.Date;

public class MultipleDateQuestionAdapter extends RecyclerView.Adapter<MultipleDateQuestionAdapter.ViewHolder> {


    /**
     * Shared with the host through getQuestion; the adapter writes responses, surcharges and
     * isDisplayed flags straight into it.
     */
    private Question question;
    private Context mContext;
    /**
     * Copied from the question at construction; selects the display pattern with or without a
     * time.
     */
    private Boolean hasTimePicker;
    /**
     * Whether the add-date row is shown; set by the host callbacks and cleared when that row is
     * used.
     */
    private boolean hasMoreExtraDateFields = false;
    private MultipleDateAdapterListener multipleDateAdapterListener;
    /**
     * Session frequency text shown in each displayed date row; null or empty hides it.
     */
    private String sessionFreq = "";
    private DictionaryRepository dictionaryRepository;

    public MultipleDateQuestionAdapter(
            Context context,
                                       Question question,
                                       MultipleDateAdapterListener listener,
                                       String sessionFreq, DictionaryRepository dictionaryRepository) {
        mContext = context;
        this.question = question;
        this.hasTimePicker = question.has_timepicker;
        multipleDateAdapterListener = listener;
        this.sessionFreq = sessionFreq;
        this.dictionaryRepository = dictionaryRepository;
    }

    /**
     * Redraws every row so the new text reaches rows already on screen.
     */
    public void setSessionFreq(String sessionFreq) {
        this.sessionFreq = sessionFreq;
        notifyDataSetChanged();
    }

    @Override
    public MultipleDateQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type has its own layout; ViewHolder looks up every ID in all of them, so
        // fields absent from a layout stay null.
        View v = null;
        switch (viewType){
            case QuestionOption.TYPE_TEXT_HEADER:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_question_header, parent, false);
                break;
            case QuestionOption.TYPE_MDQ_DATE: // Question container
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_multiple_date_question, parent, false);
                break;
            case QuestionOption.TYPE_MDQ_ADD_DATE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_multiple_date_question_add_field, parent, false);
                break;
        }


        return new MultipleDateQuestionAdapter.ViewHolder(v);
    }

    /**
     * Takes an adapter position: position 2 writes the response and surcharge of sub-question 1
     * and redraws only that row, whose bind then formats the new date and reports it through
     * onValueChanged.
     */
    public void updateData(int position, String responses, String surchargeString, Float surchargeAmount){
        question.responses.set(position - 1, responses);
        question.sub_questions.get(position - 1).surcharge = surchargeString;
        question.sub_questions.get(position - 1).surcharge_amount = surchargeAmount;
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(final MultipleDateQuestionAdapter.ViewHolder holder, final int position) {
        // The header row is filled through AQuery on the root view rather than through the holder
        // fields.
        AQuery aq = new AQuery(holder.viewHolder);
        int type = getItemViewType(position);
        switch (type){
            case QuestionOption.TYPE_TEXT_HEADER:
                aq.id(R.id.ViewLine).visibility(View.GONE);
                aq.id(R.id.tvLabel).text(question.prompt);
                // Help text is hidden when it is null or empty.
                if(question.helptext == null || question.helptext.length() == 0){
                    aq.id(R.id.tvHelpText).gone();
                }else{
                    aq.id(R.id.tvHelpText).visible();
                    aq.id(R.id.tvHelpText).text(question.helptext);
                }
                break;
            case QuestionOption.TYPE_MDQ_DATE:
                // Sub-question and response lists are both indexed by position - 1.
                Question subQuestion = question.sub_questions.get(position - 1);
                final boolean isHelpTextVisible = subQuestion.helptext != null && !subQuestion.helptext.isEmpty();

                holder.tvHelpText.setText(subQuestion.helptext);
                holder.tvHelpText.setVisibility(isHelpTextVisible ? View.VISIBLE : View.GONE);

                /*
                * click to open the date/time fragment
                * */
                holder.llQuestionsContainer.setOnClickListener(v -> multipleDateAdapterListener.onOpenDateTimeFragment(holder.getAdapterPosition(), question.responses.get(holder.getAdapterPosition() - 1)));

                // only filter for subquestion.. not entire thing
                if(question.sub_questions.get(position-1).prompt != null && !question.sub_questions.get(position-1).prompt.isEmpty()){
                    // Sets the prompt text here; its visibility is settled again in the
                    // isDisplayed block below.
                    holder.tvPrompt.setText(question.sub_questions.get(position-1).prompt);
                }else{
                    holder.tvPrompt.setVisibility(View.GONE);
                }

                // The surcharge row needs both a non-empty label and an amount; the amount is
                // passed on as text and also picks the icon.
                if(question.sub_questions.get(position-1).surcharge != null &&
                        !question.sub_questions.get(position-1).surcharge.isEmpty() &&
                        question.sub_questions.get(position-1).surcharge_amount != null) {
                    holder.llQuestionSurcharge.setVisibility(View.VISIBLE);
                    BindingAdapters.setSurchargeOrRebatableText(holder.tvQuestionSurcharge, question.sub_questions.get(position - 1).surcharge, String.valueOf(question.sub_questions.get(position - 1).surcharge_amount));
                    BindingAdapters.setSurchargeOrRebatableImage(holder.ivQuestionSurcharge, question.sub_questions.get(position - 1).surcharge_amount);
                }else{
                    holder.llQuestionSurcharge.setVisibility(View.GONE);
                }

                // Sets only the text; its visibility is decided below together with isDisplayed.
                if (this.sessionFreq != null && !this.sessionFreq.isEmpty()) {
                    holder.tvSessionableText.setText(this.sessionFreq);
                }

                // A response counts as filled when it exists at this index, is non-empty and is
                // not the literal text null; such a row is marked displayed so the block below
                // keeps it visible.
                if (question.responses.size() > position - 1 && !question.responses.get(position - 1).isEmpty() && !question.responses.get(position - 1).equals("null")) {
                    question.sub_questions.get(position - 1).isDisplayed = true;

                    // Converts the stored form, pattern yyyy-MM-dd HH:mm:ss Z, to the display
                    // pattern, with a time only when hasTimePicker is set.
                    String formattedDate = getFormattedDate(question.responses.get(position - 1), hasTimePicker);
                    holder.tvQuestionDate.setText(formattedDate);

                    // Runs on every bind of a filled row, so the host hears the same value again
                    // whenever the row is redrawn; the Date is parsed back from the display text
                    // with the matching pattern.
                    multipleDateAdapterListener.onValueChanged(
                            position - 1,
                            formattedDate,
                            "",
                            DateFormatter.convertStringToDate(formattedDate, hasTimePicker ? "EE, d MMM yyyy, h:mmaaa" : "EE, d MMM yyyy"),
                            question.sub_questions.get(position - 1).surcharge,
                            question.sub_questions.get(position - 1).surcharge_amount);


                    // A filled first date enables the next step.
                    if (position - 1 == 0) {
                        multipleDateAdapterListener.enableNext();
                    }
                } else {
                    // Empty rows show a placeholder that depends on whether a time can be picked.
                    if (hasTimePicker) {
                        holder.tvQuestionDate.setText(dictionaryRepository.getString("select_date_with_time_picker"));

                    } else {
                        holder.tvQuestionDate.setText(dictionaryRepository.getString("select_date_no_time_picker"));
                    }
                }



                // The first date row never gets a remove button and is always displayed, even
                // without a response.
                if (position - 1 == 0) {
                    holder.ivQuestionRemove.setVisibility(View.GONE);
                    question.sub_questions.get(position - 1).isDisplayed = true;
                } else {
                    // Other rows get a remove button only once they hold a response.
                    if (question.responses.get(position - 1).length() > 0) {
                        holder.ivQuestionRemove.setOnClickListener(view -> {
                            // Marks the row hidden and clears its surcharge label; the response is
                            // left for the host, which gets onValueRemoved and then
                            // checkDateFieldAvailable.
                            question.sub_questions.get(position - 1).isDisplayed = false;
                            question.sub_questions.get(position - 1).surcharge = null;

                            notifyDataSetChanged();

                            multipleDateAdapterListener.onValueRemoved(position - 1);
                            multipleDateAdapterListener.checkDateFieldAvailable();
                        });
                        holder.ivQuestionRemove.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivQuestionRemove.setVisibility(View.GONE);
                    }
                }

                // Final visibility is decided here, after the prompt handling above. Session text
                // is shown only when sessionFreq is set.
                if (question.sub_questions.get(position - 1).isDisplayed) {
                    // Rows not displayed collapse their container, prompt and session text.
                    holder.llQuestionsContainer.setVisibility(View.VISIBLE);

                    if (this.sessionFreq != null && !this.sessionFreq.isEmpty()) {
                        holder.tvSessionableText.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvSessionableText.setVisibility(View.GONE);
                    }

                    if (question.sub_questions.get(position - 1).prompt != null && !question.sub_questions.get(position - 1).prompt.isEmpty()) {
                        holder.tvPrompt.setVisibility(View.VISIBLE);
                    }else {
                        holder.tvPrompt.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvSessionableText.setVisibility(View.GONE);
                    holder.tvPrompt.setVisibility(View.GONE);
                    holder.llQuestionsContainer.setVisibility(View.GONE);
                }

                break;
            case QuestionOption.TYPE_MDQ_ADD_DATE:
                // Looked up from itemView because ViewHolder has no fields for this layout.
                final RelativeLayout rlAddDate = (RelativeLayout) holder.itemView.findViewById(R.id.rlAddDate);
                final InteractivePanel ipAddDateField = (InteractivePanel) holder.itemView.findViewById(R.id.ipAddDateField);
                ipAddDateField.setHint(dictionaryRepository.getString("add_an_alternative_date"));
                // The row and its panel show only while another date field is available.
                if (hasMoreExtraDateFields) {
                    ipAddDateField.setVisibility(View.VISIBLE);
                    rlAddDate.setVisibility(View.VISIBLE);

                    // The host adds the field first; the flag is then cleared and rows redrawn so
                    // this row hides, and only then does the picker open.
                    ipAddDateField.setPanelInteractedListener(() -> {
                        multipleDateAdapterListener.onAddDateRequested();
                        hasMoreExtraDateFields = false;
                        notifyDataSetChanged();
                        multipleDateAdapterListener.triggerDatePicker();
                    });
                } else {
                    rlAddDate.setVisibility(View.GONE);
                    ipAddDateField.setVisibility(View.GONE);
                }
                break;
        }
    }

    private String getFormattedDate(String dateString, Boolean hasTimePicker) {
        // Both sides of the conversion go through DateFormatter with these fixed patterns.
        return DateFormatter.formatDateString(dateString, "yyyy-MM-dd HH:mm:ss Z", hasTimePicker ? "EE, d MMM yyyy, h:mmaaa" : "EE, d MMM yyyy");
    }

    /**
     * Hides the add-date row and redraws every row.
     */
    public void onAllAvailableDateFieldsAdded() {
        hasMoreExtraDateFields = false;
        notifyDataSetChanged();
    }

    /**
     * Shows the add-date row again and redraws every row.
     */
    public void onDateFieldAvailable() {
        hasMoreExtraDateFields = true;
        notifyDataSetChanged();
    }

    /**
     * Returns the same Question the adapter mutates, holding the current responses and isDisplayed
     * flags.
     */
    public Question getQuestion() {
        return question;
    }

    @Override
    public int getItemViewType(int position) {
        // With three sub-questions: 0 is the header, 1 to 3 are date rows, 4 is the add-date row,
        // and getItemCount returns 5. With none, position 1 is the add-date row.
        if (position == 0) {
            return QuestionOption.TYPE_TEXT_HEADER;
        }
        if (position == question.sub_questions.size() + 1) {
            return QuestionOption.TYPE_MDQ_ADD_DATE;
        }
        return QuestionOption.TYPE_MDQ_DATE;
    }

    @Override
    public int getItemCount() {
        return question.sub_questions.size() + 2;   // Header question and add-date field
    }

    /**
     * One holder type for all three layouts; its fields are used only by date rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View viewHolder;
        // Main Question
        public TextView tvSessionableText;
        public TextView tvPrompt;
        public TextView tvHelpText;
        public TextView tvQuestionSurcharge;
        public ImageView ivQuestionSurcharge;
        public TextView tvQuestionDate;
        public LinearLayout llQuestionSurcharge;
        public LinearLayout llQuestionsContainer;
        public ImageView ivQuestionRemove;

        public ViewHolder(View v) {
            super(v);
            this.viewHolder = v;
            tvSessionableText = v.findViewById(R.id.tvSessionableText);
            llQuestionsContainer = v.findViewById(R.id.llQuestionsContainer);
            tvQuestionDate = v.findViewById(R.id.tvQuestionDate);
            tvPrompt = v.findViewById(R.id.tvPrompt);
            ivQuestionRemove = v.findViewById(R.id.ivQuestionRemove);
            llQuestionSurcharge = v.findViewById(R.id.llQuestionSurcharge);
            ivQuestionSurcharge = v.findViewById(R.id.ivQuestionSurcharge);
            tvQuestionSurcharge = v.findViewById(R.id.tvQuestionSurcharge);
            tvHelpText = v.findViewById(R.id.tvHelpText);
        }
    }

    /**
     * Host callbacks; onValueChanged and onValueRemoved get sub-question indexes, while
     * onOpenDateTimeFragment gets the adapter position.
     */
    public interface MultipleDateAdapterListener {
        void onOpenDateTimeFragment(int position, String response);
        void onValueChanged(int position, String dateValue, String rebatable, Date date, String surcharge, Float surcharge_amount);

        void triggerDatePicker();

        void enableNext();

        void disableNext();

        void triggerCleared();

        void onAddDateRequested();

        void onValueRemoved(int position);

        void checkDateFieldAvailable();
    }
}
