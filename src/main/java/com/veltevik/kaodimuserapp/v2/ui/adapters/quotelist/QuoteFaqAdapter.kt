/*
 * Lists related FAQs with two row kinds. A row equal to a default RelatedFAQ is a placeholder and
 * gets the empty layout; every other row gets the FAQ layout. getItemViewType picks the kind per
 * position and onCreateViewHolder inflates to match. onBindViewHolder fills only FAQ rows, passing
 * the model and a click handler that forwards its deeplink and web URLs to the Listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemFaqBinding
import com.veltevik.kaodimuserapp.databinding.ItemFaqEmptyBinding
import com.veltevik.kaodimuserapp.v2.data.model.RelatedFAQ

class QuoteFaqAdapter(var models: List<RelatedFAQ>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null
    /**
     * This is the value getItemViewType compares against with ==, so a row is a placeholder
     * whenever equals() matches a freshly built RelatedFAQ.
     */
    private val emptyFaq = RelatedFAQ()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than ITEM_VIEW, not just EMPTY_VIEW, falls through to the placeholder
        // layout.
        return if (viewType != ITEM_VIEW) {
            onCreateEmptyViewHolder(parent)
        } else {
            onCreateItemViewHolder(parent)
        }

    }

    private fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemFaqBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LAYOUT_FAQ_ITEM,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    private fun onCreateEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemFaqEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LAYOUT_FAQ_ITEM_EMPTY,
            parent,
            false
        )
        return EmptyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders are skipped, so empty rows get no model or click handler.
        if (holder is ViewHolder) {
            val model = models[position]
            holder.binding.model = model
            holder.binding.listener = View.OnClickListener {
                // The model is captured at bind time, but the listener is read at click time, so a
                // null listener simply ignores the tap.
                listener?.onBenefitClicked(model.deeplink_url, model.web_url)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = models[position]
        return if (model != emptyFaq) {
            ITEM_VIEW
        } else {
            EMPTY_VIEW
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemFaqBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemFaqBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class EmptyViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemFaqEmptyBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemFaqEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onBenefitClicked(url: String, weblinkUrl: String)
    }

    companion object {
        var LAYOUT_FAQ_ITEM = R.layout.item_faq
            private set
        var LAYOUT_FAQ_ITEM_EMPTY = R.layout.item_faq_empty
            private set
        /**
         * These two constants only need to differ from each other.
         */
        private const val EMPTY_VIEW = 1001
        private const val ITEM_VIEW = 1002
    }
}
