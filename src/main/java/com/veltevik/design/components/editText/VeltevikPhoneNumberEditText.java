/*
 * Swaps in the phone layout through getLayoutResource and reads two extra attributes in
 * onReadAttributes. The VeltevikEditText constructor calls both, after inflating and before
 * recycling the array.
 */
package com.veltevik.design.components.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A phone number field: the country code stands before the number, and an optional text button
 * (vetTextButtonText) follows it.
 */
public class VeltevikPhoneNumberEditText extends VeltevikEditText {

    public VeltevikPhoneNumberEditText(Context context) {
        this(context, null);
    }

    public VeltevikPhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        // Called from the superclass constructor, so it must not rely on fields of this class,
        // which are not yet assigned.
        return R.layout.view_veltevik_phone_number_edit_text;
    }

    @Override
    protected void onReadAttributes(TypedArray a) {
        ((TextView) findViewById(R.id.tvVeltevikPhoneCountryCode))
                .setText(a.getString(R.styleable.VeltevikEditText_vetCountryCode));
        String buttonText = a.getString(R.styleable.VeltevikEditText_vetTextButtonText);
        TextView textButton = findViewById(R.id.tvVeltevikPhoneTextButton);
        textButton.setText(buttonText);
        // Null or empty text hides the button.
        textButton.setVisibility(buttonText == null || buttonText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setTextButtonOnClick(View.OnClickListener listener) {
        // Replaces any listener set before.
        findViewById(R.id.tvVeltevikPhoneTextButton).setOnClickListener(listener);
    }
}
