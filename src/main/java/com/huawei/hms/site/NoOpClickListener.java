package com.huawei.hms.site;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public class NoOpClickListener implements View.OnClickListener {
    /**
     * Instantiates a new No op click listener.
     *
     * @param outer the outer adapter
     */
    public NoOpClickListener(SiteAdapter outer) {
    }

    /**
     * Empty; the adapter swaps in a SiteClickListener whenever the item is bound.
     */
    @Override
    public void onClick(View v) {
    }
}
