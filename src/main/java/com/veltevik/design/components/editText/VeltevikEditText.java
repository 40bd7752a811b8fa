package com.veltevik.design.components.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A labelled text field. The label comes from android:hint; data binding reads and writes the
 * text through VeltevikEditTextBinding.
 */
public class VeltevikEditText extends LinearLayout {

    private EditText inputEditText;

    public VeltevikEditText(Context context) {
        this(context, null);
    }

    public VeltevikEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true);
        inputEditText = findViewById(R.id.etVeltevikEditTextInput);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VeltevikEditText);
        try {
            CharSequence hint = a.getText(R.styleable.VeltevikEditText_android_hint);
            ((TextView) findViewById(R.id.tvVeltevikEditTextLabel)).setText(hint);
            inputEditText.setHint(hint);
            // A layout without android:inputType keeps the field's own input type.
            int inputType = a.getInt(R.styleable.VeltevikEditText_android_inputType, InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                inputEditText.setInputType(inputType);
            }
            onReadAttributes(a);
        } finally {
            a.recycle();
        }
    }

    protected int getLayoutResource() {
        return R.layout.view_veltevik_edit_text;
    }

    /**
     * Lets a subclass read its own attributes from the same styleable.
     */
    protected void onReadAttributes(TypedArray a) {
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public String getText() {
        return inputEditText.getText().toString();
    }

    public void setText(String text) {
        inputEditText.setText(text);
        // Keeps the cursor after the text, where typing would continue.
        inputEditText.setSelection(inputEditText.getText().length());
    }
}
