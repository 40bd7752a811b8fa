package veltevik.com.kaodesk.utils

/**
 * The help center screen hears a tap on a category or section of its categories list.
 */
interface CategoriesFragmentActivityInterface {
    fun onItemClicked(categoryOrSectionId: Int, name: String)
}
