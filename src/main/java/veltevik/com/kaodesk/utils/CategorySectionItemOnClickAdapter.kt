package veltevik.com.kaodesk.utils

/**
 * A tap on a help center category or section row, with its id and name.
 */
interface CategorySectionItemOnClickAdapter {
    fun onClick(categoryId: Int, name: String)
}
