/*
 * Parcelable full view of a draft request: ids, service names, answers, attachment ids and
 * attachments, progress and source fields, plus address and location details. Only the fields up
 * to original_src cross a Parcel. label_name, property_type, every address and coordinate field,
 * is_primary, user_location_id and has_elevator are not written. A rebuilt copy therefore holds
 * their defaults: null, 0.0 or false.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DraftRequestDetails implements Parcelable {
    public String id;
    public int question_set_id;
    public int service_area_id;
    public int service_type_id;
    public String service_area_name;
    public String service_type_name;
    public ArrayList<Answer> answers;
    public ArrayList<String> attachment_file_ids;
    public ArrayList<Attachment> attachments;
    public int last_answered_question_id;
    public String updated_at;
    public String original_src;
    public String label_name;
    public String property_type;
    public String location_name;
    public String building_name;
    public String unit_number;
    public String full_address;
    public String block_number;
    public String street_name;
    /**
     * Primitive doubles here, unlike the boxed Double in DraftRequest, so a coordinate is never
     * null and defaults to 0.0.
     */
    public double lat;
    public double lng;
    public boolean is_primary;
    public Integer user_location_id;
    public boolean has_elevator;


    /**
     * Sets the two flags to false explicitly; they would be false anyway, and the Parcel
     * constructor does not run this one.
     */
    public DraftRequestDetails() {
        is_primary = false;
        has_elevator = false;
    }

    /**
     * Reads mirror writeToParcel step for step; each list is preceded by a flag byte, 0x01 meaning
     * the list follows and 0x00 meaning it was null.
     */
    protected DraftRequestDetails(Parcel in) {
        id = in.readString();
        question_set_id = in.readInt();
        service_area_id = in.readInt();
        service_type_id = in.readInt();
        service_area_name = in.readString();
        service_type_name = in.readString();
        if (in.readByte() == 0x01) {
            answers = new ArrayList<Answer>();
            in.readList(answers, Answer.class.getClassLoader());
        } else {
            answers = null;
        }
        if (in.readByte() == 0x01) {
            attachment_file_ids = new ArrayList<String>();
            // Ids come back through readList as Strings; attachments below come back as Attachment
            // Parcelables using that class's loader.
            in.readList(attachment_file_ids, String.class.getClassLoader());
        } else {
            attachment_file_ids = null;
        }
        if (in.readByte() == 0x01) {
            attachments = new ArrayList<Attachment>();
            in.readList(attachments, Attachment.class.getClassLoader());
        } else {
            attachments = null;
        }
        last_answered_question_id = in.readInt();
        updated_at = in.readString();
        original_src = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order fixes the Parcel layout read by the protected constructor, so any added field
     * needs a matching read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(question_set_id);
        dest.writeInt(service_area_id);
        dest.writeInt(service_type_id);
        dest.writeString(service_area_name);
        dest.writeString(service_type_name);
        if (answers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(answers);
        }
        if (attachment_file_ids == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(attachment_file_ids);
        }
        if (attachments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(attachments);
        }
        dest.writeInt(last_answered_question_id);
        dest.writeString(updated_at);
        dest.writeString(original_src);
    }

    public static final Parcelable.Creator<DraftRequestDetails> CREATOR = new Parcelable.Creator<DraftRequestDetails>() {
        @Override
        public DraftRequestDetails createFromParcel(Parcel in) {
            return new DraftRequestDetails(in);
        }

        @Override
        public DraftRequestDetails[] newArray(int size) {
            return new DraftRequestDetails[size];
        }
    };
}
