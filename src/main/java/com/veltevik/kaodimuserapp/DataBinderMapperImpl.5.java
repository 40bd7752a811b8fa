package com.veltevik.kaodimuserapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.databinding.ItemAnnouncementCardEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemAnnouncementCardImageBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemAnnouncementCardTextBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBenefitBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBenefitHorizontalBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBenefitItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBenefitVerticalBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBottomRequestDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBottomSheetVendorBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemBottomWaitingAcknowledgementBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemCampaignBadgeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemChecklistBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemChecklistCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemChecklistTitleBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutAddCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutPaymentGroupBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutPaymentMethodBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutPaymentMethodHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemComplimentReviewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemContactBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemDayPickerBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemDistancePriceGuidelineBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemDraftRequestCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemDraftRequestEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemFaqBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemFaqEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemFilterServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHeaderItemQuestionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedItemEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHomeServiceGroupsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemHomeServiceGroupsEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemInfobarBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemInviteBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemInviteEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayaoutPaymentOptionVeltevikPayBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutAttachmentFileBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutAttachmentImageBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutBenefitInfoBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutCheckoutPaymentMethodCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutCheckoutPaymentMethodSavedCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutDocumentBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutImageVendorProfileBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutImageVendorProfileEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutOtherQuotesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemLayoutRequestMoreBindingImpl;

/**
 * Maps a numeric layout id plus the tag on the view's root to the binding class for that layout.
 * The view is only wrapped when the tag confirms it was inflated from the expected layout. Because
 * of that check, a binding is never built over a view whose structure does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for a layout id in the 101-150 range, checking the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case number and the tag string inside it must name the same layout. If an id is paired
    // with another layout's tag, every view of that layout fails the check and throws. Renumbering
    // a case without moving its tag and binding class has the same effect.
    switch(internalId) {
      // Every case below follows the same pattern. It checks the tag, builds that layout's binding
      // from the given component and view, and throws otherwise. The component and view are passed
      // on unchanged, and this method keeps no reference to either.
      case  101: {
        // The tag must equal this exact string, so only a root tagged
        // "layout/item_announcement_card_empty_0" passes. A tag with any other prefix or suffix is
        // rejected, even if it names the same layout. Calling equals on the literal means a null
        // tag gives false and reaches the throw rather than a NullPointerException.
        if ("layout/item_announcement_card_empty_0".equals(tag)) {
          // A new binding object is created on every call. Nothing here caches it, so calling
          // twice for the same view gives two separate bindings.
          return new ItemAnnouncementCardEmptyBindingImpl(component, view);
        }
        // Throwing here, not falling through to the final return, keeps a tag mismatch from
        // looking like an unknown id. The message puts the received tag after the layout name. A
        // null tag prints as "Received: null", which points to a view whose root carries no
        // binding tag at all.
        throw new IllegalArgumentException("The tag for item_announcement_card_empty is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_announcement_card_image_0".equals(tag)) {
          return new ItemAnnouncementCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_card_image is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_announcement_card_text_0".equals(tag)) {
          return new ItemAnnouncementCardTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_card_text is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_benefit_0".equals(tag)) {
          return new ItemBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_benefit_horizontal_0".equals(tag)) {
          return new ItemBenefitHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_horizontal is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_benefit_item_0".equals(tag)) {
          return new ItemBenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_item is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_benefit_vertical_0".equals(tag)) {
          return new ItemBenefitVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_vertical is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_bottom_request_details_0".equals(tag)) {
          return new ItemBottomRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_request_details is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_bottom_sheet_header_0".equals(tag)) {
          return new ItemBottomSheetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_header is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_bottom_sheet_vendor_0".equals(tag)) {
          return new ItemBottomSheetVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_vendor is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_bottom_waiting_acknowledgement_0".equals(tag)) {
          return new ItemBottomWaitingAcknowledgementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_waiting_acknowledgement is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_campaign_badge_0".equals(tag)) {
          return new ItemCampaignBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_badge is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_checklist_0".equals(tag)) {
          return new ItemChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_checklist_card_0".equals(tag)) {
          return new ItemChecklistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_card is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_checklist_title_0".equals(tag)) {
          return new ItemChecklistTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_title is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_checkout_add_card_0".equals(tag)) {
          return new ItemCheckoutAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_add_card is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_checkout_payment_group_0".equals(tag)) {
          return new ItemCheckoutPaymentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment_group is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_checkout_payment_method_0".equals(tag)) {
          return new ItemCheckoutPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment_method is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_checkout_payment_method_header_0".equals(tag)) {
          return new ItemCheckoutPaymentMethodHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment_method_header is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_compliment_review_0".equals(tag)) {
          return new ItemComplimentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compliment_review is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_day_picker_0".equals(tag)) {
          return new ItemDayPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_picker is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_distance_price_guideline_0".equals(tag)) {
          return new ItemDistancePriceGuidelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distance_price_guideline is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_draft_request_card_0".equals(tag)) {
          return new ItemDraftRequestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_request_card is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_draft_request_empty_0".equals(tag)) {
          return new ItemDraftRequestEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_request_empty is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_faq_empty_0".equals(tag)) {
          return new ItemFaqEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_empty is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_filter_services_0".equals(tag)) {
          return new ItemFilterServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_services is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_header_item_question_0".equals(tag)) {
          return new ItemHeaderItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_item_question is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_home_recommended_0".equals(tag)) {
          return new ItemHomeRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommended is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_home_recommended_empty_0".equals(tag)) {
          return new ItemHomeRecommendedEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommended_empty is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_home_recommended_item_0".equals(tag)) {
          return new ItemHomeRecommendedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommended_item is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_home_recommended_item_empty_0".equals(tag)) {
          return new ItemHomeRecommendedItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommended_item_empty is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_home_service_groups_0".equals(tag)) {
          return new ItemHomeServiceGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_groups is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_home_service_groups_empty_0".equals(tag)) {
          return new ItemHomeServiceGroupsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_groups_empty is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_infobar_0".equals(tag)) {
          return new ItemInfobarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infobar is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_invite_0".equals(tag)) {
          return new ItemInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_invite_empty_0".equals(tag)) {
          return new ItemInviteEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_empty is invalid. Received: " + tag);
      }
      case  139: {
        // The tag must match the layout name character for character, including "layaout".
        // Renaming the layout without changing this string, or the other way round, makes every
        // view of it throw.
        if ("layout/item_layaout_payment_option_veltevik_pay_0".equals(tag)) {
          return new ItemLayaoutPaymentOptionVeltevikPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layaout_payment_option_veltevik_pay is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_layout_attachment_file_0".equals(tag)) {
          return new ItemLayoutAttachmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_attachment_file is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_layout_attachment_image_0".equals(tag)) {
          return new ItemLayoutAttachmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_attachment_image is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_layout_benefit_info_0".equals(tag)) {
          return new ItemLayoutBenefitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_benefit_info is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_layout_checkout_payment_method_card_0".equals(tag)) {
          return new ItemLayoutCheckoutPaymentMethodCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_checkout_payment_method_card is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_layout_checkout_payment_method_saved_card_0".equals(tag)) {
          return new ItemLayoutCheckoutPaymentMethodSavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_checkout_payment_method_saved_card is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_layout_document_0".equals(tag)) {
          return new ItemLayoutDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_document is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_layout_image_vendor_profile_0".equals(tag)) {
          return new ItemLayoutImageVendorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_image_vendor_profile is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_layout_image_vendor_profile_empty_0".equals(tag)) {
          return new ItemLayoutImageVendorProfileEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_image_vendor_profile_empty is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_layout_other_quotes_0".equals(tag)) {
          return new ItemLayoutOtherQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_other_quotes is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_layout_quick_filter_0".equals(tag)) {
          return new ItemLayoutQuickFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_quick_filter is invalid. Received: " + tag);
      }
      // The last id in this method's range. A case past 150 here would break the range stated for
      // this method, since the method is described as covering 101-150 only.
      case  150: {
        if ("layout/item_layout_request_more_0".equals(tag)) {
          return new ItemLayoutRequestMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_request_more is invalid. Received: " + tag);
      }
    }
    // An id outside 101-150 returns null instead of throwing, so the caller can tell "not a layout
    // this method handles" apart from "right layout, wrong view". Any id added to the switch must
    // get its own case, or it silently lands here.
    return null;
  }
}
