/*
 * Renders one saved Stripe card as a horizontal row with the brand icon, the masked card text and
 * a radio-style check mark that follows selection. Construction inflates masked_card_view and
 * looks up its child views. setCard, setSourceCardData or setCustomerSource then store the brand
 * display name and last four digits, set the brand icon from TEMPLATE_RESOURCE_MAP and refresh the
 * text. Selection lives in mIsSelected, and each change redraws both the check mark and the text,
 * so card data must be set before setSelected or toggleSelected is called.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.stripe

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.veltevik.kaodimuserapp.R
import com.stripe.android.model.Card
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CustomerSource
import com.stripe.android.model.SourceTypeModel

class StripeCardView : LinearLayout {
    /**
     * Divider at the bottom of the row, found in init; hideLastLine removes it from layout.
     */
    var line: View? = null

    var last4: String? = null
        private set

    var cardBrand: String? = null
        private set

    /**
     * Backs the overridden isSelected and setSelected; the View's own selected state is not
     * updated by them.
     */
    private var mIsSelected: Boolean = false

    private var mCardIconImageView: AppCompatImageView? = null
    private var mCardInformationTextView: TextView? = null
    private var mCheckMarkImageView: ImageView? = null

    var mSelectedColorInt: Int = 0
    var mSelectedAlphaColorInt: Int = 0
    var mUnselectedTextColorInt: Int = 0
    var mUnselectedColorInt: Int = 0
    var mUnselectedTextAlphaColorInt: Int = 0

    @JvmOverloads
    constructor(context: Context?) : super(context) {
        init()
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    override fun isSelected(): Boolean {
        return mIsSelected
    }

    override fun setSelected(selected: Boolean) {
        mIsSelected = selected
        updateCheckMark()
        updateCardInformation()
    }

    /**
     * cardBrand must be a display name registered in TEMPLATE_RESOURCE_MAP, since the looked-up
     * icon resource is forced non-null.
     */
    fun setmCardBrand(cardBrand: String?) {
        mCardIconImageView!!.setBackgroundResource(TEMPLATE_RESOURCE_MAP[cardBrand]!!)
    }

    fun hideLastLine() {
        line!!.visibility = View.GONE
    }


    fun setCard(card: Card) {
        this.cardBrand = card.brand.displayName
        this.last4 = card.last4

        setmCardBrand(this.cardBrand)
        updateCardInformation()
    }

    fun setSourceCardData(sourceCardData: SourceTypeModel.Card) {
        this.cardBrand = sourceCardData.brand.displayName
        this.last4 = sourceCardData.last4

        setmCardBrand(this.cardBrand)
        updateCardInformation()
    }

    fun setCustomerSource(customerSource: CustomerSource) {
        val source = customerSource.asSource()
        // A customer source of type "card" with a type model is read as a SourceTypeModel.Card.
        // Otherwise the source is read as a Card, and if neither applies nothing changes.
        if (source?.sourceTypeModel != null && "card" == source.type && source.sourceTypeModel is SourceTypeModel) {
            val sourceTypeModel = source.sourceTypeModel as SourceTypeModel.Card?
            setSourceCardData(sourceTypeModel!!)
            return
        }
        val card = customerSource.asCard()
        if (card != null) {
            setCard(card)
        }
    }



    fun toggleSelected() {
        setSelected(!mIsSelected)
    }

    /**
     * Returns the colours in the order selected, selected alpha, unselected text, unselected text
     * alpha.
     */
    fun getTextColorValues(): IntArray {
        return intArrayOf(mSelectedColorInt, mSelectedAlphaColorInt, mUnselectedTextColorInt, mUnselectedTextAlphaColorInt)
    }

    fun init() {
        View.inflate(context, R.layout.masked_card_view, this)

        orientation = HORIZONTAL
        // minimumWidth is in pixels, so the row is at least 360 px wide on any screen density.
        minimumWidth = 360

        mCardIconImageView = findViewById<AppCompatImageView>(R.id.stripe_card_brand) as AppCompatImageView
        mCardInformationTextView = findViewById<TextView>(R.id.masked_card_info_view) as TextView
        mCheckMarkImageView = findViewById<ImageView>(R.id.masked_check_icon) as ImageView
        line = findViewById<View>(R.id.lineBottomCard)

        // Draws the unselected radio icon, since mIsSelected starts false.
        updateCheckMark()
    }


    private fun updateCardInformation() {
        val brand: String
        // American Express uses its brand code, capitalized, as the label; every other brand uses
        // the stored display name, which must already be set.
        if (CardBrand.AmericanExpress.displayName == cardBrand) {
            brand = CardBrand.AmericanExpress.code.capitalize()
        } else {
            brand = cardBrand!!
        }

        val startBrandIndex = 0
        val tmpEndBrand = brand.length
        val endBrandIdx = 1

        val startLastIndex = last4!!.length - 4
        val endLastIdx = last4!!.length

        val startStrongBrand = if (mIsSelected) startBrandIndex else -1
        val endStrongBrand = if (mIsSelected) endBrandIdx else -1
        val startWeakBrand = if (mIsSelected) -1 else startBrandIndex
        val endWeakBrand = if (mIsSelected) -1 else tmpEndBrand

        // The displayed text is a space followed by the last four digits, so last4 "4242" gives "
        // 4242".
        val text = " " + last4

        val textWithSpans = SpannableString(text)


        mCardInformationTextView!!.text = textWithSpans
    }

    private fun updateCheckMark() {
        if (mIsSelected) {
            mCheckMarkImageView!!.background = ContextCompat.getDrawable(context, R.drawable.selected_radio)
        } else {
            mCheckMarkImageView!!.background = ContextCompat.getDrawable(context, R.drawable.unselected_radio)
        }
    }

    companion object {

        /**
         * Maps each Stripe CardBrand display name, including Unknown, to that brand's icon
         * drawable resource; it is filled once when the companion object loads.
         */
        val TEMPLATE_RESOURCE_MAP: MutableMap<String, Int>

        init {
            TEMPLATE_RESOURCE_MAP = HashMap()
            TEMPLATE_RESOURCE_MAP[CardBrand.AmericanExpress.displayName] = CardBrand.AmericanExpress.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.DinersClub.displayName] = CardBrand.DinersClub.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.Discover.displayName] = CardBrand.Discover.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.JCB.displayName] = CardBrand.JCB.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.MasterCard.displayName] = CardBrand.MasterCard.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.Visa.displayName] = CardBrand.Visa.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.UnionPay.displayName] = CardBrand.UnionPay.icon
            TEMPLATE_RESOURCE_MAP[CardBrand.Unknown.displayName] = CardBrand.Unknown.icon
        }
    }
}
