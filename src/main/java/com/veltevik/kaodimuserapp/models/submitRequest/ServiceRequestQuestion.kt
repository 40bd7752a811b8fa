/*
 * Holds one service request question with its type and response, plus nested sub-answers and
 * linked service items; every field has a default.
 */
package com.veltevik.kaodimuserapp.models.submitRequest

import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem

class ServiceRequestQuestion {
    var id: String? = ""
    var question: String? = ""
    var response: String? = ""
    var question_type: String? = ""
    var sub_answers = arrayListOf<Answer>()
    var service_items = listOf<ServiceItem>()
}
