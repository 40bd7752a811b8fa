package com.veltevik.kaodimuserapp;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper for this module's data-binding layouts. Its only state is the static layout-id
 * table below, which is filled once when the class is first initialized. The field is private and
 * is written only inside the static block, and the JVM finishes class initialization before any
 * thread can use the class. So every later read sees all 241 entries without extra locking,
 * provided nothing writes to the table afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
 
    // Maps each layout resource id to its internal binding id.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

    static {
        // Internal ids start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was
        // never put, so keeping 0 unused lets a lookup tell a layout that is absent from this
        // table apart from a real entry. If the numbering started at 0, activity_amount_payment
        // would look the same as an unmapped layout. Every layout must appear exactly once. A
        // second put on the same key replaces the earlier value, so a repeated layout would keep
        // only its later id and the table would hold fewer than 241 keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_amount_payment, 1);
        // Entries are listed in alphabetical order of layout name and numbered 1 to 241 in a row,
        // with no gaps or repeats. An id is just a position in this list, not a property of the
        // layout. Inserting a layout in the middle therefore renumbers every entry after it, while
        // appending at the end keeps the existing ids unchanged.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_cancel_request, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_change_password, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_checkout_payment_methods, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_create_password, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_facebook_linked, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_favourite_location, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_google_maps, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_huawei_maps, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_invite_earn, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_landing, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_location_details, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_main_dashboard, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_merge_email, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_pdf_viewer, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_preferred_language, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_profile, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_promo_validation, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_promotional_notifications, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_promotions, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_quotation_breakdown, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_quote_request_details, 22);
        // A name that extends another sorts directly after it. For example,
        // activity_quote_request_details_payment gets 23, right after
        // activity_quote_request_details at 22, because the shorter name is a prefix of the longer
        // one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_quote_request_details_payment, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_request_success, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_request_summary, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_reset_password, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_search, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_search_vendor, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_service_group, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_service_price_set_v2, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_settings, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_start, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_submit_review_new, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_transaction_details, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_transactional_notifications, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_unverified_user, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_upfront_payment, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_user_authentication, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_user_signin, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_user_signup, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_vendor_directory, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile_about, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_view_review, 44);
        // The bottom_sheet_ and dialog_ layouts continue straight on from the activity_ block with
        // no break in numbering. The blocks by prefix come only from alphabetical order; no range
        // of ids is reserved for any kind of layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.bottom_sheet_cancel_session_options, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.bottom_sheet_staff_details, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.dialog_rebook_vendor, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.dialog_single_selection, 48);
        // The fragment_ layouts run from 49 to 98. As with the other blocks, adding a fragment
        // layout in the middle of this run would shift every item_ and layout_ id below it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_address_question, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_all_vendor_directory, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_announcement, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_bottom_sheet_login, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_checklist, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_contacts_dialog, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_date_picker, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_date_time_picker_dialog, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_distance_question, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_document_details, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_document_list, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_draft_request_list, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_edit_phone_number, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_filter_location, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_filter_services, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_home, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_introducing_gawinpay, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_introducing_itemised_billing, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_item_question_bottomsheet, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_location_details, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_mini_job_details, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_more, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_onboarding_fragment_1, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_preferred_vendor_directory, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_previous_vendor_directory, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_price_breakdown_bottom_sheet, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_price_guide, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_promo_details, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_payment, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_request_details, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_cancelled, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_default, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_forced_closed, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_optional_upfront_failed, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_optional_upfront_pending, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_preferred_vendor_pending, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_preferred_vendor_unavailable, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_searching_vendor, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_searching_vendor_v2, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_service_added_item_list, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_service_types_bottom_sheet, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_single_action_image, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_staff_dialog, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_time_picker, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_vendor_gallery, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_vendor_overview, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_vendor_related_services, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_vendor_reviews, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_welcome_tutorial, 98);
        // The item_ layouts make up the longest run, from 99 to 237. Names that share a stem sort
        // with the bare name first and the _empty or _item variants after it. For example,
        // item_home_recommended is 130, item_home_recommended_empty is 131, and
        // item_home_recommended_item is 132.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_action, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_action_image, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_announcement_card_empty, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_announcement_card_image, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_announcement_card_text, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_benefit, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_benefit_horizontal, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_benefit_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_benefit_vertical, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_bottom_request_details, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_header, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_vendor, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_bottom_waiting_acknowledgement, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_campaign_badge, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checklist, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checklist_card, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checklist_title, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checkout_add_card, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checkout_payment_group, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checkout_payment_method, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_checkout_payment_method_header, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_compliment_review, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_contact, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_day_picker, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_distance_price_guideline, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_draft_request_card, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_draft_request_empty, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_faq, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_faq_empty, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_filter_services, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_header_item_question, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_home_recommended, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_home_recommended_empty, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_home_recommended_item, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_home_recommended_item_empty, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_home_service_groups, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_home_service_groups_empty, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_infobar, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_invite, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_invite_empty, 138);
        // The resource name is used exactly as the XML file is named. The reference is checked at
        // compile time against the generated R class, so renaming or deleting that file breaks the
        // build here until this line follows. Renaming the file would also move its alphabetical
        // position, which would change the ids around it if the list were re-sorted.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layaout_payment_option_veltevik_pay, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_file, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_image, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_benefit_info, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_card, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_saved_card, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_document, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_image_vendor_profile, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_image_vendor_profile_empty, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_other_quotes, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_quick_filter, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_request_more, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_title_bottom_sheet, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_loading, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_locale_selection, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_location_details_header, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_location_details_meta, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_location_nav_bar_selection, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_location_privacy_with_btn, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_multi_item_question, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_notification, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_pdf_viewer, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_popular_services, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_preferred_vendor_directory_card, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_price_guide_header, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_pricing_guide, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_pricing_guide_card, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_promo, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_promotion, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_promotion_empty, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_promotion_item, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_promotion_item_empty, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_question_set_review, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_quote_benefit, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_quoterequest_mandatory_upfront_failed, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_quoterequest_mandatory_upfront_pending, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_rebookable_vendor, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_rebookable_vendor_item, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_rebookable_vendor_item_empty, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_recommended_service_type_full_width, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_request_details_benefit, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_request_details_header, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_request_details_time_surcharge_business, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_request_kaodesk, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_request_summary_time_surcharge, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_safe_vendor, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_safe_vendor_item, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_safe_vendor_item_empty, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_saved_location_cells, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_search_empty, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_searchingvendor_item, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_group, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_group_empty, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_has_been_discontinued, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_item, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_item_bottom_sheet, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_item_breakdown, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_item_view, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_footer_empty, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_group, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_group_item, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_header_empty, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_item_empty, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_title, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_vendor_selection, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_show_all_items, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_show_more_reviews, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_show_more_services, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_similar_vendor_profile_item, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_single_filter_services, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_social_sharing, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_staff_avatar, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_staff_chip, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_staff_details, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_staff_extra_chip, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_submit_review, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_submit_success_save_location, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_text_header, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_time_picker_with_no_surcharge, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_time_picker_with_surcharge, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_tip, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_top_vendor_profile_item, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_transaction_history_payment_tab, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_transaction_kaodesk, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_badge, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_directory, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_directory_card, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_directory_empty, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_gallery_empty, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_quote_kaodesk, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_rating_bar, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_related_services, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_review_empty, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_review_footer, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_review_header, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_search, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_search_footer, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_search_header, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_vendor_service_type, 237);
        // itm_ sorts after every item_ name because the third characters differ: 'e' comes before
        // 'm'. That is why this entry gets 238 rather than sitting among the item_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.itm_iamge_view_vertical, 238);
        // The layout_ prefix sorts last, so these three entries take the final ids, 239 to 241.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.layout_promo, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.layout_quotation_payment, 240);
        // This is the 241st and last entry, which matches the initial capacity of 241 given to the
        // SparseIntArray. Because of that, the backing arrays are allocated once and never grow
        // while the static block runs. To add a layout, append a put with the next id, 242, and
        // raise the capacity to 242 as well. If the capacity is left at 241, the table still
        // works, but inserting the 242nd key makes the array grow and copy its contents.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.layout_total_amount_paid, 241);
    }

}
