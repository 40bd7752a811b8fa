/*
 * Binds a list of Site records to recycler rows, putting each site's name and formatted address
 * into two text views held by SiteViewHolder. Row views are inflated in onCreateViewHolder with a
 * do-nothing click listener, and onBindViewHolder then replaces it with a SiteClickListener tied
 * to the bound position. That click listener reads this adapter's listener and sites fields when
 * tapped, so clicks have no effect while listener is null. A null sites list is treated as empty.
 */
package com.huawei.hms.site;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.site.api.R;
import com.huawei.hms.site.api.model.Site;

import java.util.List;

/**
 * Adapter showing sites in a recycler view.
 *
 */
public class SiteAdapter extends RecyclerView.Adapter {

    /**
     * Receiver of clicks on site items.
     *
     */
    public interface AdapterListener {
    }

    /**
     * Read by SiteClickListener on each click, and a null value makes every click do nothing, so
     * it can be set or changed after the adapter is built.
     */
    public AdapterListener listener;

    public List<Site> sites;

    /**
     * Creates an adapter for the given sites.
     *
     * @param sites population data
     */
    public SiteAdapter(List<Site> sites) {
        this.sites = sites;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.records_item_in_sdk, parent, false);
        SiteViewHolder viewHolder = new SiteViewHolder(view);
        // Only covers the time before the first bind, since onBindViewHolder sets a new listener
        // on the same item view each time.
        view.setOnClickListener(new NoOpClickListener(this));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteAdapter.SiteViewHolder siteViewHolder = (SiteAdapter.SiteViewHolder) holder;
        String name;
        String address;
        // When sites or the item at this position is null, the text views keep whatever text they
        // already had.
        if (sites != null) {
            Site site = sites.get(position);
            if (site != null) {
                name = site.getName();
                address = site.getFormatAddress();
                siteViewHolder.nameView.setText(name);
                siteViewHolder.addressView.setText(address);
            }
        }
        // The position is captured when the row is bound, so a click looks up the site at that
        // index in sites as it is when the click happens.
        siteViewHolder.itemView.setOnClickListener(new SiteClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the adapter does not call onBindViewHolder while
        // sites is null.
        if (sites != null) {
            return sites.size();
        }
        return 0;
    }

    /**
     * View holder showing a site's name and address.
     */
    public class SiteViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TextView addressView;

        public View clickTarget;

        public SiteViewHolder(View itemView) {
            super(itemView);
            this.clickTarget = itemView;
            nameView = (TextView) itemView.findViewById(R.id_2.item_record_name);
            addressView = (TextView) itemView.findViewById(R.id_2.item_record_address);
        }
    }
}
