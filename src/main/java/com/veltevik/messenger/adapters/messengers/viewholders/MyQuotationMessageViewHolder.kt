/*
 * Binds a quotation message row. After the base bind, it fills localized labels and the price,
 * service date and message text, and links the text in both a full and a collapsed container. The
 * model's isExpanded flag picks which container shows. Attachments are split by is_image: document
 * attachments become inflated rows that open their URL, and image attachments go to
 * ChatImageAttachmentView, whose listener forwards taps to the caller's lambdas. Every listener is
 * set again on each bind, so a recycled holder never keeps callbacks from an earlier message.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.content.Intent
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.components.ChatImageAttachmentView
import com.veltevik.messenger.models.Attachment
import com.veltevik.messenger.v2.models.message.QuoteMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.TextUtils

class MyQuotationMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) : NormalMessageViewHolder<QuoteMessageModel>(itemView, dictionaryRepository) {
    protected val tvQuotePrice: TextView = itemView.findViewById(R.id.tvQuotePrice)
    protected val tvServiceDateTitle: TextView = itemView.findViewById(R.id.tvServiceDateTitle)
    protected val tvShowFull: TextView = itemView.findViewById(R.id.tvShowFull)
    protected val tvPriceType: TextView = itemView.findViewById(R.id.tvPriceType)
    protected val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    protected val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    protected val tvServiceDate: TextView = itemView.findViewById(R.id.tvServiceDate)
    protected val tvContentSmall: TextView = itemView.findViewById(R.id.tvContentSmall)
    protected val llContentContainer: LinearLayout = itemView.findViewById(R.id.llContentContainer)
    protected val llContentSmallContainer: LinearLayout = itemView.findViewById(R.id.llContentSmallContainer)
    protected val chatImageAttachmentView: ChatImageAttachmentView = itemView.findViewById(R.id.ChatImageAttachmentView)
    protected val llDocumentAttachments: LinearLayout = itemView.findViewById(R.id.llDocumentAttachments)


    /**
     * Call this for every bind. The show-full, image and document listeners below capture this
     * message and these lambdas.
     */
    fun bind(message: QuoteMessageModel,
                      unreadMemberCount: Int,
                      isContinuous: MessagePositionView,
                      onShowFullQuotationClicked : () -> Unit,
                      onMultiImageClicked: (imageList: ArrayList<Attachment>) -> Unit,
                      onItemImageClicked: (imageList: ArrayList<String>, imagePosition: Int) -> Unit) {
        super.bind(message, unreadMemberCount, isContinuous)
        tvQuotePrice.text = dictionaryRepository.getString("kaomessenger_quote_price")
        tvServiceDateTitle.text = dictionaryRepository.getString("kaomessenger_chat_service_date")
        tvShowFull.text = dictionaryRepository.getString("kaomessenger_show_full_quotation")
        tvPriceType.text = message.priceTypeText
        tvContent.text = message.message
        tvPrice.text = message.priceText
        tvServiceDate.text = message.scheduleAtText
        tvContentSmall.text = message.message

        // Both text views get links because either can be on screen depending on isExpanded.
        Linkify.addLinks(tvContent, Linkify.ALL)
        Linkify.addLinks(tvContentSmall, Linkify.ALL)
        // This runs after Linkify, so the URL spans that Linkify just added exist when they are
        // recoloured white.
        TextUtils.updateUrlSpans(tvContentSmall, true, ContextCompat.getColor(context, R.color.white))
        TextUtils.updateUrlSpans(tvContent, true, ContextCompat.getColor(context, R.color.white))
        // A null attachment list leaves both lists null, which hides both sections below. For
        // example, three attachments with one image give two document rows and one image.
        var attachments = message.attachments?.filter { !it.is_image }
        val imageAttachments = message.attachments?.filter { it.is_image }

        // Only the full view is hidden for empty text; tvContentSmall stays visible inside its
        // container.
        tvContent.visibility = if (message.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        chatImageAttachmentView.visibility = if (imageAttachments.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Exactly one of the two containers is visible at a time, because both read the same
        // isExpanded flag.
        llContentContainer.visibility = if (message.isExpanded) View.VISIBLE else View.GONE
        llContentSmallContainer.visibility = if (message.isExpanded) View.GONE else View.VISIBLE
        llDocumentAttachments.visibility = if (attachments.isNullOrEmpty()) View.GONE else View.VISIBLE

        // This only reports the tap and does not toggle isExpanded. The new state shows only after
        // the caller changes the model and binds again.
        tvShowFull.setOnClickListener {
            onShowFullQuotationClicked()
        }

        attachments?.let {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            // A recycled holder would otherwise stack the previous message's rows on top of the
            // new ones. With null attachments this is skipped, but the container is already GONE.
            llDocumentAttachments.removeAllViews() // Remove all dynamically inflated view if already assigned
            it.forEach { attachment ->
                val itemView = inflater.inflate(R.layout.item_quotation_document, null) // Row view
                val rootViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                rootViewParams.setMargins(0, 0, 0, 12) // Bottom margin of 12
                itemView.layoutParams = rootViewParams

                itemView.setOnClickListener {
                    // Open the url with Intent.ACTION_VIEW action
                    if(!attachment.url.isNullOrEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))
                        context.startActivity(intent)
                    }
                }

                val tvFileName: TextView = itemView.findViewById(R.id.tvFileName)
                tvFileName.text = attachment.file_filename
                llDocumentAttachments.addView(itemView)
            }
        }

        // The listener object is replaced on every bind. A single-image tap is ignored, and only
        // multi-image and item taps reach the caller.
        imageAttachments?.let { attList ->
            chatImageAttachmentView.setQuotationView(true)
            chatImageAttachmentView.setAttachmentView(ArrayList(attList))
            chatImageAttachmentView.setClickListeners()
            chatImageAttachmentView.setListener(object : ChatImageAttachmentView.ChatImageAttachmentViewListener {
                override fun onSingleImageClicked() { }

                override fun onMultiImageClicked() {
                    onMultiImageClicked.invoke(ArrayList(attList))
                }

                override fun onItemImageClicked(position: Int) {
                    // The position indexes the URL list built here, in the same order as the image
                    // attachments.
                    onItemImageClicked(ArrayList(attList.map { it.url }), position)
                }
            })
        }
    }

}
