/*
 * Lists saved draft requests as cards, with an extra empty-state row and a trailing spinner row
 * controlled by the empty and loading flags. getItemCount and getItemViewType derive those extra
 * rows from the flags. onBindViewHolder fills cards through ItemViewHolder.bindView and fills
 * empty rows from dictionary strings. updateList appends a page with a range notification, while
 * refreshList and the flag setters rebind everything.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemDraftRequestCardBinding
import com.veltevik.kaodimuserapp.helpers.ViewUtils
import com.veltevik.kaodimuserapp.models.DraftRequest
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class DraftRequestAdapter(
    protected var models: MutableList<DraftRequest>,
  private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    const val TYPE_ITEM = 101
    const val TYPE_LOADING = 102
    const val TYPE_EMPTY = 103
  }

  /**
   * Receives the draft whose action button was pressed; while it is null, presses are ignored.
   */
  var listener: Listener? = null
  var empty: Boolean = false
    set(value) {
      // Setting the same value returns early, so repeated toggles don't trigger a full rebind.
      if (field == value) return
      field = value
      notifyDataSetChanged()
    }

  var loading: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      notifyDataSetChanged()
    }

  fun updateList(list: List<DraftRequest>) {
    val previousSize = this.models.size
    this.models.addAll(list)
    // Only the new range is announced: 10 existing drafts plus 5 new ones notify positions 10 to
    // 14.
    notifyItemRangeInserted(previousSize, list.size)
  }

  fun refreshList(list: MutableList<DraftRequest>) {
    // Keeps the caller's list itself, so later updateList calls add to that same list.
    this.models = list
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // One extra row each for the empty state and the spinner; for example, 3 drafts while loading
    // give 4 rows.
    var counter = models.size
    if (empty) {
      counter++
    }

    if (loading) {
      counter++
    }

    return counter
  }

  override fun getItemViewType(position: Int): Int {
    // Checked first so the spinner stays the last row; while empty is true, every other position
    // is an empty row, whatever models holds.
    if (loading && position == itemCount - 1) return TYPE_LOADING
    if (empty) return TYPE_EMPTY
    return TYPE_ITEM
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // Any other type, in practice TYPE_LOADING, gets the spinner footer.
    return when (viewType) {
      TYPE_ITEM -> ItemViewHolder(inflater.inflate(R.layout.item_draft_request_card, parent, false))
      TYPE_EMPTY -> ItemEmptyHolder(inflater.inflate(R.layout.item_draft_request_empty, parent, false))
      else -> LoadingViewHolder(inflater.inflate(R.layout.item_list_base_footer_with_spinner, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ItemViewHolder) {
      // isFirst decides the first card's extra top margin, and the lambda reads listener at the
      // moment of the press.
      holder.bindView(models[position], position == 0, dictionaryRepository) { model: DraftRequest ->
        listener?.onDraftClicked(model)
      }
    } else if (holder is ItemEmptyHolder) {
      holder.itemView.findViewById<TextView>(R.id.tvEmptyMessageTitle).let {
        it.text = dictionaryRepository.getString("empty_saved_drafts_title")
      }
      holder.itemView.findViewById<TextView>(R.id.tvEmptyMessageDescription).let {
        it.text = dictionaryRepository.getString("empty_saved_drafts_description")
      }
    }
  }

  class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: ItemDraftRequestCardBinding
    /**
     * Top margin captured on the first bind, so a recycled holder that once showed the first card
     * can return to its ordinary margin.
     */
    private var defaultTopMargin: Int? = null

    /**
     * Rewrites every view on each call because holders are reused for other drafts; policyLabel
     * must not be empty, since substring(0, 1) throws on an empty string, while "standard" becomes
     * "Standard".
     */
    fun bindView(model: DraftRequest, isFirst: Boolean, dictionaryRepository: DictionaryRepository, onClick: ((DraftRequest) -> Unit)) {
      itemView.findViewById<TextView>(R.id.tvLocation).let {
        it.text = LabelType.getLocalizedString(dictionaryRepository, model.serviceAreaName)
      }
      itemView.findViewById<TextView>(R.id.tvRequestDate).let { it.text = model.requestedAt }
      itemView.findViewById<TextView>(R.id.tvServiceTypeName).let { it.text = model.serviceTypeName }
      // Capitalise the first letter of the policy label
      val policyLabel = model.policyLabel.substring(0, 1).toUpperCase() + model.policyLabel.substring(1)
      itemView.findViewById<TextView>(R.id.tvBoxPolicy).let {
        it.text = policyLabel
      }
      itemView.findViewById<TextView>(R.id.tvStatusMessage).let { it.text = model.statusMessage }
      itemView.findViewById<ImageView>(R.id.ivStatusLogo).let {
        it.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_exclam))
      }
      itemView.findViewById<AppCompatButton>(R.id.btnAction).let {
        it.text = dictionaryRepository.getString("resume_booking")
      }
      // Replaced on every bind so the press delivers the draft shown now, not one from an earlier
      // binding.
      itemView.findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener { _ ->
        onClick(model)
      }
      // Both branches set visibility explicitly, so a reused holder never keeps GONE from an
      // earlier draft that had no schedule text.
      if (model.schedule_at_list_text.isNullOrEmpty()) {
        itemView.findViewById<LinearLayout>(R.id.llRequestDate).visibility = View.GONE
      } else {
        itemView.findViewById<LinearLayout>(R.id.llRequestDate).visibility = View.VISIBLE
      }

      // Only the first card gets an extra top margin
      itemView.findViewById<CardView>(R.id.cvDraftRequestRoot).let { cardView ->
        var layoutParams = cardView.layoutParams as RecyclerView.LayoutParams
        val baseTopMargin = defaultTopMargin ?: layoutParams.topMargin.also { defaultTopMargin = it }
        // The first card gets a 16dp top margin converted to pixels; other cards get the top
        // margin the card had when this holder was first bound.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            if (isFirst) ViewUtils.DpToPixels(16F, itemView.context).toInt() else baseTopMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Reassigning the params makes the card pick up the new margin on the next layout pass.
        cardView.layoutParams = layoutParams
      }
    }
  }

  class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
  class ItemEmptyHolder(view: View) : RecyclerView.ViewHolder(view)

  interface Listener {
    fun onDraftClicked(model: DraftRequest)
  }
}
