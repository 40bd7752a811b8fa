/*
 * Supplies a view pager with one question fragment per Question, building each fragment once when
 * questions arrive through addAndNotify and handing it back from getItem by index. The shared
 * settings passed to addAndNotify are the pricing flag, location, token, service type name,
 * question set id and price guide. They are stored on the adapter and copied into each fragment's
 * argument Bundle when that fragment is built. setResponse replaces a stored Question with the
 * answered one, and getItems exposes the live list. The question and fragment lists stay
 * index-aligned, which getItem and getCount rely on.
 */
package com.veltevik.kaodimuserapp.adapters;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity;
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.RadioButtonQuestionFragment.RadioButtonQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.TextQuestionFragment.TextQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.checkBoxQuestion.CheckBoxQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.dateQuestion.DateQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.distanceQuestion.DistanceQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.fileQuestion.FileQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.multipleDateQuestion.MultipleDateQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.multipleNumericQuestion.MultipleNumericQuestionFragment;
import com.veltevik.kaodimuserapp.fragments.submitRequest.numericQuestion.NumericQuestionFragment;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide;
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation;
import com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest.AddressQuestionFragment;
import com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest.MultiItemQuestionFragment;

import java.util.ArrayList;

public class SubmitRequestAdapter extends FragmentPagerAdapter {
    SubmitRequestActivity context;
    ArrayList<Question> questions = new ArrayList<>();
    /**
     * Parallel to questions: the fragment at index i was built from the question at index i, and
     * this list grows only inside addAndNotify.
     */
    ArrayList<BaseSubmitRequestFragment> fragments = new ArrayList<>();

    boolean dynamicPricing;
    SavedLocation selectedLocation;
    String token;
    String serviceTypeName;
    int questionSetId;
    ArrayList<PriceGuide> pricingGuide;

    public SubmitRequestAdapter(FragmentManager fm, SubmitRequestActivity context) {
        super(fm);
        this.context = context;
    }

    @Override
    public BaseSubmitRequestFragment getItem(int position) {
        // Returns the prebuilt fragment rather than creating one, so the pager gets the same
        // instance for a position on every call.
        return fragments.get(position);
    }

    /**
     * Chooses the fragment class from question.question_type and attaches the shared settings as
     * arguments. Some type strings share a fragment: "RadioQuestion" and "SessionQuestion" both
     * get the radio-button fragment, and "RequiredDateQuestion" and "DateQuestion" both get the
     * date fragment. A type matching no case leaves fragment null, so the Bundle is built but not
     * attached and null is returned.
     */
    private BaseSubmitRequestFragment setupFragment(int position) {
        Question question = questions.get(position);
        BaseSubmitRequestFragment fragment = null;
        switch (question.question_type) {
            case "RadioQuestion":
            case "SessionQuestion":
                fragment = new RadioButtonQuestionFragment();
                break;
            case "TextQuestion":
                fragment = new TextQuestionFragment();
                break;
            case "MultipleDateQuestion":
                fragment = new MultipleDateQuestionFragment();
                break;
            case "NumericQuestion":
                fragment = new NumericQuestionFragment();
                break;
            case "DistanceQuestion":
                fragment = new DistanceQuestionFragment();
                break;
            case "LocalAddressQuestion":
                fragment = AddressQuestionFragment.Companion.newInstance();
                break;
            case "RequiredDateQuestion":
            case "DateQuestion":
                fragment = new DateQuestionFragment();
                break;
            case "MultipleNumericQuestion":
                fragment = new MultipleNumericQuestionFragment();
                break;
            case "CheckboxQuestion":
                fragment = new CheckBoxQuestionFragment();
                break;
            case "MultipleItemQuestion":
                fragment = MultiItemQuestionFragment.Companion.newInstance();
                break;
            case "FileQuestion":
                fragment = new FileQuestionFragment();
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("question", question);
        bundle.putInt("question_set_id", questionSetId);
        bundle.putBoolean("display_price", dynamicPricing);
        bundle.putString("token", token);
        bundle.putParcelable("saved_location", selectedLocation);
        bundle.putString("service_request_type", serviceTypeName);
        bundle.putParcelableArrayList("price_guide", pricingGuide);

        // Position is stored one-based and the total is the list size at build time: the first of
        // 5 questions gets CURRENT_POSITION 1 and TOTAL_FRAGMENT_COUNT 5, and fragments built
        // before a later addAndNotify keep the older total.
        bundle.putInt("CURRENT_POSITION", position + 1);
        bundle.putInt("TOTAL_FRAGMENT_COUNT", questions.size());

        if (fragment != null)
            fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Overwrites the question at an existing position without touching the fragment list, then
     * logs each response string space-separated; iterating question.responses requires it to be
     * non-null.
     */
    public void setResponse(int position, Question question) {
        questions.set(position, question);

        String all_payloads = "";
        for (String s : question.responses)
            all_payloads += " " + s;
        Log.d("RESPONSE_MERGE_EXTRA", "question payload: " + question.id + " " + question.question_type + " " + all_payloads);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see responses merged by
     * setResponse, and any change they make alters what getCount reports.
     */
    public ArrayList<Question> getItems() {
        return questions;
    }

    /**
     * Appends questions instead of replacing them and overwrites the shared settings with the
     * latest values. Those settings are read only when a fragment is built, so they reach just the
     * fragments created in this call.
     */
    public void addAndNotify(boolean dynamicPricing, ArrayList<Question> questions, SavedLocation selectedLocation, String serviceTypeName, int questionSetId, String token, ArrayList<PriceGuide> pricingGuide) {
        this.questions.addAll(questions);
        this.dynamicPricing = dynamicPricing;
        this.selectedLocation = selectedLocation;
        this.serviceTypeName = serviceTypeName;
        this.pricingGuide = pricingGuide;
        this.questionSetId = questionSetId;
        this.token = token;

        // Builds a fragment only for the newly added questions, so fragment indexes keep matching
        // question indexes.
        for (int i = fragments.size(); i < this.questions.size(); i++) {
            fragments.add(setupFragment(i));
        }
        // Lets the pager learn the larger count so it requests the newly added positions.
        notifyDataSetChanged();
    }
}
