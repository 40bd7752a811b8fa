/*
 * Shows similar vendor profiles as data-bound cards, each with a localized book button, one row
 * per model in a fixed list. A tap on the book button sends that row's model to the optional
 * listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemSimilarVendorProfileItemBinding
import com.veltevik.kaodimuserapp.v2.data.model.SimilarVendorProfileModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class SimilarVendorProfileAdapter(private val models: List<SimilarVendorProfileModel>,
                                  private val dictionaryRepository: DictionaryRepository): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null

    interface Listener {
        fun onBookClicked(model: SimilarVendorProfileModel)
    }

    companion object {
        val LAYOUT_DEFAULT_VIEW = R.layout.item_similar_vendor_profile_item

        const val ITEM_VIEW_TYPE_DEFAULT = 1001
        const val ITEM_VIEW_TYPE_EMPTY = 1002
    }

    /**
     * Every view type gets the default card holder, since getItemViewType is not overridden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemDefaultViewHolder(parent)
    }

    private fun createItemDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<ItemSimilarVendorProfileItemBinding>(LayoutInflater.from(parent.context),
                LAYOUT_DEFAULT_VIEW, parent, false))

    }

    /**
     * The button label is fetched from the dictionary on each bind, and the whole model goes to
     * the binding for the layout to read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {

            val modelObject = models[position]

            holder.binding.btnBookVendor.text = dictionaryRepository.getString("book_vendor")

            holder.binding.model = modelObject
            // The closure captures this row's model and reads listener at tap time, so nothing is
            // called while listener is null.
            holder.binding.listener = View.OnClickListener {
                listener?.onBookClicked(modelObject)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * The adapter builds holders only through the binding constructor, which sets binding before
     * onBindViewHolder reads it.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemSimilarVendorProfileItemBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemSimilarVendorProfileItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
