/*
 * Request body with service type and area ids as strings, an Answer list, a code and a scope.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class PromoValidationRequestBody {
    public String service_type_id;
    public String service_area_id;
    public ArrayList<Answer> answers;
    public String code;
    public String scope;
}
