/*
 * Groups a request's name with its answers, attachments, pricing guides, checklist groups and
 * promo code.
 */
package com.veltevik.kaodimuserapp.models;

import com.google.gson.annotations.SerializedName;
import com.veltevik.kaodimuserapp.models.submitRequest.ServiceRequestQuestion;
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup;
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide;

import java.util.ArrayList;
import java.util.List;

public class RequestDetails {

    public String id;
    public String name;
    public ArrayList<ServiceRequestQuestion> answers;
    public ArrayList<Attachment> attachments;
    public ArrayList<PriceGuide> pricing_guides;
    public List<ItemChecklistGroup> question_set_checklists;
    /**
     * The Gson annotation reads the JSON key promo_code into promo, while the other fields use
     * their own names as keys.
     */
    @SerializedName("promo_code")
    public Promo promo;
}
