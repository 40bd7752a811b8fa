package com.veltevik.kaodimuserapp.helpers;

/**
 * Hears a tap on a list row: the row's item and its adapter position.
 */
public interface RecyclerItemClickListener<T> {
    void onItemClicked(T item, int position);
}
