package com.veltevik.messenger.components;

/**
 * The messenger's name for the app's GridSpacingItemDecoration: even gaps in a grid.
 */
public class GridSpacingItemDecoration extends com.veltevik.kaodimuserapp.helpers.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
