/*
 * Shows a list of pending attachments as either image thumbnails or document rows, picked per item
 * by its viewType. Each item shows its upload state: a spinner while not uploaded and a failure
 * panel with retry when it failed. Retry and confirmed removal are passed to the listener by
 * position. The adapter never changes attachments itself, so the owner must update the list and
 * notify the adapter.
 */
package veltevik.com.kaodesk.adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.data.dataModels.AttachmentBody
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository

class AttachmentRVAdapter(
        internal var attachments: ArrayList<AttachmentBody>,
        internal var context: Context,
        listener: OnItemInteractionListener,
        private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<AttachmentRVAdapter.ViewHolder>() {

    companion object {
        val LAYOUT_ATTACHMENT_IMAGE: Int = R.layout.item_attachment_image_kaodesk
        val LAYOUT_ATTACHMENT_DOCUMENT: Int = R.layout.item_attachment_file_kaodesk
    }

    /**
     * Nullable, but retry clicks dereference it with !!, so a listener must stay set while items
     * are shown.
     */
    internal var listener: AttachmentRVAdapter.OnItemInteractionListener? = null

    init {
        this.listener = listener
    }

    /**
     * Both callbacks receive the position captured when the row was last bound.
     */
    interface OnItemInteractionListener {
        fun onUploadRetry(position: Int)
        fun onRemove(position: Int)
    }

    /**
     * The viewType comes from getItemViewType, which only returns the image or document constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (viewType == AttachmentBody.VIEW_TYPE.VIEW_TYPE_IMAGE) {
            val v = LayoutInflater.from(parent.getContext()).inflate(
                    LAYOUT_ATTACHMENT_IMAGE, parent,
                    false)
            return ImageViewHolder(v)
        } else if (viewType == AttachmentBody.VIEW_TYPE.VIEW_TYPE_DOCUMENT) {
            var v = LayoutInflater.from(parent.getContext()).inflate(
                    LAYOUT_ATTACHMENT_DOCUMENT, parent,
                    false)
            return FileViewHolder(v)
        }

        // Only reached for a view type outside the two constants, which getItemViewType never
        // produces.
        throw NullPointerException()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val attachment = attachments.get(position)
        // The Glide request is scoped to the item view, so loads are tied to that view's
        // lifecycle.
        val requestBuilder: RequestManager = Glide.with(viewHolder.convertView)

        if(attachment.viewType == AttachmentBody.VIEW_TYPE.VIEW_TYPE_IMAGE){
            // Both item layouts must contain tvRetry and tvUploadFailed; the labels are looked up
            // by key in dictionaryRepository on every bind.
            viewHolder.itemView.findViewById<TextView>(R.id.tvRetry).setText(dictionaryRepository.getString("kaodesk_retry"))
            viewHolder.itemView.findViewById<TextView>(R.id.tvUploadFailed).setText(dictionaryRepository.getString("kaodesk_upload_failed"))
            val holder: AttachmentRVAdapter.ImageViewHolder = viewHolder as AttachmentRVAdapter.ImageViewHolder

            // Holders are recycled, so without a path the earlier request is cleared and the
            // drawable reset; otherwise a previous item's image would remain.
            if (attachment.localPath != null) {
                requestBuilder.load(attachment.localPath).into(holder.ivAttachment)
            } else {
                requestBuilder.clear(holder.ivAttachment)
                holder.ivAttachment.setImageDrawable(null)
            }

            // The lambda captures the bound position, which is what the listener later receives.
            holder.rlRemove.setOnClickListener {
                removeAttachment(position)
            }

            if (attachment.uploadFailed) {
                holder.llUploadFailed.setVisibility(View.VISIBLE)
            } else {
                holder.llUploadFailed.setVisibility(View.GONE)
            }
            // The upload flags are independent. For example, uploadFailed true and uploaded false
            // shows the failure panel, the image dimmed to 0.2 and the spinner together.
            if (attachment.uploaded) {
                holder.ivAttachment.alpha = 1.0F
                holder.pbSpinner.setVisibility(View.GONE)
            } else {
                holder.ivAttachment.alpha = 0.2F
                holder.pbSpinner.setVisibility(View.VISIBLE)
            }

            holder.rlRetry.setOnClickListener {
                listener!!.onUploadRetry(position)
            }
        }
        else if (attachment.viewType == AttachmentBody.VIEW_TYPE.VIEW_TYPE_DOCUMENT){
            viewHolder.itemView.findViewById<TextView>(R.id.tvRetry).setText(dictionaryRepository.getString("kaodesk_retry"))
            viewHolder.itemView.findViewById<TextView>(R.id.tvUploadFailed).setText(dictionaryRepository.getString("kaodesk_upload_failed"))
            val holder: AttachmentRVAdapter.FileViewHolder = viewHolder as AttachmentRVAdapter.FileViewHolder

            holder.rlRemove.setOnClickListener {
                removeAttachment(position)
            }

            if (attachment.uploadFailed) {
                holder.llUploadFailed.setVisibility(View.VISIBLE)
            } else {
                holder.llUploadFailed.setVisibility(View.GONE)
            }
            // Documents have no preview, so pending uploads swap the file icon for the progress
            // area and spinner instead of dimming.
            if (attachment.uploaded) {
                holder.pbSpinner.setVisibility(View.GONE)
                holder.rlUploadProgress.setVisibility(View.GONE)
                holder.ivAttachmentIcon.setVisibility(View.VISIBLE)
            } else {
                holder.pbSpinner.setVisibility(View.VISIBLE)
                holder.rlUploadProgress.setVisibility(View.VISIBLE)
                holder.ivAttachmentIcon.setVisibility(View.GONE)
            }
            // An empty filename falls back to the literal label "Attachment".
            if (attachment.filename.length > 0) {
                holder.tvAttachmentName.setText(attachment.filename)
            } else {
                holder.tvAttachmentName.setText("Attachment")
            }

            holder.rlRetry.setOnClickListener {
                listener!!.onUploadRetry(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    /**
     * Any viewType other than the image constant is treated as a document.
     */
    override fun getItemViewType(position: Int): Int {
        if (attachments.get(position).viewType
            == AttachmentBody.VIEW_TYPE.VIEW_TYPE_IMAGE) {
            return AttachmentBody.VIEW_TYPE.VIEW_TYPE_IMAGE
        } else {
            return AttachmentBody.VIEW_TYPE.VIEW_TYPE_DOCUMENT
        }
    }

    // Asks for confirmation before handing the removal to the listener
    private fun removeAttachment(position: Int) {
        AlertDialog.Builder(context)
            .setTitle("Remove Attachment")
            .setMessage("Do you want to remove the attachment?")
            .setPositiveButton("Yes"){ dialog, whichButton ->
                if (attachments.size > 0 && listener != null) {
                    listener!!.onRemove(position)
                }
            }
            .setNegativeButton("No", null).show()
    }

    /**
     * Looks up the views both layouts share. Every field is non-null, so a layout missing any of
     * these ids fails when the holder is built.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var convertView: View = v
        var rlRemove: RelativeLayout = convertView.findViewById(R.id.rlRemove)
        var llUploadFailed: LinearLayout = convertView.findViewById(R.id.llUploadFailed)
        var rlUploadProgress: RelativeLayout = convertView.findViewById(R.id.rlUploadProgress)
        var rlRetry: RelativeLayout = convertView.findViewById(R.id.rlRetry)
        var progressBar: ProgressBar = convertView.findViewById(R.id.progressBar)
        var pbSpinner: ProgressBar = convertView.findViewById(R.id.pbSpinner)

    }

    /**
     * Adds the thumbnail view, which Glide loads into or clears.
     */
    class ImageViewHolder(v: View) : ViewHolder(v) {
        var ivAttachment: ImageView = v.findViewById(R.id.ivAttachment)

    }

    /**
     * Adds the name label and the file icon, which is hidden until the upload completes.
     */
    class FileViewHolder(v: View) : ViewHolder(v) {
        var tvAttachmentName: TextView = v.findViewById(R.id.tvAttachmentName)
        var ivAttachmentIcon: ImageView = v.findViewById(R.id.ivAttachmentIcon)
    }
}
