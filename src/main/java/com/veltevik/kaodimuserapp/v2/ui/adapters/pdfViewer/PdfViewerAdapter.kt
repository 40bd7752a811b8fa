/*
 * Shows one row per bitmap, each inflated from a data-binding layout, with the bitmap at the row's
 * position set into its image view.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.pdfViewer

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPdfViewerBinding

/**
 * Adapter showing rendered PDF pages as bitmaps
 **/
class PdfViewerAdapter(private val items: List<Bitmap>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemBinding: ItemPdfViewerBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.item_pdf_viewer,
      parent,
      false
    )
    return ItemViewHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
     // onCreateViewHolder only ever returns an ItemViewHolder, so this single branch covers every
     // holder this adapter receives.
     when(holder){
       is ItemViewHolder->{
         val bitmap = items[position]
         holder.binding.ivPdfViewerPdf.setImageBitmap(bitmap)
       }
     }
  }

  /**
   * The count is read from the list on every call, so it follows the list's current size.
   */
  override fun getItemCount() = items.size

  /**
   * binding is lateinit and is assigned only by the binding constructor; a holder built from a
   * bare View throws on first access to binding.
   */
  class ItemViewHolder : RecyclerView.ViewHolder {
    lateinit var binding: ItemPdfViewerBinding
    constructor(view: View) : super(view)
    constructor(binding: ItemPdfViewerBinding) : this(binding.root) {
      this.binding = binding
    }
  }
}
