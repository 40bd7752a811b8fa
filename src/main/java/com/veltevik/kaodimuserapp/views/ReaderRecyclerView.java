package com.veltevik.kaodimuserapp.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The page list of the document reader. It can be zoomed (1x to MAX_ZOOM) around a point and,
 * while zoomed, panned sideways; ReaderFrameLayout drives both from the user's gestures.
 */
public class ReaderRecyclerView extends RecyclerView {

    public static final float MAX_ZOOM = 3f;

    private float zoom = 1f;

    public ReaderRecyclerView(Context context) {
        super(context);
    }

    public ReaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getZoom() {
        return zoom;
    }

    /**
     * Zooms around focusX (in this view's own coordinates); zooming back to 1x recentres the pages.
     */
    public void setZoom(float newZoom, float focusX) {
        setTranslationX(getTranslationX() + (focusX - getPivotX()) * (zoom - 1f));
        zoom = Math.max(1f, Math.min(newZoom, MAX_ZOOM));
        setPivotX(focusX);
        setPivotY(0f);
        setScaleX(zoom);
        setScaleY(zoom);
        panBy(0f);
    }

    /**
     * Moves the zoomed pages sideways by dx, never past their edges.
     */
    public void panBy(float dx) {
        // Scaled around the pivot, the content spreads (zoom - 1) * pivot to the left and
        // (zoom - 1) * (width - pivot) to the right of its place.
        float maxRight = (zoom - 1f) * getPivotX();
        float maxLeft = -(zoom - 1f) * (getWidth() - getPivotX());
        setTranslationX(Math.max(maxLeft, Math.min(getTranslationX() + dx, maxRight)));
    }
}
