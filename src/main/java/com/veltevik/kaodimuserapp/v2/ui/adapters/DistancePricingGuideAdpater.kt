/*
 * Turns each distance-pricing option into a row that shows a price with the currency in front and
 * a range in kilometres, through a data-bound layout. There is a single row type:
 * onCreateViewHolder inflates the binding and wraps it in ViewHolder. onBindViewHolder then builds
 * a fresh DistancePriceGuideItem from the option at that position on every bind.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemDistancePriceGuidelineBinding
import com.veltevik.kaodimuserapp.models.QuestionOptions
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.DistancePriceGuideItem

class DistancePricingGuideAdpater(
  var options: ArrayList<QuestionOptions>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    /**
     * Layout inflated for every row; any code can read it, but only the companion can reassign it.
     */
    var LAYOUT_PLACES_ITEM = R.layout.item_distance_price_guideline
      private set
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return this.createItemImageItemViewHolder(parent)
  }

  private fun createItemImageItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<ItemDistancePriceGuidelineBinding>(
        LayoutInflater.from(parent.context),
      LAYOUT_PLACES_ITEM,
        parent,
        false
      )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ViewHolder) {
      val binding = holder.binding
      val item = DistancePriceGuideItem()
      // Two decimals after the session currency, so a unit_price of 3.5 shows as the currency
      // followed by 3.50.
      item.price =
        SessionConfig.getCurrency() + String.format("%.2f", options[position].unit_price)
      // Distances are stored in metres and shown in kilometres
      val firstValue = String.format("%.0f", (options[position].value_lower / 1000).toFloat())
      val secondValue = String.format("%.0f", (options[position].value_upper / 1000).toFloat())
      // For example, bounds of 5000 and 10000 give "5 - 10KM"; "%.0f" prints whole kilometres with
      // no decimals.
      item.range = "$firstValue - ${secondValue}KM"
      binding.model = item
    }
  }

  override fun getItemCount(): Int {
    return options.size
  }

  class ViewHolder : RecyclerView.ViewHolder {
    lateinit var binding: ItemDistancePriceGuidelineBinding

    /**
     * This constructor leaves binding unassigned, and onBindViewHolder reads it, so holders are
     * built through the binding constructor below.
     */
    constructor(view: View) : super(view)

    constructor(binding: ItemDistancePriceGuidelineBinding) : this(binding.root) {
      this.binding = binding
    }
  }
}
