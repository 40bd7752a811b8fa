/*
 * Inflates view_search_edit_text into a horizontal row and reads hint and Cancel settings from
 * attributes once. Edits reach callers through TextWatchers on the inner EditText: the constructor
 * adds one that toggles the clear icon, and callers may add immediate or debounced ones, each
 * running on its own. Clear, Cancel and focus events go to one SearchEditTextDefaultListener,
 * which each handler reads when it fires, so it may be set at any time.
 */
package com.veltevik.design.components.searchEditText;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A search bar: a text field with a clear icon (ivTextClear, shown while there is text) and an
 * optional Cancel button (setShowCancelButton).
 */
public class SearchEditText extends LinearLayout {

    /**
     * Quiet time after the last edit before a delayed listener hears of it.
     */
    private static final long DELAY_MS = 800;

    public interface SearchEditTextChangeListener {
        void onTextChanged(String text);
    }

    public interface SearchEditTextDefaultListener {
        void onFocusChangeListener(boolean hasFocus);

        void onCancelButtonClicked();

        /**
         * Comes after the field is emptied, so immediate text listeners have already had the empty
         * text.
         */
        void onClearButtonClicked();
    }

    private final EditText editText;
    private final View clearButton;
    private final TextView cancelButton;
    /**
     * Null until setListener; each handler checks before calling.
     */
    private SearchEditTextDefaultListener listener;
    /**
     * Main-looper handler shared by every delayed watcher of this view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_search_edit_text, this, true);
        editText = findViewById(R.id.etSearchEditTextInput);
        clearButton = findViewById(R.id.ivTextClear);
        cancelButton = findViewById(R.id.tvSearchEditTextCancel);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
        try {
            editText.setHint(a.getText(R.styleable.SearchEditText_android_hint));
            // Hidden unless the attribute asks for it.
            cancelButton.setVisibility(a.getBoolean(R.styleable.SearchEditText_setShowCancelButton, false) ? VISIBLE : GONE);
            String cancelText = a.getString(R.styleable.SearchEditText_setCancelText);
            // Without the attribute the layout's own text stays.
            if (cancelText != null) cancelButton.setText(cancelText);
        } finally {
            a.recycle();
        }

        // Added first, so the icon updates before later listeners hear the edit; until the first
        // edit it keeps the layout's visibility.
        addTextChangedListener(text -> clearButton.setVisibility(text.isEmpty() ? GONE : VISIBLE));
        clearButton.setOnClickListener(v -> {
            editText.setText("");
            if (listener != null) listener.onClearButtonClicked();
        });
        cancelButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancelButtonClicked();
        });
        // The field holds one focus listener, so one set later through getEditText replaces this
        // relay.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) listener.onFocusChangeListener(hasFocus);
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Also shows the Cancel button.
     */
    public void setCancelText(String text) {
        cancelButton.setText(text);
        cancelButton.setVisibility(VISIBLE);
    }

    public void setListener(SearchEditTextDefaultListener listener) {
        this.listener = listener;
    }

    /**
     * Hears every edit at once, with the whole current text.
     */
    public void addTextChangedListener(final SearchEditTextChangeListener changeListener) {
        // Each call adds another watcher; this class offers no way to remove one.
        editText.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                changeListener.onTextChanged(editable.toString());
            }
        });
    }

    /**
     * Hears only an edit followed by DELAY_MS of quiet, on the main thread. Nothing is delivered
     * once the activity is finishing.
     */
    public void addTextChangedListenerWithDelay(final Activity activity, final SearchEditTextChangeListener changeListener) {
        editText.addTextChangedListener(new AfterTextWatcher() {
            // Each delayed watcher keeps its own pending callback, so two delayed listeners
            // debounce apart.
            private Runnable pending;

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancels the last edit's callback: typing c, a, t less than 800 ms apart gives
                // one call with "cat", 800 ms after the t.
                if (pending != null) handler.removeCallbacks(pending);
                // Snapshot taken now; for the last edit it equals the field's text when delivered.
                final String text = editable.toString();
                pending = () -> {
                    // A null activity blocks every delivery.
                    if (activity != null && !activity.isFinishing()) changeListener.onTextChanged(text);
                };
                handler.postDelayed(pending, DELAY_MS);
            }
        });
    }

    /**
     * Leaves only afterTextChanged for the two watchers above.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
