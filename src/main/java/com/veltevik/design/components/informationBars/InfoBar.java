/*
 * Inflates view_info_bar into itself and applies text, icon and background colour from the InfoBar
 * attributes once in the constructor; setPrimaryText and setLayoutPadding change text and padding
 * later.
 */
package com.veltevik.design.components.informationBars;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A one-line notice: an icon (ivInfoBarIcon, which callers may load themselves) and a text.
 */
public class InfoBar extends FrameLayout {

    private final TextView primaryText;

    public InfoBar(Context context) {
        this(context, null);
    }

    public InfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_info_bar, this, true);
        primaryText = findViewById(R.id.tvInfoBarPrimaryText);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoBar);
        try {
            primaryText.setText(a.getString(R.styleable.InfoBar_ibPrimaryText));
            int icon = a.getResourceId(R.styleable.InfoBar_ibIcon, 0);
            // 0 means no ibIcon was given, so the layout's own image stays.
            if (icon != 0) ((ImageView) findViewById(R.id.ivInfoBarIcon)).setImageResource(icon);
            // hasValue avoids painting colour 0, which is transparent, when no colour is given;
            // the layout's background then stays.
            if (a.hasValue(R.styleable.InfoBar_ibBackgroundColor)) {
                findViewById(R.id.llInfoBarContainer).setBackgroundColor(a.getColor(R.styleable.InfoBar_ibBackgroundColor, 0));
            }
        } finally {
            a.recycle();
        }
    }

    public void setPrimaryText(String text) {
        primaryText.setText(text);
    }

    /**
     * Padding around the bar's content, in dp.
     */
    public void setLayoutPadding(int left, int top, int right, int bottom) {
        // Padding on the FrameLayout itself, around the inflated content.
        setPadding(dp(left), dp(top), dp(right), dp(bottom));
    }

    private int dp(int value) {
        // dp to pixels, rounded: 8 dp at density 3.0 gives 24 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
