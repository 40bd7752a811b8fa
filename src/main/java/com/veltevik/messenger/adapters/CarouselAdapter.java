/*
 * Binds each attachment to a grid cell, loads its URL with Glide into a center-cropped image, and
 * reports taps back to the owner with the cell's position. Item count and images come from the
 * attachments list, while the URL list is only passed through to the listener. Both lists must
 * therefore keep the same length and order. Helpers convert dp to pixels and report the display
 * height in dp.
 */
package com.veltevik.messenger.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.veltevik.messenger.R;
import com.veltevik.messenger.components.AspectAwareImageView;
import com.veltevik.messenger.models.Attachment;

import java.util.ArrayList;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    Context mContext;
    private CarouselAdapter adapter;
    private ArrayList<Attachment> attachments;
    private ArrayList<String> urlArrayList;
    private AQuery aq;
    private OnImageClickedListener listener;

    public interface OnImageClickedListener {
        void OnImageClickedListener(ArrayList<String> urlArraylist, int position);
    }


    public CarouselAdapter(ArrayList<Attachment> attachments, ArrayList<String> urlArrayList, Context context, OnImageClickedListener listener) {
        this.attachments = attachments;
        this.urlArrayList = urlArrayList;
        mContext = context;
        this.listener = listener;
        // The context must be an Activity; any other context fails this cast with a
        // ClassCastException.
        mInflater = ((Activity) context).getLayoutInflater();
        AQuery aq = new AQuery(context);
        aq.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The parent is passed as root, so the item root's XML layout params are applied.
        view = mInflater.inflate(R.layout.item_image_view_vertical_messenger, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A fresh AQuery rooted at this cell's view, so the id lookups below find this cell's
        // image and not another's.
        aq = new AQuery(holder.itemView);

        holder.aspectAwareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Resolves to the same view as holder.aspectAwareImageView, because both use the
        // ivAtatchments id.
        Glide.with(mContext).load(attachments.get(position).url).into(aq.id(R.id.ivAtatchments).getImageView());

        aq.id(R.id.ivAtatchments).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time.
                listener.OnImageClickedListener(urlArrayList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from attachments alone, so urlArrayList needs at least this many
        // entries.
        return attachments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View convertView;
        AspectAwareImageView aspectAwareImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            convertView = itemView;
            // Looked up once per holder and reused on every rebind.
            aspectAwareImageView = convertView.findViewById(R.id.ivAtatchments);
        }
    }

    public int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // Scales by densityDpi / 160. For example, with densityDpi 480, 10 dp gives 30 px.
        return Math.round(dp * (density / 160));
    }

    public int getDisplayHeightInDp() {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // Converts pixels to dp. For example, 2400 px at density 3.0 gives 800 dp.
        return Math.round(displayMetrics.heightPixels / displayMetrics.density);
    }

    public int getDisplayHeightInDpOneThird() {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int dpHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        // Integer division drops the remainder: 800 dp gives 266.
        return dpHeight / 3;
    }

}
