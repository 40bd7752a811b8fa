/*
 * Data-binding adapters that turn nullable counts, booleans and strings from layout expressions
 * into view visibility and text. One adapter formats a ticket creation timestamp through
 * DateFormatter. Each is a @JvmStatic function on an object, so generated binding code can call it
 * as a static method by its app: attribute name.
 */
package veltevik.com.kaodesk.ui

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import veltevik.com.kaodesk.utils.DateFormatter

@Suppress("unused")
object BindingAdapters {

    @BindingAdapter("app:hideViewIfCountNull")
    @JvmStatic
    fun hideViewIfCountNull(view: View,count : Int?) {
        view.visibility = if(count == null) View.GONE else View.VISIBLE
    }

    @BindingAdapter("app:setCountIfNotNull")
    @JvmStatic
    fun setCountIfNotNull(view: TextView,count : Int?) {
        // Zero counts as empty here, so a count of 0 hides the view instead of showing "0".
        // hideViewIfCountNull, by contrast, shows the view for 0.
        if(count == null || count == 0 ) {
            view.visibility = View.GONE
        }
        else {
            view.text = count.toString()
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("app:hideIfFalse")
    @JvmStatic
    fun hideIfFalse(view: View,visible : Boolean) {
        view.visibility = if(visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:showFormattedDateForTicketList")
    @JvmStatic
    fun showFormattedDateInTicketList(view: TextView,created_at : String) {
        view.text = DateFormatter.returnDateToTicketListString(created_at)
    }

    @BindingAdapter("app:showIfStringNotEmpty")
    @JvmStatic
    fun showStringIfNotEmpty(view: TextView,string : String?) {
        // Both null and "" hide the view. Text is only assigned when there is something to show,
        // so a hidden view keeps whatever text it had before.
        if(string.isNullOrEmpty()) view.visibility = View.GONE
        else {
            view.text = string
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("app:hideViewIfNullOrEmpty")
    @JvmStatic
    fun hideViewIfNullOrEmpty(view: View,string : String?) {
        if(string.isNullOrEmpty()) view.visibility = View.GONE
        else view.visibility = View.VISIBLE
    }
}
