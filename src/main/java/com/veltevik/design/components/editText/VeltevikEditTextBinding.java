/*
 * Gives VeltevikEditText two-way data binding on a "value" attribute. setText pushes model strings
 * into the view, setListener registers a watcher whose callback tells data binding that the text
 * changed, and data binding then reads the new text back through getText.
 */
package com.veltevik.design.components.editText;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class VeltevikEditTextBinding {
    @InverseBindingAdapter(attribute = "value", event = "valueAttrChanged")
    public static String getText(VeltevikEditText target) {
        return target.getText();
    }

    @BindingAdapter(value="value")
    public static void setText(VeltevikEditText target, String value) {
        // Null and equal values are skipped, so writing back the text just read from the view does
        // not set it again.
        if(null != value && !value.equals(target.getText())) {
            target.setText(value);
        }
    }

    @BindingAdapter(value="valueAttrChanged")
    public static void setListener(VeltevikEditText target, InverseBindingListener listener) {

        // A null listener registers nothing. Each call adds one more watcher to the inner edit
        // text, and none is ever removed here.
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
                    // Runs after every text change, so data binding calls getText and stores the
                    // result in the model.
                    listener.onChange();
                }
            });
        }
    }

}
