/*
 * Pairs a question id with the list of answer strings given for it, and parcels both in the order
 * id, then list.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class QuestionResponse implements Parcelable {

    public String question_id;
    /**
     * Empty by default, and every constructor replaces it.
     */
    public ArrayList<String> response = new ArrayList<>();


    protected QuestionResponse(Parcel in) {
        question_id = in.readString();
        response = in.createStringArrayList();
    }

    public QuestionResponse(String question_id, String... response) {
        this.question_id = question_id;
        // Copies the varargs into a new ArrayList, because Arrays.asList returns a fixed-size
        // list; for example ("12", "a", "b") gives a growable list of two entries.
        this.response = new ArrayList<>(Arrays.asList(response));
    }

    public QuestionResponse(String question_id, ArrayList<String> response) {
        this.question_id = question_id;
        // Keeps the caller's list itself, so later changes the caller makes to it show up here.
        this.response = response;
    }

    public static final Creator<QuestionResponse> CREATOR = new Creator<QuestionResponse>() {
        @Override
        public QuestionResponse createFromParcel(Parcel in) {
            return new QuestionResponse(in);
        }

        @Override
        public QuestionResponse[] newArray(int size) {
            return new QuestionResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question_id);
        dest.writeStringList(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
