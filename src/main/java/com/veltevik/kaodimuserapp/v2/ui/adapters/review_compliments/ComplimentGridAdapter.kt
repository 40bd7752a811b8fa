/*
 * Shows review compliment tags as selectable tiles and reports each tap to passedInterface. The
 * tag list is shared with the caller through setReviewTag. A tile's selection lives in the tag's
 * checked flag, which a tap flips and every bind reads back. onBindViewHolder first runs the data
 * binding through ViewHolder.bind and then styles the tile by hand. A selected tile loads
 * active_icon_url, hides the add badge, enlarges the image and uses the medium font; an unselected
 * tile reverses each of these.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.review_compliments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemComplimentReviewBinding
import com.veltevik.kaodimuserapp.v2.data.model.ReviewTag
import com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter
import de.hdodenhof.circleimageview.CircleImageView

class ComplimentGridAdapter(val passedInterface: SingleStringParamOnClickAdapter) :
    RecyclerView.Adapter<ComplimentGridAdapter.ViewHolder>() {
    var reviewTags: ArrayList<ReviewTag> = arrayListOf()
    /**
     * Reassigned on every onCreateViewHolder call, so it only holds the most recently inflated
     * binding; each holder keeps its own binding.
     */
    lateinit var binding: ItemComplimentReviewBinding
    var pxImageScaleUp:Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        this.binding = ItemComplimentReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reviewTags[position])
        holder.binding.root.tag = position

        // The listener is replaced on every bind, so a recycled view never keeps an earlier row's
        // handler.
        holder.itemView.setOnClickListener {
            // isClicked lives on the holder and is set on every bind from the tag's checked flag,
            // which a tap keeps in step.
            if (holder.isClicked) {
                holder.isClicked = false
                reviewTags[position].checked = false
                loadUnselectedCompliments(holder, position)
            } else {
                holder.isClicked = true
                reviewTags[position].checked = true
                loadSelectedCompliments(holder, position)
            }
            // The id is reported after both select and deselect, so the receiver gets the same
            // call either way and must tell the two apart itself.
            this@ComplimentGridAdapter.passedInterface.onClick(reviewTags[position].id)
        }
        // A tag is drawn from its checked flag on every bind without reporting its id to
        // passedInterface.
        holder.isClicked = reviewTags[position].checked
        if (holder.isClicked) {
            loadSelectedCompliments(holder, position)
        } else {
            loadUnselectedCompliments(holder, position)
        }

    }

    private fun loadSelectedCompliments(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<CircleImageView>(R.id.ivComplimentImage).let {
            Glide.with(holder.itemView).load(reviewTags[position].active_icon_url).into(it)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivAddBadge).visibility = View.GONE
        // Scales the image to 110% over 100 ms. loadUnselectedCompliments animates it back to 1,
        // so a recycled view is reset whenever its tag is unchecked.
        holder.itemView.findViewById<CircleImageView>(R.id.ivComplimentImage).animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).start()

        holder.itemView.findViewById<TextView>(R.id.tvComplimentName).let {
            // The text appearance is applied before the colour, so the colour set after it is the
            // one shown, whatever the style defines.
            TextViewCompat.setTextAppearance(it, R.style.font_roboto_medium)
            it.setTextColor(holder.itemView.resources.getColor(R.color.text_midgrey));
        }
    }

    private fun loadUnselectedCompliments(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<CircleImageView>(R.id.ivComplimentImage).let {
            Glide.with(holder.itemView).load(reviewTags[position].inactive_icon_url).into(it)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivAddBadge).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tvComplimentName).let {
            TextViewCompat.setTextAppearance(it, R.style.font_roboto_regular)
            it.setTextColor(holder.itemView.resources.getColor(R.color.text_midgrey))
        }
        holder.itemView.findViewById<CircleImageView>(R.id.ivComplimentImage).animate().scaleX(1f).scaleY(1f).setDuration(100).start()
    }

    inner class ViewHolder(val binding: ItemComplimentReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isClicked:Boolean = false
        fun bind(item: ReviewTag) {

            binding.viewmodel = item
            binding.adapter = passedInterface
            // Applies the binding now instead of on the next frame, so it runs before the direct
            // view changes that onBindViewHolder makes right after bind.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return reviewTags.size
    }

    /**
     * Keeps the caller's list itself, so checked flags flipped by taps are visible to the caller;
     * notifyDataSetChanged redraws every tile.
     */
    fun setReviewTag(reviewTags: ArrayList<ReviewTag>) {
        this.reviewTags = reviewTags
        this.notifyDataSetChanged()
    }

    fun setPxIncrease(scalePx:Int) {
        this.pxImageScaleUp = scalePx
    }
}
