/*
 * Inflates a bottom-bar layout chosen by getLayoutResource, finds its button by id and sets the
 * button text from fwbbButtonText. The enabled state, the fading and the clicks apply to the
 * button alone, and subclasses can swap in another layout around it.
 */
package com.veltevik.design.components.bottomBars;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.veltevik.design.R;

/**
 * A bottom bar holding one button across its width.
 */
public class FullWidthBottomBar extends LinearLayout {

    public interface FullWidthBottomBarButtonListener {
        void onButtonClicked();
    }

    protected final Button button;

    public FullWidthBottomBar(Context context) {
        this(context, null);
    }

    public FullWidthBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // getLayoutResource runs inside this constructor, before any subclass fields are set, so
        // an override must not use them; the layout must hold a view with id
        // btnFullWidthBottomBar, or button is null and setting its text fails.
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true);
        button = findViewById(R.id.btnFullWidthBottomBar);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FullWidthBottomBar);
        try {
            button.setText(a.getString(R.styleable.FullWidthBottomBar_fwbbButtonText));
        } finally {
            a.recycle();
        }
    }

    protected int getLayoutResource() {
        return R.layout.view_full_width_bottom_bar;
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setButtonEnabled(boolean enabled) {
        button.setEnabled(enabled);
        // A disabled button is faded so the state shows.
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setButtonOnClickListener(final FullWidthBottomBarButtonListener listener) {
        // Each call replaces the previous listener; a null listener leaves the button clickable
        // but inert.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onButtonClicked();
        });
    }
}
