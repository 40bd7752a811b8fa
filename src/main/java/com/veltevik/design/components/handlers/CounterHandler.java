/*
 * Drives a numeric counter from an increment view and a decrement view. A tap moves the value by
 * one step, and a long press repeats the step every counterDelay milliseconds until the finger
 * lifts or the gesture is cancelled. The current value lives in startNumber, is clamped or wrapped
 * against minRange and maxRange, and each change is reported through CounterListener. Instances
 * come only from Builder, and construction wires the view listeners and emits the first callbacks
 * at once.
 */
package com.veltevik.design.components.handlers;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class CounterHandler {

    /**
     * Each callback receives the new value and the view tied to it. In this class onEditText is
     * called only once, during construction.
     */
    public interface CounterListener {
        void onIncrement(View incrementalView, long number);
        void onDecrement(View decrementalView, long number);
        void onEditText(View editTextView, long number);
    }

    private View incrementalView;
    private View decrementalView;
    private View editTextView;
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that calls
     * build, and that thread must have one.
     */
    final Handler handler;

    /**
     * A value of -1 on either bound means that side is unbounded.
     */
    public long minRange;
    public long maxRange;
    /**
     * Holds the current counter value, not just the initial one. increment and decrement overwrite
     * it.
     */
    private long startNumber;
    private long counterStep;
    /**
     * Milliseconds between repeats while a view is held, and also the wait before the first repeat
     * after a long press.
     */
    private int counterDelay;
    private boolean isCycle;

    private CounterListener listener;

    private CounterHandler(Builder builder) {
        handler = new Handler();

        this.incrementalView = builder.incrementalView;
        this.decrementalView = builder.decrementalView;
        this.editTextView = builder.editTextView;
        this.minRange = builder.minRange;
        this.maxRange = builder.maxRange;
        this.startNumber = builder.startNumber;
        this.counterStep = builder.counterStep;
        this.counterDelay = builder.counterDelay;
        this.isCycle = builder.isCycle;
        this.listener = builder.listener;

        // Both views must have been set on the Builder, since these calls dereference them.
        initDecrementalView();
        initIncrementalView();

        // Reports the starting value through all three callbacks, so the UI can show it before any
        // input.
        if(null != listener) {
            listener.onIncrement(incrementalView, startNumber);
            listener.onDecrement(decrementalView, startNumber);
            listener.onEditText(editTextView, startNumber);
        }
    }

    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL. counterRunnable checks them
     * before each step.
     */
    private boolean autoIncrement = false;
    private boolean autoDecrement = false;

    /**
     * Reposts itself while a flag is set. Once ACTION_UP or ACTION_CANCEL clears the flag, the next run does
     * nothing and the loop ends.
     */
    private Runnable counterRunnable = new Runnable() {
        @Override
        public void run() {
            if(autoIncrement) {
                increment();
                handler.postDelayed(this, counterDelay);
            } else if(autoDecrement) {
                decrement();
                handler.postDelayed(this, counterDelay);
            }
        }
    };

    private void initIncrementalView() {
        incrementalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                increment();
            }
        });
        incrementalView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                autoIncrement = true;
                // The first repeat fires one counterDelay after the long press. Returning false
                // reports the long click as not consumed.
                handler.postDelayed(counterRunnable, counterDelay);
                return false;
            }
        });
        incrementalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the view's own click and long-click detection still receive
                // every event. This only clears the flag, which ends the repeat loop on its next
                // run.
                if((event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && (autoIncrement)) {
                    autoIncrement = false;
                }
                return false;
            }
        });
    }

    private void initDecrementalView() {
        decrementalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decrement();
            }
        });
        decrementalView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                autoDecrement = true;
                handler.postDelayed(counterRunnable, counterDelay);
                return false;
            }
        });
        decrementalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if((event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && (autoDecrement)) {
                    autoDecrement = false;
                }
                return false;
            }
        });
    }

    /**
     * Example: with maxRange 10, step 3 and current value 9, the sum 12 exceeds 10. The value
     * stays 9, unless isCycle wraps it to minRange, or to 0 when minRange is -1. With maxRange -1
     * the step is always added.
     */
    private void increment() {
        long newNumber = startNumber;
        if(maxRange != -1) {
            if((startNumber + counterStep) <= maxRange) {
                newNumber = startNumber + counterStep;
            } else {
                if(isCycle) {
                    newNumber = minRange == -1 ? 0 : minRange;
                }
            }
        } else {
            newNumber = startNumber + counterStep;
        }

        // The value is stored and reported only when a listener exists, so without one startNumber
        // never moves. Reaching a bound without cycling produces no callback.
        if(newNumber != startNumber) {
            if(null != listener) {
                startNumber = newNumber;
                listener.onIncrement(incrementalView, newNumber);
            }
        }
    }

    /**
     * Example: with minRange 0, step 2 and current value 1, the result -1 is below 0. The value
     * stays 1, unless isCycle wraps it to maxRange, or to 0 when maxRange is -1.
     */
    private void decrement() {
        long newNumber = startNumber;
        if(minRange != -1) {
            if((startNumber - counterStep) >= minRange) {
                newNumber = startNumber - counterStep;
            } else {
                if(isCycle) {
                    newNumber = maxRange == -1 ? 0 : maxRange;
                }
            }
        } else {
            newNumber = startNumber - counterStep;
        }

        if(newNumber != startNumber) {
            if(null != listener) {
                startNumber = newNumber;
                listener.onDecrement(decrementalView, newNumber);
            }
        }
    }

    /**
     * Defaults are no range limits, a start of 0, a step of 1, a delay of 50 ms and no cycling.
     * The views and the listener must be set before build, because the constructor uses them right
     * away.
     */
    public static final class Builder {
        private View incrementalView;
        private View decrementalView;
        private View editTextView;
        private long minRange = -1;
        private long maxRange = -1;
        private long startNumber = 0;
        private long counterStep = 1;
        private int counterDelay = 50;
        private boolean isCycle;
        private CounterListener listener;

        public Builder incrementalView(View incrementalView) {
            this.incrementalView = incrementalView;
            return this;
        }

        public Builder decrementalView(View decrementalView) {
            this.decrementalView = decrementalView;
            return this;
        }

        public Builder editTextView(View editTextView) {
            this.editTextView = editTextView;
            return this;
        }

        public Builder minRange(long minRange) {
            this.minRange = minRange;
            return this;
        }

        public Builder maxRange(long maxRange) {
            this.maxRange = maxRange;
            return this;
        }

        public Builder startNumber(long startNumber) {
            this.startNumber = startNumber;
            return this;
        }

        public Builder counterStep(long counterStep) {
            this.counterStep = counterStep;
            return this;
        }

        public Builder counterDelay(int counterDelay) {
            this.counterDelay = counterDelay;
            return this;
        }

        public Builder isCycle(boolean isCycle) {
            this.isCycle = isCycle;
            return this;
        }

        public Builder listener(CounterListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Building attaches listeners to the given views, replacing any click, long-click or touch
         * listeners they already had.
         */
        public CounterHandler build() {
            return new CounterHandler(this);
        }
    }
}
