/*
 * Support summary of ticket counts, phone number and categories; each is nullable, so an absent
 * value stays null rather than zero.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.viewModels.CategoryItemViewModel

class SupportInfo {
    var in_progress_tickets_counts: Int? = null
    var closed_tickets_counts: Int? = null
    var support_phone_number: String? = null
    var categories: ArrayList<CategoryItemViewModel>? = null
}
