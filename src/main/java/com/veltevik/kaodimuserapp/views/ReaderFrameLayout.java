package com.veltevik.kaodimuserapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Holds the reader's page list and turns gestures on it into zoom: pinch to zoom, double tap to
 * zoom in or back out, and a sideways drag to pan while zoomed. Vertical scrolling stays with the
 * list.
 */
public class ReaderFrameLayout extends FrameLayout {

    private ReaderRecyclerView recycler;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ReaderFrameLayout(Context context) {
        this(context, null);
    }

    public ReaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (recycler == null) return false;
                recycler.setZoom(recycler.getZoom() * detector.getScaleFactor(), detector.getFocusX() - recycler.getLeft());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (recycler == null) return false;
                recycler.setZoom(recycler.getZoom() > 1f ? 1f : 2f, e.getX() - recycler.getLeft());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (recycler == null || recycler.getZoom() <= 1f) return false;
                recycler.panBy(-distanceX);
                return false;
            }
        });
    }

    public void setRecycler(ReaderRecyclerView recycler) {
        this.recycler = recycler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While two fingers pinch, the list must not scroll under them.
        if (scaleDetector.isInProgress()) return true;
        return super.dispatchTouchEvent(event);
    }
}
