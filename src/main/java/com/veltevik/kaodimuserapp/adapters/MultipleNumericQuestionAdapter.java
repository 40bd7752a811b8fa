/*
 * Lays out a multiple numeric question as a header row followed by one counter row per
 * sub-question, and writes each counter's value back into the parent question's responses list as
 * a string. Position 0 is the header, and position p from 1 on maps to both sub_questions and
 * responses at index p - 1. On each counter change the value is stored, then checked against the
 * first and last bounds of that sub-question's options. If it falls outside them, disableNext is
 * called, and onValueChanged is called in every case.
 */
package com.veltevik.kaodimuserapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.design.components.NumericControl;
import com.veltevik.design.components.callback.NumericControlListener;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.QuestionOptions;

import java.util.ArrayList;

/**
 * The rows of a multiple numeric question: a header at position 0, then one counter per
 * sub-question, whose value is that sub-question's response.
 */
public class MultipleNumericQuestionAdapter extends RecyclerView.Adapter<MultipleNumericQuestionAdapter.ViewHolder> {

    /**
     * getItemViewType picks one of these by position, and onCreateViewHolder picks the layout from
     * it.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COUNTER = 1;

    private final String currentStep;
    private final Context context;
    private final Question question;
    private final NumericAdapterListener listener;

    public MultipleNumericQuestionAdapter(String currentStep, Context context, Question question, NumericAdapterListener listener) {
        this.currentStep = currentStep;
        this.context = context;
        this.question = question;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_question_header : R.layout.item_multiple_numeric_question;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            ((TextView) holder.itemView.findViewById(R.id.tvStepCount)).setText(currentStep);
            ((TextView) holder.itemView.findViewById(R.id.tvQuestionTitle)).setText(question.prompt);
            TextView subTitle = holder.itemView.findViewById(R.id.tvQuestionSubTitle);
            subTitle.setText(question.helptext);
            // A null or empty helptext hides the subtitle, so no blank gap is left under the
            // title.
            subTitle.setVisibility(question.helptext == null || question.helptext.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        // Shifts by one for the header: position 3 reads sub_questions[2] and responses[2].
        final int index = position - 1;
        final Question subQuestion = question.sub_questions.get(index);
        ((TextView) holder.itemView.findViewById(R.id.tvPrompt)).setText(subQuestion.prompt);
        NumericControl control = holder.itemView.findViewById(R.id.numericControl);
        // The previous listener is detached before the start value is set, so setting it cannot
        // reach a listener left over from the row this reused view showed before.
        control.setListener(null);
        // Counters with no response yet start at 0, and a stored "2.6" shows as 3.
        control.setValue(index < question.responses.size() ? parse(question.responses.get(index)) : 0);
        control.setListener(new NumericControlListener() {
            @Override
            public void onNumericAdded(int value) {
            }

            @Override
            public void onNumericRemoved(int value) {
            }

            @Override
            public void onNumericValueChanged(int value) {
                while (question.responses.size() <= index) question.responses.add("");
                question.responses.set(index, String.valueOf(value));
                ArrayList<QuestionOptions> options = subQuestion.question_options == null ? new ArrayList<>() : subQuestion.question_options;
                // An out-of-range value switches Next off before the listener hears of the change.
                if (!inRange(value, options)) listener.disableNext();
                listener.onValueChanged(index, value, options);
            }
        });
    }

    /** Within the first option's lower and the last option's upper bound; no options, any value. */
    private static boolean inRange(int value, ArrayList<QuestionOptions> options) {
        if (options.isEmpty()) return true;
        // Both bounds are rounded before comparing. For example, options from 0.5 to 9.5 give the
        // range 1 to 10, so 0 and 11 are outside and 10 is inside.
        return value >= Math.round(options.get(0).value_lower) && value <= Math.round(options.get(options.size() - 1).value_upper);
    }

    /**
     * Non-numeric text, including the empty strings used as padding, reads as 0.
     */
    private static int parse(String response) {
        try {
            return Math.round(Float.parseFloat(response));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_COUNTER;
    }

    @Override
    public int getItemCount() {
        // One more than the sub-question count, for the header. A null sub_questions list still
        // shows the header alone.
        return (question.sub_questions == null ? 0 : question.sub_questions.size()) + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface NumericAdapterListener {
        void onValueChanged(int position, int units, ArrayList<QuestionOptions> optionsList);

        void disableNext();

        void enableNext();
    }
}
