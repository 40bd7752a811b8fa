/*
 * Shows a help center as a two-page pager with swiping turned off: page 0 lists top-level
 * categories and page 1 lists one chosen category's entries, while a search fragment sits in a
 * container above them. Typing shows search results in that container, and picking a section on
 * page 1 uses the same container for that section's articles. Intent extras can open a category or
 * a section directly at startup. Back presses unwind this in a fixed order, using
 * isShowingArticlesFromSection and the pager position to decide which layer to close.
 */
package veltevik.com.kaodesk.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import veltevik.com.kaodesk.FragmentErrorAndLoadingAnimInterface
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.CategoriesSlidingAdapter
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.ui.fragments.CategoriesFragment
import veltevik.com.kaodesk.ui.fragments.SearchArticlesFragment
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import veltevik.com.kaodesk.utils.CategoriesFragmentActivityInterface
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.utils.SwipeLockableViewPager
import kotlinx.android.synthetic.main.activity_help_center.*

class HelpCenterActivity : BaseBackButtonActivity(), FragmentErrorAndLoadingAnimInterface,
        CategoriesFragmentActivityInterface {

    lateinit var searchFragment: SearchArticlesFragment
    lateinit var mPager: SwipeLockableViewPager
    var pagerAdapter: CategoriesSlidingAdapter = CategoriesSlidingAdapter(supportFragmentManager)
    // Holds the category that page 1 shows, and scopes searches made while page 1 is current.
    var categoryId: Int? = 0
    var categoryName = ""
    var sectionName = ""
    // True while the search container shows a section's articles rather than search results, which
    // changes how back is handled.
    var isShowingArticlesFromSection = false

    companion object {
        /**
         * Kept in the companion, so all instances share it; goBackFromArticleList restores it as
         * the title.
         */
        var sectionTitle = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center)

        title = dictionaryRepository.getString("kaodesk_help_center")
        etSearch.hint = dictionaryRepository.getString("kaodesk_report_an_issue_capital_i")
        setupSearchFragment(savedInstanceState)
        setUpSearch()
        setupViewPager()
        redirectToSection()
    }

    fun setupSearchFragment(savedInstanceState: Bundle?) {
        // After recreation, the fragment already attached under this tag is reused so that it is
        // wired to this activity. A new fragment is created only when none is found.
        searchFragment = supportFragmentManager.findFragmentByTag("searchArticles") as? SearchArticlesFragment
                ?: SearchArticlesFragment.newInstance(
                intent.getIntExtra(Constants.CATEGORY_ID, 0), intent.getBooleanExtra(Constants.GO_TO_SECTION, false))
        searchFragment.setFragmentInterface(this)
        // The fragment is added only on a fresh start, because a restored state already holds it
        // and adding it again would attach a duplicate.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.llSearchArticleContainer, searchFragment, "searchArticles").commit()
    }

    fun setupViewPager() {
        mPager = findViewById(R.id.vpHelpCenter)
        // With swiping off, the page changes only through goToCategory and goBackFromSection.
        mPager.setSwipePagingEnabled(false)
        val fragment = CategoriesFragment.newInstance(-1)
        fragment.setFragmentOnClickInterface(this)
        fragment.setFragmentInterface(this)
        pagerAdapter.addFragment(fragment, 0)
        mPager.adapter = pagerAdapter
    }

    fun redirectToSection() {
        // A missing CATEGORY_ID extra reads as 0, which means no redirect.
        if (intent.getIntExtra(Constants.CATEGORY_ID, 0) != 0) {
            categoryId = intent.getIntExtra(Constants.CATEGORY_ID, 0)
            // If no name extra is given, the help center title is used instead.
            categoryName = if (intent.getStringExtra(Constants.CATEGORY_NAME) == null) dictionaryRepository.getString("kaodesk_help_center") else intent.getStringExtra(Constants.CATEGORY_NAME) ?: ""
            if (!intent.getBooleanExtra(Constants.GO_TO_SECTION, false))
                goToCategory(categoryId!!, categoryName)
            else
                goToSection(categoryName)
        }
    }

    fun setUpSearch() {
        ivClose.setOnClickListener {
            searchFragment.clearAdapter()
            etSearch.text.clear()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchText: Editable?) {
                search(searchText)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    fun search(searchText: Editable?) {
        // On page 0 the search covers everything (null category); on page 1 it is limited to
        // categoryId.
        if (mPager.currentItem == 0)
            searchFragment.search(searchText.toString(), null)
        else
            searchFragment.search(searchText.toString(), categoryId)
        // The results container and the close icon are shown only while the text is non-empty, so
        // clearing the text also hides them.
        if (searchText.toString().isNotEmpty()) {
            ivClose.visibility = View.VISIBLE
            llSearchArticleContainer.visibility = View.VISIBLE
        } else {
            ivClose.visibility = View.GONE
            llSearchArticleContainer.visibility = View.GONE
        }
    }
    override fun onBackPressed() {
        // The order is: clear an open search; on page 0, remove the page and leave; on page 1 with
        // section articles showing, return to the section list; otherwise, drop page 1.
        if (llSearchArticleContainer.visibility == View.VISIBLE && !isShowingArticlesFromSection)
            clearSearchFragment()
        else {
            if (mPager.currentItem == 0) {
                goBackFromCategoriesScreen()
                super.onBackPressed()
            } else {
                // The return after goBackFromArticleList keeps page 1 in place, so only the
                // article list closes.
                if (mPager.currentItem == 1 && llSearchArticleContainer.visibility == View.VISIBLE && isShowingArticlesFromSection) {
                    goBackFromArticleList()
                    return
                }
                goBackFromSection()
            }
        }
    }

    fun clearSearchFragment() {
        searchFragment.clearAdapter()
        etSearch.text.clear()
    }

    fun goBackFromCategoriesScreen() {
        pagerAdapter.removeFragment(mPager.currentItem)
        pagerAdapter.notifyDataSetChanged()
    }

    fun goBackFromArticleList() {
        isShowingArticlesFromSection = false
        llSearchArticleContainer.visibility = View.GONE
        searchFragment.clearAdapter()
        etSearchBar.visibility = View.VISIBLE
        helpCenterDivider.visibility = View.VISIBLE
        title = sectionTitle
        pagerAdapter.notifyDataSetChanged()
    }

    fun goBackFromSection() {
        pagerAdapter.removeFragment(mPager.currentItem)
        pagerAdapter.notifyDataSetChanged()
        // After page 1 is removed, the pager steps back to page 0.
        mPager.currentItem = mPager.currentItem - 1
        etSearch.text.clear()
        title = dictionaryRepository.getString("kaodesk_help_center")
        // When the activity was opened from the support homepage, leaving a category closes the
        // activity instead of staying on page 0.
        if (intent.getBooleanExtra(Constants.FROM_SUPPORT_HOMEPAGE, false))
            finish()
    }

    override fun setError(errors: APIErrors) {
        AlertNotificationHandler.instance.showErrorAlert(helpCenterTopMessage, this, errors, true, dictionaryRepository)
    }

    override fun showAnimLoading() {
        showLoadingAnim()
    }

    override fun hideAnimLoading() {
        hideLoadingAnim()
    }

    override fun onItemClicked(categoryOrSectionId: Int, name: String) {
        // Clicks on page 0 are categories and open page 1. Clicks on page 1 are sections, which
        // load their articles into the search fragment.
        if (mPager.currentItem == 0)
            goToCategory(categoryOrSectionId, name)
        else {
            searchFragment.loadArticlesFromSection(categoryOrSectionId.toString())
            goToSection(name)
        }
    }

    private fun goToCategory(categoryOrSectionId: Int, name: String) {
        categoryId = categoryOrSectionId
        val fragment = CategoriesFragment.newInstance(categoryOrSectionId)
        fragment.setFragmentOnClickInterface(this)
        fragment.setFragmentInterface(this)
        // The category page is placed at position 1, and the pager then moves to it.
        pagerAdapter.addFragment(fragment, 1)
        pagerAdapter.notifyDataSetChanged()
        mPager.currentItem = 1
        // Saved so that the category title comes back when a section's article list is closed.
        sectionTitle = name
        title = name
    }

    private fun goToSection(name: String) {
        // Hiding the search bar and divider leaves only the section's articles visible;
        // goBackFromArticleList shows them again.
        llSearchArticleContainer.visibility = View.VISIBLE
        etSearchBar.visibility = View.GONE
        helpCenterDivider.visibility = View.GONE
        isShowingArticlesFromSection = true
        sectionName = name
        title = name
    }
}
