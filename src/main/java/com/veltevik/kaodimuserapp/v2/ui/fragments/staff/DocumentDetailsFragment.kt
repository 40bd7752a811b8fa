/*
 * Shows one staff document that arrives in the argument bundle under "extra_staff_document".
 * newInstance writes the document into the bundle, onGetInputData reads it back into document, and
 * data binding exposes it as model together with dictionaryRepository. setupUI connects the two
 * header buttons to the parent StaffDialogFragment. It also italicises the expiry text when there
 * is no expiry value. When the document has a proof attachment, setupUI shows it in a horizontal
 * list where tapping an image opens the image viewer and tapping a file opens the PDF viewer at
 * the attachment URL.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.staff

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentDocumentDetailsBinding
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument
import com.veltevik.kaodimuserapp.v2.ui.adapters.AttachmentAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment

class DocumentDetailsFragment : BaseFragment() {

    /**
     * Null until onGetInputData reads the argument. It stays null when the fragment is built
     * without that argument, which leaves the binding model null and builds no attachment list.
     */
    private var document: StaffDocument? = null
    private lateinit var attachmentAdapter: AttachmentAdapter

    override fun getLayoutResource(): Int = R.layout.fragment_document_details


    override fun onGetInputData() {
        super.onGetInputData()
        // The key must match the one written in newInstance, or the document silently comes back
        // null.
        document = arguments?.getParcelable("extra_staff_document")
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        //Binding
        val binding: FragmentDocumentDetailsBinding? = DataBindingUtil.bind(view)
        // The safe call skips all binding setup when bind yields null for this view.
        binding?.apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // refreshes the views while the fragment is alive.
            lifecycleOwner = this@DocumentDetailsFragment
            dictionaryRepository = this@DocumentDetailsFragment.dictionaryRepository
            model = document

        }
    }

    override fun setupUI() {
        super.setupUI()

        // Both header buttons only act when the parent is a StaffDialogFragment; under any other
        // parent the clicks do nothing.
        requireView().findViewById<ImageView>(R.id.tvLeftButton).apply {
            setOnClickListener {
                onBackPressed()
            }
        }

        requireView().findViewById<ImageView>(R.id.tvRightButton).apply {
            setOnClickListener {
                onDismiss()
            }
        }

        requireView().findViewById<TextView>(R.id.tvDocumentExpired).apply {
            // Example: expired_at null or "" gives italic text, while any non-empty value gives
            // the normal style. Passing getTypeface() keeps the current font family and changes
            // only the style.
            setTypeface(getTypeface(), if (document?.expired_at.isNullOrEmpty()) Typeface.ITALIC else Typeface.NORMAL)
        }

        requireView().findViewById<TextView>(R.id.tvDocumentExpired).apply {
            val builder = SpannableStringBuilder(getText())
            if(document?.localized_expired_at.isNullOrEmpty())
                builder.setSpan(StyleSpan(Typeface.ITALIC), 0, builder.length, 0)
        }

        // document_proof is a single attachment, so it is wrapped in a one-item list. When it is
        // null, the RecyclerView gets no adapter and attachmentAdapter is never initialised.
        document?.document_proof?.apply {
            setupAttachmentsAdapter(listOf(this))
        }

    }

    private fun onBackPressed(){
        (parentFragment as? StaffDialogFragment)?.apply {
            onBackPressed()
        }
    }

    private fun onDismiss(){
        (parentFragment as? StaffDialogFragment)?.apply {
            dismiss()
        }
    }

    private fun setupAttachmentsAdapter(attachmentsList: List<Attachment>) {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        attachmentAdapter = AttachmentAdapter(attachmentsList)
        requireView().findViewById<RecyclerView>(R.id.rvAttachment).apply {
            // The list size does not change after setup, so fixed size lets RecyclerView skip
            // relayout when item contents change.
            setHasFixedSize(true)
            adapter = attachmentAdapter
            setLayoutManager(layoutManager)
            attachmentAdapter.notifyDataSetChanged()
            // The listeners are stored on the adapter after it is attached; they are looked up at
            // tap time, so assigning them after the adapter is set still works.
            attachmentAdapter.imageOnClickListener = (object : AttachmentAdapter.ImageOnClickListener {
                override fun onItemImageClicked(position: Int, attachment: Attachment) {
                    // The viewer receives just the tapped attachment, so it is opened at position
                    // 0 of that one-item list.
                    val imagePosList = ArrayList<Attachment>()
                    imagePosList.add(attachment)
                    navigator.navigateToImageViewer(this@DocumentDetailsFragment.context!!, imagePosList, 0)
                }
            })
            attachmentAdapter.fileOnClickListener = (object : AttachmentAdapter.FileOnClickListener {
                override fun onFileClicked(position: Int, attachment: Attachment) {
                    navigator.navigateToPDFViewer(this@DocumentDetailsFragment.context!!, attachment.url, false, null, null)
                }
            })
        }
    }

    companion object {
        /**
         * Callers should use this factory, since onGetInputData expects the document under this
         * exact key.
         */
        fun newInstance(document: StaffDocument): DocumentDetailsFragment {
            val args = Bundle()
            args.putParcelable("extra_staff_document", document)
            val fragment = DocumentDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
