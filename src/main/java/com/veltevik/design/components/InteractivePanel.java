/*
 * Lays out a horizontal, vertically centred row from the interactive-panel layout, shows a hint
 * taken from the ipHint attribute or setHint, and forwards taps anywhere on the row to one
 * PanelInteractedListener.
 */
package com.veltevik.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A tappable panel with a hint and a plus sign, e.g. "add an alternative date".
 */
public class InteractivePanel extends LinearLayout {

    public interface PanelInteractedListener {
        void onPanelInteracted();
    }

    private final TextView hint;

    public InteractivePanel(Context context) {
        this(context, null);
    }

    public InteractivePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_interactive_panel, this, true);
        hint = findViewById(R.id.tvInteractivePanelHint);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InteractivePanel);
        try {
            // A missing ipHint attribute reads as null and leaves the hint empty; the finally
            // block recycles the array in every case.
            hint.setText(a.getString(R.styleable.InteractivePanel_ipHint));
        } finally {
            a.recycle();
        }
    }

    public void setHint(String text) {
        hint.setText(text);
    }

    public void setPanelInteractedListener(final PanelInteractedListener listener) {
        // Setting a listener replaces any earlier one; passing null keeps the row clickable but
        // drops its taps.
        setOnClickListener(v -> {
            if (listener != null) listener.onPanelInteracted();
        });
    }
}
