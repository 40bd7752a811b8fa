/*
 * Takes the picked item questions from its arguments, shows them in a ServiceItemAdapter, and lets
 * quantity changes add or remove each question in a ServiceItemAddedListViewModelImpl. The view
 * model's question list fills the adapter. When the view model reports the added set, the fragment
 * hands that map to its listener and then calls onUpdateClicked. A list given to
 * setAddedItemQuestion before the view model exists is kept in addedItemQuestion and passed on
 * when onBindData runs. All callbacks go through a nullable listener, so nothing reaches the host
 * until setListener is called.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentServiceAddedItemListBinding
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.serviceItemAdapter.ServiceItemAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel.ServiceItemAddedListViewModelFactory

/**
 * The item sheet's "added" tab: the items picked so far with their quantities, changed here and
 * confirmed with update, or a prompt to add some.
 */
class ServiceItemAddedListFragment : BaseFragment() {

    /**
     * Holds the latest selection, including one given before the view was bound.
     */
    private var addedItemQuestion: List<Question> = arrayListOf()
    private var listener: ServiceItemAddedListFragmentListener? = null
    private var binding: FragmentServiceAddedItemListBinding? = null
    /**
     * Created with the fragment instance and reused each time the list view is bound.
     */
    private val adapter = ServiceItemAdapter()
    lateinit var viewModel: ServiceItemAddedListViewModel

    companion object {
        fun newInstance(addedQuestions: java.util.ArrayList<Question>): ServiceItemAddedListFragment {
            return ServiceItemAddedListFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList("added_question_items", addedQuestions) }
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_service_added_item_list

    override fun onGetInputData() {
        // A missing argument gives an empty selection.
        addedItemQuestion = arguments?.getParcelableArrayList<Question>("added_question_items") ?: arrayListOf()
    }

    override fun onSetupViewModel() {
        viewModel = ViewModelProviders.of(this, ServiceItemAddedListViewModelFactory(ServiceLocator.provideDictionaryRepository(true)))
            .get(ServiceItemAddedListViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.tvAddItems?.setOnClickListener { listener?.onAddItemClicked() }
        adapter.setListener(object : ServiceItemAdapter.ServiceItemAdapterListener {
            override fun updateSelectedQuestion(question: Question) {
                // A null quantity leaves the selection unchanged. A quantity above 0 adds the
                // question and any other removes it, so 2 adds and 0 removes.
                question.service_item.quantity?.let { quantity ->
                    if (quantity > 0) viewModel.addedServiceItemQuestion(question) else viewModel.removeAddedServiceItemQuestion(question)
                }
            }
        })
        // Replays the stored selection into the view model, because setAddedItemQuestion passes it
        // on only once viewModel is initialised.
        setAddedItemQuestion(addedItemQuestion)
    }

    override fun observeResponse() {
        viewModel.getServiceItemQuestion().observe(this, Observer { questions ->
            questions?.let { adapter.updateList(it) }
        })
        viewModel.observeGetAddedItemQuestion().observe(this, Observer { added ->
            added?.let {
                listener?.setAddedQuestionList(it)
                // The map is handed over before onUpdateClicked, so the host already holds the new
                // selection when it reacts to the update.
                listener?.onUpdateClicked()
            }
        })
    }

    /** The other tab changed the selection: this list starts over from it. */
    fun setAddedItemQuestion(questions: List<Question>) {
        addedItemQuestion = questions
        // Without an initialised viewModel the list is only stored; onBindData passes it on later.
        if (::viewModel.isInitialized) viewModel.setAddedServiceItemQuestions(questions)
    }

    fun setListener(listener: ServiceItemAddedListFragmentListener) {
        this.listener = listener
    }

    interface ServiceItemAddedListFragmentListener {
        /**
         * Receives the added questions as an Int-keyed map, as the view model reports them.
         */
        fun setAddedQuestionList(addedQuestionMap: HashMap<Int, Question>)
        fun onAddItemClicked()
        fun onUpdateClicked()
    }
}
