package com.veltevik.design.components.bottomBars;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * The request wizard's bottom bar: the running price on the left and the proceed button on the
 * right. Button text, state and clicks work as in FullWidthBottomBar.
 */
public class NewPricingBottomBar extends FullWidthBottomBar {

    public NewPricingBottomBar(Context context) {
        this(context, null);
    }

    public NewPricingBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_new_pricing_bottom_bar;
    }

    /**
     * A null or empty price hides the price block.
     */
    public void setPrice(String label, String price) {
        ((TextView) findViewById(R.id.tvNewPricingBottomBarLabel)).setText(label);
        ((TextView) findViewById(R.id.tvNewPricingBottomBarPrice)).setText(price);
        findViewById(R.id.llNewPricingBottomBarPrice)
                .setVisibility(price == null || price.isEmpty() ? INVISIBLE : VISIBLE);
    }
}
