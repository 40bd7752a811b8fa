/*
 * Shows help center articles in a list. The host creates it with newInstance, and a section id
 * passed with goToSection is loaded in onCreate; search and loadArticlesFromSection can be called
 * at any time after that. Both hand their LiveData to show, which keeps only the newest request
 * observed and fills the one adapter made with the fragment. Answers that arrive before the view
 * exists are therefore already in the adapter when onViewCreated attaches it. The host sets
 * errorAndLoadingAnimInterface to see loading and errors, and a tapped row opens ArticleActivity
 * with the article id.
 */
package veltevik.com.kaodesk.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import veltevik.com.kaodesk.FragmentErrorAndLoadingAnimInterface
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.SearchArticlesAdapter
import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.network.api.Resource
import veltevik.com.kaodesk.ui.activities.ArticleActivity
import veltevik.com.kaodesk.utils.SearchArticlesOnClickAdapter

/**
 * The article list of the help center: search results, or the articles of one section. Only the
 * latest request's answer is shown; a tap opens the article.
 */
class SearchArticlesFragment : Fragment() {

    private val helpCenterRepository = ServiceLocator.provideHelpCenterRepository(false)
    /**
     * The request currently observed; show and clearAdapter remove its observers before replacing
     * or dropping it.
     */
    private var request: LiveData<Resource<ArticleListBody>>? = null
    /**
     * Optional: while it is null, loading and errors are shown nowhere and the list simply keeps
     * its contents.
     */
    var errorAndLoadingAnimInterface: FragmentErrorAndLoadingAnimInterface? = null

    private val articleOnClickCallback = object : SearchArticlesOnClickAdapter {
        override fun onClick(articleId: Int) {
            startActivity(ArticleActivity.getCallingIntent(requireContext(), null, articleId))
        }
    }

    private val adapter = SearchArticlesAdapter(ArrayList(), articleOnClickCallback)

    companion object {
        private const val ARG_ID = "category_id"
        private const val ARG_GO_TO_SECTION = "go_to_section"

        /**
         * With goToSection the id is a section's, whose articles are shown at once.
         */
        fun newInstance(categoryId: Int, goToSection: Boolean): SearchArticlesFragment {
            val fragment = SearchArticlesFragment()
            val args = Bundle()
            args.putInt(ARG_ID, categoryId)
            args.putBoolean(ARG_GO_TO_SECTION, goToSection)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent arguments read as false, so a fragment built without newInstance loads nothing
        // until search or loadArticlesFromSection is called.
        if (arguments?.getBoolean(ARG_GO_TO_SECTION) == true) {
            loadArticlesFromSection(requireArguments().getInt(ARG_ID).toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_articles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvSearchArticles)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun setFragmentInterface(passedInterface: FragmentErrorAndLoadingAnimInterface) {
        errorAndLoadingAnimInterface = passedInterface
    }

    /**
     * A null category searches the whole help center; an empty text just clears the list.
     */
    fun search(searchText: String, categoryId: Int?) {
        if (searchText.isBlank()) {
            clearAdapter()
            return
        }
        // A null category becomes an empty string: search("refund", null) sends "" as the
        // category, while search("refund", 12) sends "12".
        show(helpCenterRepository.getSearchArticles(searchText, categoryId?.toString() ?: "", ""), false)
    }

    fun loadArticlesFromSection(sectionId: String) {
        show(helpCenterRepository.getArticlesFromSection(sectionId), true)
    }

    fun clearAdapter() {
        // Detaching the observer first keeps an answer still in flight from refilling the list
        // after it was cleared.
        request?.removeObservers(this)
        request = null
        adapter.clearData()
    }

    /**
     * Search results come in as the user types, so only a section's list shows the loading
     * animation.
     */
    private fun show(result: LiveData<Resource<ArticleListBody>>, showLoading: Boolean) {
        // For example, typing "cl" then "clean": the "cl" request loses its observer here before
        // "clean" is observed, so a late answer to "cl" never reaches the adapter.
        request?.removeObservers(this)
        request = result
        // Observed with the fragment as lifecycle owner, so updates are held back while it is not
        // started and stop once it is destroyed.
        result.observe(this, Observer { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> if (showLoading) errorAndLoadingAnimInterface?.showAnimLoading()
                Resource.Status.SUCCESS -> {
                    if (showLoading) errorAndLoadingAnimInterface?.hideAnimLoading()
                    // Success replaces the list rather than appending to it; an answer without
                    // articles leaves the list empty.
                    adapter.clearData()
                    adapter.add(resource.data?.articles ?: ArrayList())
                }
                Resource.Status.ERROR -> {
                    if (showLoading) errorAndLoadingAnimInterface?.hideAnimLoading()
                    // An error keeps the current list, and the host is told only when the resource
                    // carries APIErrors.
                    resource.apiErrors?.let { errorAndLoadingAnimInterface?.setError(it) }
                }
                null -> Unit
            }
        })
    }
}
