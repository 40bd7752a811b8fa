/*
 * Gives VeltevikPhoneNumberEditText two-way data binding on a "value" attribute, and adds a
 * "textButtonOnClick" attribute that passes a click listener on to the view. Model strings go in
 * through setText. Edits in the inner edit text fire the inverse listener, and data binding then
 * reads the current text back through getText.
 */
package com.veltevik.design.components.editText;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class VeltevikPhoneNumberEditTextBinding {
    @InverseBindingAdapter(attribute = "value", event = "valueAttrChanged")
    public static String getText(VeltevikPhoneNumberEditText target) {
        return target.getText();
    }

    @BindingAdapter(value="value")
    public static void setText(VeltevikPhoneNumberEditText target, String value) {
        // Null values and values equal to the current text are ignored, so a value read from the
        // view and written back does not set the text again.
        if(null != value && !value.equals(target.getText())) {
            target.setText(value);
        }
    }

    @BindingAdapter(value="textButtonOnClick")
    public static void setTextButtonOnClick(VeltevikPhoneNumberEditText target, View.OnClickListener l) {
        // The listener is handed to the view as given, with no null check here.
        target.setTextButtonOnClick(l);
    }

    @BindingAdapter(value="valueAttrChanged")
    public static void setListener(VeltevikPhoneNumberEditText target, InverseBindingListener listener) {

        // When no listener is bound, no watcher is added. Each call adds a new watcher to the
        // inner edit text.
        if (null != listener) {
            target.getInputEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Called after each edit to the inner edit text, so data binding pulls the new
                    // value through getText.
                    listener.onChange();
                }
            });
        }
    }

}
