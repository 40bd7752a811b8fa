/*
 * ViewModel subclass holding a category's fields, all with non-null defaults.
 */
package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.ViewModel

class CategoryItemViewModel: ViewModel() {

    var id: Int = 0
    var require_login: Boolean = false
    var name: String = ""
    var description: String = ""

}
