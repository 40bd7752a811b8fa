/*
 * Mutable holder for a category or section. Its id stays null until set.
 */
package veltevik.com.kaodesk.viewModels

class CategoriesAndSectionsViewModel {

    var id: Int? = null
    var require_login: Boolean = false
    var name: String = ""
    var description: String = ""
    var position: String = ""
}
