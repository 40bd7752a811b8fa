/*
 * Inflates a label, an EditText and a Show/Hide toggle. The toggle flips visible, and
 * updateVisibility then switches the EditText between masked and plain text, keeping the cursor in
 * place. A TextWatcher passes each changed text to PasswordChangedListener. The toggle words come
 * from string resources at construction and can be replaced through initialize.
 */
package com.veltevik.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A password input with a Show/Hide toggle. Every edit is reported through
 * PasswordChangedListener; judging the password is left to the caller.
 */
public class PasswordField extends LinearLayout {

    public interface PasswordChangedListener {
        void onPasswordChanged(String password);
    }

    private final EditText input;
    private final TextView label;
    private final TextView toggle;
    private String showText;
    private String hideText;
    private boolean visible = false;
    private PasswordChangedListener listener;
    /**
     * Changing the Show/Hide state sets the same text again; only a real change is reported.
     */
    private String lastReported = "";

    public PasswordField(Context context) {
        this(context, null);
    }

    public PasswordField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_password_field, this, true);
        input = findViewById(R.id.etPasswordFieldInput);
        label = findViewById(R.id.tvPasswordFieldLabel);
        toggle = findViewById(R.id.tvPasswordFieldToggle);
        showText = context.getString(R.string.design_password_show);
        hideText = context.getString(R.string.design_password_hide);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordField);
        try {
            // The hint is read from the standard android:hint attribute and goes to both the label
            // and the input; without it, both stay empty.
            setHint(a.getString(R.styleable.PasswordField_android_hint));
        } finally {
            a.recycle();
        }

        toggle.setOnClickListener(v -> {
            visible = !visible;
            updateVisibility();
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // lastReported starts as an empty string, so the empty field is not reported at
                // start; typing "ab" reports "a" and then "ab", and deleting back to nothing
                // reports "".
                if (password.equals(lastReported)) return;
                lastReported = password;
                // lastReported is updated even when no listener is set, so a listener set later
                // hears only about the next change.
                if (listener != null) listener.onPasswordChanged(password);
            }
        });
        // The field starts hidden, so this applies the masking and shows showText on the toggle.
        updateVisibility();
    }

    /**
     * Sets the label and the words the toggle shows, e.g. from the dictionary.
     */
    public void initialize(String hint, String showText, String hideText) {
        setHint(hint);
        this.showText = showText;
        this.hideText = hideText;
        // Called again so the new words replace the toggle's text at once, matching the current
        // state.
        updateVisibility();
    }

    public void setPasswordChangedListener(PasswordChangedListener listener) {
        this.listener = listener;
    }

    private void setHint(String hint) {
        label.setText(hint);
        input.setHint(hint);
    }

    private void updateVisibility() {
        // getSelectionEnd gives -1 when the input has no selection, and the check below skips that
        // case.
        int selection = input.getSelectionEnd();
        input.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor to the start, so it is put back.
        if (selection >= 0) input.setSelection(selection);
        // The toggle names the action it would take: hideText while the password is shown,
        // showText while it is masked.
        toggle.setText(visible ? hideText : showText);
    }
}
