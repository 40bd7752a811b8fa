/*
 * Shows a searchable, paged list of service item questions for one question set and question. The
 * user sets item quantities, and the chosen items are handed back to a host through a listener.
 * Arguments packed by newInstance are read back in onGetInputData. onBindData then seeds the view
 * model with the items already added and asks for the first page. LiveData observers build or
 * extend the RecyclerView, toggle the no-result text and buttonUpdate, and forward the added item
 * map to the listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.serviceItemAdapter.ServiceItemAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel.ServiceItemListViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel.ServiceItemListViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel.ServiceItemListViewModelImpl

import kotlinx.android.synthetic.main.fragment_service_item_list.*

class ServiceItemListFragment : BaseFragment() {
    private var title: String = ""
    private var label: String = ""
    private var questionSetId: String = ""
    private var questionId: String = ""
    // Items chosen before this screen opened. It stays empty when the argument is missing.
    private var addedItemQuestion: List<Question> = arrayListOf()
    // Stays null until setListener is called, and every ?. call on it is skipped until then.
    private var serviceItemListFragmentListener: ServiceItemListFragmentListener? = null
    // Created by setupRecyclerView on the first list emission, so it is null before that and calls
    // made through ?. do nothing.
    private var adapter: ServiceItemAdapter? = null
    lateinit var viewModel: ServiceItemListViewModel

    companion object {
        /**
         * The bundle keys written here must match the keys read in onGetInputData, or the fragment
         * starts with empty strings and no added items.
         */
        fun newInstance(
            title: String,
            label: String,
            questionSetId: String,
            questionId: String,
            addedQuestions : java.util.ArrayList<Question>
        ): ServiceItemListFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("item_label", label)
            args.putString("question_id", questionId)
            args.putString("question_set_id", questionSetId)
            args.putParcelableArrayList("added_question_items", addedQuestions)
            val fragment = ServiceItemListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun observeResponse() {
        super.observeResponse()

        // The first non-null emission creates the adapter with the list, and later emissions
        // append to it, so pages accumulate. An empty emission shows tvNoResult.
        viewModel.observeGetServiceItemList().observe(this, Observer { questionSpec ->
            questionSpec?.let {
                setupRecyclerView(questionSpec)
                tvNoResult.visibility = if (questionSpec.isEmpty()) View.VISIBLE else View.GONE
            }
        })

        viewModel.isShowUpdate.observe(this, Observer { isShow ->
            isShow?.let {
                buttonUpdate.visibility = if (it) View.VISIBLE else View.GONE
            }
        })

        // The host gets the map before onUpdateClicked, so it can handle the update with the new
        // selection already stored.
        viewModel.observeGetAddedItemQuestion().observe(this, Observer { addedServiceItemMap ->
            addedServiceItemMap?.let {
                serviceItemListFragmentListener?.setAddedQuestionList(it)
                serviceItemListFragmentListener?.onUpdateClicked()

            }
        })

        viewModel.observeGetLoading().observe(this, Observer { isLoading ->
            isLoading?.let {
                // The endless scroll listener checks this flag so it does not request another page
                // while one is loading.
                adapter?.loading = it
            }
        })

        viewModel.observeError().observe(this, Observer { resourceError ->
            resourceError?.let {
                AlertNotificationHandler.getInstance().showResourceErrorAlert(llViewLine, activity, it, true)
            }
        })

    }

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let { bundle ->
            title =  bundle.getString("title", "")
            label =  bundle.getString("item_label", "")
            questionSetId =  bundle.getString("question_set_id", "")
            questionId =  bundle.getString("question_id", "")
            addedItemQuestion  = bundle.getParcelableArrayList<Question>("added_question_items") ?: arrayListOf()
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        setAddedItemQuestion(addedItemQuestion)
        // An empty query with offset 0 requests the first unfiltered page.
        viewModel.fetchServiceItems(questionSetId, questionId, label, "",  0)
    }

    override fun setupUI() {
        super.setupUI()
        etSearchBar.setCancelText(dictionaryRepository.getString("cancel"))
        etSearchBar.setHint(dictionaryRepository.getString("search_by_item_name"))
        tvNoResult.text = dictionaryRepository.getString("you_have_no_results")
        btnUpdate.text = dictionaryRepository.getString("update_capital_u")
        setSearchListener()
    }

    private fun setSearchListener(){
        etSearchBar.addTextChangedListenerWithDelay(activity, object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(s: String) {
                // The list is cleared here because setupRecyclerView appends to an existing
                // adapter. Without the clear, results for the new query would follow the old ones.
                viewModel.setQuery(s)

                adapter?.clear()

                tvNoResult?.let { tvNoResult ->
                    tvNoResult.visibility = View.GONE
                }

                // This text is prepared in advance but stays hidden until the list observer sees
                // an empty result. For a search "abc", the dictionary template is formatted with
                // "abc" and its HTML markup is rendered.
                tvNoResult?.let { tvNoResult ->
                    tvNoResult.text = Html.fromHtml(String.format(dictionaryRepository.getString("search_result_empty_text"), s))
                }
            }
        })
    }

    private fun setupRecyclerView(questionSpec: List<Question>) {
        // The view's adapter being null marks the first emission. Only then are the layout
        // manager, adapter and scroll listener set up; later emissions only append.
        if (recyclerView.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            adapter = ServiceItemAdapter()
            recyclerView.apply {
                layoutManager = linearLayoutManager
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = this@ServiceItemListFragment.adapter
            }

            recyclerView.addOnScrollListener(object: OnEndlessScrollListener() {
                override fun onLoadMore() {
                    // The adapter is assigned above before this listener is registered. The
                    // loading check prevents duplicate loadMore calls while a page is loading.
                    if (!adapter!!.loading) {
                        viewModel.loadMore()
                    }
                }
            })

            adapter?.updateList(questionSpec)
        }else {
            adapter?.addList(questionSpec)
        }
        // This runs on every emission. setOnClickListener replaces the previous click handler
        // instead of adding another one.
        setListeners()
    }

    fun setListener(serviceItemListFragmentListener: ServiceItemListFragmentListener) {
        this.serviceItemListFragmentListener = serviceItemListFragmentListener
    }

    fun setAddedItemQuestion(questions: List<Question>){
        // The list is emptied before the selection is replaced. The view model call is skipped
        // when the fragment has not created its view model yet.
        adapter?.clear()
        // The view model is only set up once onSetupViewModel has run
        if (::viewModel.isInitialized) {
            viewModel.setAddedServiceItemQuestions(questions)
        }
    }

    private fun setListeners(){
        btnUpdate.setOnClickListener { viewModel.onUpdateClicked() }
        adapter?.setListener(object : ServiceItemAdapter.ServiceItemAdapterListener {
            override fun  updateSelectedQuestion(question: Question) {
                // A null quantity changes nothing. A quantity of 2 adds the question, while 0 or a
                // negative value removes it.
                question.service_item.quantity?.let { qty ->
                    if (qty > 0)
                        viewModel.addedServiceItemQuestion(question)
                    else viewModel.removeAddedServiceItemQuestion(question)
                }
            }
        })
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_service_item_list
    }


    override fun onSetupViewModel() {
        // The view model is scoped to this fragment through ViewModelProviders, so it is kept
        // across configuration changes of this fragment.
        viewModel = ViewModelProviders.of(this,
            ServiceItemListViewModelFactory(ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideQuestionSetRepository(false))).get(ServiceItemListViewModelImpl::class.java)
    }

    // Implemented by the host. setAddedQuestionList receives the selected questions keyed by Int,
    // and onUpdateClicked follows straight after it.
    interface ServiceItemListFragmentListener {
        fun setAddedQuestionList(addedQuestionMap: HashMap<Int, Question>)
        fun onUpdateClicked()
    }

}
