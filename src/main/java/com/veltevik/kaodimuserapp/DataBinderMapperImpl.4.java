package com.veltevik.kaodimuserapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.databinding.FragmentAnnouncementBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentBottomSheetLoginBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentChecklistBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentContactsDialogBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentDatePickerBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentDateTimePickerDialogBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentDistanceQuestionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentDocumentDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentDocumentListBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentDraftRequestListBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentEditPhoneNumberBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentFilterLocationBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentFilterServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentHomeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentIntroducingGawinpayBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentIntroducingItemisedBillingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentItemQuestionBottomsheetBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentLocationDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentMiniJobDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentMoreBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentOnboardingFragment1BindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentPreferredVendorDirectoryBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentPreviousVendorDirectoryBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentPriceBreakdownBottomSheetBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentPriceGuideBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentPromoDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuotePaymentBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteRequestDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorCancelledBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorDefaultBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorForcedClosedBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorOptionalUpfrontFailedBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorOptionalUpfrontPendingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorPreferredVendorPendingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorPreferredVendorUnavailableBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorSearchingVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorSearchingVendorV2BindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentServiceAddedItemListBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentServiceTypesBottomSheetBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentSingleActionImageBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentStaffDialogBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentTimePickerBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentVendorGalleryBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentVendorOverviewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentVendorRelatedServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentVendorReviewsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.FragmentWelcomeTutorialBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemActionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemActionImageBindingImpl;

// Maps layout ids to generated data binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for the given layout id after checking that the view's tag matches that layout.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case label ties one id to exactly one tag string and one binding class, and the three
    // must change together. If an id moves without its tag and class, that view either gets the
    // wrong binding class or throws. In this range the ids run without gaps from 51 to 100,
    // following the alphabetical order of the full layout names.
    switch(internalId) {
      // Every case block ends in either a return or a throw, so no case can fall through into the
      // next one and the shared null return below is only reached by unmatched ids.
      case 51: {
        // The string literal is the receiver of equals, so a null tag simply fails the comparison
        // and reaches the throw below rather than raising a NullPointerException. Every tag
        // accepted here has the form "layout/" plus the layout name plus "_0". For example, layout
        // fragment_announcement is matched only by "layout/fragment_announcement_0".
        if ("layout/fragment_announcement_0".equals(tag)) {
          // A new binding object is created on every successful call; nothing in this method keeps
          // or reuses an earlier binding for the same view.
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        // Reached when the tag is null or names any other layout; the message embeds what was
        // received, e.g. "Received: null" for an untagged view. Throwing here means a view is
        // never bound with a class made for a different layout, even when the id alone would have
        // selected one.
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_bottom_sheet_login_0".equals(tag)) {
          return new FragmentBottomSheetLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_login is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_checklist_0".equals(tag)) {
          return new FragmentChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_contacts_dialog_0".equals(tag)) {
          return new FragmentContactsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_dialog is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_date_picker_0".equals(tag)) {
          return new FragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_date_time_picker_dialog_0".equals(tag)) {
          return new FragmentDateTimePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_time_picker_dialog is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_distance_question_0".equals(tag)) {
          return new FragmentDistanceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_question is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_document_details_0".equals(tag)) {
          return new FragmentDocumentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_details is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_document_list_0".equals(tag)) {
          return new FragmentDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_draft_request_list_0".equals(tag)) {
          return new FragmentDraftRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_request_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_edit_phone_number_0".equals(tag)) {
          return new FragmentEditPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_phone_number is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_filter_location_0".equals(tag)) {
          return new FragmentFilterLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_location is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_filter_services_0".equals(tag)) {
          return new FragmentFilterServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_services is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_introducing_gawinpay_0".equals(tag)) {
          return new FragmentIntroducingGawinpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introducing_gawinpay is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_introducing_itemised_billing_0".equals(tag)) {
          return new FragmentIntroducingItemisedBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introducing_itemised_billing is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_item_question_bottomsheet_0".equals(tag)) {
          return new FragmentItemQuestionBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_question_bottomsheet is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_location_details_0".equals(tag)) {
          return new FragmentLocationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_mini_job_details_0".equals(tag)) {
          return new FragmentMiniJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_job_details is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 71: {
        // The "_1" is part of the layout name fragment_onboarding_fragment_1 and is kept in the
        // tag; only the trailing "_0" is the suffix that every tag in this method shares.
        if ("layout/fragment_onboarding_fragment_1_0".equals(tag)) {
          return new FragmentOnboardingFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_fragment_1 is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_preferred_vendor_directory_0".equals(tag)) {
          return new FragmentPreferredVendorDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_vendor_directory is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_previous_vendor_directory_0".equals(tag)) {
          return new FragmentPreviousVendorDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_vendor_directory is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_price_breakdown_bottom_sheet_0".equals(tag)) {
          return new FragmentPriceBreakdownBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_breakdown_bottom_sheet is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_price_guide_0".equals(tag)) {
          return new FragmentPriceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_guide is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_promo_details_0".equals(tag)) {
          return new FragmentPromoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_details is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_quote_payment_0".equals(tag)) {
          return new FragmentQuotePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_payment is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_quote_request_details_0".equals(tag)) {
          return new FragmentQuoteRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_request_details is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_quote_vendor_0".equals(tag)) {
          return new FragmentQuoteVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_quote_vendor_cancelled_0".equals(tag)) {
          return new FragmentQuoteVendorCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_cancelled is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_quote_vendor_default_0".equals(tag)) {
          return new FragmentQuoteVendorDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_default is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_quote_vendor_forced_closed_0".equals(tag)) {
          return new FragmentQuoteVendorForcedClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_forced_closed is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_quote_vendor_optional_upfront_failed_0".equals(tag)) {
          return new FragmentQuoteVendorOptionalUpfrontFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_optional_upfront_failed is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_quote_vendor_optional_upfront_pending_0".equals(tag)) {
          return new FragmentQuoteVendorOptionalUpfrontPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_optional_upfront_pending is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_quote_vendor_preferred_vendor_pending_0".equals(tag)) {
          return new FragmentQuoteVendorPreferredVendorPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_preferred_vendor_pending is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_quote_vendor_preferred_vendor_unavailable_0".equals(tag)) {
          return new FragmentQuoteVendorPreferredVendorUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_preferred_vendor_unavailable is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_quote_vendor_searching_vendor_0".equals(tag)) {
          return new FragmentQuoteVendorSearchingVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_searching_vendor is invalid. Received: " + tag);
      }
      case 88: {
        // The comparison is exact, so the tag "layout/fragment_quote_vendor_searching_vendor_0"
        // does not satisfy this case, and this v2 tag does not satisfy case 87. Two layouts whose
        // names share a long prefix still each accept only their own string.
        if ("layout/fragment_quote_vendor_searching_vendor_v2_0".equals(tag)) {
          return new FragmentQuoteVendorSearchingVendorV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_vendor_searching_vendor_v2 is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_service_added_item_list_0".equals(tag)) {
          return new FragmentServiceAddedItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_added_item_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_service_types_bottom_sheet_0".equals(tag)) {
          return new FragmentServiceTypesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_types_bottom_sheet is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_single_action_image_0".equals(tag)) {
          return new FragmentSingleActionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_action_image is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_staff_dialog_0".equals(tag)) {
          return new FragmentStaffDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_dialog is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_time_picker_0".equals(tag)) {
          return new FragmentTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_vendor_gallery_0".equals(tag)) {
          return new FragmentVendorGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_gallery is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_vendor_overview_0".equals(tag)) {
          return new FragmentVendorOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_overview is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_vendor_related_services_0".equals(tag)) {
          return new FragmentVendorRelatedServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_related_services is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_vendor_reviews_0".equals(tag)) {
          return new FragmentVendorReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_reviews is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_welcome_tutorial_0".equals(tag)) {
          return new FragmentWelcomeTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_tutorial is invalid. Received: " + tag);
      }
      case 99: {
        // Exact equality again: the item_action_image tag also begins with "layout/item_action"
        // but is rejected here, and is accepted only under case 100.
        if ("layout/item_action_0".equals(tag)) {
          return new ItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/item_action_image_0".equals(tag)) {
          return new ItemActionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_image is invalid. Received: " + tag);
      }
    }
    // Ids with no case here, anything below 51 or above 100, are not an error in this method. They
    // fall through to a null result, while an id inside the range whose view carries the wrong tag
    // throws instead. A null return therefore means the id was not matched, not that the tag check
    // failed.
    return null;
  }

}
