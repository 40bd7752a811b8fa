/*
 * Holds a nullable list of category-and-section view models, initially null.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.viewModels.CategoriesAndSectionsViewModel

class CategoryBody {
    var categories: ArrayList<CategoriesAndSectionsViewModel>? = null

}
