/*
 * Shows a full-window overlay that dims the screen, cuts a rounded hole over a target view and
 * floats a caller-supplied message view beside it. A Builder collects the settings, and the
 * private constructor records the target's screen rectangle and adds the message view as a child.
 * A global layout listener recomputes the target rectangle, the padded dim area and the message
 * position after layout passes, and onDraw paints from those cached rectangles. show attaches the
 * overlay to the Activity's decor view and dismiss removes it, while onTouchEvent uses the click
 * type to decide whether a press reaches the target and the GuideListener.
 */
package com.veltevik.kaodimuserapp.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 新手引导层控件
 *
 */

public class GuideView extends FrameLayout {

    /**
     * 目标控件
     */
    private final View target;


    /**
     * 提示内容控件
     */
    private final View mMessageView;

    /**
     * 目标控件的位置
     */
    private RectF targetRect;
    /**
     * Paint for the dim layer; its colour, style and anti-aliasing are set again at the start of
     * every onDraw.
     */
    private final Paint selfPaint = new Paint();
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * With CLEAR, drawing the target shape erases the dim layer there, so the screen beneath shows
     * through the hole.
     */
    private final Xfermode X_FER_MODE_CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * 本身的位置
     */
    private final Rect selfRect = new Rect();
    private int yMessageView = 0;
    /**
     * 点击引导监听器
     */
    private GuideListener mGuideListener;

    private boolean mIsShowing;
    /**
     * 显示引导层的位置,默认居左
     */
    private Gravity mGravity;
    /**
     * 圆角半径
     */
    private int roundedRadius;
    /**
     * ARGB colour with partial alpha and black RGB, so the screen stays faintly visible through
     * the dim layer.
     */
    private final static int BACKGROUND_COLOR = 0x99000000;
    /**
     * 触发点击事件的区域类型，默认为目标控件
     */
    private ClickType clickType;
    /**
     * 点击引导框的控件事件
     */
    public interface GuideListener {
        /**
         * 点击事件
         *
         * @param view 引导框
         */
        void onClick(GuideView view);

    }

    private boolean isTop;

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    /**
     * 私有构造方法
     *
     */
    private GuideView(Context context, View target, View customView) {
        super(context);
        // A FrameLayout skips onDraw by default, and without this the dim layer and hole are never
        // painted.
        setWillNotDraw(false);
        // Gives the overlay its own layer, which the CLEAR paint in onDraw needs so that it erases
        // pixels of this layer to transparent.
        setLayerType(2,null);
        this.target = target;
        // Lets the message view draw beyond the overlay's bounds when its position puts it partly
        // outside.
        setClipChildren(false);
        int[] outLocation = new int[2];
        target.getLocationOnScreen(outLocation);
        targetRect = new RectF(outLocation[0], outLocation[1], outLocation[0] + target.getWidth(), outLocation[1] + target.getHeight());
        mMessageView = customView;
        addView(mMessageView);
        mMessageView.bringToFront();
        // This first placement runs before build sets mGravity, and with the overlay unmeasured
        // the clamps force x to 0; the layout listener recomputes it.
        setMessageLocation(resolveMessageViewLocation());
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself while it moves views and adds itself back at the end, so it fires
                // again on later layout passes; the older method name serves JELLY_BEAN and below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                setMessageLocation(resolveMessageViewLocation());

                int[] outLocation = new int[2];
                target.getLocationOnScreen(outLocation);
                // Screen coordinates, while onDraw and onTouchEvent use this view's local ones;
                // they agree only while the overlay's top-left sits at the screen origin.
                targetRect = new RectF(outLocation[0], outLocation[1], outLocation[0] + target.getWidth(), outLocation[1] + target.getHeight());

                // Empty until this first runs, so no dim layer is painted before the first layout
                // pass.
                selfRect.set(
                        getPaddingLeft(),
                        getPaddingTop(),
                        getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom()
                );
                getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mLayoutListener = listener;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    private int getNavigationBarSize() {
        Resources resources = getContext().getResources();
        // getIdentifier returns 0 when the platform has no such dimension, which makes the size 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null) {
            return;
        }
        selfPaint.setColor(BACKGROUND_COLOR);
        selfPaint.setStyle(Paint.Style.FILL);
        selfPaint.setAntiAlias(true);
        // Dim first, then clear the hole; the reverse order would cover the hole with the dim
        // colour.
        canvas.drawRect(selfRect, selfPaint);

        targetPaint.setXfermode(X_FER_MODE_CLEAR);
        targetPaint.setAntiAlias(true);
        canvas.drawRoundRect(targetRect, roundedRadius, roundedRadius, targetPaint);

    }


    public boolean isShowing() {
        return mIsShowing;
    }

    public enum Gravity {
        start,
        center,
        end
    }

    /**
     * 触发点击事件的区域类型
     */
    public enum ClickType {
        outside,
        anywhere,
        targetView,
        selfView
    }

    private void click() {

        if (mGuideListener != null) {
            mGuideListener.onClick(this);
        }
    }

    public void dismiss() {

        // The cast needs the Builder's context to be an Activity, here and in show.
        getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).removeView(this);
        mIsShowing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final int action = event.getAction();
        // Only ACTION_DOWN is acted on, and it is always consumed, so the overlay takes the
        // gesture and views beneath get no press; other actions return false.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                switch (clickType) {
                    case anywhere:
                        click();
                        break;
                    case targetView:

                        // A press in the hole first runs the target's own click, then the guide
                        // listener.
                        if (targetRect.contains(x, y)) {
                            target.performClick();
                            click();
                        }

                        break;
                    case outside:
                        // outside fires for presses off the message view; selfView below is its
                        // exact opposite.
                        if (!isViewContains(mMessageView, x, y)) {
                            click();
                        }

                        break;
                    case selfView:
                        if (isViewContains(mMessageView, x, y)) {
                            click();
                        }

                        break;
                }

                return true;
        }
        return false;
    }

    private boolean isViewContains(View view, float rx, float ry) {
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        int w = view.getWidth();
        int h = view.getHeight();

        // Edges count as inside: a 100x50 view at (10,20) contains (110,70) but not (111,70).
        return !(rx < x || rx > x + w || ry < y || ry > y + h);
    }

    /**
     * Setters return this for chaining; target and message views must be set before build, since
     * the constructor reads the target's location and adds the message view.
     */
    public static class Builder {

        private Gravity gravity;
        private ClickType clickType;


        /**
         * 引导框的控件
         */
        private View messageView;


        /**
         * 目标控件
         */
        private View targetView;

        /**
         * 目标控件的圆角半径
         */
        private int roundedRadius;
        private final Context context;
        /**
         * 引导层的点击监听器
         */
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setMessageView(View view) {
            messageView = view;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Set rounded radius of the target control
         *
         * @param radius Radius value
         * @return Construct object
         */
        public Builder setRoundedRadius(int radius) {
            this.roundedRadius = radius;
            return this;
        }


        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public Builder setClickType(ClickType clickType) {
            this.clickType = clickType;
            return this;
        }

        public GuideView build() {

            final GuideView guideView = new GuideView(
                    context,
                    targetView,
                    messageView);

            // Applied after the constructor's first placement; null falls back to start and to
            // targetView.
            guideView.mGravity = gravity == null ? Gravity.start : gravity;
            guideView.roundedRadius = roundedRadius;
            guideView.clickType = clickType == null ? ClickType.targetView : clickType;
            if (guideListener != null) {
                guideView.mGuideListener = guideListener;
            }
            return guideView;
        }
    }

    private void setMessageLocation(Point point) {
        // Moves the child by translation, without a layout pass; postInvalidate schedules a
        // redraw.
        mMessageView.setX(point.x);
        mMessageView.setY(point.y);
        postInvalidate();
    }

    public void updateGuideViewLocation() {
        // The layout pass this requests fires the global layout listener, which reads the target's
        // position again and moves the message view.
        requestLayout();
    }

    private Point resolveMessageViewLocation() {

        int x;
        if (mGravity == Gravity.center) {
            // Centres on the target with integer halves: left 100, width 80 and a 200-wide message
            // give 100 - 100 + 40 = 40.
            x = (int) (targetRect.left - mMessageView.getWidth() / 2 + target.getWidth() / 2);
        } else if (mGravity == Gravity.end) {
            x = (int) targetRect.right - mMessageView.getWidth();
        } else {
            x = (int) targetRect.left;
        }
        if (isLandscape()) {
            x -= getNavigationBarSize();
        }
        // Right clamp then left clamp, so a message wider than the overlay ends at x 0; width
        // 1080, message 300 and x 900 give 780.
        if (x + mMessageView.getWidth() > getWidth()) {
            x = getWidth() - mMessageView.getWidth();
        }
        if (x < 0) {
            x = 0;
        }
        // A target in the lower half puts the message above it, else below: height 2000, top 1500
        // and message height 300 give y 1200. Only the top edge is clamped afterwards; nothing
        // limits y at the bottom.
        if (targetRect.top > getHeight() / 2F) {
            yMessageView = (int) (targetRect.top - mMessageView.getHeight());
            isTop = false;
        } else {
            yMessageView = (int) (targetRect.top + target.getHeight());
            isTop = true;
        }
        if (yMessageView < 0) {
            yMessageView = 0;
        }

        return new Point(x, yMessageView);
    }

    /**
     * 显示引导层
     */
    public void show() {

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(false);
        // Removing first leaves one registration, even though the constructor already added it or
        // show may run again.
        getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this);
        mIsShowing = true;
    }
}
