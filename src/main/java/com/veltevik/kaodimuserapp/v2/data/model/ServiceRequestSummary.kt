/*
 * Summary of a service request's timing, service names, promo and payment, with every field
 * defaulting to a non-null empty value.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.Promo

class ServiceRequestSummary {
    var requested_at : String = ""
    var requested_at_text : String = ""
    var service_type_name : String = ""
    var service_area_name : String = ""
    var promo_code : Promo = Promo()
    var payment : Payment = Payment()
}
