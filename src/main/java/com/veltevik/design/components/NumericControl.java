/*
 * Wraps a CounterHandler around the minus and plus views and the value text, so the handler moves
 * the count while this view keeps its own copy in value, redraws it and tells a
 * NumericControlListener. setValue clamps the number and builds a new handler from it, and show
 * greys out whichever button would step past a bound.
 */
package com.veltevik.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.design.R;
import com.veltevik.design.components.callback.NumericControlListener;
import com.veltevik.design.components.handlers.CounterHandler;

/**
 * A minus / value / plus stepper. The value stays within ncMinValue (default 0) and ncMaxValue
 * (default -1: no upper bound); each tap moves it by ncStep (default 1), and holding a button
 * repeats.
 */
public class NumericControl extends LinearLayout {

    private final View minus;
    private final View plus;
    private final TextView valueText;
    private final int minValue;
    private final int maxValue;
    private final int step;
    private int value;
    private NumericControlListener listener;
    /**
     * CounterHandler reports its start value while it is built; that report is not a user change.
     */
    private boolean building;

    public NumericControl(Context context) {
        this(context, null);
    }

    public NumericControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_numeric_control, this, true);
        minus = findViewById(R.id.tvNumericControlMinus);
        plus = findViewById(R.id.tvNumericControlPlus);
        valueText = findViewById(R.id.tvNumericControlValue);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumericControl);
        try {
            minValue = a.getInt(R.styleable.NumericControl_ncMinValue, 0);
            maxValue = a.getInt(R.styleable.NumericControl_ncMaxValue, -1);
            // Any ncStep below 1 is raised to 1, so 0 and -3 both become 1 and the step given to
            // CounterHandler is always positive.
            step = Math.max(1, a.getInt(R.styleable.NumericControl_ncStep, 1));
        } finally {
            a.recycle();
        }
        // This runs last because setValue needs the views and bounds assigned above; it also
        // builds the first CounterHandler and draws the initial state.
        setValue(minValue);
    }

    public int getValue() {
        return value;
    }

    /**
     * Shows a value without telling the listener; a value outside the bounds is brought inside.
     */
    public void setValue(int newValue) {
        value = clamp(newValue);
        building = true;
        // The handler gets the clamped value and the same bounds and step, so its count starts
        // where this view's value does.
        new CounterHandler.Builder()
                .incrementalView(plus)
                .decrementalView(minus)
                .editTextView(valueText)
                .minRange(minValue)
                .maxRange(maxValue)
                .counterStep(step)
                .startNumber(value)
                .listener(new CounterHandler.CounterListener() {
                    @Override
                    public void onIncrement(View view, long number) {
                        onCounted((int) number, true);
                    }

                    @Override
                    public void onDecrement(View view, long number) {
                        onCounted((int) number, false);
                    }

                    @Override
                    public void onEditText(View view, long number) {
                        // Text typed into the value field only triggers a redraw here; value is
                        // not replaced and the listener is not told.
                        show();
                    }
                })
                .build();
        building = false;
        show();
    }

    public void setListener(NumericControlListener listener) {
        this.listener = listener;
    }

    private void onCounted(int number, boolean added) {
        if (building) return;
        // value is stored and drawn before the listener runs, so a listener that calls getValue
        // sees the new number; it then gets the added or removed call, followed by
        // onNumericValueChanged.
        value = number;
        show();
        if (listener != null) {
            if (added) listener.onNumericAdded(value);
            else listener.onNumericRemoved(value);
            listener.onNumericValueChanged(value);
        }
    }

    private void show() {
        valueText.setText(String.valueOf(value));
        minus.setEnabled(value > minValue);
        minus.setAlpha(value > minValue ? 1f : 0.3f);
        // With min 0 and max 3, a value of 3 disables and fades plus while minus stays enabled;
        // with max -1, plus is never disabled.
        boolean canAdd = maxValue == -1 || value < maxValue;
        plus.setEnabled(canAdd);
        plus.setAlpha(canAdd ? 1f : 0.3f);
    }

    private int clamp(int v) {
        if (v < minValue) return minValue;
        // With bounds 0 to 5, 9 becomes 5 and -2 becomes 0; a max of -1 skips the upper check.
        if (maxValue != -1 && v > maxValue) return maxValue;
        return v;
    }
}
