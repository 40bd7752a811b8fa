// Stands in for PageIndicatorView (com.rd, com.romandanylyk:pageindicatorview), which no registry
// here serves: a row of dots, one per page, the selected one drawn darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mCount;
    private int mSelection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed at 3 dp, and the XML attributes reach only the View superclass,
        // whereas the library reads count, radius, colours and animation from its piv_ attributes
        // and setters; here the dots are two fixed greys and are not animated.
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        mSelection = Math.min(mSelection, Math.max(0, mCount - 1));
        requestLayout();
        invalidate();
    }

    /** Selects the page at position (0-based); out-of-range positions are clamped. */
    public void setSelected(int position) {
        mSelection = Math.max(0, Math.min(position, mCount - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * mRadius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(getPaddingLeft() + mRadius * 2 + i * mRadius * 4, y, mRadius, mPaint);
        }
    }
}
