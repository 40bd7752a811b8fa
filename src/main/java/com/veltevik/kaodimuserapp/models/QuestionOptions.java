/*
 * Holds one answer option of a question and carries it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel stores no field names. CREATOR is the entry point the platform uses to rebuild instances.
 * Each of the two nullable price fields is preceded by a presence byte.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionOptions implements Parcelable {
    public boolean sessionable;
    public int id;
    public int question_id;
    public String text;
    public String localized_text;
    public Float unit_price;
    /**
     * Starts at 0f, so an instance made with the empty constructor has no adjustment rather than
     * null.
     */
    public Float unit_price_adjustment_value = 0f;
    public float value_lower;
    public float value_upper;
    public String session_interval_type_description;
    public String session_interval_type;


    protected QuestionOptions(Parcel in) {
        // Reads the boxed Boolean that writeValue wrote, and must stay first because writeToParcel
        // writes it first.
        sessionable = (boolean) in.readValue(boolean.class.getClassLoader());
        id = in.readInt();
        question_id = in.readInt();
        text = in.readString();
        localized_text = in.readString();
        // A flag byte of 0 marks a null price, so null survives the round trip.
        if (in.readByte() == 0) {
            unit_price = null;
        } else {
            unit_price = in.readFloat();
        }
        // Unlike unit_price, a 0 flag here restores 0f instead of null.
        unit_price_adjustment_value = in.readByte() == 0 ? 0f : in.readFloat();
        value_lower = in.readFloat();
        value_upper = in.readFloat();
        session_interval_type_description = in.readString();
        session_interval_type = in.readString();
    }

    public QuestionOptions() {
        // Empty constructor
    }

    public static final Creator<QuestionOptions> CREATOR = new Creator<QuestionOptions>() {
        @Override
        public QuestionOptions createFromParcel(Parcel in) {
            return new QuestionOptions(in);
        }

        @Override
        public QuestionOptions[] newArray(int size) {
            return new QuestionOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sessionable);
        dest.writeInt(id);
        dest.writeInt(question_id);
        dest.writeString(text);
        dest.writeString(localized_text);
        if (unit_price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(unit_price);
        }
        if (unit_price_adjustment_value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(unit_price_adjustment_value);
        }
        dest.writeFloat(value_lower);
        dest.writeFloat(value_upper);
        dest.writeString(session_interval_type_description);
        dest.writeString(session_interval_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
