/*
 * Builder setters write package-private fields straight into one TooltipView, so the wrapper only
 * carries the anchor and that view. show() turns the corner, arrow and position settings into
 * padding once, then adds the view to the decor view. Each layout pass calls place(), which moves
 * the bubble with translations and stores where the arrow should point. onDraw reads that offset
 * to draw the rounded body and its arrow. Padding is computed only inside show(), so corner,
 * arrowHeight, position and withShadow must be set before it.
 */
package com.veltevik.design.components.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A speech-bubble tooltip pointing at an anchor view, laid over the window's decor view.
 * Built with on(anchor), then configured and shown with show().
 */
public class ViewTooltip {

    /**
     * The edge of the anchor that the bubble lines up with, along the side it sits on; CENTER
     * centres the bubble on the anchor instead.
     */
    public enum ALIGN {START, CENTER, END}

    /**
     * The side of the anchor the bubble is placed on; the arrow comes out of the bubble's opposite
     * edge, so with BOTTOM it points up from the top edge.
     */
    public enum Position {LEFT, RIGHT, TOP, BOTTOM}

    private final View anchor;
    private final TooltipView tooltipView;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        // Created at once in the anchor's context, so every setter below can write into it before
        // show().
        this.tooltipView = new TooltipView(anchor.getContext(), anchor);
    }

    public static ViewTooltip on(View anchor) {
        return new ViewTooltip(anchor);
    }

    /**
     * The click listener reads this flag when a tap happens, so changing it after show() still
     * takes effect.
     */
    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.clickToHide = clickToHide;
        return this;
    }

    /**
     * Both values are read only in show(), where duration is the delay in milliseconds before
     * close(); changing them later does nothing.
     */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = duration;
        return this;
    }

    /**
     * Used as the radius of the rounded body and, halved, as the padding on every side; onDraw
     * also keeps the arrow at least this far from the body's ends.
     */
    public ViewTooltip corner(int corner) {
        tooltipView.corner = corner;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        tooltipView.align = align;
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    /**
     * Removes whatever content was added before, so the bubble holds just this one view.
     */
    public ViewTooltip customView(View view) {
        tooltipView.removeAllViews();
        tooltipView.addView(view);
        return this;
    }

    /**
     * The arrow's depth in pixels, reserved as extra padding on the side facing the anchor and cut
     * off the body rectangle in onDraw.
     */
    public ViewTooltip arrowHeight(int arrowHeight) {
        tooltipView.arrowHeight = arrowHeight;
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        tooltipView.arrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.paint.setColor(color);
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        tooltipView.withShadow = withShadow;
        return this;
    }

    /**
     * The gap between the anchor and the bubble's outer edge; the arrow is drawn inside the view's
     * bounds, so it falls within the bubble rather than this gap.
     */
    public ViewTooltip distanceWithView(int distance) {
        tooltipView.distance = distance;
        return this;
    }

    /**
     * Adds the tooltip to the anchor's window; its place is worked out once it is measured.
     */
    public TooltipView show() {
        Activity activity = findActivity(anchor.getContext());
        // Without an Activity in the context chain, the anchor's root view is used; both casts
        // assume a ViewGroup.
        ViewGroup decor = activity != null
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) anchor.getRootView();
        // Runs before addView so the first measure already includes the arrow and corner padding.
        tooltipView.applyPadding();
        decor.addView(tooltipView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // close() only removes the view while it still has a parent, so this delayed call does
        // nothing harmful if the tooltip was closed earlier.
        if (tooltipView.autoHide) tooltipView.postDelayed(tooltipView::close, tooltipView.duration);
        return tooltipView;
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity, and returns null once it reaches a
     * context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class TooltipView extends FrameLayout {
        private final View anchor;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        boolean clickToHide;
        boolean autoHide = true;
        long duration = 4000;
        int corner = 30;
        ALIGN align = ALIGN.CENTER;
        Position position = Position.BOTTOM;
        int arrowHeight = 15;
        int arrowWidth = 15;
        boolean withShadow = true;
        int distance = 0;
        /**
         * Where the arrow's tip sits along the bubble's edge, from its left (or top) side.
         */
        private float arrowOffset;

        TooltipView(Context context, View anchor) {
            super(context);
            this.anchor = anchor;
            // A FrameLayout skips onDraw by default, and the bubble is painted there.
            setWillNotDraw(false);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // Setting a listener makes the whole bubble clickable, so it takes taps even when
            // clickToHide is false.
            setOnClickListener(v -> {
                if (clickToHide) close();
            });
        }

        /**
         * With corner 30, arrowHeight 15 and BOTTOM, the padding is 15 on the left, right and
         * bottom and 30 on top, which leaves room for the arrow above the content.
         */
        void applyPadding() {
            int pad = corner / 2;
            setPadding(pad + (position == Position.RIGHT ? arrowHeight : 0),
                    pad + (position == Position.BOTTOM ? arrowHeight : 0),
                    pad + (position == Position.LEFT ? arrowHeight : 0),
                    pad + (position == Position.TOP ? arrowHeight : 0));
            if (withShadow) {
                // Before API 28, hardware rendering only draws paint shadow layers on text, so a
                // software layer is needed for the path's shadow.
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                paint.setShadowLayer(8f, 0f, 2f, 0x40000000);
            } else {
                paint.clearShadowLayer();
            }
        }

        public void close() {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Placing after layout means getWidth and getHeight already hold the measured bubble
            // size.
            place();
        }

        /**
         * Moves the bubble next to the anchor, keeps it inside its parent (minus its margins) and
         * aims the arrow at the anchor's middle.
         */
        private void place() {
            View parent = (View) getParent();
            if (parent == null) return;
            int[] anchorPos = new int[2];
            int[] parentPos = new int[2];
            anchor.getLocationInWindow(anchorPos);
            parent.getLocationInWindow(parentPos);
            // The anchor's position is taken relative to the parent's window position, so x and y
            // are in the parent's coordinates.
            float ax = anchorPos[0] - parentPos[0];
            float ay = anchorPos[1] - parentPos[1];
            int w = getWidth();
            int h = getHeight();
            MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
            float x;
            float y;
            if (position == Position.TOP || position == Position.BOTTOM) {
                y = position == Position.TOP ? ay - h - distance : ay + anchor.getHeight() + distance;
                if (align == ALIGN.START) x = ax;
                else if (align == ALIGN.END) x = ax + anchor.getWidth() - w;
                else x = ax + (anchor.getWidth() - w) / 2f;
                // Example: with parent width 1080, w 400, no margins, and an anchor at ax 900 of
                // width 100, CENTER gives 750, which is clamped to 680; arrowOffset becomes 900 +
                // 50 - 680 = 270. A bubble wider than the room falls back to leftMargin.
                x = Math.max(lp.leftMargin, Math.min(x, parent.getWidth() - w - lp.rightMargin));
                arrowOffset = ax + anchor.getWidth() / 2f - x;
            } else {
                x = position == Position.LEFT ? ax - w - distance : ax + anchor.getWidth() + distance;
                if (align == ALIGN.START) y = ay;
                else if (align == ALIGN.END) y = ay + anchor.getHeight() - h;
                else y = ay + (anchor.getHeight() - h) / 2f;
                // This is the same clamp as the horizontal one, against the parent's height and
                // the vertical margins.
                y = Math.max(lp.topMargin, Math.min(y, parent.getHeight() - h - lp.bottomMargin));
                arrowOffset = ay + anchor.getHeight() / 2f - y;
            }
            // Translation rather than layout, so placing never asks for another layout pass.
            setTranslationX(x - getLeft());
            setTranslationY(y - getTop());
            // Redraws so the arrow follows the new arrowOffset.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // The body leaves an arrowHeight strip on the side facing the anchor, the same side
            // that applyPadding enlarged.
            RectF body = new RectF(
                    position == Position.RIGHT ? arrowHeight : 0,
                    position == Position.BOTTOM ? arrowHeight : 0,
                    w - (position == Position.LEFT ? arrowHeight : 0),
                    h - (position == Position.TOP ? arrowHeight : 0));
            path.reset();
            path.addRoundRect(body, corner, corner, Path.Direction.CW);
            float half = arrowWidth / 2f;
            if (position == Position.TOP || position == Position.BOTTOM) {
                // The tip is clamped so the arrow base stays clear of the rounded corners. For
                // example, with w 400, corner 30 and half 7.5, the tip stays within 37.5 to 362.5.
                float tip = Math.max(corner + half, Math.min(arrowOffset, w - corner - half));
                // The arrow's base lies on the body's edge nearest the anchor and its point on the
                // view's outer edge, so a TOP bubble points down at h.
                float base = position == Position.TOP ? body.bottom : body.top;
                float end = position == Position.TOP ? h : 0;
                path.moveTo(tip - half, base);
                path.lineTo(tip, end);
                path.lineTo(tip + half, base);
            } else {
                float tip = Math.max(corner + half, Math.min(arrowOffset, h - corner - half));
                float base = position == Position.LEFT ? body.right : body.left;
                float end = position == Position.LEFT ? w : 0;
                path.moveTo(base, tip - half);
                path.lineTo(end, tip);
                path.lineTo(base, tip + half);
            }
            path.close();
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }
    }
}
