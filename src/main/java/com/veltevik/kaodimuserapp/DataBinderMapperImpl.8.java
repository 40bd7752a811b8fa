package com.veltevik.kaodimuserapp;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this module: it resolves the string tags the data binding library reads from
 * inflated layouts into layout resource ids. All of its lookup state lives in the nested holder
 * below, so nothing is built until that holder is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 241 equals the number of entries put below. HashMap rounds it up to a table of
     * 256 buckets. With the default load factor of 0.75 the first resize threshold is 256 * 0.75 =
     * 192, so filling all 241 entries grows the table once, to 512 buckets. The capacity only
     * affects how often the table is resized, never which keys are found. Adding or removing
     * entries without changing it stays correct. The map itself is not synchronized, so any write
     * after class initialization would need its own guard.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);

    static {
      // Activity layouts come first. Each key repeats the file name held in its R.layout field.
      sKeys.put("layout/activity_amount_payment_0", com.veltevik.kaodimuserapp.R.layout.activity_amount_payment);
      sKeys.put("layout/activity_cancel_request_0", com.veltevik.kaodimuserapp.R.layout.activity_cancel_request);
      sKeys.put("layout/activity_change_password_0", com.veltevik.kaodimuserapp.R.layout.activity_change_password);
      sKeys.put("layout/activity_checkout_payment_methods_0", com.veltevik.kaodimuserapp.R.layout.activity_checkout_payment_methods);
      sKeys.put("layout/activity_create_password_0", com.veltevik.kaodimuserapp.R.layout.activity_create_password);
      sKeys.put("layout/activity_facebook_linked_0", com.veltevik.kaodimuserapp.R.layout.activity_facebook_linked);
      sKeys.put("layout/activity_favourite_location_0", com.veltevik.kaodimuserapp.R.layout.activity_favourite_location);
      sKeys.put("layout/activity_google_maps_0", com.veltevik.kaodimuserapp.R.layout.activity_google_maps);
      sKeys.put("layout/activity_huawei_maps_0", com.veltevik.kaodimuserapp.R.layout.activity_huawei_maps);
      sKeys.put("layout/activity_invite_earn_0", com.veltevik.kaodimuserapp.R.layout.activity_invite_earn);
      sKeys.put("layout/activity_landing_0", com.veltevik.kaodimuserapp.R.layout.activity_landing);
      sKeys.put("layout/activity_location_details_0", com.veltevik.kaodimuserapp.R.layout.activity_location_details);
      sKeys.put("layout/activity_main_dashboard_0", com.veltevik.kaodimuserapp.R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_merge_email_0", com.veltevik.kaodimuserapp.R.layout.activity_merge_email);
      sKeys.put("layout/activity_pdf_viewer_0", com.veltevik.kaodimuserapp.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_preferred_language_0", com.veltevik.kaodimuserapp.R.layout.activity_preferred_language);
      sKeys.put("layout/activity_profile_0", com.veltevik.kaodimuserapp.R.layout.activity_profile);
      sKeys.put("layout/activity_promo_validation_0", com.veltevik.kaodimuserapp.R.layout.activity_promo_validation);
      sKeys.put("layout/activity_promotional_notifications_0", com.veltevik.kaodimuserapp.R.layout.activity_promotional_notifications);
      sKeys.put("layout/activity_promotions_0", com.veltevik.kaodimuserapp.R.layout.activity_promotions);
      sKeys.put("layout/activity_quotation_breakdown_0", com.veltevik.kaodimuserapp.R.layout.activity_quotation_breakdown);
      sKeys.put("layout/activity_quote_request_details_0", com.veltevik.kaodimuserapp.R.layout.activity_quote_request_details);
      sKeys.put("layout/activity_quote_request_details_payment_0", com.veltevik.kaodimuserapp.R.layout.activity_quote_request_details_payment);
      sKeys.put("layout/activity_request_success_0", com.veltevik.kaodimuserapp.R.layout.activity_request_success);
      sKeys.put("layout/activity_request_summary_0", com.veltevik.kaodimuserapp.R.layout.activity_request_summary);
      sKeys.put("layout/activity_reset_password_0", com.veltevik.kaodimuserapp.R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_0", com.veltevik.kaodimuserapp.R.layout.activity_search);
      sKeys.put("layout/activity_search_vendor_0", com.veltevik.kaodimuserapp.R.layout.activity_search_vendor);
      sKeys.put("layout/activity_service_group_0", com.veltevik.kaodimuserapp.R.layout.activity_service_group);
      // The "_v2" suffix belongs to the layout file name. This key and any layout without the
      // suffix are separate entries with separate ids.
      sKeys.put("layout/activity_service_price_set_v2_0", com.veltevik.kaodimuserapp.R.layout.activity_service_price_set_v2);
      sKeys.put("layout/activity_settings_0", com.veltevik.kaodimuserapp.R.layout.activity_settings);
      sKeys.put("layout/activity_start_0", com.veltevik.kaodimuserapp.R.layout.activity_start);
      sKeys.put("layout/activity_submit_review_new_0", com.veltevik.kaodimuserapp.R.layout.activity_submit_review_new);
      sKeys.put("layout/activity_transaction_details_0", com.veltevik.kaodimuserapp.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transactional_notifications_0", com.veltevik.kaodimuserapp.R.layout.activity_transactional_notifications);
      sKeys.put("layout/activity_unverified_user_0", com.veltevik.kaodimuserapp.R.layout.activity_unverified_user);
      sKeys.put("layout/activity_upfront_payment_0", com.veltevik.kaodimuserapp.R.layout.activity_upfront_payment);
      sKeys.put("layout/activity_user_authentication_0", com.veltevik.kaodimuserapp.R.layout.activity_user_authentication);
      sKeys.put("layout/activity_user_signin_0", com.veltevik.kaodimuserapp.R.layout.activity_user_signin);
      sKeys.put("layout/activity_user_signup_0", com.veltevik.kaodimuserapp.R.layout.activity_user_signup);
      sKeys.put("layout/activity_vendor_directory_0", com.veltevik.kaodimuserapp.R.layout.activity_vendor_directory);
      sKeys.put("layout/activity_vendor_profile_0", com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile);
      sKeys.put("layout/activity_vendor_profile_about_0", com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile_about);
      sKeys.put("layout/activity_view_review_0", com.veltevik.kaodimuserapp.R.layout.activity_view_review);
      // Bottom sheet and dialog layouts follow the same key form. The prefix is part of the file
      // name, not a separate namespace in the map.
      sKeys.put("layout/bottom_sheet_cancel_session_options_0", com.veltevik.kaodimuserapp.R.layout.bottom_sheet_cancel_session_options);
      sKeys.put("layout/bottom_sheet_staff_details_0", com.veltevik.kaodimuserapp.R.layout.bottom_sheet_staff_details);
      sKeys.put("layout/dialog_rebook_vendor_0", com.veltevik.kaodimuserapp.R.layout.dialog_rebook_vendor);
      sKeys.put("layout/dialog_single_selection_0", com.veltevik.kaodimuserapp.R.layout.dialog_single_selection);
      // Fragment layouts. Each one needs its own entry, even where several share a stem, such as
      // the fragment_quote_vendor_* family below. Each state layout has a distinct file and id,
      // and no prefix matching is done.
      sKeys.put("layout/fragment_address_question_0", com.veltevik.kaodimuserapp.R.layout.fragment_address_question);
      sKeys.put("layout/fragment_all_vendor_directory_0", com.veltevik.kaodimuserapp.R.layout.fragment_all_vendor_directory);
      sKeys.put("layout/fragment_announcement_0", com.veltevik.kaodimuserapp.R.layout.fragment_announcement);
      sKeys.put("layout/fragment_bottom_sheet_login_0", com.veltevik.kaodimuserapp.R.layout.fragment_bottom_sheet_login);
      sKeys.put("layout/fragment_checklist_0", com.veltevik.kaodimuserapp.R.layout.fragment_checklist);
      sKeys.put("layout/fragment_contacts_dialog_0", com.veltevik.kaodimuserapp.R.layout.fragment_contacts_dialog);
      sKeys.put("layout/fragment_date_picker_0", com.veltevik.kaodimuserapp.R.layout.fragment_date_picker);
      sKeys.put("layout/fragment_date_time_picker_dialog_0", com.veltevik.kaodimuserapp.R.layout.fragment_date_time_picker_dialog);
      sKeys.put("layout/fragment_distance_question_0", com.veltevik.kaodimuserapp.R.layout.fragment_distance_question);
      sKeys.put("layout/fragment_document_details_0", com.veltevik.kaodimuserapp.R.layout.fragment_document_details);
      sKeys.put("layout/fragment_document_list_0", com.veltevik.kaodimuserapp.R.layout.fragment_document_list);
      sKeys.put("layout/fragment_draft_request_list_0", com.veltevik.kaodimuserapp.R.layout.fragment_draft_request_list);
      sKeys.put("layout/fragment_edit_phone_number_0", com.veltevik.kaodimuserapp.R.layout.fragment_edit_phone_number);
      sKeys.put("layout/fragment_filter_location_0", com.veltevik.kaodimuserapp.R.layout.fragment_filter_location);
      sKeys.put("layout/fragment_filter_services_0", com.veltevik.kaodimuserapp.R.layout.fragment_filter_services);
      sKeys.put("layout/fragment_home_0", com.veltevik.kaodimuserapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_introducing_gawinpay_0", com.veltevik.kaodimuserapp.R.layout.fragment_introducing_gawinpay);
      sKeys.put("layout/fragment_introducing_itemised_billing_0", com.veltevik.kaodimuserapp.R.layout.fragment_introducing_itemised_billing);
      sKeys.put("layout/fragment_item_question_bottomsheet_0", com.veltevik.kaodimuserapp.R.layout.fragment_item_question_bottomsheet);
      sKeys.put("layout/fragment_location_details_0", com.veltevik.kaodimuserapp.R.layout.fragment_location_details);
      sKeys.put("layout/fragment_mini_job_details_0", com.veltevik.kaodimuserapp.R.layout.fragment_mini_job_details);
      sKeys.put("layout/fragment_more_0", com.veltevik.kaodimuserapp.R.layout.fragment_more);
      sKeys.put("layout/fragment_onboarding_fragment_1_0", com.veltevik.kaodimuserapp.R.layout.fragment_onboarding_fragment_1);
      sKeys.put("layout/fragment_preferred_vendor_directory_0", com.veltevik.kaodimuserapp.R.layout.fragment_preferred_vendor_directory);
      sKeys.put("layout/fragment_previous_vendor_directory_0", com.veltevik.kaodimuserapp.R.layout.fragment_previous_vendor_directory);
      sKeys.put("layout/fragment_price_breakdown_bottom_sheet_0", com.veltevik.kaodimuserapp.R.layout.fragment_price_breakdown_bottom_sheet);
      sKeys.put("layout/fragment_price_guide_0", com.veltevik.kaodimuserapp.R.layout.fragment_price_guide);
      sKeys.put("layout/fragment_promo_details_0", com.veltevik.kaodimuserapp.R.layout.fragment_promo_details);
      sKeys.put("layout/fragment_quote_payment_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_payment);
      sKeys.put("layout/fragment_quote_request_details_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_request_details);
      sKeys.put("layout/fragment_quote_vendor_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor);
      sKeys.put("layout/fragment_quote_vendor_cancelled_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_cancelled);
      sKeys.put("layout/fragment_quote_vendor_default_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_default);
      sKeys.put("layout/fragment_quote_vendor_forced_closed_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_forced_closed);
      sKeys.put("layout/fragment_quote_vendor_optional_upfront_failed_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_optional_upfront_failed);
      sKeys.put("layout/fragment_quote_vendor_optional_upfront_pending_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_optional_upfront_pending);
      sKeys.put("layout/fragment_quote_vendor_preferred_vendor_pending_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_preferred_vendor_pending);
      sKeys.put("layout/fragment_quote_vendor_preferred_vendor_unavailable_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_preferred_vendor_unavailable);
      sKeys.put("layout/fragment_quote_vendor_searching_vendor_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_searching_vendor);
      // Both the plain and the "_v2" searching-vendor layouts are registered. A tag for either one
      // resolves only to its own id.
      sKeys.put("layout/fragment_quote_vendor_searching_vendor_v2_0", com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_searching_vendor_v2);
      sKeys.put("layout/fragment_service_added_item_list_0", com.veltevik.kaodimuserapp.R.layout.fragment_service_added_item_list);
      sKeys.put("layout/fragment_service_types_bottom_sheet_0", com.veltevik.kaodimuserapp.R.layout.fragment_service_types_bottom_sheet);
      sKeys.put("layout/fragment_single_action_image_0", com.veltevik.kaodimuserapp.R.layout.fragment_single_action_image);
      sKeys.put("layout/fragment_staff_dialog_0", com.veltevik.kaodimuserapp.R.layout.fragment_staff_dialog);
      sKeys.put("layout/fragment_time_picker_0", com.veltevik.kaodimuserapp.R.layout.fragment_time_picker);
      sKeys.put("layout/fragment_vendor_gallery_0", com.veltevik.kaodimuserapp.R.layout.fragment_vendor_gallery);
      sKeys.put("layout/fragment_vendor_overview_0", com.veltevik.kaodimuserapp.R.layout.fragment_vendor_overview);
      sKeys.put("layout/fragment_vendor_related_services_0", com.veltevik.kaodimuserapp.R.layout.fragment_vendor_related_services);
      sKeys.put("layout/fragment_vendor_reviews_0", com.veltevik.kaodimuserapp.R.layout.fragment_vendor_reviews);
      sKeys.put("layout/fragment_welcome_tutorial_0", com.veltevik.kaodimuserapp.R.layout.fragment_welcome_tutorial);
      // Item layouts. The many *_empty entries are layouts in their own right and map to their own
      // ids, not to the id of the layout they are named after.
      sKeys.put("layout/item_action_0", com.veltevik.kaodimuserapp.R.layout.item_action);
      sKeys.put("layout/item_action_image_0", com.veltevik.kaodimuserapp.R.layout.item_action_image);
      sKeys.put("layout/item_announcement_card_empty_0", com.veltevik.kaodimuserapp.R.layout.item_announcement_card_empty);
      sKeys.put("layout/item_announcement_card_image_0", com.veltevik.kaodimuserapp.R.layout.item_announcement_card_image);
      sKeys.put("layout/item_announcement_card_text_0", com.veltevik.kaodimuserapp.R.layout.item_announcement_card_text);
      sKeys.put("layout/item_benefit_0", com.veltevik.kaodimuserapp.R.layout.item_benefit);
      sKeys.put("layout/item_benefit_horizontal_0", com.veltevik.kaodimuserapp.R.layout.item_benefit_horizontal);
      sKeys.put("layout/item_benefit_item_0", com.veltevik.kaodimuserapp.R.layout.item_benefit_item);
      sKeys.put("layout/item_benefit_vertical_0", com.veltevik.kaodimuserapp.R.layout.item_benefit_vertical);
      sKeys.put("layout/item_bottom_request_details_0", com.veltevik.kaodimuserapp.R.layout.item_bottom_request_details);
      sKeys.put("layout/item_bottom_sheet_header_0", com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_header);
      sKeys.put("layout/item_bottom_sheet_vendor_0", com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_vendor);
      sKeys.put("layout/item_bottom_waiting_acknowledgement_0", com.veltevik.kaodimuserapp.R.layout.item_bottom_waiting_acknowledgement);
      sKeys.put("layout/item_campaign_badge_0", com.veltevik.kaodimuserapp.R.layout.item_campaign_badge);
      sKeys.put("layout/item_checklist_0", com.veltevik.kaodimuserapp.R.layout.item_checklist);
      sKeys.put("layout/item_checklist_card_0", com.veltevik.kaodimuserapp.R.layout.item_checklist_card);
      sKeys.put("layout/item_checklist_title_0", com.veltevik.kaodimuserapp.R.layout.item_checklist_title);
      sKeys.put("layout/item_checkout_add_card_0", com.veltevik.kaodimuserapp.R.layout.item_checkout_add_card);
      sKeys.put("layout/item_checkout_payment_group_0", com.veltevik.kaodimuserapp.R.layout.item_checkout_payment_group);
      sKeys.put("layout/item_checkout_payment_method_0", com.veltevik.kaodimuserapp.R.layout.item_checkout_payment_method);
      sKeys.put("layout/item_checkout_payment_method_header_0", com.veltevik.kaodimuserapp.R.layout.item_checkout_payment_method_header);
      sKeys.put("layout/item_compliment_review_0", com.veltevik.kaodimuserapp.R.layout.item_compliment_review);
      sKeys.put("layout/item_contact_0", com.veltevik.kaodimuserapp.R.layout.item_contact);
      sKeys.put("layout/item_day_picker_0", com.veltevik.kaodimuserapp.R.layout.item_day_picker);
      sKeys.put("layout/item_distance_price_guideline_0", com.veltevik.kaodimuserapp.R.layout.item_distance_price_guideline);
      sKeys.put("layout/item_draft_request_card_0", com.veltevik.kaodimuserapp.R.layout.item_draft_request_card);
      sKeys.put("layout/item_draft_request_empty_0", com.veltevik.kaodimuserapp.R.layout.item_draft_request_empty);
      sKeys.put("layout/item_faq_0", com.veltevik.kaodimuserapp.R.layout.item_faq);
      sKeys.put("layout/item_faq_empty_0", com.veltevik.kaodimuserapp.R.layout.item_faq_empty);
      sKeys.put("layout/item_filter_services_0", com.veltevik.kaodimuserapp.R.layout.item_filter_services);
      sKeys.put("layout/item_header_item_question_0", com.veltevik.kaodimuserapp.R.layout.item_header_item_question);
      sKeys.put("layout/item_home_recommended_0", com.veltevik.kaodimuserapp.R.layout.item_home_recommended);
      sKeys.put("layout/item_home_recommended_empty_0", com.veltevik.kaodimuserapp.R.layout.item_home_recommended_empty);
      sKeys.put("layout/item_home_recommended_item_0", com.veltevik.kaodimuserapp.R.layout.item_home_recommended_item);
      sKeys.put("layout/item_home_recommended_item_empty_0", com.veltevik.kaodimuserapp.R.layout.item_home_recommended_item_empty);
      sKeys.put("layout/item_home_service_groups_0", com.veltevik.kaodimuserapp.R.layout.item_home_service_groups);
      sKeys.put("layout/item_home_service_groups_empty_0", com.veltevik.kaodimuserapp.R.layout.item_home_service_groups_empty);
      sKeys.put("layout/item_infobar_0", com.veltevik.kaodimuserapp.R.layout.item_infobar);
      sKeys.put("layout/item_invite_0", com.veltevik.kaodimuserapp.R.layout.item_invite);
      sKeys.put("layout/item_invite_empty_0", com.veltevik.kaodimuserapp.R.layout.item_invite_empty);
      // The key keeps the layout file name exactly as it is spelled. Changing the spelling on only
      // one side, either the string or the R.layout reference, breaks the match between tag and
      // id.
      sKeys.put("layout/item_layaout_payment_option_veltevik_pay_0", com.veltevik.kaodimuserapp.R.layout.item_layaout_payment_option_veltevik_pay);
      sKeys.put("layout/item_layout_attachment_file_0", com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_file);
      sKeys.put("layout/item_layout_attachment_image_0", com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_image);
      sKeys.put("layout/item_layout_benefit_info_0", com.veltevik.kaodimuserapp.R.layout.item_layout_benefit_info);
      sKeys.put("layout/item_layout_checkout_payment_method_card_0", com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_card);
      sKeys.put("layout/item_layout_checkout_payment_method_saved_card_0", com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_saved_card);
      sKeys.put("layout/item_layout_document_0", com.veltevik.kaodimuserapp.R.layout.item_layout_document);
      sKeys.put("layout/item_layout_image_vendor_profile_0", com.veltevik.kaodimuserapp.R.layout.item_layout_image_vendor_profile);
      sKeys.put("layout/item_layout_image_vendor_profile_empty_0", com.veltevik.kaodimuserapp.R.layout.item_layout_image_vendor_profile_empty);
      sKeys.put("layout/item_layout_other_quotes_0", com.veltevik.kaodimuserapp.R.layout.item_layout_other_quotes);
      sKeys.put("layout/item_layout_quick_filter_0", com.veltevik.kaodimuserapp.R.layout.item_layout_quick_filter);
      sKeys.put("layout/item_layout_request_more_0", com.veltevik.kaodimuserapp.R.layout.item_layout_request_more);
      sKeys.put("layout/item_layout_title_bottom_sheet_0", com.veltevik.kaodimuserapp.R.layout.item_layout_title_bottom_sheet);
      sKeys.put("layout/item_loading_0", com.veltevik.kaodimuserapp.R.layout.item_loading);
      sKeys.put("layout/item_locale_selection_0", com.veltevik.kaodimuserapp.R.layout.item_locale_selection);
      sKeys.put("layout/item_location_details_header_0", com.veltevik.kaodimuserapp.R.layout.item_location_details_header);
      sKeys.put("layout/item_location_details_meta_0", com.veltevik.kaodimuserapp.R.layout.item_location_details_meta);
      sKeys.put("layout/item_location_nav_bar_selection_0", com.veltevik.kaodimuserapp.R.layout.item_location_nav_bar_selection);
      sKeys.put("layout/item_location_privacy_with_btn_0", com.veltevik.kaodimuserapp.R.layout.item_location_privacy_with_btn);
      sKeys.put("layout/item_multi_item_question_0", com.veltevik.kaodimuserapp.R.layout.item_multi_item_question);
      sKeys.put("layout/item_notification_0", com.veltevik.kaodimuserapp.R.layout.item_notification);
      sKeys.put("layout/item_pdf_viewer_0", com.veltevik.kaodimuserapp.R.layout.item_pdf_viewer);
      sKeys.put("layout/item_popular_services_0", com.veltevik.kaodimuserapp.R.layout.item_popular_services);
      sKeys.put("layout/item_preferred_vendor_directory_card_0", com.veltevik.kaodimuserapp.R.layout.item_preferred_vendor_directory_card);
      sKeys.put("layout/item_price_guide_header_0", com.veltevik.kaodimuserapp.R.layout.item_price_guide_header);
      sKeys.put("layout/item_pricing_guide_0", com.veltevik.kaodimuserapp.R.layout.item_pricing_guide);
      sKeys.put("layout/item_pricing_guide_card_0", com.veltevik.kaodimuserapp.R.layout.item_pricing_guide_card);
      sKeys.put("layout/item_promo_0", com.veltevik.kaodimuserapp.R.layout.item_promo);
      sKeys.put("layout/item_promotion_0", com.veltevik.kaodimuserapp.R.layout.item_promotion);
      sKeys.put("layout/item_promotion_empty_0", com.veltevik.kaodimuserapp.R.layout.item_promotion_empty);
      sKeys.put("layout/item_promotion_item_0", com.veltevik.kaodimuserapp.R.layout.item_promotion_item);
      sKeys.put("layout/item_promotion_item_empty_0", com.veltevik.kaodimuserapp.R.layout.item_promotion_item_empty);
      sKeys.put("layout/item_question_set_review_0", com.veltevik.kaodimuserapp.R.layout.item_question_set_review);
      sKeys.put("layout/item_quote_benefit_0", com.veltevik.kaodimuserapp.R.layout.item_quote_benefit);
      sKeys.put("layout/item_quoterequest_mandatory_upfront_failed_0", com.veltevik.kaodimuserapp.R.layout.item_quoterequest_mandatory_upfront_failed);
      sKeys.put("layout/item_quoterequest_mandatory_upfront_pending_0", com.veltevik.kaodimuserapp.R.layout.item_quoterequest_mandatory_upfront_pending);
      sKeys.put("layout/item_rebookable_vendor_0", com.veltevik.kaodimuserapp.R.layout.item_rebookable_vendor);
      sKeys.put("layout/item_rebookable_vendor_item_0", com.veltevik.kaodimuserapp.R.layout.item_rebookable_vendor_item);
      sKeys.put("layout/item_rebookable_vendor_item_empty_0", com.veltevik.kaodimuserapp.R.layout.item_rebookable_vendor_item_empty);
      sKeys.put("layout/item_recommended_service_type_full_width_0", com.veltevik.kaodimuserapp.R.layout.item_recommended_service_type_full_width);
      sKeys.put("layout/item_request_details_benefit_0", com.veltevik.kaodimuserapp.R.layout.item_request_details_benefit);
      sKeys.put("layout/item_request_details_header_0", com.veltevik.kaodimuserapp.R.layout.item_request_details_header);
      sKeys.put("layout/item_request_details_time_surcharge_business_0", com.veltevik.kaodimuserapp.R.layout.item_request_details_time_surcharge_business);
      sKeys.put("layout/item_request_kaodesk_0", com.veltevik.kaodimuserapp.R.layout.item_request_kaodesk);
      sKeys.put("layout/item_request_summary_time_surcharge_0", com.veltevik.kaodimuserapp.R.layout.item_request_summary_time_surcharge);
      sKeys.put("layout/item_safe_vendor_0", com.veltevik.kaodimuserapp.R.layout.item_safe_vendor);
      sKeys.put("layout/item_safe_vendor_item_0", com.veltevik.kaodimuserapp.R.layout.item_safe_vendor_item);
      sKeys.put("layout/item_safe_vendor_item_empty_0", com.veltevik.kaodimuserapp.R.layout.item_safe_vendor_item_empty);
      sKeys.put("layout/item_saved_location_cells_0", com.veltevik.kaodimuserapp.R.layout.item_saved_location_cells);
      sKeys.put("layout/item_search_empty_0", com.veltevik.kaodimuserapp.R.layout.item_search_empty);
      sKeys.put("layout/item_searchingvendor_item_0", com.veltevik.kaodimuserapp.R.layout.item_searchingvendor_item);
      sKeys.put("layout/item_service_group_0", com.veltevik.kaodimuserapp.R.layout.item_service_group);
      sKeys.put("layout/item_service_group_empty_0", com.veltevik.kaodimuserapp.R.layout.item_service_group_empty);
      sKeys.put("layout/item_service_has_been_discontinued_0", com.veltevik.kaodimuserapp.R.layout.item_service_has_been_discontinued);
      sKeys.put("layout/item_service_item_0", com.veltevik.kaodimuserapp.R.layout.item_service_item);
      sKeys.put("layout/item_service_item_bottom_sheet_0", com.veltevik.kaodimuserapp.R.layout.item_service_item_bottom_sheet);
      sKeys.put("layout/item_service_item_breakdown_0", com.veltevik.kaodimuserapp.R.layout.item_service_item_breakdown);
      sKeys.put("layout/item_service_item_view_0", com.veltevik.kaodimuserapp.R.layout.item_service_item_view);
      sKeys.put("layout/item_service_type_footer_empty_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_footer_empty);
      sKeys.put("layout/item_service_type_group_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_group);
      sKeys.put("layout/item_service_type_group_item_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_group_item);
      sKeys.put("layout/item_service_type_header_empty_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_header_empty);
      sKeys.put("layout/item_service_type_item_empty_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_item_empty);
      sKeys.put("layout/item_service_type_title_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_title);
      sKeys.put("layout/item_service_type_vendor_selection_0", com.veltevik.kaodimuserapp.R.layout.item_service_type_vendor_selection);
      sKeys.put("layout/item_show_all_items_0", com.veltevik.kaodimuserapp.R.layout.item_show_all_items);
      sKeys.put("layout/item_show_more_reviews_0", com.veltevik.kaodimuserapp.R.layout.item_show_more_reviews);
      sKeys.put("layout/item_show_more_services_0", com.veltevik.kaodimuserapp.R.layout.item_show_more_services);
      sKeys.put("layout/item_similar_vendor_profile_item_0", com.veltevik.kaodimuserapp.R.layout.item_similar_vendor_profile_item);
      sKeys.put("layout/item_single_filter_services_0", com.veltevik.kaodimuserapp.R.layout.item_single_filter_services);
      sKeys.put("layout/item_social_sharing_0", com.veltevik.kaodimuserapp.R.layout.item_social_sharing);
      sKeys.put("layout/item_staff_avatar_0", com.veltevik.kaodimuserapp.R.layout.item_staff_avatar);
      sKeys.put("layout/item_staff_chip_0", com.veltevik.kaodimuserapp.R.layout.item_staff_chip);
      sKeys.put("layout/item_staff_details_0", com.veltevik.kaodimuserapp.R.layout.item_staff_details);
      sKeys.put("layout/item_staff_extra_chip_0", com.veltevik.kaodimuserapp.R.layout.item_staff_extra_chip);
      sKeys.put("layout/item_submit_review_0", com.veltevik.kaodimuserapp.R.layout.item_submit_review);
      sKeys.put("layout/item_submit_success_save_location_0", com.veltevik.kaodimuserapp.R.layout.item_submit_success_save_location);
      sKeys.put("layout/item_text_header_0", com.veltevik.kaodimuserapp.R.layout.item_text_header);
      sKeys.put("layout/item_time_picker_with_no_surcharge_0", com.veltevik.kaodimuserapp.R.layout.item_time_picker_with_no_surcharge);
      sKeys.put("layout/item_time_picker_with_surcharge_0", com.veltevik.kaodimuserapp.R.layout.item_time_picker_with_surcharge);
      sKeys.put("layout/item_tip_0", com.veltevik.kaodimuserapp.R.layout.item_tip);
      sKeys.put("layout/item_top_vendor_profile_item_0", com.veltevik.kaodimuserapp.R.layout.item_top_vendor_profile_item);
      sKeys.put("layout/item_transaction_history_payment_tab_0", com.veltevik.kaodimuserapp.R.layout.item_transaction_history_payment_tab);
      sKeys.put("layout/item_transaction_kaodesk_0", com.veltevik.kaodimuserapp.R.layout.item_transaction_kaodesk);
      sKeys.put("layout/item_vendor_badge_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_badge);
      sKeys.put("layout/item_vendor_directory_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_directory);
      sKeys.put("layout/item_vendor_directory_card_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_directory_card);
      sKeys.put("layout/item_vendor_directory_empty_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_directory_empty);
      sKeys.put("layout/item_vendor_gallery_empty_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_gallery_empty);
      sKeys.put("layout/item_vendor_quote_kaodesk_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_quote_kaodesk);
      sKeys.put("layout/item_vendor_rating_bar_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_rating_bar);
      sKeys.put("layout/item_vendor_related_services_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_related_services);
      sKeys.put("layout/item_vendor_review_empty_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_review_empty);
      sKeys.put("layout/item_vendor_review_footer_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_review_footer);
      sKeys.put("layout/item_vendor_review_header_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_review_header);
      sKeys.put("layout/item_vendor_search_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_search);
      sKeys.put("layout/item_vendor_search_footer_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_search_footer);
      sKeys.put("layout/item_vendor_search_header_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_search_header);
      sKeys.put("layout/item_vendor_service_type_0", com.veltevik.kaodimuserapp.R.layout.item_vendor_service_type);
      // The key keeps the file name exactly as written, including the "itm_" prefix. The string
      // and the R.layout field have to change together if the file is renamed.
      sKeys.put("layout/itm_iamge_view_vertical_0", com.veltevik.kaodimuserapp.R.layout.itm_iamge_view_vertical);
      // The "layout_" prefixed files use the same key form as the rest. These entries end the
      // table, and the count of puts here must stay within reason of the capacity given to the map
      // above. Exceeding it costs only extra resizing.
      sKeys.put("layout/layout_promo_0", com.veltevik.kaodimuserapp.R.layout.layout_promo);
      sKeys.put("layout/layout_quotation_payment_0", com.veltevik.kaodimuserapp.R.layout.layout_quotation_payment);
      sKeys.put("layout/layout_total_amount_paid_0", com.veltevik.kaodimuserapp.R.layout.layout_total_amount_paid);
    }
  }
}
