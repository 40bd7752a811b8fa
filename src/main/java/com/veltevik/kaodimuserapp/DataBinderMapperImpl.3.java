package com.veltevik.kaodimuserapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.databinding.ActivityAmountPaymentBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityCancelRequestBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityChangePasswordBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityCheckoutPaymentMethodsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityCreatePasswordBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityFacebookLinkedBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityFavouriteLocationBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityGoogleMapsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityHuaweiMapsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityInviteEarnBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityLandingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityLocationDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityMainDashboardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityMergeEmailBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityPdfViewerBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityPreferredLanguageBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityProfileBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityPromoValidationBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityPromotionalNotificationsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityPromotionsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityQuotationBreakdownBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityQuoteRequestDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityQuoteRequestDetailsPaymentBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityRequestSuccessBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityRequestSummaryBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityResetPasswordBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivitySearchBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivitySearchVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityServiceGroupBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityServicePriceSetV2BindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivitySettingsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityStartBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivitySubmitReviewNewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityTransactionDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityTransactionalNotificationsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityUnverifiedUserBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityUpfrontPaymentBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityUserAuthenticationBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityUserSigninBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityUserSignupBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityVendorDirectoryBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityVendorProfileAboutBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityVendorProfileBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ActivityViewReviewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.BottomSheetCancelSessionOptionsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.BottomSheetStaffDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.DialogRebookVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.DialogSingleSelectionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentAddressQuestionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentAllVendorDirectoryBindingImpl;

/**
 * Binder mapper. internalGetViewDataBinding0 maps layout ids 1 through 50
 * to the matching generated binding, validating the tag of each one and
 * returning null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated view. Each call with an id from 1 to 50 either returns a
   * new binding built from the given component and view or throws; it never returns null for those
   * ids. The tag is compared with String.equals only, so it is not trimmed, case-folded or parsed
   * before the match.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next one and
    // none of them reaches the null return at the end. Renumbering a case changes which binding
    // that id produces, so the number and the tag string inside each block must stay paired.
    switch(localizedLayoutId) {
      case 1: {
        // The literal sits on the left, so a null tag makes equals return false and goes to the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix, so
        // "activity_amount_payment" or "layout/activity_amount_payment" is rejected.
        if ("layout/activity_amount_payment_0".equals(tag)) {
          // A new binding object is created on every matching call; nothing is cached or reused
          // across views here.
          return new ActivityAmountPaymentBindingImpl(component, view);
        }
        // String concatenation prints "null" when the tag is null, so the message reads "Received:
        // null". The name in the message omits the "layout/" prefix and the "_0" suffix that the
        // check above requires.
        throw new IllegalArgumentException("The tag for activity_amount_payment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_cancel_request_0".equals(tag)) {
          return new ActivityCancelRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_request is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_checkout_payment_methods_0".equals(tag)) {
          return new ActivityCheckoutPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_payment_methods is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_create_password_0".equals(tag)) {
          return new ActivityCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_facebook_linked_0".equals(tag)) {
          return new ActivityFacebookLinkedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facebook_linked is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_favourite_location_0".equals(tag)) {
          return new ActivityFavouriteLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite_location is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_google_maps_0".equals(tag)) {
          return new ActivityGoogleMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_maps is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_huawei_maps_0".equals(tag)) {
          return new ActivityHuaweiMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_huawei_maps is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_invite_earn_0".equals(tag)) {
          return new ActivityInviteEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_earn is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_location_details_0".equals(tag)) {
          return new ActivityLocationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_details is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_main_dashboard_0".equals(tag)) {
          return new ActivityMainDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_merge_email_0".equals(tag)) {
          return new ActivityMergeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merge_email is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_preferred_language_0".equals(tag)) {
          return new ActivityPreferredLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferred_language is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_promo_validation_0".equals(tag)) {
          return new ActivityPromoValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo_validation is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_promotional_notifications_0".equals(tag)) {
          return new ActivityPromotionalNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotional_notifications is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_promotions_0".equals(tag)) {
          return new ActivityPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_quotation_breakdown_0".equals(tag)) {
          return new ActivityQuotationBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotation_breakdown is invalid. Received: " + tag);
      }
      case 22: {
        // Equality rather than a prefix test keeps this case from accepting the tag of case 23,
        // which begins with this same layout name. Id 22 with
        // "layout/activity_quote_request_details_payment_0" therefore throws instead of building
        // this binding.
        if ("layout/activity_quote_request_details_0".equals(tag)) {
          return new ActivityQuoteRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_request_details is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_quote_request_details_payment_0".equals(tag)) {
          return new ActivityQuoteRequestDetailsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_request_details_payment is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_request_success_0".equals(tag)) {
          return new ActivityRequestSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_success is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_request_summary_0".equals(tag)) {
          return new ActivityRequestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_summary is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 27: {
        // Same exact-match rule as case 22: the tag of case 28 starts with
        // "layout/activity_search" but is not equal to this one, so sending it under id 27 throws.
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_search_vendor_0".equals(tag)) {
          return new ActivitySearchVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_vendor is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_service_group_0".equals(tag)) {
          return new ActivityServiceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_group is invalid. Received: " + tag);
      }
      case 30: {
        // The "_0" suffix follows the whole layout name, version part included. Id 30 with
        // "layout/activity_service_price_set_v2_0" yields an ActivityServicePriceSetV2BindingImpl,
        // while "layout/activity_service_price_set_v2" with the suffix left off throws.
        if ("layout/activity_service_price_set_v2_0".equals(tag)) {
          return new ActivityServicePriceSetV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_price_set_v2 is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_submit_review_new_0".equals(tag)) {
          return new ActivitySubmitReviewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_review_new is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_transactional_notifications_0".equals(tag)) {
          return new ActivityTransactionalNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactional_notifications is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_unverified_user_0".equals(tag)) {
          return new ActivityUnverifiedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unverified_user is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_upfront_payment_0".equals(tag)) {
          return new ActivityUpfrontPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upfront_payment is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_user_authentication_0".equals(tag)) {
          return new ActivityUserAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_authentication is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_user_signin_0".equals(tag)) {
          return new ActivityUserSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_signin is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_user_signup_0".equals(tag)) {
          return new ActivityUserSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_signup is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_vendor_directory_0".equals(tag)) {
          return new ActivityVendorDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_directory is invalid. Received: " + tag);
      }
      case 42: {
        // Case 43 carries a longer tag that begins with this layout name. Because the comparison
        // is exact, each of the two ids accepts only its own tag string.
        if ("layout/activity_vendor_profile_0".equals(tag)) {
          return new ActivityVendorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_profile is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_vendor_profile_about_0".equals(tag)) {
          return new ActivityVendorProfileAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_profile_about is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_view_review_0".equals(tag)) {
          return new ActivityViewReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_review is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/bottom_sheet_cancel_session_options_0".equals(tag)) {
          return new BottomSheetCancelSessionOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cancel_session_options is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bottom_sheet_staff_details_0".equals(tag)) {
          return new BottomSheetStaffDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_staff_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_rebook_vendor_0".equals(tag)) {
          return new DialogRebookVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rebook_vendor is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_single_selection_0".equals(tag)) {
          return new DialogSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_selection is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_address_question_0".equals(tag)) {
          return new FragmentAddressQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_question is invalid. Received: " + tag);
      }
      // This is the highest id handled. A new layout needs a case numbered 51 or above, its own
      // import, and a matching change to the range given in the class comment.
      case 50: {
        if ("layout/fragment_all_vendor_directory_0".equals(tag)) {
          return new FragmentAllVendorDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_vendor_directory is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, for example 0, 51 or a negative value. The tag is not
    // examined on this path, and no exception is thrown here.
    return null;
  }

}
