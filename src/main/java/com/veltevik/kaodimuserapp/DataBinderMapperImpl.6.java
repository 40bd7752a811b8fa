package com.veltevik.kaodimuserapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLoadingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLocaleSelectionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLocationDetailsHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLocationDetailsMetaBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLocationNavBarSelectionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLocationPrivacyWithBtnBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemMultiItemQuestionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemNotificationBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPdfViewerBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPopularServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPreferredVendorDirectoryCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPriceGuideHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPricingGuideBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPricingGuideCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPromoBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPromotionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPromotionEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPromotionItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemPromotionItemEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemQuestionSetReviewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemQuoteBenefitBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemQuoterequestMandatoryUpfrontFailedBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemQuoterequestMandatoryUpfrontPendingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRebookableVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRebookableVendorItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRebookableVendorItemEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRecommendedServiceTypeFullWidthBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsBenefitBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsTimeSurchargeBusinessBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRequestKaodeskBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemRequestSummaryTimeSurchargeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorItemEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSavedLocationCellsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSearchEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSearchingvendorItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceGroupBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceGroupEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceHasBeenDiscontinuedBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemBottomSheetBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemBreakdownBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemViewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeFooterEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeGroupBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeGroupItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeHeaderEmptyBindingImpl;

/**
 * Maps a layout id and the tag found on that layout's root view to the binding class for the
 * layout. It holds no state, so the same instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers internal ids 151 through 200 only. Each successful call constructs a new binding around
   * the given view and never caches it, so two calls for the same view return two distinct
   * objects. The component and view are handed to the constructor unchanged. The result has one of
   * three forms: a binding when the id is known and the tag matches, an IllegalArgumentException
   * when the id is known but the tag differs, and null when the id is not handled here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The ids follow the alphabetical order of the layout names, from
    // item_layout_title_bottom_sheet at 151 to item_service_type_header_empty at 200. Inserting a
    // layout into that order shifts every later id by one. Each case's id, tag string and binding
    // class must then move together, or a view would be bound with the wrong class.
    switch(internalId) {
        // Lowest id in this range. Anything below it falls through to the null return.
        case  151: {
          // The literal is the receiver of equals, so a null tag does not throw
          // NullPointerException here. It fails the match and reaches the throw below, whose
          // message then reads "Received: null". The match is exact and case-sensitive, with no
          // trimming. For example, "layout/item_layout_title_bottom_sheet_0 " with a trailing
          // space is rejected.
          if ("layout/item_layout_title_bottom_sheet_0".equals(tag)) {
            return new ItemLayoutTitleBottomSheetBindingImpl(component, view);
          }
          // A known id with a mismatched tag is reported as an error rather than as null. That
          // keeps "this view does not belong to this layout" distinct from "this id is not handled
          // here". The message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for item_layout_title_bottom_sheet is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_locale_selection_0".equals(tag)) {
            return new ItemLocaleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locale_selection is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_location_details_header_0".equals(tag)) {
            return new ItemLocationDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_details_header is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_location_details_meta_0".equals(tag)) {
            return new ItemLocationDetailsMetaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_details_meta is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_location_nav_bar_selection_0".equals(tag)) {
            return new ItemLocationNavBarSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_nav_bar_selection is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_location_privacy_with_btn_0".equals(tag)) {
            return new ItemLocationPrivacyWithBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_privacy_with_btn is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_multi_item_question_0".equals(tag)) {
            return new ItemMultiItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_item_question is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_pdf_viewer_0".equals(tag)) {
            return new ItemPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_viewer is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_popular_services_0".equals(tag)) {
            return new ItemPopularServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_services is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_preferred_vendor_directory_card_0".equals(tag)) {
            return new ItemPreferredVendorDirectoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preferred_vendor_directory_card is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_price_guide_header_0".equals(tag)) {
            return new ItemPriceGuideHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_guide_header is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_pricing_guide_0".equals(tag)) {
            return new ItemPricingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pricing_guide is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_pricing_guide_card_0".equals(tag)) {
            return new ItemPricingGuideCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pricing_guide_card is invalid. Received: " + tag);
        }
        // item_promo (166) and item_promotion (167) share a name prefix but are separate layouts.
        // Because the tag comparison covers the whole string, the tag of one never satisfies the
        // other's case.
        case  166: {
          if ("layout/item_promo_0".equals(tag)) {
            return new ItemPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/item_promotion_empty_0".equals(tag)) {
            return new ItemPromotionEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_empty is invalid. Received: " + tag);
        }
        // Each of the two upfront states, failed (173) and pending (174), has its own id, tag and
        // binding class. Swapping a tag between them throws rather than binding the other state's
        // class.
        case  169: {
          if ("layout/item_promotion_item_0".equals(tag)) {
            return new ItemPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_item is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/item_promotion_item_empty_0".equals(tag)) {
            return new ItemPromotionItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_item_empty is invalid. Received: " + tag);
        }
        // item_safe_vendor, item_safe_vendor_item and item_safe_vendor_item_empty (184 to 186) are
        // three distinct layouts. Each accepts only its own full tag.
        case  171: {
          if ("layout/item_question_set_review_0".equals(tag)) {
            return new ItemQuestionSetReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_set_review is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/item_quote_benefit_0".equals(tag)) {
            return new ItemQuoteBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_benefit is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/item_quoterequest_mandatory_upfront_failed_0".equals(tag)) {
            return new ItemQuoterequestMandatoryUpfrontFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quoterequest_mandatory_upfront_failed is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_quoterequest_mandatory_upfront_pending_0".equals(tag)) {
            return new ItemQuoterequestMandatoryUpfrontPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quoterequest_mandatory_upfront_pending is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_rebookable_vendor_0".equals(tag)) {
            return new ItemRebookableVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rebookable_vendor is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_rebookable_vendor_item_0".equals(tag)) {
            return new ItemRebookableVendorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rebookable_vendor_item is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_rebookable_vendor_item_empty_0".equals(tag)) {
            return new ItemRebookableVendorItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rebookable_vendor_item_empty is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_recommended_service_type_full_width_0".equals(tag)) {
            return new ItemRecommendedServiceTypeFullWidthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_service_type_full_width is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_request_details_benefit_0".equals(tag)) {
            return new ItemRequestDetailsBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_details_benefit is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/item_request_details_header_0".equals(tag)) {
            return new ItemRequestDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_details_header is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/item_request_details_time_surcharge_business_0".equals(tag)) {
            return new ItemRequestDetailsTimeSurchargeBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_details_time_surcharge_business is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_request_kaodesk_0".equals(tag)) {
            return new ItemRequestKaodeskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_kaodesk is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_request_summary_time_surcharge_0".equals(tag)) {
            return new ItemRequestSummaryTimeSurchargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_summary_time_surcharge is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_safe_vendor_0".equals(tag)) {
            return new ItemSafeVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safe_vendor is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_safe_vendor_item_0".equals(tag)) {
            return new ItemSafeVendorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safe_vendor_item is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_safe_vendor_item_empty_0".equals(tag)) {
            return new ItemSafeVendorItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safe_vendor_item_empty is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_saved_location_cells_0".equals(tag)) {
            return new ItemSavedLocationCellsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_location_cells is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_search_empty_0".equals(tag)) {
            return new ItemSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_searchingvendor_item_0".equals(tag)) {
            return new ItemSearchingvendorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchingvendor_item is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_service_group_0".equals(tag)) {
            return new ItemServiceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_group is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_service_group_empty_0".equals(tag)) {
            return new ItemServiceGroupEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_group_empty is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_service_has_been_discontinued_0".equals(tag)) {
            return new ItemServiceHasBeenDiscontinuedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_has_been_discontinued is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_service_item_0".equals(tag)) {
            return new ItemServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_item is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_service_item_bottom_sheet_0".equals(tag)) {
            return new ItemServiceItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_item_bottom_sheet is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/item_service_item_breakdown_0".equals(tag)) {
            return new ItemServiceItemBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_item_breakdown is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_service_item_view_0".equals(tag)) {
            return new ItemServiceItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_item_view is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_service_type_footer_empty_0".equals(tag)) {
            return new ItemServiceTypeFooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type_footer_empty is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_service_type_group_0".equals(tag)) {
            return new ItemServiceTypeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type_group is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_service_type_group_item_0".equals(tag)) {
            return new ItemServiceTypeGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type_group_item is invalid. Received: " + tag);
        }
        // Highest id in this range. Anything above it falls through to the null return.
        case  200: {
          if ("layout/item_service_type_header_empty_0".equals(tag)) {
            return new ItemServiceTypeHeaderEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type_header_empty is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case, since every case either returns a binding or
    // throws. Callers therefore have to treat null as "id not handled here", not as a tag
    // mismatch.
    return null;
  }

}
