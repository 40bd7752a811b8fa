package com.huawei.hms.site;

import android.view.View;

import com.huawei.hms.site.widget.SearchActivity;

/**
 * Click listener for a site item, passes the clicked site's id on to the search activity.
 */
public class SiteClickListener implements View.OnClickListener {

    public final SiteAdapter adapter;

    public final int position;

    public SiteClickListener(SiteAdapter outer, int position) {
        adapter = outer;
        this.position = position;
    }

    /**
     * Starts a search for the clicked site, or logs when no search service is available.
     */
    @Override
    public void onClick(View view) {
        // Clicks are ignored until the adapter has a listener.
        if (adapter.listener != null) {
            final String siteId = adapter.sites.get(position).getSiteId();
            // A listener that is not an r makes this cast throw ClassCastException.
            SearchActivity activity = ((r) adapter.listener).a;
            if (activity.b == null) {
                m.b("SearchActivity", "textSearch API key is null. Search service is null.");
            } else {
                activity.a(siteId);
            }
        }
    }
}
