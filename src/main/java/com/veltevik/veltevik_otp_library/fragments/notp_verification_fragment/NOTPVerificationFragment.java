package com.veltevik.veltevik_otp_library.fragments.notp_verification_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.veltevik.kaodimuserapp.R;

/**
 * Screen part shown while the number is verified by a missed call: the number, a wait text, a
 * spinner, and ways out (a code by SMS instead, or another number) once the call fails.
 */
public class NOTPVerificationFragment extends Fragment {

    public interface NOTPVerificationListener {
        void onFragmentReady();

        void onChangeNumberRequested();

        void onSendCodeViaSMSRequested();
    }

    private NOTPVerificationListener listener;
    private TextView tvVerifyingText;
    private TextView tvSubtitle;
    private ProgressBar pbLoading;
    private TextView tvError;
    private TextView tvSMSCode;
    private TextView tvEditNumber;

    public static NOTPVerificationFragment newInstance() {
        return new NOTPVerificationFragment();
    }

    public void setListener(NOTPVerificationListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notp_verification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvVerifyingText = view.findViewById(R.id.tvVerifyingText);
        tvSubtitle = view.findViewById(R.id.tvSubtitle);
        pbLoading = view.findViewById(R.id.pbLoading);
        tvError = view.findViewById(R.id.tvOTPError);
        tvSMSCode = view.findViewById(R.id.tvSMSCode);
        tvEditNumber = view.findViewById(R.id.tvChangeNumber);
        tvSMSCode.setOnClickListener(v -> {
            if (listener != null) listener.onSendCodeViaSMSRequested();
        });
        tvEditNumber.setOnClickListener(v -> {
            if (listener != null) listener.onChangeNumberRequested();
        });
        if (listener != null) listener.onFragmentReady();
    }

    public void setVerifyingText(String text) {
        if (tvVerifyingText != null) tvVerifyingText.setText(text);
    }

    public void setSubtitleText(String text) {
        if (tvSubtitle != null) tvSubtitle.setText(text);
    }

    public void setLoadingVisibility(int visibility) {
        if (pbLoading != null) pbLoading.setVisibility(visibility);
    }

    public void setErrorText(String text) {
        if (tvError != null) tvError.setText(text);
    }

    public void setErrorVisibility(int visibility) {
        if (tvError != null) tvError.setVisibility(visibility);
    }

    public void setSMSCodeText(String text) {
        if (tvSMSCode != null) tvSMSCode.setText(text);
    }

    public void setSMSCodeVisibility(int visibility) {
        if (tvSMSCode != null) tvSMSCode.setVisibility(visibility);
    }

    public void setEditNumberText(String text) {
        if (tvEditNumber != null) tvEditNumber.setText(text);
    }

    public void setEditNumberVisibility(int visibility) {
        if (tvEditNumber != null) tvEditNumber.setVisibility(visibility);
    }
}
