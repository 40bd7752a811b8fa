/*
 * Shows a multi-item question as a vertical list of categories and lets the user pick items for
 * each category in a bottom sheet. Arguments are read first. The view model is then built with a
 * dictionary repository and given the question. Observers then build or refresh the list, refresh
 * the price and replace the stored question. Items chosen in the sheet go back to the view model
 * through addAnswer, which closes the loop.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.question.MultiItemQuestionCategoryModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.multiItemQuestionAdpater.MultiItemQuestionAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.ItemQuestionBottomSheetFragment
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.multiItemQuestion.MultiItemQuestionViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.multiItemQuestion.MultiItemQuestionViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.multiItemQuestion.MultiItemQuestionViewModelImpl

class MultiItemQuestionFragment : BaseQuestionFragmentV2<MultiItemQuestionViewModel>() {


    private lateinit var question: Question
    private var questionSetId: String = ""
    private var adapter: MultiItemQuestionAdapter? = null
    private var dynamicPricing = false

    override fun onGetInputData() {
        super.onGetInputData()
        // A missing "question" entry falls back to an empty Question. The !! still throws if
        // arguments itself is null.
        question = arguments!!.getParcelable("question") ?: Question()
        // getInt returns 0 for an absent key, so questionSetId becomes "0" in that case.
        questionSetId = arguments!!.getInt("question_set_id").toString()
        dynamicPricing = arguments!!.getBoolean("display_price", false)
    }

    override fun onSetupViewModel() {
        viewModel = ViewModelProviders.of(this, MultiItemQuestionViewModelFactory(ServiceLocator.provideDictionaryRepository(true)))
            .get(MultiItemQuestionViewModelImpl::class.java)
        // question is lateinit, so onGetInputData must have set it before this runs, or this
        // access throws.
        viewModel.setQuestion(question)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_multiple_item_question

    override fun isLoginRequired(): Boolean = false

    override fun observeResponse() {
        super.observeResponse()

        viewModel.getMultiItemQuestionCategoryModel().observe(viewLifecycleOwner, {
            it?.let {
                setupRecyclerView(it)
            }
        })

        viewModel.shouldRefreshPrice().observe(viewLifecycleOwner, {
            // Comparing with true treats a null emission as no refresh.
            if (it == true) {
                refreshPrice()
            }
        })

        viewModel.setAnswer().observe(viewLifecycleOwner, {
            it?.let {
                // Keeps the fragment's copy current, so later bottom sheets are opened with the
                // latest question id.
                question = it
            }
        })
    }

    private fun setupRecyclerView(model: MultiItemQuestionCategoryModel) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first model builds the adapter and attaches the listener once. Later models reuse
        // that adapter and redraw the whole list.
        if (recyclerView.adapter == null) {
            val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = MultiItemQuestionAdapter(model)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                layoutManager
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            setListener()
        } else {
            adapter?.updateModel(model)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setListener() {
        adapter?.setListener(object : MultiItemQuestionAdapter.MultiItemQuestionListener {
            override fun getServiceItemForCategory(label: String, title: String) {
                val bottomSheet = ItemQuestionBottomSheetFragment.newInstance(
                    title,
                    label,
                    questionSetId,
                    question.id.toString(),
                    ArrayList(viewModel.getAddedQuestionForCategoryLabel(label))
                )
                bottomSheet.setListener(object :
                    ItemQuestionBottomSheetFragment.ItemQuestionBottomSheetFragmentListener {
                    override fun onAddedItemQuestion(questions: ArrayList<Question>, label: String) {
                        // The label comes back from the sheet rather than from the enclosing call.
                        viewModel.addAnswer(questions, label)
                    }
                })
                bottomSheet.show(childFragmentManager, "itemquestion")
            }

        })
    }

    companion object {
        /**
         * The Bundle is empty, so onGetInputData falls back to defaults: an empty Question,
         * questionSetId "0" and dynamicPricing false.
         */
        fun newInstance() = MultiItemQuestionFragment().apply {
            arguments = Bundle()
        }
    }
}
