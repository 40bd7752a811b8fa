package com.veltevik.design.components.dialogs;

/**
 * Options of the date and time picker; the picker itself is the app's DateTimePickerDialogFragment.
 */
public class DateTimePickerDialog {

    public static class DateTimePickerOptions {
        /**
         * Whether a time is picked after the date.
         */
        public boolean displayTime;
    }
}
