/*
 * Shows a vendor's attachments as image tiles and then one extra tile that opens the full photo
 * list. getItemViewType marks the position just past the last model as the empty type.
 * onCreateViewHolder inflates the matching binding for that type. onBindViewHolder then fills the
 * holder and sends taps to the optional Listener. The extra tile's label is looked up in
 * DictionaryRepository at bind time.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemLayoutImageVendorProfileBinding
import com.veltevik.kaodimuserapp.databinding.ItemLayoutImageVendorProfileEmptyBinding
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorProfileImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
   var models: List<Attachment>
   /**
    * Optional; while it is null, taps on either kind of tile do nothing.
    */
   var listener: VendorProfileImageAdapter.Listener? = null
   private val dictionaryRepository: DictionaryRepository

   companion object {
      const val ITEM_VIEW_TYPE_DEFAULT = 1001
      const val ITEM_VIEW_TYPE_EMPTY = 1002


      private  var LAYOUT_DEFAULT_VIEW =
            R.layout.item_layout_image_vendor_profile

       private var LAYOUT_EMPTY_VIEW =
            R.layout.item_layout_image_vendor_profile_empty

       fun getLAYOUT_DEFAULT_VIEW()   = LAYOUT_DEFAULT_VIEW

       fun getLAYOUT_EMPTY_VIEW() = LAYOUT_EMPTY_VIEW
   }



   constructor(models: List<Attachment>, dictionaryRepository: DictionaryRepository) {
      this.models = models
      this.dictionaryRepository = dictionaryRepository
   }


   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // Any view type other than ITEM_VIEW_TYPE_EMPTY gets the image layout, so only the trailing
      // position reported by getItemViewType produces an EmptyViewHolder.
      return if (viewType != ITEM_VIEW_TYPE_EMPTY) createItemDefaultViewHolder(parent) else createItemEmptyViewHolder(parent)
   }

   private fun createItemDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val layoutId = LAYOUT_DEFAULT_VIEW
      val binding =
            DataBindingUtil.inflate<ItemLayoutImageVendorProfileBinding>(LayoutInflater.from(parent.getContext()), layoutId, parent, false)
      return ViewHolder(binding)
   }

   private fun createItemEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val layoutId = LAYOUT_EMPTY_VIEW
      val binding =
            DataBindingUtil.inflate<ItemLayoutImageVendorProfileEmptyBinding>(LayoutInflater.from(parent.getContext()), layoutId, parent, false)
      return EmptyViewHolder(binding)
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

      if (holder is VendorProfileImageAdapter.ViewHolder){
         // Indexing holds because image holders only come from positions below models.size: with
         // three models, positions 0 to 2 bind here and position 3 falls to the else branch.
         val model = models[position]
         holder.binding.setModel(model)
         // The lambda captures this model and position at bind time, so a tap reports the item as
         // it was when the row was last bound.
         holder.binding.setListener(View.OnClickListener { listener?.onImageClicked(model, position) })
      }
      else if (holder is EmptyViewHolder){
         holder.binding.tvAttachmentEmpty.setText(dictionaryRepository.getString("view_all_photos"));
         holder.binding.setListener(View.OnClickListener { listener?.onMoreImagesClicked() })
      }

   }

   // One extra trailing item for the "view all photos" entry
   override fun getItemCount(): Int {
      return models.size +1
   }

   override fun getItemViewType(position: Int): Int {
      // With three models, positions 0 to 2 return DEFAULT and position 3 returns EMPTY; an empty
      // list still yields one EMPTY item at position 0.
      return if (position ==models.size) ITEM_VIEW_TYPE_EMPTY else ITEM_VIEW_TYPE_DEFAULT
   }


   class ViewHolder : RecyclerView.ViewHolder {
      lateinit var binding: ItemLayoutImageVendorProfileBinding

      /**
       * Passes the binding root to the View constructor and then keeps the binding so
       * onBindViewHolder can set the model and listener.
       */
      constructor(binding: ItemLayoutImageVendorProfileBinding):this(binding.getRoot()){
         this.binding= binding
      }
      constructor(view: View):super(view)
   }

   class EmptyViewHolder : RecyclerView.ViewHolder {
      lateinit var binding: ItemLayoutImageVendorProfileEmptyBinding

      constructor(binding: ItemLayoutImageVendorProfileEmptyBinding):this(binding.getRoot()){
         this.binding= binding
      }
      constructor(view: View):super(view)
   }

   interface Listener {
      fun onImageClicked(model: Attachment, position: Int)
      fun onMoreImagesClicked()
   }


}
