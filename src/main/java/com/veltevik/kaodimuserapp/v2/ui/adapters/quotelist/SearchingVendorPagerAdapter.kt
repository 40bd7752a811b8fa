/*
 * Shows searching-vendor slides from model.adapterModels in a ViewPager, wrapping around endlessly
 * when there is more than one. Every page position is reduced modulo the real item count. Each
 * page is freshly inflated and shows either a looping remote Lottie animation or a plain image,
 * chosen by imageType. updateModels swaps the model and, because getItemPosition returns
 * POSITION_NONE, forces every page to be rebuilt.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters

class SearchingVendorPagerAdapter(
    private val activity: Activity,
    private var model: QuoteVendorSearchingVendorModelV2
) : PagerAdapter() {
    private val inflater: LayoutInflater =
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // With more than one item the pager pretends to be endless and wraps around
    override fun getCount(): Int {
        val count = getActualItemCount()
        // For example, 0 items report 0, 1 item reports 1, and 3 items report Integer.MAX_VALUE.
        return if (count == 0 || count == 1) getActualItemCount()
        else Integer.MAX_VALUE
    }

    fun getActualItemCount(): Int {
        return model.adapterModels.size
    }

    fun getText(position: Int): String {
        // With 3 items, position 7 maps to 7 % 3 = 1; this needs at least one item, since modulo
        // by zero throws.
        val i = position % getActualItemCount()
        return model.adapterModels[i].description
    }

    fun updateModels(model: QuoteVendorSearchingVendorModelV2) {
        this.model = model
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val i = position % getActualItemCount()
        val model = model.adapterModels[i]
        val view = inflater.inflate(R.layout.item_searchingvendor_item, container, false)
        view.findViewById<LottieAnimationView>(R.id.lavEmptyIcon).visibility =
            if (model.imageType == "lottie") View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.ivEmptyIcon).visibility =
            if (model.imageType == "lottie") View.GONE else View.VISIBLE
        // Only the exact string "lottie" selects the animation, and the two visibility lines above
        // hide whichever view is unused.
        if (model.imageType == "lottie") {
            try {
                view.findViewById<LottieAnimationView>(R.id.lavEmptyIcon)
                    .setAnimationFromUrl(model.image)
                view.findViewById<LottieAnimationView>(R.id.lavEmptyIcon).repeatCount =
                    LottieDrawable.INFINITE
                view.findViewById<LottieAnimationView>(R.id.lavEmptyIcon).playAnimation()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(Exception(model.image))
            }
        } else {
            BindingAdapters.setImageUri(view.findViewById(R.id.ivEmptyIcon), model.image)
        }
        container.addView(view)
        return view
    }

    /**
     * Returning POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
     * notifyDataSetChanged, so updateModels takes effect on pages already shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The object is the view that instantiateItem returned, so it can be cast and removed
     * directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
