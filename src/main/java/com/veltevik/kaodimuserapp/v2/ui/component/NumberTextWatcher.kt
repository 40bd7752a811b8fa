/*
 * Rewrites an EditText's content as a currency amount after each edit, treating every typed digit
 * as part of the amount. Separators are stripped and the digits are read as a whole number. Unless
 * the session country is "Indonesia", that number is divided by 100 so the last two digits become
 * cents. The result is formatted through CurrencyUtils and written back, and the watcher detaches
 * itself during the rewrite. The TextChangeListener then gets the final text.
 */
package com.veltevik.kaodimuserapp.v2.ui.component

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.utils.CurrencyUtils

import java.lang.ref.WeakReference
import java.math.BigDecimal

class NumberTextWatcher(editText: EditText, private val isPaymentInput: Boolean) : TextWatcher {

    /**
     * Held weakly so the watcher does not keep the view alive; once it is collected, edits are
     * ignored.
     */
    private val editTextWeakReference: WeakReference<EditText> = WeakReference(editText)

    var listener: TextChangeListener? = null

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return
        var text = editable.toString()
        if (isPaymentInput) {
            // Text longer than 9 characters switches to the smaller size, so long amounts still
            // fit in the field.
            if (editText.length() > 9) {
                editText.textSize = 36f
            } else {
                editText.textSize = 56f
            }
        }
        if (text.isNotEmpty()) {
            // Detached so the setText below does not re-enter this method recursively.
            editText.removeTextChangedListener(this)
            Log.d("SString", text)
            var cleanString = text.replace("[$,.]".toRegex(), "")
            if(cleanString.equals("", true)) {
                cleanString = "00"
            }
            var bd = BigDecimal(cleanString)
            if (SessionConfig.getCountryName() != "Indonesia") {
                // Example: with "12.34" showing, typing 5 gives "12.345", which becomes 12345 and
                // then 12345.00 / 100 = 123.45.
                bd = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)
                    .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
            }
            text = bd.toString()
            val formattedString = CurrencyUtils.parseStringToCurrency(text)
                ?.let { CurrencyUtils.parseCurrencyToStringWithoutTruncation(it) } ?: ""
            editText.setText(formattedString)
            editText.setSelection(editText.text.length)
            editText.addTextChangedListener(this)
            // A zero amount is cleared. The watcher is already reattached here, so this re-enters
            // with empty text, which the isNotEmpty check skips.
            if(formattedString.equals("0.00", true)) {
                editText.setText("")
            }
            listener?.textChanged(editText.text.toString())
        }
    }

    interface TextChangeListener {
        fun textChanged(text: String?)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
