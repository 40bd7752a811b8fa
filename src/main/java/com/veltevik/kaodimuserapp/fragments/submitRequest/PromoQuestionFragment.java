/*
 * Submit-request step where the user enters a promo code, validates it against the server for the
 * service type and area from the host intent, and applies or removes it. A valid result subtracts
 * the promo value from the DynamicPricingSession total, asks SubmitRequestActivity to refresh
 * pricing, notifies the listener and shows the promo card. Removing adds the stored promo_value
 * back, re-enables input and passes null to the listener. promo_value is the shared state between
 * apply and remove, so the total returns to its starting value only when each apply is matched by
 * one remove.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity;
import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.ServiceRequestsAPI;
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession;
import com.veltevik.kaodimuserapp.helpers.TextUtils;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Promo;
import com.veltevik.kaodimuserapp.models.PromoWrapper;
import com.veltevik.kaodimuserapp.models.ServiceArea;
import com.veltevik.kaodimuserapp.models.ServiceType;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.activities.WebBrowserActivity;

@Deprecated
public class PromoQuestionFragment extends BaseSubmitRequestFragment {

    @BindView(R.id.etPromoCode)
    EditText etPromoCode;
    @BindView(R.id.pbApply)
    ProgressBar pbApply;
    @BindView(R.id.btnApply)
    Button btnApply;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.cvPromoInfo)
    CardView cvPromoInfo;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.ibtnRemovePromo)
    ImageButton ibtnRemovePromo;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvTermsLink)
    TextView tvTermsLink;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tvBySendingRequest)
    TextView tvBySendingRequest;
    @BindView(R.id.tvAnd)
    TextView tvAnd;
    /**
     * Both are read from the host intent in onCreateView; the Apply button does nothing while
     * either is null.
     */
    ServiceType serviceType;
    ServiceArea serviceArea;

    /**
     * Holds the same text as the literal scope that configureBtnApply passes to validatePromo.
     */
    public final String SCOPE_PAYMENT = "payment";
    ServiceRequestsAPI serviceRequestsAPI;
    Promo promo;
    /**
     * Value of the last valid promo, kept so removePromo adds back exactly what was subtracted; it
     * starts at 0, so a remove before any apply leaves the total unchanged.
     */
    float promo_value;


    @Override
    protected void onForeground() {
        hideKeyBoard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_promo_question, container, false);
        ButterKnife.bind(this, view);

        // A new API client is built each time the view is created.
        serviceRequestsAPI = new ServiceRequestsAPI(ServiceLocator.INSTANCE.provideHttpClient());
        // Reads the host activity's intent, so the fragment must already be attached when its view
        // is created.
        serviceType = getActivity().getIntent().getParcelableExtra("service_request_type");
        serviceArea = getActivity().getIntent().getParcelableExtra("service_request_area");

        configureIBtnRemovePromo();
        configureEtPromoCode();
        configureTermsAndrPrivacyLinks();
        configureBtnApply();

        tvBySendingRequest.setText(dictionaryRepository.getString("by_sending_request"));
        tvAnd.setText(dictionaryRepository.getString("and"));
        etPromoCode.setHint(dictionaryRepository.getString("enter_promo_code"));

        // This watcher is registered after the one from configureEtPromoCode, and both run on
        // every edit.
        etPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int raw = etPromoCode.getText().length();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return view;
    }

    private void validatePromo(String serviceTypeId, String serviceAreaId, String promoCode, String
            scope) {

        // The reply can arrive after the fragment has been detached, so each branch checks
        // getActivity before touching views.
        serviceRequestsAPI.validatePromo(serviceTypeId, serviceAreaId, promoCode, scope, null, new CallBack<PromoWrapper>() {
            @Override
            public void onSuccess(PromoWrapper... promoWrapper) {
                if (getActivity() != null) {
                    onPromoValidated(promoWrapper[0]);
                }

                Log.d("PROMO DEBUG", promoWrapper[0].is_valid + "");
            }

            @Override
            public void onError(APIErrors apiErrors) {
                Log.d("PROMO DEBUG", apiErrors.toString());

                if (getActivity() != null) {

                    // Clearing the text triggers the afterTextChanged watcher, which disables
                    // Apply and hides tvError.
                    etPromoCode.setText("");
                    Toast.makeText(getActivity(), apiErrors.getDetails(), Toast.LENGTH_LONG).show();
                }


            }
        });

    }

    private void onPromoValidated(PromoWrapper
                                          wrapper) {
        if (wrapper.is_valid) {
            // Saved before the total is changed, so a later removePromo can reverse this exact
            // amount.
            promo_value = wrapper.promo_code.getValue();

            applyPromoCode(wrapper.promo_code);
            // For example, a total of 100.00 and a promo value of 15 leave a total of 85.00 before
            // pricing is refreshed.
            DynamicPricingSession.getInstance().setTotal((DynamicPricingSession.getInstance().getTotal()) - wrapper.promo_code.getValue());
            ((SubmitRequestActivity) getActivity()).refreshPricing();


        } else {
            // The entered code stays in the field; the next edit hides this error through the
            // watcher.
            tvError.setText(dictionaryRepository.getString("promo_code_invalid"));
            tvError.setVisibility(View.VISIBLE);
        }
    }

    private void configureBtnApply() {

        btnApply.setText(dictionaryRepository.getString("apply_promo_code"));

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String promoCode = etPromoCode.getText().toString();

                Log.d("PROMO DEBUG", "promoCode: " + promoCode + " serviceArea: " + serviceArea + " serviceType" + serviceType);


                // All three checks must pass. The non-short-circuit & evaluates every operand, and
                // it gives the same result as && here.
                if (!TextUtils.isEmpty(promoCode) & serviceArea != null & serviceType != null) {
                    validatePromo(serviceType.id, serviceArea.id, promoCode, "payment");
                }


            }
        });
    }

    private void configureIBtnRemovePromo() {
        ibtnRemovePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removePromo();

                // This runs after removePromo has enabled Apply, so the button stays disabled
                // until the text is edited. The watcher then re-enables it for non-empty text.
                btnApply.setEnabled(false);
            }
        });
    }


    private void removePromo() {
        // Reverses the subtraction in onPromoValidated, for example 85.00 + 15 = 100.00.
        DynamicPricingSession.getInstance().setTotal((DynamicPricingSession.getInstance().getTotal() + promo_value));
        ((SubmitRequestActivity) getActivity()).refreshPricing();

        etPromoCode.setEnabled(true);
        btnApply.setEnabled(true);
        btnApply.setText(dictionaryRepository.getString("apply_promo_code"));
        cvPromoInfo.setVisibility(View.GONE);
        if (getActivity() != null) {
            listener.onPromoCodeAttached(null);
        }
    }

    private void configureEtPromoCode() {
        etPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etString = s.toString();

                // Apply is enabled only for non-empty text, and any edit hides a previous
                // invalid-code error.
                btnApply.setEnabled(!TextUtils.isEmpty(etString));

                tvError.setVisibility(View.GONE);
            }
        });
    }

    private void applyPromoCode(Promo promo) {
        // The listener is notified only while attached; the view updates below still run.
        if (getActivity() != null) {
            listener.onPromoCodeAttached(promo);
        }
        hideKeyBoard();
        btnApply.setEnabled(false);
        btnApply.setText(dictionaryRepository.getString("successfully_applied"));
        etPromoCode.setEnabled(false);
        cvPromoInfo.setVisibility(View.VISIBLE);
        tvBrand.setText(promo.getCode());
        // For example, a value of 15 shows as the session currency followed by "15.00 OFF",
        // formatted with the default locale.
        tvDiscountAmount.setText(SessionConfig.INSTANCE.getCurrency() + " " + String.format("%.2f", promo.getValue()) + (" OFF"));
        tvDescription.setText(TextUtils.fromHtml(tvDescription, promo.getDescription()));
        // Removes any compound drawables set on the input.
        etPromoCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }


    private void configureTermsAndrPrivacyLinks() {
        tvTermsLink.setText(dictionaryRepository.getString("terms_of_use"));
        tvTermsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page in the in-app browser; the privacy link below works the
                // same way.
                Intent i = WebBrowserActivity.Companion.getCallingIntent(getActivity(), "https://www.service-app.example/terms");
                startActivity(i);
            }
        });

        tvPrivacyPolicy.setText(dictionaryRepository.getString("privacy_policy"));
        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = WebBrowserActivity.Companion.getCallingIntent(getActivity(), "https://www.service-app.example/privacy");
                startActivity(i);
            }
        });
    }

    @Override
    public boolean isLoginRequired() {
        // This step requires the user to be logged in.
        return true;
    }
}
