/*
 * Lists attachments in a RecyclerView as image rows or file rows, chosen by each Attachment's
 * viewType (0 image, 1 file). onCreateViewHolder inflates the matching data-binding layout into a
 * holder. onBindViewHolder sets the attachment as the binding's model and wires clicks to the
 * matching listener. Both listeners are lateinit and optional, and clicks are ignored until one is
 * assigned.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemLayoutAttachmentFileBinding
import com.veltevik.kaodimuserapp.databinding.ItemLayoutAttachmentImageBinding
import com.veltevik.kaodimuserapp.models.Attachment

/**
 * The list is read by position for binding and view type, and its size is the item count.
 */
class AttachmentAdapter(var attchaments: List<Attachment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val LAYOUT_FILE_ITEM         = R.layout.item_layout_attachment_file
        val LAYOUT_IMAGE_ITEM        = R.layout.item_layout_attachment_image
    }

    /**
     * Checked with isInitialized when a click happens, so a listener can be assigned after rows
     * are already bound.
     */
    lateinit var imageOnClickListener : ImageOnClickListener
    lateinit var fileOnClickListener : FileOnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder: RecyclerView.ViewHolder? = null

        // view type 0 is an image attachment, 1 is a file attachment
        when (viewType) {
            0 -> {
                viewHolder = createItemImageItemViewHolder(parent)
            }

            1 -> {
                viewHolder = createItemFileItemViewHolder(parent)
            }
        }

        // Any viewType other than 0 or 1 leaves viewHolder null, and !! then throws a
        // NullPointerException.
        return viewHolder!!
    }

    private fun createItemImageItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemLayoutAttachmentImageBinding>(
                LayoutInflater.from(parent.context), LAYOUT_IMAGE_ITEM, parent, false)
        return ImageViewHolder(binding)
    }

    private fun createItemFileItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemLayoutAttachmentFileBinding>(
                LayoutInflater.from(parent.context), LAYOUT_FILE_ITEM, parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same getItemViewType as creation, so each cast matches the holder type built
        // for that view type.
        when (getItemViewType(position)) {

            0 -> {
                bindItemImageAttachmentViewHolder(holder as ImageViewHolder, position)
            }

            1 -> {
                bindItemFileAttachmentViewHolder(holder as FileViewHolder, position)
            }
        }
    }

    private fun bindItemImageAttachmentViewHolder(holder: ImageViewHolder, position: Int) {
        val model = attchaments[position]
        holder.binding.model = model
        // The lambda captures position and model from bind time, and the click goes straight to
        // ivAttachement.
        holder.binding.ivAttachement.setOnClickListener {
            if (this::imageOnClickListener.isInitialized) {
                imageOnClickListener.onItemImageClicked(position, model)
            }
        }
    }

    private fun bindItemFileAttachmentViewHolder(holder: FileViewHolder, position: Int) {
        val model = attchaments[position]
        holder.binding.model = model

        // For files the listener is passed as a binding variable, so the layout decides which view
        // receives the click.
        holder.binding.setListener(View.OnClickListener {
            if (this::fileOnClickListener.isInitialized) {
                fileOnClickListener.onFileClicked(position, model)
            }
        })
    }

    override fun getItemCount(): Int {
        return attchaments.size
    }

    override fun getItemViewType(position: Int): Int {
        return attchaments[position].viewType
    }

    class FileViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemLayoutAttachmentFileBinding

        /**
         * Delegates to the View constructor with binding.root, then stores the binding so the bind
         * code can reach the views and model.
         */
        constructor(binding: ItemLayoutAttachmentFileBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)
    }

    class ImageViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemLayoutAttachmentImageBinding

        constructor(binding: ItemLayoutAttachmentImageBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)
    }


    /**
     * Implemented by the adapter's user to react to taps on image or file rows; each call receives
     * the row position and its Attachment.
     */
    interface ImageOnClickListener {
        fun onItemImageClicked(position: Int, attachment: Attachment)
    }

    interface FileOnClickListener {
        fun onFileClicked(position: Int, attachment: Attachment)
    }
}
