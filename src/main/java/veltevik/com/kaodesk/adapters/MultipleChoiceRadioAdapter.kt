/*
 * Draws a list of satisfaction reasons as radio rows where one row at a time looks selected, and
 * reports each tap to a listener. Labels are copied from the reasons once at construction, so
 * getItemCount ignores later changes to the passed list. itemLastPosition remembers the chosen row
 * for rebinding, while lastModifiedHolder lets a tap repaint the old row directly without
 * notifying the adapter.
 */
package veltevik.com.kaodesk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.data.dataModels.TicketSatisfactionItem

class MultipleChoiceRadioAdapter(private val satisfactionReasons: ArrayList<TicketSatisfactionItem>, private val mContext: Context): RecyclerView.Adapter<MultipleChoiceRadioAdapter.ViewHolder>() {

    /**
     * Must be set through setRadioItemListener before the first tap, or the click handler throws.
     */
    private lateinit var listener: MultipleChoiceRadioListener
    private val reasonLabels: ArrayList<String> = ArrayList()
    /**
     * -1 means no row has been picked yet.
     */
    private var itemLastPosition: Int = -1
    private var lastModifiedHolder: MultipleChoiceRadioAdapter.ViewHolder? = null
    init {
        satisfactionReasons.forEach { reasonLabels.add(it.value) }
    }

    fun setRadioItemListener(listener: MultipleChoiceRadioListener){
        this.listener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_radio, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A rebound row that matches the choice shows selected again and becomes the row to clear
        // on the next tap.
        if(holder.adapterPosition == itemLastPosition){
            holder.radio.background = ContextCompat.getDrawable(mContext, R.drawable.selected_red_radio)
            lastModifiedHolder = holder
        }else
            holder.radio.background = ContextCompat.getDrawable(mContext, R.drawable.unselected_radio)

         holder.text.text = reasonLabels[position]
        holder.itemView.setOnClickListener {

            if(lastModifiedHolder != null){
                if(holder != lastModifiedHolder){
                    lastModifiedHolder!!.radio.background = ContextCompat.getDrawable(mContext, R.drawable.unselected_radio)
                }
            }
            holder.radio.background = ContextCompat.getDrawable(mContext, R.drawable.selected_red_radio)
            // Tapping row 2 then row 5 unselects row 2's drawable, selects row 5, stores 5 and
            // reports row 5's reason_code and value.
            itemLastPosition = position
            lastModifiedHolder = holder
            listener.onItemClicked(position, satisfactionReasons[position].reason_code,satisfactionReasons[position].value)
        }
    }

    override fun getItemCount(): Int {
        return reasonLabels.size
    }

    interface MultipleChoiceRadioListener{
        fun onItemClicked(position: Int, reason_code: String, value: String)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var text: TextView = itemView.findViewById(R.id.tvServiceLabel)
        var radio: ImageView = itemView.findViewById(R.id.ivRadioButton)
    }
}
