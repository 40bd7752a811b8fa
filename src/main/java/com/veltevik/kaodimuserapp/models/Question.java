/*
 * Describes one question (type, prompt, limits, options, sub-questions, surcharge and labels) plus
 * the user's responses and display state, and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor move a fixed subset of fields in one shared
 * order, recursing into sub_questions through CREATOR. Fields outside that subset come back at
 * their defaults after parceling; these include updated_at, answer, the attachment lists, the
 * display flags and otherOption.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem;
import com.veltevik.kaodimuserapp.v2.data.model.question.ItemLabel;

import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public class Question implements Parcelable {
    /**
     * transient has no effect on a static field, because statics are never part of an instance's
     * serialized state. question_type is a plain String, so nothing ties it to these constants.
     */
    public static final transient String TYPE_REQUIRED_DATE_QUESTION = "RequiredDateQuestion";
    public static final transient String TYPE_MULTI_ITEM_QUESTION = "MultipleItemQuestion";
    public static final String TYPE_ITEM_QUESTION = "ItemQuestion";
    public static final String TYPE_CHECK_BOX_QUESTION = "CheckboxQuestion";
    public static final String TYPE_TEXT_QUESTION = "TextQuestion";
    public static final String TYPE_RADIO_BUTTON_QUESTION = "RadioQuestion";
    public static final String TYPE_DATE_QUESTION = "DateQuestion";
    public static final String TYPE_NUMERIC_QUESTION = "NumericQuestion";
    public static final String TYPE_MULTIPLE_NUMERIC_QUESTION = "MultipleNumericQuestion";
    public static final String TYPE_SESSION_QUESTION = "SessionQuestion";
    public static final String TYPE_LOCATION_QUESTION = "LocationQuestion";
    public static final String TYPE_FILE_QUESTION = "FileQuestion";
    public static final String TYPE_DISTANCE_QUESTION = "DistanceQuestion";
    public static final String TYPE_PROMO_QUESTION = "PromoQuestion";
    public static final String TYPE_LOCAL_ADDRESS_QUESTION = "LocalAddressQuestion";
    public static final String TYPE_MULTIPLE_DATE_QUESTION = "MultipleDateQuestion";

    public int id;
    public ServiceItem service_item;
    public String question_type;
    /**
     * Boxed so that an absent value stays null; writeValue and readValue carry that null through a
     * Parcel.
     */
    public Boolean is_required;
    public Boolean is_primary;
    public Boolean has_timepicker;
    public String prompt;
    public String helptext;
    public Boolean opt_other;
    public Float maximum_value;
    public Float minimum_value;
    public ArrayList<String> options;
    public ArrayList<QuestionOptions> question_options;
    public int questionIndex;
    public ArrayList<Question> sub_questions;
    public String updated_at;
    public boolean pickerTriggered = false;
    /**
     * Starts empty, but the eleven-argument constructor assigns whatever list it is given, null
     * included, and unparceling can also give null here.
     */
    public ArrayList<String> response_values = new ArrayList<>();
    public ArrayList<String> responses = new ArrayList<>();
    public ArrayList<String> attachmentUrls = new ArrayList<>();
    public ArrayList<Attachment> attachmentStore = new ArrayList<>();
    public String start_at;
    public String end_at;
    public String max_reschedule_period_date;
    public String surcharge = null;
    public Float surcharge_amount;
    public String label = null;
    public String label_text = null;
    public String answer = "";
    public boolean isDisplayed = false;
    public boolean calculationCompleted = false;
    public ArrayList<ItemLabel> item_labels;
    /**
     * transient keeps this out of Java serialization and out of any serializer that honors the
     * modifier; it is also never parceled.
     */
    private transient String otherOption = "";

    public Question() {
    }

    public Question(String question_type) {
        this.question_type = question_type;
    }

    public Question(int id, ServiceItem serviceItem) {
        this.id = id;
        this.service_item = serviceItem;
    }

    /**
     * Stores each list argument by reference, so the Question and the caller share those lists;
     * question_options comes from the optionsArrayList argument.
     */
    public Question(int id, String question_type, Boolean is_required, String prompt,
                    String helptext, Boolean opt_other, ArrayList<String> options,
                    ArrayList<String> responses, ArrayList<String> response_values, ArrayList<QuestionOptions> optionsArrayList, ArrayList<Question> sub_questions) {
        this.id = id;
        this.question_type = question_type;
        this.is_required = is_required;
        this.prompt = prompt;
        this.helptext = helptext;
        this.opt_other = opt_other;
        this.options = options;
        this.question_options = optionsArrayList;
        this.sub_questions = sub_questions;
        this.responses = responses;
        this.response_values = response_values;
    }

    public Question(int id, String question_type, String updated_at) {
        this.id = id;
        this.question_type = question_type;
        this.updated_at = updated_at;
    }

    /**
     * Sets options and sub_questions to null and leaves question_options null, while responses and
     * response_values keep their empty lists.
     */
    public Question(int id, String question_type, Boolean is_required, String prompt, String helptext, Boolean opt_other) {
        this.id = id;
        this.question_type = question_type;
        this.is_required = is_required;
        this.prompt = prompt;
        this.helptext = helptext;
        this.opt_other = opt_other;
        this.options = null;
        this.sub_questions = null;
    }

    /**
     * Reads must follow writeToParcel's order exactly: a Parcel holds no field names, so one
     * skipped or reordered read shifts every later value. createStringArrayList and
     * createTypedArrayList return null for a list that was written as null.
     */
    protected Question(Parcel in) {
        id = in.readInt();
        question_type = in.readString();
        is_required = (Boolean) in.readValue(Boolean.class.getClassLoader());
        is_primary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        has_timepicker = (Boolean) in.readValue(Boolean.class.getClassLoader());
        prompt = in.readString();
        helptext = in.readString();
        opt_other = (Boolean) in.readValue(Boolean.class.getClassLoader());
        maximum_value = (Float) in.readValue(Float.class.getClassLoader());
        minimum_value = (Float) in.readValue(Float.class.getClassLoader());
        options = in.createStringArrayList();
        question_options = in.createTypedArrayList(QuestionOptions.CREATOR);
        questionIndex = in.readInt();
        // Each sub-question is rebuilt by this same constructor through CREATOR, so the nesting
        // depth follows the written data.
        sub_questions = in.createTypedArrayList(Question.CREATOR);
        responses = in.createStringArrayList();
        response_values = in.createStringArrayList();
        start_at = in.readString();
        end_at = in.readString();
        max_reschedule_period_date = in.readString();
        surcharge = in.readString();
        surcharge_amount = (Float) in.readValue(Float.class.getClassLoader());
        service_item = in.readParcelable(ServiceItem.class.getClassLoader());
        label = in.readString();
        label_text = in.readString();
        item_labels = in.createTypedArrayList(ItemLabel.CREATOR);
    }

    /**
     * Returns "" only when otherOption and opt_other are both null; otherwise returns otherOption
     * unchanged. For example, otherOption null with opt_other false gives null, and "garage" gives
     * "garage" whatever opt_other holds.
     */
    public String getOtherOption() {
        return (otherOption == null && opt_other == null) ? "" : otherOption;
    }

    /**
     * Treats a missing opt_other as false, which avoids a NullPointerException from unboxing null.
     */
    public boolean hasOtherOption() {
        if (opt_other == null) {
            return false;
        } else {
            return opt_other;
        }
    }

    /**
     * otherOption is not parceled, so a Question rebuilt from a Parcel needs this called again to
     * restore it.
     */
    public void setOtherOption(String otherOption) {
        this.otherOption = otherOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(question_type);
        dest.writeValue(is_required);
        dest.writeValue(is_primary);
        dest.writeValue(has_timepicker);
        dest.writeString(prompt);
        dest.writeString(helptext);
        dest.writeValue(opt_other);
        dest.writeValue(maximum_value);
        dest.writeValue(minimum_value);
        dest.writeStringList(options);
        dest.writeTypedList(question_options);
        dest.writeInt(questionIndex);
        dest.writeTypedList(sub_questions);
        dest.writeStringList(responses);
        dest.writeStringList(response_values);
        dest.writeString(start_at);
        dest.writeString(end_at);
        dest.writeString(max_reschedule_period_date);
        dest.writeString(surcharge);
        dest.writeValue(surcharge_amount);
        dest.writeParcelable(service_item, flags);
        dest.writeString(label);
        dest.writeString(label_text);
        dest.writeTypedList(item_labels);
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
