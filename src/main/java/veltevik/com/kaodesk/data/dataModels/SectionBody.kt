/*
 * Holds a nullable list of section view models, initially null.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.viewModels.CategoriesAndSectionsViewModel

class SectionBody {
    var sections: ArrayList<CategoriesAndSectionsViewModel>? = null

}
