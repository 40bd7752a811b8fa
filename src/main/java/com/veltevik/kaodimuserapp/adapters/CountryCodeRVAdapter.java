/*
 * Shows a list of country code rows, each with its code text and flag image, and passes the row
 * the user taps to a selection listener. RecyclerView first calls onCreateViewHolder to inflate
 * item_country_code, then calls onBindViewHolder to fill that view from the list entry at the
 * given position.
 */
package com.veltevik.kaodimuserapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.CountryCodeRowItem;

import java.util.List;

/**
 * The country codes a phone number can take, one row each with its flag; a tap picks the row.
 */
public class CountryCodeRVAdapter extends RecyclerView.Adapter<CountryCodeRVAdapter.ViewHolder> {

    /**
     * Receives the row that was tapped. The adapter holds at most one listener and skips the call
     * when it is null.
     */
    public interface CountryCodeSelectionListener {
        void onSelected(CountryCodeRowItem item);
    }

    private final Context context;
    /**
     * The list is kept by reference and read by position on every bind, so outside changes to it
     * appear only after the adapter is notified.
     */
    private final List<CountryCodeRowItem> items;
    private final CountryCodeSelectionListener listener;

    public CountryCodeRVAdapter(Context context, List<CountryCodeRowItem> items, CountryCodeSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when none was given, so a null context still inflates
        // rows.
        View view = LayoutInflater.from(context != null ? context : parent.getContext())
                .inflate(R.layout.item_country_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CountryCodeRowItem item = items.get(position);
        holder.tvCode.setText(item.code);
        holder.ivFlag.setImageResource(item.flagIconResource);
        // The click listener is replaced on every bind because holders are reused. Capturing item
        // rather than position ties the tap to the row shown at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivFlag;
        final TextView tvCode;

        ViewHolder(View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.ivFlag);
            tvCode = itemView.findViewById(R.id.tvCode);
        }
    }
}
