/*
 * Binds a received quotation message. Fixed labels come from the dictionary, and price, schedule
 * and text come from the model. The text is shown in either a full or a compact container,
 * depending on message.isExpanded. Attachments are split by is_image. Documents become inflated
 * rows that open their URL in another app. Images go to ChatImageAttachmentView, whose callbacks
 * are forwarded to the caller's lambdas. The parent binding runs before any of this, and the
 * show-full tap is passed straight to onShowFullQuotationClicked.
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

class OtherQuotationMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) :
    NormalMessageViewHolder<QuoteMessageModel>(itemView, dictionaryRepository) {

    protected val tvQuotePrice = itemView.findViewById<TextView>(R.id.tvQuotePrice)
    protected val tvServiceDateTitle = itemView.findViewById<TextView>(R.id.tvServiceDateTitle)
    protected val tvShowFull = itemView.findViewById<TextView>(R.id.tvShowFull)
    protected val tvPriceType = itemView.findViewById<TextView>(R.id.tvPriceType)
    protected val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
    protected val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
    protected val tvServiceDate = itemView.findViewById<TextView>(R.id.tvServiceDate)
    protected val tvContentSmall = itemView.findViewById<TextView>(R.id.tvContentSmall)
    protected val llContentContainer = itemView.findViewById<LinearLayout>(R.id.llContentContainer)
    protected val llContentSmallContainer = itemView.findViewById<LinearLayout>(R.id.llContentSmallContainer)
    protected val chatImageAttachmentView = itemView.findViewById<ChatImageAttachmentView>(R.id.ChatImageAttachmentView)
    protected val llDocumentAttachments = itemView.findViewById<LinearLayout>(R.id.llDocumentAttachments)

    fun bind(
        message: QuoteMessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        onShowFullQuotationClicked: () -> Unit,
        onMultiImageClicked: (ArrayList<Attachment>) -> Unit,
        onItemImageClicked: (ArrayList<String>, Int) -> Unit
    ) {
        super.bind(message, unreadMemberCount, isContinuous)

        tvQuotePrice.text = dictionaryRepository.getString("kaomessenger_quote_price")
        tvServiceDateTitle.text = dictionaryRepository.getString("kaomessenger_chat_service_date")
        tvShowFull.text = dictionaryRepository.getString("kaomessenger_show_full_quotation")

        tvPriceType.text = message.priceTypeText

        tvContent.text = message.message
        tvPrice.text = message.priceText
        tvServiceDate.text = message.scheduleAtText
        tvContentSmall.text = message.message
        // Linkify runs first, so both text views already hold URL spans when
        // TextUtils.updateUrlSpans receives them together with the blue colour.
        Linkify.addLinks(tvContent, Linkify.ALL)
        Linkify.addLinks(tvContentSmall, Linkify.ALL)
        TextUtils.updateUrlSpans(tvContentSmall, false, ContextCompat.getColor(context, R.color.messenger_veltevik_blue))
        TextUtils.updateUrlSpans(tvContent, false, ContextCompat.getColor(context, R.color.messenger_veltevik_blue))

        // A null attachments list leaves both lists null, which hides both attachment areas and
        // skips both fill blocks below. An empty list gives empty lists, which are hidden but
        // still processed.
        val documentAttachments = message.attachments?.filter { !it.is_image }
        val imageAttachments = message.attachments?.filter { it.is_image }

        tvContent.visibility = if (!message.message.isNullOrEmpty()) View.VISIBLE else View.GONE
        chatImageAttachmentView.visibility = if (!imageAttachments.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Exactly one of the two content containers is visible: the full one when isExpanded is
        // true, the small one otherwise.
        llContentContainer.visibility = if (message.isExpanded) View.VISIBLE else View.GONE
        llContentSmallContainer.visibility = if (message.isExpanded) View.GONE else View.VISIBLE
        llDocumentAttachments.visibility = if (!documentAttachments.isNullOrEmpty()) View.VISIBLE else View.GONE

        tvShowFull.setOnClickListener {
            onShowFullQuotationClicked()
        }

        if (documentAttachments != null) {
            val inflater = LayoutInflater.from(context)
            // Clears rows left by an earlier bind; a recycled holder would otherwise pile up
            // duplicate document rows.
            llDocumentAttachments.removeAllViews()

            documentAttachments.forEach { attach ->
                val view = inflater.inflate(
                    R.layout.item_quotation_document,
                    null
                )
                // The row was inflated with a null parent and so has no layout params of its own.
                // They are set here with a 12-pixel bottom margin between rows.
                view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(0, 0, 0, 12)
                    }
                view.setOnClickListener {
                    // An attachment without a URL is still tappable but does nothing. Otherwise an
                    // ACTION_VIEW intent hands the URL to whichever app handles it.
                    if (!attach.url.isNullOrEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attach.url))
                        context.startActivity(intent)
                    }
                }
                val tvFileName = view.findViewById<TextView>(R.id.tvFileName)
                tvFileName.text = attach.file_filename

                llDocumentAttachments.addView(view)
            }
        }

        if (imageAttachments != null) {
            chatImageAttachmentView.setQuotationView(true)
            // The view takes an ArrayList, so the filtered list is copied into one; each callback
            // below builds its own fresh copy too.
            chatImageAttachmentView.setAttachmentView(ArrayList(imageAttachments))
            chatImageAttachmentView.setClickListeners()
            chatImageAttachmentView.setListener(object : ChatImageAttachmentView.ChatImageAttachmentViewListener {
                override fun onMultiImageClicked() {
                    onMultiImageClicked.invoke(ArrayList(imageAttachments))
                }

                // Single-image taps are ignored in quotation messages.
                override fun onSingleImageClicked() = Unit

                // The URL list keeps the order of imageAttachments, so the position the view
                // reports indexes the same image in that list.
                override fun onItemImageClicked(position: Int) {
                    onItemImageClicked.invoke(
                        ArrayList(imageAttachments.map { it.url }),
                        position
                    )
                }
            })
        }
    }
}
