/*
 * Mutable holder for an article's fields. The defaults let it be used before the fields are filled
 * in. Section and category both use CategoriesAndSectionsViewModel.
 */
package veltevik.com.kaodesk.viewModels

import veltevik.com.kaodesk.data.model.ButtonsKaodesk
import veltevik.com.kaodesk.data.model.Redirection

class ArticleItemViewModel {

    var id = 0
    var title = ""
    var label_names = arrayListOf<String>()
    var body = ""
    var transaction_detail_required = false
    var require_login = false
    var ticket_enabled = false
    var section = CategoriesAndSectionsViewModel()
    var category = CategoriesAndSectionsViewModel()
    var buttons = arrayListOf<ButtonsKaodesk>()
    var helpcenter = Redirection("","")

}
