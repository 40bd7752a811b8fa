/*
 * Lists service-item questions, each with a numeric quantity control and a computed price, and can
 * append a loading footer row. updateList, addList and clear replace, append to or empty the
 * questions, and each refreshes the whole list. The loading flag adds or removes one extra row at
 * the end. When the user changes a quantity, the bound question is updated in place, its price
 * text is recomputed and the question is passed to the listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.serviceItemAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.design.components.callback.NumericControlListener
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemBinding
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.utils.CurrencyUtils

class ServiceItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @LayoutRes
        val LAYOUT_ITEM = R.layout.item_service_item

        @LayoutRes
        val LAYOUT_FOOTER = R.layout.footer_loading_item
    }

    interface ServiceItemAdapterListener {
        fun updateSelectedQuestion(question: Question)
    }

    private var listener: ServiceItemAdapterListener? = null

    private var questions: MutableList<Question> = mutableListOf()

    /**
     * Notifies only on a real change. Setting true first grows itemCount, so itemCount - 1 is the
     * new footer slot: with 3 questions the count becomes 4 and position 3 is inserted. Setting
     * false first shrinks itemCount back to 3, which is the footer's old position.
     */
    var loading: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                notifyItemInserted(itemCount - 1)
            } else {
                notifyItemRemoved(itemCount)
            }
        }

    fun setListener(serviceItemAdapterListener: ServiceItemAdapterListener) {
        this.listener = serviceItemAdapterListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var item: RecyclerView.ViewHolder? = null
        // View type 1 is a service item, 2 is the loading footer
        when (viewType) {
            1 -> {
                item = createItemViewHolder(parent)
            }

            2 -> {
                item = createLoadingViewHolder(parent)
            }
        }
        // getItemViewType only produces types 1 and 2; any other value would leave item null and
        // throw here.
        return item!!
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val itemBinding = DataBindingUtil.inflate<ItemServiceItemBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM,
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val binding =
            LayoutInflater.from(parent.context).inflate(LAYOUT_FOOTER, parent, false)
        return ItemLoadingHolder(binding)
    }

    fun updateList(questions: List<Question>) {
        this.questions.clear()
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    fun addList(questions: List<Question>) {
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    fun clear() {
        this.questions.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading footer fails this check and is left unbound.
        if (holder is ItemViewHolder) {
            holder.apply {
                binding.apply {
                    // itemCount includes the footer while loading, so with 3 questions and loading
                    // on, position 2 is not marked last.
                    lastItem = (position == itemCount - 1)
                    val bindQuestions = questions

                    val serviceItem = bindQuestions[position].service_item

                    // Handle numeric value
                    var currentQuantity: Int = -1
                    // Sets the control to the item's quantity, or 0 when it has none.
                    // currentQuantity then holds that quantity or stays -1, so the first value
                    // reported afterwards, even 0, counts as a change and is written back.
                    serviceItem.quantity?.let {
                        numericControl.setValue(it)
                        currentQuantity = it
                    } ?: numericControl.setValue(0)

                    this.model = serviceItem
                    this.sublabel =
                        "${serviceItem.localized_category} / ${serviceItem.localized_unit_of_measure}"
                    this.lastItem = position == itemCount - 1
                    // The price text is the session currency followed by the formatted total for
                    // the current quantity.
                    this.price = SessionConfig.currency +
                            CurrencyUtils.parseCurrencyToString(
                                serviceItem.getTotalPrice(
                                    serviceItem.quantity
                                ), false
                            )

                    // Attached after the control's value is set; the callback keeps the position
                    // and list reference captured at this bind.
                    binding.numericControl.setListener(object : NumericControlListener {
                        override fun onNumericAdded(value: Int) {
                        }

                        override fun onNumericRemoved(value: Int) {
                        }

                        override fun onNumericValueChanged(value: Int) {
                            if (currentQuantity != value) {
                                // Writes the new quantity into the question itself before the
                                // listener receives it, so the listener sees the updated value.
                                bindQuestions[position].service_item.quantity = value
                                listener?.updateSelectedQuestion(bindQuestions[position])

                                binding.price = SessionConfig.currency +
                                        CurrencyUtils.parseCurrencyToString(
                                            serviceItem.getTotalPrice(
                                                value
                                            ), false
                                        )

                                currentQuantity = value
                            }
                        }
                    })
                }
            }
        }
    }

    override fun getItemCount(): Int =
        if (loading) questions.size.plus(1) else questions.size


    /**
     * With loading on, the last position is the footer (type 2); every other position is a service
     * item (type 1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (loading && (position == itemCount - 1)) {
            2
        } else {
            1
        }
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceItemBinding

        constructor(view: View) : super(view) {}

        constructor(itemBinding: ItemServiceItemBinding) : this(itemBinding.root) {
            binding = itemBinding
        }
    }

    class ItemLoadingHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
