/*
 * Turns a list of TipModel into ViewPager pages, one per tip, each inflated from item_tip. The
 * description is rendered from HTML through TextUtils.fromHtml and the image is set with
 * BindingAdapters.setImageUri. The inflated view itself is the page key: it is added to the
 * container on instantiate, matched in isViewFromObject, and removed on destroy.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.TextUtils
import com.veltevik.kaodimuserapp.v2.data.model.TipModel
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters

class TipPagerAdapter(activity: Activity, private val models: List<TipModel>) : PagerAdapter() {
    private val inflater: LayoutInflater = activity
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return models.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = models[position]
        val view = inflater.inflate(R.layout.item_tip, container, false)
        view.findViewById<TextView>(R.id.tvTipDescription).text =
            TextUtils.fromHtml(view.findViewById<TextView>(R.id.tvTipDescription), model.description)
        BindingAdapters.setImageUri(view.findViewById(R.id.ivTipImage), model.image)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This removes the same view that instantiateItem added.
        container.removeView(`object` as View)
    }

}
