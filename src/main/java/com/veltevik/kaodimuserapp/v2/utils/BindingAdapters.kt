/*
 * Data binding adapters that let layout XML attributes drive a view's text, visibility, paint
 * flags, margins and images. Each method is @JvmStatic, so generated binding code can call it
 * statically whenever the bound expression changes. Images load through Glide or BaseImageLoader.
 * Visible words are looked up by key in the repository from
 * ServiceLocator.provideDictionaryRepository(true) on every call, and dates go through
 * DateFormatter. The object holds no state of its own. Only setSurchargeOrRebatableImage calls
 * another adapter here: it reuses the Int form of "android:src".
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.stripe.StripeCardView
import com.veltevik.kaodimuserapp.v2.ui.utils.image.BaseImageLoader
import com.stripe.android.model.CardBrand

import veltevik.com.kaodesk.utils.ImageHelper

object BindingAdapters {

    @BindingAdapter("app:strikeThrough")
    @JvmStatic
    fun strikeThrough(textView: RadioButton, strikeThrough: Boolean?) {
        // Comparing with true treats a null binding value as false. Setting the bit with or and
        // clearing it with and-inv keeps every other paint flag the view already has.
        if(true == strikeThrough) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @BindingAdapter("app:strikeThroughText")
    @JvmStatic
    fun strikeThroughText(textView: TextView, strikeThrough: Boolean?) {
        // Works the same way as strikeThrough, but takes any TextView rather than only a
        // RadioButton.
        if(true == strikeThrough) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @BindingAdapter("app:insertURLIntoImageView")
    @JvmStatic
    fun insertURLIntoImageView(view: ImageView, imgUrl: String?) {
        // Null and empty URLs both show the bundled default avatar, so a recycled view never keeps
        // an earlier user's picture.
        if (!imgUrl.isNullOrEmpty()) {
            Glide.with(view).load(imgUrl).into(view)
        } else {
            view.setImageResource(R.drawable.ic_default_avatar)
        }
    }

    @BindingAdapter("app:showIfStringNotEmpty")
    @JvmStatic
    fun showStringIfNotEmpty(view: TextView, string: String) {
        // An empty string hides the view. A non-empty one sets the text and shows the view again.
        if (string.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = string
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("app:hideViewIfTextEmpty")
    @JvmStatic
    fun hideViewIfTextEmpty(view: View, string: String?) {
        // Only hides the view. A non-empty value leaves visibility as it was, so this adapter
        // never makes the view visible again.
        if (string.isNullOrEmpty()) {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:showIfFlagIsTrue")
    @JvmStatic
    fun showIfFlagIsTrue(view: View, flag: Boolean) {
        view.visibility = if (flag) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:layout_marginStart")
    @JvmStatic
    fun setStartMargin(view: View, startMargin: Int) {
        // The cast throws ClassCastException if the parent's layout params are not
        // MarginLayoutParams. The value is in dp and is converted to pixels. It is written as the
        // left margin, and the other three margins are kept.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(ImageHelper.dpToPx(startMargin, view.context), params.topMargin, params.rightMargin, params.bottomMargin)
        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // takes effect.
        view.layoutParams = params
    }

    @BindingAdapter("app:layout_marginEnd")
    @JvmStatic
    fun setEndMargin(view: View, endMargin: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Same as setStartMargin, but the converted value replaces the right margin.
        params.setMargins(params.leftMargin, params.topMargin, ImageHelper.dpToPx(endMargin, view.context), params.bottomMargin)
        view.layoutParams = params
    }

    /**
     * Three adapters share the "android:src" attribute. Data binding chooses one by the type of
     * the bound value: String here, Drawable in setImageDrawable, Int in setImageResource.
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageUri(view: ImageView, imageUri: String?) {
        // Null becomes an empty string before it reaches BaseImageLoader. The same holds for the
        // FitCenter and FitStart variants below.
        BaseImageLoader.getInstance().displayImage(imageUri ?: "", view)
    }

    @BindingAdapter("app:srcFitCenter")
    @JvmStatic
    fun setImageUriCenter(view: ImageView, imageUri: String?) {
        BaseImageLoader.getInstance().displayImageFitCenter(imageUri ?: "", view)
    }

    @BindingAdapter("app:srcFitStart")
    @JvmStatic
    fun setImageUriStart(view: ImageView, imageUri: String?) {
        BaseImageLoader.getInstance().displayImageFitStart(imageUri ?: "", view)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        val target = DrawableImageViewTarget(view)
        // A null drawable starts no load and leaves the current image in place.
        drawable?.let {
            Glide.with(view.context).load(it).into(target)
        }
    }

    @BindingAdapter("android:srcWithPlaceholder")
    @JvmStatic
    fun setImageUriWithLightGrey(view: ImageView, imageUri: String?) {
        // The same light grey ColorDrawable is shown while loading and again if the load fails, so
        // the view never sits empty.
        Glide.with(view.context).load(imageUri ?: "")
            .placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        view.context,
                        R.color.bg_lightgrey
                    )
                )
            )
            .error(
                ColorDrawable(
                    ContextCompat.getColor(
                        view.context,
                        R.color.bg_lightgrey
                    )
                )
            )
            .into(view)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int?) {
        val target = DrawableImageViewTarget(imageView)
        // A null resource is passed to Glide as id 0.
        Glide.with(imageView.context).load(resource ?: 0).into(target)
    }

    @BindingAdapter("app:URLImageOrGone")
    @JvmStatic
    fun URLImageOrGone(view: ImageView, imgUrl: String?) {
        // GONE removes the view from layout, so its space collapses. Compare URLImageOrInvisible,
        // which keeps the space.
        if (imgUrl.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            Glide.with(view.context).load(imgUrl).into(view)
        }
    }

    @BindingAdapter("app:URLImageOrInvisible")
    @JvmStatic
    fun URLImageOrInvisible(view: ImageView, imgUrl: String?) {
        // INVISIBLE keeps the view's space, so neighbouring views do not shift when the URL is
        // missing.
        if (imgUrl.isNullOrEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            Glide.with(view.context).load(imgUrl).into(view)
        }
    }

    @BindingAdapter("android:loadHTMLText")
    @JvmStatic
    fun loadHTMLText(view: TextView, htmlText: String?) {
        // API 24 and above use the two-argument fromHtml with FROM_HTML_MODE_COMPACT. Older
        // versions use the single-argument form. Null HTML is rendered as an empty string.
        if (Build.VERSION.SDK_INT >= 24) {
            view.text =
                    Html.fromHtml(htmlText ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            view.text = Html.fromHtml(htmlText ?: "")
        }
    }

    @BindingAdapter("app:addCurrencyPrefix")
    @JvmStatic
    fun addCurrencyPrefix(view: TextView, string: String) {
        // A single space separates the session currency from the value. With currency C and value
        // "120", the text is "C 120".
        view.text = "${SessionConfig.currency} $string"
    }

    /**
     * Shows a server timestamp such as "yyyy-MM-dd'T'HH:mm:ss.SSSZ" as e.g. "Mon, 24 Dec 6:52 AM".
     */
    @BindingAdapter("app:showFormattedDateForTicketList")
    @JvmStatic
    fun showFormattedDateInTicketList(view: TextView, createdAt: String?) {
        // An empty timestamp hides the view. A non-empty one sets the text but leaves visibility
        // unchanged.
        if (createdAt.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = DateFormatter.formatDateString(createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "EEE, d MMM h:mm aaa")
        }
    }

    @BindingAdapter("app:showRatingCounts")
    @JvmStatic
    fun showRatingsCount(view: TextView, count: String?) {
        if (!count.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            // Matching is by exact string. For example, "0" shows the no_rating text alone, "1"
            // shows "1 " plus vendor_rating, and "12" or "01" show the count followed by
            // vendor_ratings.
            when (count) {
                "0" -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("no_rating")
                "1" -> view.text =
                    "$count ${
                        ServiceLocator.provideDictionaryRepository(true).getString("vendor_rating")
                    }"
                else -> view.text =
                    "$count ${
                        ServiceLocator.provideDictionaryRepository(true).getString("vendor_ratings")
                    }"
            }
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:showJobString")
    @JvmStatic
    fun showJobString(view: TextView, count: String?) {
        if (!count.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            // Unlike showRatingsCount, only the dictionary word is shown. The count picks
            // singular, plural or the none text but is not printed.
            when (count) {
                "0" -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_no_jobs")
                "1" -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_job")
                else -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_jobs")
            }
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:showReviewString")
    @JvmStatic
    fun showReviewString(view: TextView, count: String?) {
        if (!count.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            when (count) {
                "0" -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_no_review")
                "1" -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_review")
                else -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_reviews")
            }
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:reviewText")
    @JvmStatic
    fun showReviewTextWithCount(view: TextView, count: String?) {
        if (!count.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            // Only "1" takes the singular. "0" is not special-cased here, so it shows as "0 "
            // followed by vendor_reviews.
            if (count == "1") view.text =
                "$count ${
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_review")
                }"
            else view.text =
                "$count ${
                    ServiceLocator.provideDictionaryRepository(true).getString("vendor_reviews")
                }"
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:setVendorInfoText")
    @JvmStatic
    fun setVendorInfoText(view: TextView, text: String?) {
        // Null or empty text falls back to the vendor_not_provided dictionary text.
        if (!text.isNullOrEmpty()) {
            view.text = text
        } else {
            view.text =
                ServiceLocator.provideDictionaryRepository(true).getString("vendor_not_provided")
        }
    }

    @BindingAdapter("app:setPaymentOptionTitle")
    @JvmStatic
    fun setPaymentOptionTitle(view: TextView, text: String?) {
        // Only "final" and "skip_charges" get their own text. "upfront", "partial_payment", null
        // and any other value all show you_are_paying_to.
        when (text) {
            "upfront" -> {
                view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("you_are_paying_to")
            }
            "final" -> {
                view.text = ServiceLocator.provideDictionaryRepository(true)
                    .getString("final_payment_requested_by")
            }
            "partial_payment" -> {
                view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("you_are_paying_to")
            }
            "skip_charges" -> {
                view.text = ServiceLocator.provideDictionaryRepository(true)
                    .getString("skip_charges_paying_to")
            }
            else -> {
                view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("you_are_paying_to")
            }
        }
    }

    /**
     * Shows a server timestamp such as "yyyy-MM-dd'T'HH:mm:ss.SSSZ" as month and year, e.g. "Dec 2018".
     */
    @BindingAdapter("app:showVendorServicingDate")
    @JvmStatic
    fun setVendorServicingDate(view: TextView, date: String?) {
        if (!date.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            // The month-year string, such as "Dec 2018", is passed as a format argument to the
            // vendor_servicing dictionary text rather than shown alone.
            view.text = ServiceLocator.provideDictionaryRepository(true).getString(
                "vendor_servicing",
                DateFormatter.formatDateString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM yyyy")
            )
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:setCardBrandImage")
    @JvmStatic
    fun setCardBrandImage(imageView: ImageView, text: String?) {
        // A null brand leaves the background unchanged. An empty brand is looked up as
        // CardBrand.Unknown's display name.
        text?.let {
            val brand = if (it.isEmpty()) CardBrand.Unknown.displayName else it
            // The !! throws NullPointerException for any brand name that is not a key in
            // TEMPLATE_RESOURCE_MAP.
            imageView.setBackgroundResource(StripeCardView.TEMPLATE_RESOURCE_MAP[brand]!!)
        }
    }

    @BindingAdapter("app:setSelectedItemCountText")
    @JvmStatic
    fun setSelectedItemCountText(textView: TextView, count: Int) {
        // Zero shows fixed text. Any other count, including a negative one, is passed as the
        // argument of items_added_dec.
        if (count == 0) {
            textView.text =
                ServiceLocator.provideDictionaryRepository(true).getString("no_items_added_dec")
        } else {
            textView.text = ServiceLocator.provideDictionaryRepository(true)
                .getString("items_added_dec", count)
        }
    }

    @BindingAdapter("app:showUnitString")
    @JvmStatic
    fun showUnitString(view: TextView, count: Int?) {
        if (count != null) {
            view.visibility = View.VISIBLE
            // The view is first made visible, and then the zero case hides it again. With 1 it
            // shows one_unit. With 3 it shows x_of_units formatted with 3, and negative counts
            // take this same branch.
            when (count) {
                0 -> view.visibility = View.GONE
                1 -> view.text =
                    ServiceLocator.provideDictionaryRepository(true).getString("one_unit")
                else -> view.text = ServiceLocator.provideDictionaryRepository(true)
                    .getString("x_of_units", count)
            }
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:setSurchargeOrRebatableText")
    @JvmStatic
    fun setSurchargeOrRebatableText(textView: TextView, priceText: String?, price: String?) {
        // A null price leaves text and colour untouched. A price that is not numeric makes toFloat
        // throw NumberFormatException.
        price?.let { priceValue ->
            val priceValueFloat = priceValue.toFloat()
            // The sign of price chooses the wording and colour, while priceText is the string
            // shown inside it. For example, "-5" gives the green x_rebate text and "5" the red
            // x_surcharge text. Zero matches neither branch, so the view keeps its earlier text
            // and colour.
            when {
                priceValueFloat < 0 -> {
                    textView.text = ServiceLocator.provideDictionaryRepository(true).getString("x_rebate", priceText)
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.veltevik_green))
                }
                priceValue.toFloat() > 0 -> {
                    textView.text = ServiceLocator.provideDictionaryRepository(true).getString("x_surcharge", priceText)
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.veltevik_red))
                }
            }
        }
    }

    @BindingAdapter("app:setSurchargeOrRebatableImage")
    @JvmStatic
    fun setSurchargeOrRebatableImage(imageView: ImageView, price: Float?) {
        price?.let { priceValue ->
            when {
                // The picture is chosen by sign, just as setSurchargeOrRebatableText chooses text
                // and colour. It is loaded through this object's Int "android:src" adapter, so
                // Glide handles it. Zero and null leave the image unchanged.
                priceValue < 0 -> setImageResource(imageView, R.drawable.rebatable_animated)
                priceValue > 0 -> setImageResource(imageView, R.drawable.surcharge_animated)
            }
        }
    }

    @BindingAdapter("app:text")
    @JvmStatic
    fun setText(textView: TextView, textId: String?) {
        // The bound value is a dictionary key, not the text to show. A null key is passed on as an
        // empty string.
        textView.text = ServiceLocator.provideDictionaryRepository(true).getString(textId ?: "")
    }

    /**
     * This shares "app:text" with setText. Data binding picks it when the bound value is a Pair
     * rather than a String.
     */
    @BindingAdapter("app:text")
    @JvmStatic
    fun setTextWithArgs(textView: TextView, pair:Pair<String?, String?>?) {
        // The pair's first value is the key and its second is the format argument. A null pair
        // gives an empty key and a null argument.
        textView.text = ServiceLocator.provideDictionaryRepository(true).getString(pair?.first ?: "", pair?.second )
    }
}
