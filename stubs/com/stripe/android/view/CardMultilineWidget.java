// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
// The card form: number, expiry (MM/YY), CVC and postal code fields, each in a TextInputLayout.
// Fields take the SDK's view ids (tl_card_number, et_card_number, ...) where the app's resources
// define ids of those names. getCardParams gives the card once the fields hold a valid one.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.model.CardParams;

import java.util.Calendar;

public class CardMultilineWidget extends LinearLayout {
    private final TextInputEditText mNumber;
    private final TextInputEditText mExpiry;
    private final TextInputEditText mCvc;
    private CardInputListener mListener;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mNumber = addField("card_number", InputType.TYPE_CLASS_NUMBER, CardInputListener.FocusField.CardNumber);
        mExpiry = addField("expiry", InputType.TYPE_CLASS_DATETIME, CardInputListener.FocusField.ExpiryDate);
        mCvc = addField("cvc", InputType.TYPE_CLASS_NUMBER, CardInputListener.FocusField.Cvc);
        addField("postal_code", InputType.TYPE_CLASS_TEXT, CardInputListener.FocusField.PostalCode);
        mNumber.addTextChangedListener(completion(() -> isValidNumber(digits(mNumber)), () -> mListener.onCardComplete()));
        mExpiry.addTextChangedListener(completion(() -> expiry() != null, () -> mListener.onExpirationComplete()));
        mCvc.addTextChangedListener(completion(() -> digits(mCvc).length() >= 3, () -> mListener.onCvcComplete()));
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? NO_ID : id;
    }

    private TextInputEditText addField(String name, int inputType, final CardInputListener.FocusField field) {
        TextInputLayout layout = new TextInputLayout(getContext());
        layout.setId(id("tl_" + name));
        TextInputEditText edit = new TextInputEditText(layout.getContext());
        edit.setId(id("et_" + name));
        edit.setInputType(inputType);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mListener != null) {
                mListener.onFocusChange(field);
            }
        });
        layout.addView(edit);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return edit;
    }

    private interface Check {
        boolean ok();
    }

    private TextWatcher completion(final Check check, final Runnable tell) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null && check.ok()) {
                    tell.run();
                }
            }
        };
    }

    /**
     * This stub's fields are plain inputs that insert no spaces or slash as the user types, unlike
     * Stripe's widget, which groups the number and writes the expiry as MM/YY. Dropping every
     * non-digit lets typed spaces or a slash still be read, so "12/30" gives "1230".
     */
    private static String digits(TextInputEditText edit) {
        return String.valueOf(edit.getText()).replaceAll("[^0-9]", "");
    }

    /** 12 to 19 digits passing the Luhn check. */
    private static boolean isValidNumber(String number) {
        // Here any brand passes with 12 to 19 digits, where Stripe's check also wants the length
        // that the brand's numbers have, such as 15 for American Express.
        if (number.length() < 12 || number.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** {month, year} of an MM/YY expiry not yet past, else null. */
    private int[] expiry() {
        String e = digits(mExpiry);
        if (e.length() != 4) {
            return null;
        }
        int month = Integer.parseInt(e.substring(0, 2));
        int year = 2000 + Integer.parseInt(e.substring(2));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return new int[]{month, year};
    }

    /** The card typed, or null while number, expiry or CVC is not valid. */
    public CardParams getCardParams() {
        String number = digits(mNumber);
        int[] exp = expiry();
        String cvc = digits(mCvc);
        if (!isValidNumber(number) || exp == null || cvc.length() < 3 || cvc.length() > 4) {
            return null;
        }
        return new CardParams(number, exp[0], exp[1], cvc);
    }

    public void setCardInputListener(CardInputListener listener) {
        mListener = listener;
    }

    public void setCardNumberTextWatcher(TextWatcher watcher) {
        mNumber.addTextChangedListener(watcher);
    }

    public void setExpiryDateTextWatcher(TextWatcher watcher) {
        mExpiry.addTextChangedListener(watcher);
    }

    public void setCvcNumberTextWatcher(TextWatcher watcher) {
        mCvc.addTextChangedListener(watcher);
    }
}
