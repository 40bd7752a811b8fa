/*
 * Renders a list of share options as rows, each option given as an Int type code. Each row has an
 * icon, a localized label and a divider, except the last row, which has no divider.
 * onBindViewHolder switches on the code to pick the icon, the dictionary key and the Listener
 * method a tap calls. The listener is set through setListener and is looked up only when a row is
 * tapped.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemSocialSharingBinding
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * Each entry becomes one row in list order, duplicates included; codes are matched against the
 * TYPE_ constants below.
 */
class SocialShareAdapter(private val socialShareModels: List<Int>,
                         private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onWhatsAppClicked()
        fun onFacebookClicked()
        fun onEmailClicked()
        fun onOthersClicked()
    }

    /**
     * These are the codes expected in socialShareModels; TYPE_OTHERS has no branch of its own and
     * is handled by the else case.
     */
    companion object {
        const val TYPE_WHATSAPP = 0
        const val TYPE_FACEBOOK = 1
        const val TYPE_EMAIL = 2
        const val TYPE_OTHERS = 3
    }

    /**
     * Stays null until setListener is called, so taps before then do nothing.
     */
    private var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSocialSharingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_social_sharing,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            val shareType = socialShareModels[position]

            // With 4 options, rows 0 to 2 show the divider and row 3 does not.
            holder.binding.isViewLineVisible = position < socialShareModels.size - 1

            // Any code outside 0 to 2, such as TYPE_OTHERS or an unknown value like 7, gets the
            // generic Android share icon and calls onOthersClicked.
            when(shareType) {
                TYPE_FACEBOOK -> {
                    holder.binding.ivSocialSharingImage.setImageResource(R.drawable.icon_share_facebook)
                    holder.binding.tvSocialSharingText.text = dictionaryRepository.getString("share_on_facebook")

                    // Each branch sets its own click listener, so a recycled row never keeps the
                    // action of its previous share type.
                    holder.binding.listener = View.OnClickListener {
                        listener?.let { listener ->
                            listener.onFacebookClicked()
                        }
                    }
                }

                TYPE_EMAIL -> {
                    holder.binding.ivSocialSharingImage.setImageResource(R.drawable.icon_share_email)
                    dictionaryRepository.getString("share_via_email")
                    holder.binding.tvSocialSharingText.text = dictionaryRepository.getString("share_via_email")

                    holder.binding.listener = View.OnClickListener {
                        listener?.let { listener ->
                            listener.onEmailClicked()
                        }
                    }
                }

                TYPE_WHATSAPP -> {
                    holder.binding.ivSocialSharingImage.setImageResource(R.drawable.icon_share_whatsapp)
                    holder.binding.tvSocialSharingText.text = dictionaryRepository.getString("share_on_whatsapp")

                    holder.binding.listener = View.OnClickListener {
                        listener?.let { listener ->
                            listener.onWhatsAppClicked()
                        }
                    }
                }

                else -> {
                    holder.binding.ivSocialSharingImage.setImageResource(R.drawable.icon_share_android)
                    holder.binding.tvSocialSharingText.text = dictionaryRepository.getString("other_share_options")

                    holder.binding.listener = View.OnClickListener {
                        listener?.let { listener ->
                            listener.onOthersClicked()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return socialShareModels.size
    }

    /**
     * Can be called after rows are bound, since the click closures read this field when tapped.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only the binding constructor is used here; it sets binding before bind reads it.
     */
    class ViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemSocialSharingBinding

        constructor(binding: ItemSocialSharingBinding): this(binding.root) {
            this.binding = binding
        }

        constructor(view: View): super(view)
    }
}
