/*
 * A passive code-entry view: onCreateView inflates the layout, and onViewCreated looks up the
 * views, wires each input to the listener and, as its last step, calls onFragmentReady. The
 * listener must be set before the view is created, or onFragmentReady is skipped for that view and
 * taps do nothing. The setters write straight into the views and store nothing, so a call made
 * before onViewCreated changes nothing. That makes onFragmentReady the first point at which the
 * host's texts and visibilities can take effect.
 */
package com.veltevik.veltevik_otp_library.fragments.otp_verification_fragment_new;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.veltevik.kaodimuserapp.R;

/**
 * Screen part where the user types the code sent by SMS. The host sets every text and visibility;
 * the fragment reports the user's actions to its listener.
 */
public class OTPVerificationFragment extends Fragment {

    /**
     * Callbacks from the fragment to its host, each raised from a view event on the main thread.
     * None returns a value, so the host answers by calling the fragment's setters.
     */
    public interface OTPVerificationListener {
        /**
         * Raised once per view creation, after every view is found and wired, so setters called
         * from here reach the views.
         */
        void onFragmentReady();

        /**
         * Gets the field's content at the moment of the tap, possibly empty; no length or format
         * check is made here.
         */
        void onOTPVerifyRequested(String otpInput);

        /**
         * Raised after every edit with the whole current text, including edits made through
         * setOTPText.
         */
        void onTextChanged(String otpInput);

        void onOTPResendRequested();

        void onOTPResendRequestPhone();

        void onChangeNumberRequested();
    }

    /**
     * Checked for null before every call, so with no listener each tap is a no-op; it is held in
     * memory only and not restored when the fragment is recreated.
     */
    private OTPVerificationListener listener;
    /**
     * This and the other view fields stay null until onViewCreated, which is why every setter
     * checks them.
     */
    private TextView tvVerifyingText;
    private EditText etOTP;
    private TextView tvError;
    private TextView tvCountdown;
    private TextView tvResendCode;
    private TextView tvResendCodeCall;
    private TextView tvChangeNumber;

    public static OTPVerificationFragment newInstance() {
        return new OTPVerificationFragment();
    }

    public void setListener(OTPVerificationListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_otp_verification_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvVerifyingText = view.findViewById(R.id.tvVerifyingText);
        etOTP = view.findViewById(R.id.etOTP);
        tvError = view.findViewById(R.id.tvOTPError);
        tvCountdown = view.findViewById(R.id.tvCountdown);
        tvResendCode = view.findViewById(R.id.tvResendCode);
        tvResendCodeCall = view.findViewById(R.id.tvResendCodeCall);
        tvChangeNumber = view.findViewById(R.id.tvChangeNumber);
        // Kept local because no setter changes the button.
        Button btnVerify = view.findViewById(R.id.btnVerify);

        // Only afterTextChanged forwards anything; the other two methods are required by
        // TextWatcher.
        etOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s is the full text after the edit, e.g. typing 4 after 12 reports 124, not just
                // 4.
                if (listener != null) listener.onTextChanged(s.toString());
            }
        });
        btnVerify.setOnClickListener(v -> {
            if (listener != null) listener.onOTPVerifyRequested(etOTP.getText().toString());
        });
        tvResendCode.setOnClickListener(v -> {
            if (listener != null) listener.onOTPResendRequested();
        });
        tvResendCodeCall.setOnClickListener(v -> {
            if (listener != null) listener.onOTPResendRequestPhone();
        });
        tvChangeNumber.setOnClickListener(v -> {
            if (listener != null) listener.onChangeNumberRequested();
        });
        // Comes last so the host finds every view already set and every listener attached.
        if (listener != null) listener.onFragmentReady();
    }

    public void setVerifyingText(String text) {
        if (tvVerifyingText != null) tvVerifyingText.setText(text);
    }

    /**
     * setText triggers the watcher above, so the listener's onTextChanged also runs with this
     * text.
     */
    public void setOTPText(String text) {
        if (etOTP != null) etOTP.setText(text);
    }

    public void setErrorText(String text) {
        if (tvError != null) tvError.setText(text);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setErrorVisibility(int visibility) {
        if (tvError != null) tvError.setVisibility(visibility);
    }

    public void setCountdownText(String text) {
        if (tvCountdown != null) tvCountdown.setText(text);
    }

    public void setCountdownTextVisibility(int visibility) {
        if (tvCountdown != null) tvCountdown.setVisibility(visibility);
    }

    public void setResendCodeText(String text) {
        if (tvResendCode != null) tvResendCode.setText(text);
    }

    public void setResendCodeTextVisibility(int visibility) {
        if (tvResendCode != null) tvResendCode.setVisibility(visibility);
    }

    public void setResendCodeCallText(String text) {
        if (tvResendCodeCall != null) tvResendCodeCall.setText(text);
    }

    public void setResendCodeCallTextVisibility(int visibility) {
        if (tvResendCodeCall != null) tvResendCodeCall.setVisibility(visibility);
    }

    public void setChangeNumberText(String text) {
        if (tvChangeNumber != null) tvChangeNumber.setText(text);
    }
}
