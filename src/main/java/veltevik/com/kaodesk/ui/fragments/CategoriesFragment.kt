/*
 * Shows a vertical list of categories or sections for one category id, loaded through a view model
 * and drawn by an adapter. The id travels in the fragment arguments set by newInstance, is read in
 * onCreate and is passed to the view model in onViewCreated before loading starts. The recycler
 * view and adapter are built before the observers attach, so the list observer can reach the
 * adapter. Loading state and errors go to an optional host interface, and item clicks go to a
 * second optional one; while either is null, those events are dropped.
 */
package veltevik.com.kaodesk.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import veltevik.com.kaodesk.FragmentErrorAndLoadingAnimInterface
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.CategoriesSectionsAdapter
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.CategoriesFragmentActivityInterface
import veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter
import veltevik.com.kaodesk.viewModels.CategoriesAndSectionsViewModel
import veltevik.com.kaodesk.viewModels.CategoriesSectionsListViewModel

class CategoriesFragment : Fragment() {

    lateinit var adapter: CategoriesSectionsAdapter
    var categoryId: Int? = null
    var errorAndLoadingAnimInterface: FragmentErrorAndLoadingAnimInterface? = null

    var categoriesFragmentActivityInterface: CategoriesFragmentActivityInterface? = null

    /**
     * The adapter calls this on each item tap, and it passes the id and name on to the host
     * interface if one is set.
     */
    private val mCategorySectionOnClickCallback = object : CategorySectionItemOnClickAdapter {

        override fun onClick(categoryId: Int, name: String) {
            Log.d("DATABINDZ", "CATEGORY ID  $categoryId")
            categoriesFragmentActivityInterface?.onItemClicked(categoryId, name)
        }
    }

    companion object {

        /**
         * Held in the companion, so every instance shares this one reference and each
         * onViewCreated replaces it.
         */
        private lateinit var viewModel: CategoriesSectionsListViewModel
        private var CATEGORY_ID = "category_id"

        fun newInstance(categoryId: Int): CategoriesFragment {
            val fragment = CategoriesFragment()

            val args = Bundle()
            args.putInt(CATEGORY_ID, categoryId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the id falls back to 0, and Bundle.getInt also gives 0 when the key is
        // absent.
        categoryId = arguments?.getInt(CATEGORY_ID) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CategoriesSectionsListViewModel::class.java)
        // The id goes over as text, so 5 becomes "5", and it is set before the load call below.
        viewModel.setCategoryId(categoryId.toString())
        viewModel.getCategoryOrSectionsList()
        // Must run before observeResponse, because the list observer uses the lateinit adapter
        // created here.
        initRecyclerView()
        observeResponse()
    }

    private fun observeResponse() {

        viewModel.loading.observe(this, androidx.lifecycle.Observer { isLoading ->
            isLoading?.let {
                // While loading, the list layout is hidden and the host plays its animation; both
                // are reversed when loading ends.
                if (it) showLoading() else hideLoading()
            }
        })

        viewModel.observeError().observe(this, androidx.lifecycle.Observer { errors ->
            errors?.let {
                setError(it)
            }
        })

        viewModel.getCategoriesOrSections().observe(this, androidx.lifecycle.Observer { categories ->
            categories?.let {
                // Each emission replaces the whole list: old items are cleared, then a mutable
                // copy of the new ones is added.
                adapter.clearData()
                adapter.add(it.toMutableList())
            }
        })
    }

    fun setFragmentInterface(passedInterface: FragmentErrorAndLoadingAnimInterface) {
        errorAndLoadingAnimInterface = passedInterface
    }

    fun setFragmentOnClickInterface(passedInterface: CategoriesFragmentActivityInterface) {
        categoriesFragmentActivityInterface = passedInterface
    }

    private fun setError(apiErrors: APIErrors) {
        errorAndLoadingAnimInterface?.setError(apiErrors)
    }

    private fun showLoading() {
        // requireView throws if the fragment has no view, so these helpers work only while the
        // view exists.
        requireView().findViewById<LinearLayout>(R.id.llCategoriesFragmentParent).visibility = View.GONE
        errorAndLoadingAnimInterface?.showAnimLoading()
    }

    private fun hideLoading() {
        requireView().findViewById<LinearLayout>(R.id.llCategoriesFragmentParent).visibility = View.VISIBLE
        errorAndLoadingAnimInterface?.hideAnimLoading()
    }

    private fun initRecyclerView() {

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL

        requireView().findViewById<RecyclerView>(R.id.rvListOfCategories).apply {
            layoutManager = mLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rvListOfCategories).setHasFixedSize(true)
            val items = ArrayList<CategoriesAndSectionsViewModel>()
            // The qualified this sets the fragment's field rather than the RecyclerView's adapter
            // property inside apply; the list starts empty and the observer fills it.
            this@CategoriesFragment.adapter = CategoriesSectionsAdapter(
                items, mCategorySectionOnClickCallback
            )
            this.adapter = this@CategoriesFragment.adapter
        }

    }
}
