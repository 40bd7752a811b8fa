package com.veltevik.design.components.callback;

/**
 * Hears a NumericControl: added or removed report the new value after a plus or minus tap, and
 * value changed follows each of them.
 */
public interface NumericControlListener {
    void onNumericAdded(int value);

    void onNumericRemoved(int value);

    void onNumericValueChanged(int value);
}
