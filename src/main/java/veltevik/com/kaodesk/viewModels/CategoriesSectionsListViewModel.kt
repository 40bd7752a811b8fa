/*
 * Loads one level of the help center list and publishes it as categoriesOrSections, with loading
 * and errors handled by BaseViewModel's load.
 */
package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator

/**
 * One page of the help center: the categories when the category id is "-1", else the sections
 * of that category.
 */
class CategoriesSectionsListViewModel : BaseViewModel() {

    private val repository = ServiceLocator.provideHelpCenterRepository(false)
    private val categoriesOrSections = MutableLiveData<List<CategoriesAndSectionsViewModel>>()
    /**
     * Starts at the all-categories value, so calling getCategoryOrSectionsList without
     * setCategoryId loads the categories.
     */
    private var categoryId = ALL_CATEGORIES

    val loading: LiveData<Boolean> get() = loadingData

    fun getCategoriesOrSections(): LiveData<List<CategoriesAndSectionsViewModel>> = categoriesOrSections

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }

    fun getCategoryOrSectionsList() {
        if (categoryId == ALL_CATEGORIES) {
            // A reply without a list publishes an empty one, so observers get a non-null list
            // either way.
            load(repository.getHelpCenterCategories()) { categoriesOrSections.value = it?.categories ?: ArrayList() }
        } else {
            load(repository.getSections(categoryId)) { categoriesOrSections.value = it?.sections ?: ArrayList() }
        }
    }

    companion object {
        private const val ALL_CATEGORIES = "-1"
    }
}
