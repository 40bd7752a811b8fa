package com.veltevik.kaodimuserapp.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for its next page when the user scrolls near its end. While a page is on its
 * way no further page is asked for; onNextItemsReceived ends that wait.
 */
public class EndlessRecyclerView extends RecyclerView {

    /**
     * How many rows from the end the next page is asked for.
     */
    private static final int THRESHOLD = 2;

    public interface LoadNextPageListener {
        /**
         * Returns whether a page is now being loaded.
         */
        boolean onNextPage();
    }

    private LoadNextPageListener listener;
    private boolean loading;

    public EndlessRecyclerView(Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0 || loading || listener == null || !(getLayoutManager() instanceof LinearLayoutManager)) return;
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1 - THRESHOLD) {
                    loading = listener.onNextPage();
                }
            }
        });
    }

    public void setLoadNextPageListener(LoadNextPageListener listener) {
        this.listener = listener;
    }

    public void onNextItemsReceived() {
        loading = false;
    }
}
