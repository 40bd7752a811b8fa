/*
 * Renders the action chips of one notification row. bindView clears the row's flow container and,
 * when the notification has actions, loadTags turns each one into a label or a button and appends
 * it. Labels and buttons are built in code with fixed sizes and colours that depend on their type.
 * Tapping a button opens its target URL through the in-app deep-link handler. The holder can be
 * built from a data binding, which the adapter fills with the notification, or from a bare view.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.general_notifications

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemNotificationBinding
import com.veltevik.kaodimuserapp.general.ExtraKeeper
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.Notification
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.views.FlowLayout

import kotlinx.android.synthetic.main.item_notification.view.*

import java.util.ArrayList

class ItemGeneralNotificationViewholder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)
    /**
     * Only the binding constructor sets this. A holder made from a plain View leaves it
     * uninitialised, and reading it then throws.
     */
    lateinit var binding: ItemNotificationBinding
    constructor(binding: ItemNotificationBinding) : this(binding.root) {
        this.binding = binding
    }



    fun bindView(notification: Notification) {
        if (notification.actions.isEmpty()) {
            itemView.llTags.visibility = View.GONE
        } else {
            // Views are recycled, so old chips are removed first. After this the child count is
            // zero, so the check below passes whenever actions is non-empty.
            itemView.llTags.removeAllViews()
            itemView.llTags.visibility = View.VISIBLE
            if (itemView.llTags.childCount < notification.actions.size) {
                loadTags(notification.actions)
            }
        }

    }


    fun loadTags(arrayOfTags: ArrayList<com.veltevik.kaodimuserapp.v2.data.model.NotificationAction>) {
        arrayOfTags.forEach {
            // Only four type strings produce a view. Any other type is skipped, and the loop moves
            // on to the next action.
            when (it.type) {
                "alert_label" -> itemView.llTags.addView(getText(it))
                "success_label" -> itemView.llTags.addView(getText(it))
                "primary_button" -> itemView.llTags.addView(getButton(it))
                "outline_button" -> itemView.llTags.addView(getButton(it))
                else -> return@forEach
            }
        }
    }

    private fun getButton(tag: com.veltevik.kaodimuserapp.v2.data.model.NotificationAction): Button {
        val button = Button(itemView.context, null, R.attr.borderlessButtonStyle)

        button.text = tag.text
        // A tap hands the action's mobile_target_url to the deep-link helper, along with the
        // current login state and the country name, tagged as an in-app deep link.
        button.setOnClickListener {
            run {
               DeepLinkHelper.getInstance().checkDeepLinkViaInApp(tag.mobile_target_url, SharedPrefsUtils.isLoginDataExist(), SessionConfig.getCountryName(), "veltevik".contains("veltevik"), itemView.context, ExtraKeeper.INAPP_DEEPLINK)

            }
        }
        val params = FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ImageHelper.dpToPx(36, itemView.context)
        )
        params.setMargins(0, 0, ImageHelper.dpToPx(8, itemView.context), 0)
        button.layoutParams = params
        button.textSize = 14f
        button.isAllCaps = false
        button.setPadding(ImageHelper.dpToPx(12, itemView.context), 0, ImageHelper.dpToPx(12, itemView.context), 0)
        button.maxLines = 1
        // Clears the background from the borderless theme style. The type switch below sets a
        // drawable, so only the two button types get one.
        button.background = null
        when (tag.type) {
            "primary_button" -> {
                button.setBackgroundResource(R.drawable.btn_red_rounded)
                button.setTextColor(ContextCompat.getColor(itemView.context, R.color.porcelain))
            }

            "outline_button" -> {
                button.setTextColor(ContextCompat.getColor(itemView.context, R.color.veltevik_brand))
                button.setBackgroundResource(R.drawable.btn_white_background_grey_stroke)
            }

        }

        return button

    }

    private fun getText(tag: com.veltevik.kaodimuserapp.v2.data.model.NotificationAction): TextView {
        val textview=TextView(itemView.context)
        textview.text = tag.text
        val params = FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, ImageHelper.dpToPx(8, itemView.context), 0)
        textview.layoutParams = params
        textview.textSize = 15f
        // alert_label uses the brand colour and success_label uses green. Any other type keeps the
        // TextView's default colour.
        when (tag.type) {
            "alert_label" -> {
                textview.setTextColor(ContextCompat.getColor(itemView.context, R.color.veltevik_brand))
            }

            "success_label" -> {
                textview.setTextColor(ContextCompat.getColor(itemView.context, R.color.veltevik_green))
            }

        }

        return textview

    }
}
