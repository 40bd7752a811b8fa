/*
 * Builds a modal card from view_modal_dialog once in the constructor, adds it to rootView on show
 * and removes it on hide, so one instance can be shown again and again. Callers set type and texts
 * first; show applies the type's icon visibility and button arrangement each time it runs. Clicks
 * report to whichever listener was set last, since each setButtonOnClickListener clears the other.
 * The secondary button (with NewModalDialogListener only) and an overlay tap while dissmissable go
 * through dismiss, which reports the dismissal to that listener and hides according to
 * hideOnDismiss.
 */
package com.veltevik.design.components.dialogs;

import android.content.Context;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.design.R;

/**
 * A modal card drawn over a root view of the screen (for instance android.R.id.content). The
 * type picks the arrangement: an icon over stacked buttons, stacked buttons alone, one button, or
 * two buttons in a row.
 */
public class ModalDialog {

    /**
     * show compares types one by one: only TYPE_ICON_DOUBLE_BUTTON shows the icon and only the two
     * row types lay buttons side by side; any other value stacks them.
     */
    public static final int TYPE_ICON_DOUBLE_BUTTON = 2;
    public static final int TYPE_DOUBLE_BUTTON = 4;
    public static final int TYPE_SINGLE_BUTTON_ROW = 8;
    public static final int TYPE_DOUBLE_BUTTON_ROW = 9;

    /**
     * The primary and secondary buttons only.
     */
    public interface ModalDialogListener {
        /**
         * Neither call hides the dialog; the caller calls hide.
         */
        void onButtonPrimaryClicked();

        void onButtonSecondaryClicked();
    }

    /**
     * Also hears a dismissal: the secondary button, or a tap outside the card when dismissable.
     */
    public interface NewModalDialogListener {
        void onButtonPrimaryClicked();

        void onButtonSecondaryClicked();

        /**
         * Comes from dismiss, after onButtonSecondaryClicked or on an overlay tap while
         * dissmissable.
         */
        void onButtonDismissedClicked();
    }

    private final ViewGroup rootView;
    /**
     * Full-size layer holding the card; its click listener takes the taps that reach it.
     */
    private final View overlay;
    private final LinearLayout content;
    private final ImageView icon;
    private final TextView title;
    private final TextView description;
    private final LinearLayout buttons;
    private final Button primaryButton;
    private final Button secondaryButton;

    private int type = TYPE_DOUBLE_BUTTON;
    private boolean dissmissable = true;
    private ModalDialogListener listener;
    private NewModalDialogListener newListener;
    /**
     * Read only while a NewModalDialogListener is set.
     */
    private boolean hideOnDismiss = true;

    public ModalDialog(Context context, ViewGroup rootView) {
        this.rootView = rootView;
        // Not attached yet; rootView only supplies layout params until show adds it.
        overlay = LayoutInflater.from(context).inflate(R.layout.view_modal_dialog, rootView, false);
        content = overlay.findViewById(R.id.llModalDialogContent);
        icon = overlay.findViewById(R.id.ivModalDialogIcon);
        title = overlay.findViewById(R.id.tvModalDialogTitle);
        description = overlay.findViewById(R.id.tvModalDialogDescription);
        buttons = overlay.findViewById(R.id.llModalDialogButtons);
        primaryButton = overlay.findViewById(R.id.btnModalDialogPrimary);
        secondaryButton = overlay.findViewById(R.id.btnModalDialogSecondary);

        primaryButton.setOnClickListener(v -> {
            if (listener != null) listener.onButtonPrimaryClicked();
            if (newListener != null) newListener.onButtonPrimaryClicked();
        });
        // With the old listener the dialog stays open; with the new one it then goes through
        // dismiss.
        secondaryButton.setOnClickListener(v -> {
            if (listener != null) listener.onButtonSecondaryClicked();
            if (newListener != null) {
                newListener.onButtonSecondaryClicked();
                dismiss();
            }
        });
        overlay.setOnClickListener(v -> {
            if (dissmissable) dismiss();
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Takes effect at the next show.
        this.type = type;
    }

    public boolean isDissmissable() {
        return dissmissable;
    }

    public void setDissmissable(boolean dissmissable) {
        // Affects overlay taps only; the secondary button with a NewModalDialogListener dismisses
        // regardless.
        this.dissmissable = dissmissable;
    }

    public void setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
    }

    /**
     * Values are in dp; the icon's layout params must be MarginLayoutParams, as the cast in
     * setMargins requires.
     */
    public void setIconMarginWithDP(int left, int top, int right, int bottom, Context context) {
        setMargins(icon, left, top, right, bottom, context);
    }

    public void setContentContainerMarginWithDP(int left, int top, int right, int bottom, Context context) {
        setMargins(content, left, top, right, bottom, context);
    }

    public void setTextForDoubleButton(String title, String description, String primary, String secondary) {
        setTexts(title, description, primary, secondary);
    }

    public void setTextForDoubleButtonSpanned(String title, Spanned description, String primary, String secondary) {
        setTexts(title, description, primary, secondary);
    }

    public void setTextForDoubleButtonRow(String title, String description, String primary, String secondary) {
        setTexts(title, description, primary, secondary);
    }

    /**
     * A null secondary text hides the secondary button.
     */
    public void setTextForSingleButtonRow(String title, String description, String primary) {
        setTexts(title, description, primary, null);
    }

    public void setButtonOnClickListener(ModalDialogListener listener) {
        // With no new listener left, dismiss simply hides.
        this.listener = listener;
        this.newListener = null;
    }

    /**
     * With hideOnDismiss the dialog hides itself after onButtonDismissedClicked; otherwise the
     * listener decides.
     */
    public void setButtonOnClickListener(NewModalDialogListener listener, boolean hideOnDismiss) {
        this.newListener = listener;
        this.listener = null;
        this.hideOnDismiss = hideOnDismiss;
    }

    public void show() {
        boolean row = type == TYPE_DOUBLE_BUTTON_ROW || type == TYPE_SINGLE_BUTTON_ROW;
        icon.setVisibility(type == TYPE_ICON_DOUBLE_BUTTON ? View.VISIBLE : View.GONE);
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Equal halves via width 0 and weight 1 in a row; full width when stacked.
        for (Button button : new Button[]{secondaryButton, primaryButton}) {
            button.setLayoutParams(row
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Only added when detached, because adding a view that already has a parent throws.
        if (overlay.getParent() == null) rootView.addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setVisibility(View.VISIBLE);
        // Draws the overlay above siblings added after it.
        overlay.bringToFront();
    }

    public void hide() {
        // Removed rather than hidden, so show adds it back; this works on whatever parent now
        // holds it.
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    private void dismiss() {
        if (newListener != null) {
            newListener.onButtonDismissedClicked();
            // With hideOnDismiss false the card stays until the listener calls hide.
            if (hideOnDismiss) hide();
        } else {
            hide();
        }
    }

    private void setTexts(String title, CharSequence description, String primary, String secondary) {
        this.title.setText(title);
        // Null or empty text collapses the view.
        this.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        this.description.setText(description);
        this.description.setVisibility(description == null || description.length() == 0 ? View.GONE : View.VISIBLE);
        primaryButton.setText(primary);
        secondaryButton.setText(secondary);
        // Only null hides the button; an empty string still shows it, blank.
        secondaryButton.setVisibility(secondary == null ? View.GONE : View.VISIBLE);
    }

    private void setMargins(View view, int left, int top, int right, int bottom, Context context) {
        // Throws ClassCastException if the parent layout doesn't give margin params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(dp(left, context), dp(top, context), dp(right, context), dp(bottom, context));
        view.setLayoutParams(params);
    }

    private static int dp(int value, Context context) {
        // dp to pixels, rounded: 16 dp at density 2.0 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
