/*
 * Inflates the button layout into this frame, takes the hint text from the fbHintText attribute or
 * from setHintText, and turns taps anywhere on the frame into calls of a
 * FacebookButtonClickListener.
 */
package com.veltevik.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * The "continue with Facebook" button. Clicks reach a FacebookButtonClickListener; a disabled
 * button is faded and ignores taps.
 */
public class FacebookButton extends FrameLayout {

    public interface FacebookButtonClickListener {
        void onFacebookButtonClicked();
    }

    private final TextView hint;

    public FacebookButton(Context context) {
        this(context, null);
    }

    public FacebookButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_facebook_button, this, true);
        hint = findViewById(R.id.tvFacebookButtonHint);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FacebookButton);
        try {
            // Without an fbHintText attribute, getString gives null, so the hint starts empty; the
            // finally block recycles the array even if reading fails.
            hint.setText(a.getString(R.styleable.FacebookButton_fbHintText));
        } finally {
            a.recycle();
        }
    }

    public void setHintText(String text) {
        hint.setText(text);
    }

    public void setOnClickListener(final FacebookButtonClickListener listener) {
        // The lambda is a View.OnClickListener on the whole frame, so each call replaces the
        // previous listener; a null listener still takes taps but does nothing.
        setOnClickListener(v -> {
            if (listener != null) listener.onFacebookButtonClicked();
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        hint.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
