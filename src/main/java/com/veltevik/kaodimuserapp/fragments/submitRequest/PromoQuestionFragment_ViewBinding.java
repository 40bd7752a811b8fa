/*
 * ButterKnife view binding for PromoQuestionFragment. The constructor finds each bound view id in
 * the source view and assigns it to the matching fragment field, and it fails at once if a view is
 * missing or has the wrong type. unbind releases the fragment and nulls every field it assigned,
 * and it may succeed only once per binding object.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.kaodimuserapp.R;

public class PromoQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Refers to the fragment until unbind, where null marks the bindings as cleared.
     */
    private PromoQuestionFragment target;

    public PromoQuestionFragment_ViewBinding(PromoQuestionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, and it uses the quoted field description in the message.
        target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.etPromoCode, "field 'etPromoCode'", EditText.class);
        target.pbApply = Utils.findRequiredViewAsType(source, R.id.pbApply, "field 'pbApply'", ProgressBar.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.cvPromoInfo = Utils.findRequiredViewAsType(source, R.id.cvPromoInfo, "field 'cvPromoInfo'", CardView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
        target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
        target.ibtnRemovePromo = Utils.findRequiredViewAsType(source, R.id.ibtnRemovePromo, "field 'ibtnRemovePromo'", ImageButton.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvTermsLink = Utils.findRequiredViewAsType(source, R.id.tvTermsLink, "field 'tvTermsLink'", TextView.class);
        target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
        target.tvBySendingRequest = Utils.findRequiredViewAsType(source, R.id.tvBySendingRequest, "field 'tvBySendingRequest'", TextView.class);
        target.tvAnd = Utils.findRequiredViewAsType(source, R.id.tvAnd, "field 'tvAnd'", TextView.class);
    }

    @Override
    public void unbind() {
        PromoQuestionFragment target = this.target;
        // A second unbind on the same binding throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are nulled, so a repeat call fails at the check
        // above.
        this.target = null;

        // After these assignments the fragment's view fields stay null until it is bound again,
        // and the released views can be garbage collected.
        target.etPromoCode = null;
        target.pbApply = null;
        target.btnApply = null;
        target.tvError = null;
        target.cvPromoInfo = null;
        target.tvBrand = null;
        target.tvDiscountAmount = null;
        target.ibtnRemovePromo = null;
        target.tvDescription = null;
        target.tvTermsLink = null;
        target.tvPrivacyPolicy = null;
        target.tvBySendingRequest = null;
        target.tvAnd = null;
    }
}
