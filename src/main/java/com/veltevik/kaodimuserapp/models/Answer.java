/*
 * Parcelable answer to one question, holding a question id, its text, a response and nested
 * sub-answers. The response is a String or a String array, and the sub-answers are parcelled
 * recursively as Answer values.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Answer implements Parcelable {
    public int question_id;
    public String question;
    public Object response;  // can be a String or String[]
    public ArrayList<Answer> sub_answers = new ArrayList<>();


    public Answer(){

    }

    public Answer(int question_id, Object response){
        this.question_id = question_id;
        this.response = response;
    }

    /**
     * Java picks this overload for a single String, so new Answer(5, "x") stores a String. new
     * Answer(5, "x", "y") takes the varargs overload and stores a String array.
     */
    public Answer(int question_id, String response){
        this.response = response;
        this.question_id = question_id;
    }

    public Answer(int question_id, String... response){
        this.response = response;
        this.question_id = question_id;
    }

    /**
     * A 0x01 flag byte means a sub-answer list follows; 0x00 restores sub_answers as null rather
     * than the empty list the field starts with.
     */
    protected Answer(Parcel in) {
        question_id = in.readInt();
        question = in.readString();
        response = in.readValue(Object.class.getClassLoader());
        if (in.readByte() == 0x01) {
            sub_answers = new ArrayList<Answer>();
            in.readList(sub_answers, Answer.class.getClassLoader());
        } else {
            sub_answers = null;
        }
    }

    public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(question_id);
        dest.writeString(question);
        dest.writeValue(response);
        if (sub_answers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sub_answers);
        }
    }
}
