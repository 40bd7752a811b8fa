/*
 * Draft request list item that also fills the service request card contract by mapping the card
 * getters onto draft fields.
 */
package com.veltevik.kaodimuserapp.models;

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestCardInterface;

import java.util.ArrayList;

public class DraftRequest implements ListItem, ServiceRequestCardInterface {
    public String id;
    public String service_type_id;
    public String service_type_name;
    public String service_area_id;
    public String service_area_name;
    public String label_name;
    public ArrayList<Answer> answers;
    public ArrayList<String> attachment_file_ids;
    public int last_answered_question_id;
    public Boolean read;
    public boolean visitor_attachment;
    public String expires_in_text;
    public String schedule_at_list_text;
    public String policy_id;
    public String policy_label;

    public String location_name;
    public String building_name;
    public String unit_number;
    public String full_address;
    public String block_number;
    public String street_name;
    public Double lat;
    public Double lng;
    public String property_type;
    public boolean is_primary;
    public Integer user_location_id;
    public boolean has_elevator;

    /**
     * Sets lat and lng to 0.0, the flags to false and the attachment id list to empty, so a
     * freshly built instance has none of them null. answers and user_location_id start null.
     */
    public DraftRequest() {
        attachment_file_ids = new ArrayList<>();
        is_primary = false;
        lat = 0.0;
        lng = 0.0;
        has_elevator = false;
    }

    /**
     * View type 1, distinct from header 0, footer 2 and placeholder 4.
     */
    @Override
    public int getViewType(){
        return 1;
    }

    @Override
    public String getServiceTypeName() {
        return service_type_name;
    }

    @Override
    public String getServiceAreaName() {
        return service_area_name;
    }

    @Override
    public String getPolicyLabel() {
        return policy_label;
    }

    /**
     * The card's requested-at text is the schedule list text, and its status message below is the
     * expiry text.
     */
    @Override
    public String getRequestedAt() {
        return schedule_at_list_text;
    }

    @Override
    public String getStatusMessage() {
        return expires_in_text;
    }

    /**
     * Drafts always report as not insurable.
     */
    @Override
    public boolean getInsurableFlag() {
        return false;
    }
}
