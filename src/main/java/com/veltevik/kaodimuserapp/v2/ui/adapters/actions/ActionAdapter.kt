/*
 * Base for the action list adapters: it holds the replaceable item list and an optional click
 * listener, and reports the row count as the list size.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.actions

import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.v2.data.model.ActionModel

abstract class ActionAdapter(items: List<ActionModel>) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onClick()
    }

    var items = items

    var listener: Listener? = null

    override fun getItemCount(): Int {
        return items.size
    }

}
