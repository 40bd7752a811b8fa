package com.veltevik.kaodimuserapp;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeItemEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeTitleBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeVendorSelectionBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemShowAllItemsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemShowMoreReviewsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemShowMoreServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSimilarVendorProfileItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSingleFilterServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSocialSharingBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemStaffAvatarBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemStaffChipBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemStaffDetailsBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemStaffExtraChipBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSubmitReviewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemSubmitSuccessSaveLocationBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTextHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTimePickerWithNoSurchargeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTimePickerWithSurchargeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTipBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTopVendorProfileItemBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTransactionHistoryPaymentTabBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemTransactionKaodeskBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorBadgeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryCardBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorGalleryEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorQuoteKaodeskBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorRatingBarBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorRelatedServicesBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorReviewEmptyBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorReviewFooterBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorReviewHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorSearchBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorSearchFooterBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorSearchHeaderBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItemVendorServiceTypeBindingImpl;
import com.veltevik.kaodimuserapp.databinding.ItmIamgeViewVerticalBindingImpl;
import com.veltevik.kaodimuserapp.databinding.LayoutPromoBindingImpl;
import com.veltevik.kaodimuserapp.databinding.LayoutQuotationPaymentBindingImpl;
import com.veltevik.kaodimuserapp.databinding.LayoutTotalAmountPaidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to internal ids and builds the matching binding class for a view,
 * checking the view's tag first. An internal id of 0 always means "not this mapper's layout" and
 * leads to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 241 matches the internal ids 1 to 241 spread across the helpers. Id 0 stays free
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
     * "unknown".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

    /**
     * Handles internal ids 201 to 241, the last block of the (id - 1) / 50 split: 201 gives 200 /
     * 50 = 4 and 241 gives 240 / 50 = 4. An id with no case here returns null. A known id whose
     * tag does not match throws instead.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
                                                              View view, int internalId, Object tag) {
        switch (internalId) {
            case 201: {
                // The constant goes first, so a tag that is not a String simply fails the match
                // and reaches the throw. The tag must name this exact layout; a view inflated from
                // a different layout with the same internal id is rejected rather than bound to
                // the wrong class.
                if ("layout/item_service_type_item_empty_0".equals(tag)) {
                    return new ItemServiceTypeItemEmptyBindingImpl(component, view);
                }
                // The message carries the received tag, so a mismatch can be traced to the layout
                // that was actually inflated.
                throw new IllegalArgumentException("The tag for item_service_type_item_empty is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/item_service_type_title_0".equals(tag)) {
                    return new ItemServiceTypeTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_type_title is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/item_service_type_vendor_selection_0".equals(tag)) {
                    return new ItemServiceTypeVendorSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_type_vendor_selection is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/item_show_all_items_0".equals(tag)) {
                    return new ItemShowAllItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_show_all_items is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/item_show_more_reviews_0".equals(tag)) {
                    return new ItemShowMoreReviewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_show_more_reviews is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/item_show_more_services_0".equals(tag)) {
                    return new ItemShowMoreServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_show_more_services is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/item_similar_vendor_profile_item_0".equals(tag)) {
                    return new ItemSimilarVendorProfileItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_similar_vendor_profile_item is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/item_single_filter_services_0".equals(tag)) {
                    return new ItemSingleFilterServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_single_filter_services is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/item_social_sharing_0".equals(tag)) {
                    return new ItemSocialSharingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_social_sharing is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/item_staff_avatar_0".equals(tag)) {
                    return new ItemStaffAvatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_staff_avatar is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/item_staff_chip_0".equals(tag)) {
                    return new ItemStaffChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_staff_chip is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/item_staff_details_0".equals(tag)) {
                    return new ItemStaffDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_staff_details is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/item_staff_extra_chip_0".equals(tag)) {
                    return new ItemStaffExtraChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_staff_extra_chip is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/item_submit_review_0".equals(tag)) {
                    return new ItemSubmitReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_submit_review is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/item_submit_success_save_location_0".equals(tag)) {
                    return new ItemSubmitSuccessSaveLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_submit_success_save_location is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/item_text_header_0".equals(tag)) {
                    return new ItemTextHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_header is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/item_time_picker_with_no_surcharge_0".equals(tag)) {
                    return new ItemTimePickerWithNoSurchargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_time_picker_with_no_surcharge is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/item_time_picker_with_surcharge_0".equals(tag)) {
                    return new ItemTimePickerWithSurchargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_time_picker_with_surcharge is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/item_tip_0".equals(tag)) {
                    return new ItemTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tip is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/item_top_vendor_profile_item_0".equals(tag)) {
                    return new ItemTopVendorProfileItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_vendor_profile_item is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/item_transaction_history_payment_tab_0".equals(tag)) {
                    return new ItemTransactionHistoryPaymentTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transaction_history_payment_tab is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/item_transaction_kaodesk_0".equals(tag)) {
                    return new ItemTransactionKaodeskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transaction_kaodesk is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/item_vendor_badge_0".equals(tag)) {
                    return new ItemVendorBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_badge is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/item_vendor_directory_0".equals(tag)) {
                    return new ItemVendorDirectoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_directory is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/item_vendor_directory_card_0".equals(tag)) {
                    return new ItemVendorDirectoryCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_directory_card is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/item_vendor_directory_empty_0".equals(tag)) {
                    return new ItemVendorDirectoryEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_directory_empty is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/item_vendor_gallery_empty_0".equals(tag)) {
                    return new ItemVendorGalleryEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_gallery_empty is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/item_vendor_quote_kaodesk_0".equals(tag)) {
                    return new ItemVendorQuoteKaodeskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_quote_kaodesk is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/item_vendor_rating_bar_0".equals(tag)) {
                    return new ItemVendorRatingBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_rating_bar is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/item_vendor_related_services_0".equals(tag)) {
                    return new ItemVendorRelatedServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_related_services is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/item_vendor_review_empty_0".equals(tag)) {
                    return new ItemVendorReviewEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_review_empty is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/item_vendor_review_footer_0".equals(tag)) {
                    return new ItemVendorReviewFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_review_footer is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/item_vendor_review_header_0".equals(tag)) {
                    return new ItemVendorReviewHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_review_header is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/item_vendor_search_0".equals(tag)) {
                    return new ItemVendorSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_search is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/item_vendor_search_footer_0".equals(tag)) {
                    return new ItemVendorSearchFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_search_footer is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/item_vendor_search_header_0".equals(tag)) {
                    return new ItemVendorSearchHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_search_header is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/item_vendor_service_type_0".equals(tag)) {
                    return new ItemVendorServiceTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendor_service_type is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/itm_iamge_view_vertical_0".equals(tag)) {
                    return new ItmIamgeViewVerticalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itm_iamge_view_vertical is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/layout_promo_0".equals(tag)) {
                    return new LayoutPromoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_promo is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/layout_quotation_payment_0".equals(tag)) {
                    return new LayoutQuotationPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_quotation_payment is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/layout_total_amount_paid_0".equals(tag)) {
                    return new LayoutTotalAmountPaidBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_total_amount_paid is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 201 to 241. Those belong to the other helpers' blocks and
        // are not expected here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the layout resource id to the internal id, 1 to 241. A layout this mapper does
        // not know yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip the tag check and return null rather than throw, so another mapper
        // can still handle them.
        if(localizedLayoutId > 0) {
            // A bound layout's root view carries a tag naming its layout. The helpers compare it
            // with the expected string before building a binding.
            final Object tag = view.getTag();
            // A missing tag is an error only for a layout this mapper knows. For an unknown layout
            // the result is null without reading the tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal layout ids
            switch((localizedLayoutId - 1) / 50) {
                // Worked split from the comment above: internal id 50 gives 49 / 50 = 0, 51 gives
                // 50 / 50 = 1, and 241 gives 240 / 50 = 4. Any id from 1 to 241 lands in cases 0
                // to 4, so nothing in that range falls out of the switch.
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                case 2:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                case 3:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                case 4:
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
            }
        }
        // Also reached for an internal id whose helper has no case for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag throws for a known layout, the
            // same as the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to a layout id. Both a null tag and an unknown tag
     * give 0, the same "not found" value the id lookup above uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early keeps a null tag from being looked up and gives callers 0 without a map
        // access.
        if (tag == null) {
            return 0;
        }
        // Unboxing the result directly would throw on a missing key. The null check turns that
        // case into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the lookup result as is, with no fallback. Callers get whatever the lookup holds for
     * the id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the other modules whose layouts this mapper does not handle. A layout
     * that resolves to 0 here can still be bound through one of these. A new list is built on
     * every call; its capacity of 4 matches the four entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper is included alongside the app's own modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.veltevik.design.DataBinderMapperImpl());
        result.add(new com.veltevik.messenger.DataBinderMapperImpl());
        result.add(new veltevik.com.kaodesk.DataBinderMapperImpl());
        return result;
    }

    /**
     * Tag string to layout id map used by getLayoutId. Capacity 241 matches the number of internal
     * layout ids.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);
    }
}
