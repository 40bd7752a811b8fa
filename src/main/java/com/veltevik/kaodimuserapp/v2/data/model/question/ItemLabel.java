/*
 * Plain data holder of two nullable strings that Android can pass between components by flattening
 * it into a Parcel and rebuilding it through CREATOR.
 */
package com.veltevik.kaodimuserapp.v2.data.model.question;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemLabel implements Parcelable {

    public String label;
    public String label_text;

    public ItemLabel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, label then label_text; changing one
     * order without the other swaps the two values.
     */
    protected ItemLabel(Parcel in) {
        label = in.readString();
        label_text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(label_text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemLabel> CREATOR = new Creator<ItemLabel>() {
        @Override
        public ItemLabel createFromParcel(Parcel in) {
            return new ItemLabel(in);
        }

        @Override
        public ItemLabel[] newArray(int size) {
            return new ItemLabel[size];
        }
    };
}
