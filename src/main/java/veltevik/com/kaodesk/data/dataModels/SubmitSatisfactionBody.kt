/*
 * Satisfaction submission: score is non-null text; reason code and comment may be null.
 */
package veltevik.com.kaodesk.data.dataModels

class SubmitSatisfactionBody {
    var reason_code: String? = null
    var score: String = ""
    var comment: String? = null
}
