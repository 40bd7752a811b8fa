/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this app module, and answers the reverse lookups that a data binding mapper is asked for.
 * getDataBinder first converts the resource id into a dense internal id using a SparseIntArray
 * filled during class initialization. It then divides that id into blocks of fifty and hands the
 * view to one of five switch helpers, each of which checks the view's tag against the one string
 * it expects before constructing the binding. getLayoutId and convertBrIdToString read two nested
 * tables that are filled on first use: one maps tag strings to resource ids, the other maps
 * variable ids to variable names. collectDependencies lists four further mappers from other
 * modules.
 */
package com.veltevik.kaodimuserapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * A data binding mapper for this app module, built on androidx DataBinderMapper. It gives each
 * bindable layout a private, dense integer id in 1..241. Keeping the ids small and dense lets one
 * SparseIntArray hold the lookup without hashing or boxing.
 *
 * Binding mapper for this module's data-binding layouts. Its only state is the static layout-id
 * table below, which is filled once when the class is first initialized. The field is private and
 * is written only inside the static block, and the JVM finishes class initialization before any
 * thread can use the class. So every later read sees all 241 entries without extra locking,
 * provided nothing writes to the table afterwards.
 *
 * Binder mapper. internalGetViewDataBinding0 maps layout ids 1 through 50
 * to the matching generated binding, validating the tag of each one and
 * returning null for any other id.
 *
 * Maps layout ids to generated data binding classes.
 *
 * Maps a numeric layout id plus the tag on the view's root to the binding class for that layout.
 * The view is only wrapped when the tag confirms it was inflated from the expected layout. Because
 * of that check, a binding is never built over a view whose structure does not match.
 *
 * Maps a layout id and the tag found on that layout's root view to the binding class for the
 * layout. It holds no state, so the same instance can serve any number of lookups.
 *
 * Maps layout resource ids to internal ids and builds the matching binding class for a view,
 * checking the view's tag first. An internal id of 0 always means "not this mapper's layout" and
 * leads to a null result.
 *
 * Binding mapper for this module: it resolves the string tags the data binding library reads from
 * inflated layouts into layout resource ids. All of its lookup state lives in the nested holder
 * below, so nothing is built until that holder is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The switch labels and the values passed to put are number literals, not references to these
   * names. So this value, the 1 stored for activity_amount_payment, and case 1 in
   * internalGetViewDataBinding0 must be changed together; renumbering only the constant leaves
   * every lookup as it was.
   */
  private static final int LAYOUT_ACTIVITYAMOUNTPAYMENT = 1;

  /**
   * Values rise by one from here with no gaps, which lets getDataBinder pick a helper by plain
   * division. For example 2 gives (2-1)/50 = 0, the first helper.
   */
  private static final int LAYOUT_ACTIVITYCANCELREQUEST = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUTPAYMENTMETHODS = 4;

  private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYFACEBOOKLINKED = 6;

  private static final int LAYOUT_ACTIVITYFAVOURITELOCATION = 7;

  /**
   * Ids 8 and 9 each have their own table entry, case and tag. A view tagged for one of them fails
   * the check of the other even though the ids differ by only one.
   */
  private static final int LAYOUT_ACTIVITYGOOGLEMAPS = 8;

  private static final int LAYOUT_ACTIVITYHUAWEIMAPS = 9;

  private static final int LAYOUT_ACTIVITYINVITEEARN = 10;

  private static final int LAYOUT_ACTIVITYLANDING = 11;

  private static final int LAYOUT_ACTIVITYLOCATIONDETAILS = 12;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 13;

  private static final int LAYOUT_ACTIVITYMERGEEMAIL = 14;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 15;

  private static final int LAYOUT_ACTIVITYPREFERREDLANGUAGE = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYPROMOVALIDATION = 18;

  private static final int LAYOUT_ACTIVITYPROMOTIONALNOTIFICATIONS = 19;

  /**
   * 20 still falls in the first block, since (20-1)/50 = 19/50 = 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYPROMOTIONS = 20;

  private static final int LAYOUT_ACTIVITYQUOTATIONBREAKDOWN = 21;

  private static final int LAYOUT_ACTIVITYQUOTEREQUESTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYQUOTEREQUESTDETAILSPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYREQUESTSUCCESS = 24;

  private static final int LAYOUT_ACTIVITYREQUESTSUMMARY = 25;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 26;

  /**
   * activity_search (27) and activity_search_vendor (28) share a prefix, but the tag check
   * compares whole strings with equals. So "layout/activity_search_vendor_0" never satisfies case
   * 27.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSEARCHVENDOR = 28;

  private static final int LAYOUT_ACTIVITYSERVICEGROUP = 29;

  private static final int LAYOUT_ACTIVITYSERVICEPRICESETV2 = 30;

  private static final int LAYOUT_ACTIVITYSETTINGS = 31;

  private static final int LAYOUT_ACTIVITYSTART = 32;

  private static final int LAYOUT_ACTIVITYSUBMITREVIEWNEW = 33;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 34;

  private static final int LAYOUT_ACTIVITYTRANSACTIONALNOTIFICATIONS = 35;

  private static final int LAYOUT_ACTIVITYUNVERIFIEDUSER = 36;

  private static final int LAYOUT_ACTIVITYUPFRONTPAYMENT = 37;

  private static final int LAYOUT_ACTIVITYUSERAUTHENTICATION = 38;

  private static final int LAYOUT_ACTIVITYUSERSIGNIN = 39;

  private static final int LAYOUT_ACTIVITYUSERSIGNUP = 40;

  private static final int LAYOUT_ACTIVITYVENDORDIRECTORY = 41;

  private static final int LAYOUT_ACTIVITYVENDORPROFILE = 42;

  private static final int LAYOUT_ACTIVITYVENDORPROFILEABOUT = 43;

  /**
   * 44 is the last activity_ layout. The ids group by name prefix: activity_ 1 to 44,
   * bottom_sheet_ 45 and 46, dialog_ 47 and 48, fragment_ 49 to 98, item_ 99 to 237, itm_ 238,
   * layout_ 239 to 241.
   */
  private static final int LAYOUT_ACTIVITYVIEWREVIEW = 44;

  /**
   * 45 opens the bottom_sheet_ names. Like every id up to 50, it is still served by
   * internalGetViewDataBinding0, because (45-1)/50 = 0.
   */
  private static final int LAYOUT_BOTTOMSHEETCANCELSESSIONOPTIONS = 45;

  private static final int LAYOUT_BOTTOMSHEETSTAFFDETAILS = 46;

  /**
   * 47 and 48 are the only dialog_ layouts in the table, and their cases sit in the first helper
   * next to the activities.
   */
  private static final int LAYOUT_DIALOGREBOOKVENDOR = 47;

  private static final int LAYOUT_DIALOGSINGLESELECTION = 48;

  /**
   * 49 is the first fragment_ layout, but fragments do not get a helper of their own. The split is
   * by blocks of fifty ids, so fragment ids 49 and 50 stay in the first helper and 51 onward move
   * to the second.
   */
  private static final int LAYOUT_FRAGMENTADDRESSQUESTION = 49;

  /**
   * 50 is the highest id of the first block: (50-1)/50 = 49/50 = 0 in integer division, so
   * getDataBinder still calls internalGetViewDataBinding0 for it.
   */
  private static final int LAYOUT_FRAGMENTALLVENDORDIRECTORY = 50;

  /**
   * 51 is the first id of the second block: (51-1)/50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTANNOUNCEMENT = 51;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOGIN = 52;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 53;

  private static final int LAYOUT_FRAGMENTCONTACTSDIALOG = 54;

  /**
   * 55 is in the second block because (55-1)/50 = 54/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTDATEPICKER = 55;

  private static final int LAYOUT_FRAGMENTDATETIMEPICKERDIALOG = 56;

  private static final int LAYOUT_FRAGMENTDISTANCEQUESTION = 57;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAILS = 58;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 59;

  private static final int LAYOUT_FRAGMENTDRAFTREQUESTLIST = 60;

  private static final int LAYOUT_FRAGMENTEDITPHONENUMBER = 61;

  private static final int LAYOUT_FRAGMENTFILTERLOCATION = 62;

  private static final int LAYOUT_FRAGMENTFILTERSERVICES = 63;

  /**
   * Route for 64: R.layout.fragment_home maps to 64 in the table, (64-1)/50 = 1 picks the second
   * helper, and case 64 there requires the tag "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTINTRODUCINGGAWINPAY = 65;

  private static final int LAYOUT_FRAGMENTINTRODUCINGITEMISEDBILLING = 66;

  private static final int LAYOUT_FRAGMENTITEMQUESTIONBOTTOMSHEET = 67;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAILS = 68;

  private static final int LAYOUT_FRAGMENTMINIJOBDETAILS = 69;

  private static final int LAYOUT_FRAGMENTMORE = 70;

  /**
   * This layout name ends in _1, so its tag ends in "_1_0": the digit belongs to the name, and the
   * tag adds the same "_0" ending that every tag in this class has.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGFRAGMENT1 = 71;

  private static final int LAYOUT_FRAGMENTPREFERREDVENDORDIRECTORY = 72;

  private static final int LAYOUT_FRAGMENTPREVIOUSVENDORDIRECTORY = 73;

  private static final int LAYOUT_FRAGMENTPRICEBREAKDOWNBOTTOMSHEET = 74;

  private static final int LAYOUT_FRAGMENTPRICEGUIDE = 75;

  private static final int LAYOUT_FRAGMENTPROMODETAILS = 76;

  private static final int LAYOUT_FRAGMENTQUOTEPAYMENT = 77;

  private static final int LAYOUT_FRAGMENTQUOTEREQUESTDETAILS = 78;

  private static final int LAYOUT_FRAGMENTQUOTEVENDOR = 79;

  /**
   * 80 lies in the second block: 79/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTQUOTEVENDORCANCELLED = 80;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORDEFAULT = 81;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORFORCEDCLOSED = 82;

  private static final int LAYOUT_FRAGMENTQUOTEVENDOROPTIONALUPFRONTFAILED = 83;

  private static final int LAYOUT_FRAGMENTQUOTEVENDOROPTIONALUPFRONTPENDING = 84;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORPREFERREDVENDORPENDING = 85;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORPREFERREDVENDORUNAVAILABLE = 86;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORSEARCHINGVENDOR = 87;

  /**
   * 87 and 88 differ only by a _v2 ending in the layout name. Each has its own binding class and
   * tag, so a tag for one never matches the other's case.
   */
  private static final int LAYOUT_FRAGMENTQUOTEVENDORSEARCHINGVENDORV2 = 88;

  private static final int LAYOUT_FRAGMENTSERVICEADDEDITEMLIST = 89;

  private static final int LAYOUT_FRAGMENTSERVICETYPESBOTTOMSHEET = 90;

  private static final int LAYOUT_FRAGMENTSINGLEACTIONIMAGE = 91;

  private static final int LAYOUT_FRAGMENTSTAFFDIALOG = 92;

  private static final int LAYOUT_FRAGMENTTIMEPICKER = 93;

  private static final int LAYOUT_FRAGMENTVENDORGALLERY = 94;

  private static final int LAYOUT_FRAGMENTVENDOROVERVIEW = 95;

  private static final int LAYOUT_FRAGMENTVENDORRELATEDSERVICES = 96;

  private static final int LAYOUT_FRAGMENTVENDORREVIEWS = 97;

  /**
   * 98 is the last fragment_ layout. It is still below the second block's upper edge of 100, so
   * the item layouts begin inside that block.
   */
  private static final int LAYOUT_FRAGMENTWELCOMETUTORIAL = 98;

  /**
   * 99 and 100 are the only item_ layouts in the second block. (99-1)/50 = 1 and (100-1)/50 = 1,
   * so their cases come after the fragments in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMACTION = 99;

  /**
   * 100 is the top of the second block: 99/50 = 1, while 101 gives 100/50 = 2.
   */
  private static final int LAYOUT_ITEMACTIONIMAGE = 100;

  /**
   * 101 opens the third block: (101-1)/50 = 2, so internalGetViewDataBinding2 serves it.
   */
  private static final int LAYOUT_ITEMANNOUNCEMENTCARDEMPTY = 101;

  private static final int LAYOUT_ITEMANNOUNCEMENTCARDIMAGE = 102;

  private static final int LAYOUT_ITEMANNOUNCEMENTCARDTEXT = 103;

  private static final int LAYOUT_ITEMBENEFIT = 104;

  /**
   * 105 sits in the third block: 104/50 = 2.
   */
  private static final int LAYOUT_ITEMBENEFITHORIZONTAL = 105;

  private static final int LAYOUT_ITEMBENEFITITEM = 106;

  private static final int LAYOUT_ITEMBENEFITVERTICAL = 107;

  private static final int LAYOUT_ITEMBOTTOMREQUESTDETAILS = 108;

  private static final int LAYOUT_ITEMBOTTOMSHEETHEADER = 109;

  private static final int LAYOUT_ITEMBOTTOMSHEETVENDOR = 110;

  private static final int LAYOUT_ITEMBOTTOMWAITINGACKNOWLEDGEMENT = 111;

  private static final int LAYOUT_ITEMCAMPAIGNBADGE = 112;

  private static final int LAYOUT_ITEMCHECKLIST = 113;

  private static final int LAYOUT_ITEMCHECKLISTCARD = 114;

  private static final int LAYOUT_ITEMCHECKLISTTITLE = 115;

  private static final int LAYOUT_ITEMCHECKOUTADDCARD = 116;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENTGROUP = 117;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENTMETHOD = 118;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENTMETHODHEADER = 119;

  private static final int LAYOUT_ITEMCOMPLIMENTREVIEW = 120;

  private static final int LAYOUT_ITEMCONTACT = 121;

  private static final int LAYOUT_ITEMDAYPICKER = 122;

  private static final int LAYOUT_ITEMDISTANCEPRICEGUIDELINE = 123;

  private static final int LAYOUT_ITEMDRAFTREQUESTCARD = 124;

  private static final int LAYOUT_ITEMDRAFTREQUESTEMPTY = 125;

  private static final int LAYOUT_ITEMFAQ = 126;

  private static final int LAYOUT_ITEMFAQEMPTY = 127;

  private static final int LAYOUT_ITEMFILTERSERVICES = 128;

  private static final int LAYOUT_ITEMHEADERITEMQUESTION = 129;

  /**
   * 130 gives 129/50 = 2, still in the third block.
   */
  private static final int LAYOUT_ITEMHOMERECOMMENDED = 130;

  private static final int LAYOUT_ITEMHOMERECOMMENDEDEMPTY = 131;

  private static final int LAYOUT_ITEMHOMERECOMMENDEDITEM = 132;

  private static final int LAYOUT_ITEMHOMERECOMMENDEDITEMEMPTY = 133;

  private static final int LAYOUT_ITEMHOMESERVICEGROUPS = 134;

  private static final int LAYOUT_ITEMHOMESERVICEGROUPSEMPTY = 135;

  private static final int LAYOUT_ITEMINFOBAR = 136;

  private static final int LAYOUT_ITEMINVITE = 137;

  private static final int LAYOUT_ITEMINVITEEMPTY = 138;

  private static final int LAYOUT_ITEMLAYAOUTPAYMENTOPTIONKAODIMPAY = 139;

  private static final int LAYOUT_ITEMLAYOUTATTACHMENTFILE = 140;

  private static final int LAYOUT_ITEMLAYOUTATTACHMENTIMAGE = 141;

  private static final int LAYOUT_ITEMLAYOUTBENEFITINFO = 142;

  private static final int LAYOUT_ITEMLAYOUTCHECKOUTPAYMENTMETHODCARD = 143;

  private static final int LAYOUT_ITEMLAYOUTCHECKOUTPAYMENTMETHODSAVEDCARD = 144;

  private static final int LAYOUT_ITEMLAYOUTDOCUMENT = 145;

  private static final int LAYOUT_ITEMLAYOUTIMAGEVENDORPROFILE = 146;

  private static final int LAYOUT_ITEMLAYOUTIMAGEVENDORPROFILEEMPTY = 147;

  private static final int LAYOUT_ITEMLAYOUTOTHERQUOTES = 148;

  private static final int LAYOUT_ITEMLAYOUTQUICKFILTER = 149;

  /**
   * 150 closes the third block: 149/50 = 2 in integer division.
   */
  private static final int LAYOUT_ITEMLAYOUTREQUESTMORE = 150;

  /**
   * 151 starts the fourth block: (151-1)/50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMLAYOUTTITLEBOTTOMSHEET = 151;

  private static final int LAYOUT_ITEMLOADING = 152;

  private static final int LAYOUT_ITEMLOCALESELECTION = 153;

  private static final int LAYOUT_ITEMLOCATIONDETAILSHEADER = 154;

  /**
   * 155 gives 154/50 = 3 and is served by the fourth helper.
   */
  private static final int LAYOUT_ITEMLOCATIONDETAILSMETA = 155;

  private static final int LAYOUT_ITEMLOCATIONNAVBARSELECTION = 156;

  private static final int LAYOUT_ITEMLOCATIONPRIVACYWITHBTN = 157;

  private static final int LAYOUT_ITEMMULTIITEMQUESTION = 158;

  private static final int LAYOUT_ITEMNOTIFICATION = 159;

  private static final int LAYOUT_ITEMPDFVIEWER = 160;

  private static final int LAYOUT_ITEMPOPULARSERVICES = 161;

  private static final int LAYOUT_ITEMPREFERREDVENDORDIRECTORYCARD = 162;

  private static final int LAYOUT_ITEMPRICEGUIDEHEADER = 163;

  private static final int LAYOUT_ITEMPRICINGGUIDE = 164;

  private static final int LAYOUT_ITEMPRICINGGUIDECARD = 165;

  private static final int LAYOUT_ITEMPROMO = 166;

  private static final int LAYOUT_ITEMPROMOTION = 167;

  private static final int LAYOUT_ITEMPROMOTIONEMPTY = 168;

  private static final int LAYOUT_ITEMPROMOTIONITEM = 169;

  private static final int LAYOUT_ITEMPROMOTIONITEMEMPTY = 170;

  private static final int LAYOUT_ITEMQUESTIONSETREVIEW = 171;

  private static final int LAYOUT_ITEMQUOTEBENEFIT = 172;

  private static final int LAYOUT_ITEMQUOTEREQUESTMANDATORYUPFRONTFAILED = 173;

  private static final int LAYOUT_ITEMQUOTEREQUESTMANDATORYUPFRONTPENDING = 174;

  private static final int LAYOUT_ITEMREBOOKABLEVENDOR = 175;

  private static final int LAYOUT_ITEMREBOOKABLEVENDORITEM = 176;

  private static final int LAYOUT_ITEMREBOOKABLEVENDORITEMEMPTY = 177;

  private static final int LAYOUT_ITEMRECOMMENDEDSERVICETYPEFULLWIDTH = 178;

  private static final int LAYOUT_ITEMREQUESTDETAILSBENEFIT = 179;

  /**
   * 180 gives 179/50 = 3, still in the fourth block.
   */
  private static final int LAYOUT_ITEMREQUESTDETAILSHEADER = 180;

  private static final int LAYOUT_ITEMREQUESTDETAILSTIMESURCHARGEBUSINESS = 181;

  private static final int LAYOUT_ITEMREQUESTKAODESK = 182;

  private static final int LAYOUT_ITEMREQUESTSUMMARYTIMESURCHARGE = 183;

  private static final int LAYOUT_ITEMSAFEVENDOR = 184;

  private static final int LAYOUT_ITEMSAFEVENDORITEM = 185;

  private static final int LAYOUT_ITEMSAFEVENDORITEMEMPTY = 186;

  private static final int LAYOUT_ITEMSAVEDLOCATIONCELLS = 187;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 188;

  private static final int LAYOUT_ITEMSEARCHINGVENDORITEM = 189;

  private static final int LAYOUT_ITEMSERVICEGROUP = 190;

  private static final int LAYOUT_ITEMSERVICEGROUPEMPTY = 191;

  private static final int LAYOUT_ITEMSERVICEHASBEENDISCONTINUED = 192;

  private static final int LAYOUT_ITEMSERVICEITEM = 193;

  private static final int LAYOUT_ITEMSERVICEITEMBOTTOMSHEET = 194;

  private static final int LAYOUT_ITEMSERVICEITEMBREAKDOWN = 195;

  private static final int LAYOUT_ITEMSERVICEITEMVIEW = 196;

  private static final int LAYOUT_ITEMSERVICETYPEFOOTEREMPTY = 197;

  private static final int LAYOUT_ITEMSERVICETYPEGROUP = 198;

  private static final int LAYOUT_ITEMSERVICETYPEGROUPITEM = 199;

  /**
   * 200 is the last id of the fourth block: 199/50 = 3.
   */
  private static final int LAYOUT_ITEMSERVICETYPEHEADEREMPTY = 200;

  /**
   * 201 starts the fifth and last block: 200/50 = 4. internalGetViewDataBinding4 serves it and
   * every id up to 241.
   */
  private static final int LAYOUT_ITEMSERVICETYPEITEMEMPTY = 201;

  private static final int LAYOUT_ITEMSERVICETYPETITLE = 202;

  private static final int LAYOUT_ITEMSERVICETYPEVENDORSELECTION = 203;

  private static final int LAYOUT_ITEMSHOWALLITEMS = 204;

  /**
   * 205 gives 204/50 = 4 and goes to the fifth helper.
   */
  private static final int LAYOUT_ITEMSHOWMOREREVIEWS = 205;

  private static final int LAYOUT_ITEMSHOWMORESERVICES = 206;

  private static final int LAYOUT_ITEMSIMILARVENDORPROFILEITEM = 207;

  private static final int LAYOUT_ITEMSINGLEFILTERSERVICES = 208;

  private static final int LAYOUT_ITEMSOCIALSHARING = 209;

  private static final int LAYOUT_ITEMSTAFFAVATAR = 210;

  private static final int LAYOUT_ITEMSTAFFCHIP = 211;

  private static final int LAYOUT_ITEMSTAFFDETAILS = 212;

  private static final int LAYOUT_ITEMSTAFFEXTRACHIP = 213;

  private static final int LAYOUT_ITEMSUBMITREVIEW = 214;

  private static final int LAYOUT_ITEMSUBMITSUCCESSSAVELOCATION = 215;

  private static final int LAYOUT_ITEMTEXTHEADER = 216;

  private static final int LAYOUT_ITEMTIMEPICKERWITHNOSURCHARGE = 217;

  private static final int LAYOUT_ITEMTIMEPICKERWITHSURCHARGE = 218;

  private static final int LAYOUT_ITEMTIP = 219;

  private static final int LAYOUT_ITEMTOPVENDORPROFILEITEM = 220;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYPAYMENTTAB = 221;

  private static final int LAYOUT_ITEMTRANSACTIONKAODESK = 222;

  private static final int LAYOUT_ITEMVENDORBADGE = 223;

  private static final int LAYOUT_ITEMVENDORDIRECTORY = 224;

  private static final int LAYOUT_ITEMVENDORDIRECTORYCARD = 225;

  private static final int LAYOUT_ITEMVENDORDIRECTORYEMPTY = 226;

  private static final int LAYOUT_ITEMVENDORGALLERYEMPTY = 227;

  private static final int LAYOUT_ITEMVENDORQUOTEKAODESK = 228;

  private static final int LAYOUT_ITEMVENDORRATINGBAR = 229;

  /**
   * 230 gives 229/50 = 4, the fifth block.
   */
  private static final int LAYOUT_ITEMVENDORRELATEDSERVICES = 230;

  private static final int LAYOUT_ITEMVENDORREVIEWEMPTY = 231;

  private static final int LAYOUT_ITEMVENDORREVIEWFOOTER = 232;

  private static final int LAYOUT_ITEMVENDORREVIEWHEADER = 233;

  private static final int LAYOUT_ITEMVENDORSEARCH = 234;

  private static final int LAYOUT_ITEMVENDORSEARCHFOOTER = 235;

  private static final int LAYOUT_ITEMVENDORSEARCHHEADER = 236;

  private static final int LAYOUT_ITEMVENDORSERVICETYPE = 237;

  /**
   * 238 is the single itm_ layout. Its number falls between the item_ ids and the layout_ ids.
   */
  private static final int LAYOUT_ITMIAMGEVIEWVERTICAL = 238;

  /**
   * 239 to 241 are the three layout_-prefixed layouts and the last three ids.
   */
  private static final int LAYOUT_LAYOUTPROMO = 239;

  private static final int LAYOUT_LAYOUTQUOTATIONPAYMENT = 240;

  /**
   * 241 is the highest id. A 242nd layout needs a table entry and a case in
   * internalGetViewDataBinding4, because ids up to 250 still divide to 4. From 251 on, (251-1)/50
   * = 5 has no case in getDataBinder, which would then return null.
   */
  private static final int LAYOUT_LAYOUTTOTALAMOUNTPAID = 241;

  /**
   * Sized to 241 so it can hold one entry per LAYOUT_ constant without growing; if constants are
   * added or removed, keep this capacity equal to the highest constant. SparseIntArray.get returns
   * 0 for a key it does not hold, and no constant is 0, so a 0 result can only mean the key is
   * absent. The field is private and final, but its contents can still change, so anything put
   * into it stays for the life of the class.
   *
   * Capacity 241 matches the internal ids 1 to 241 spread across the helpers. Id 0 stays free
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "unknown".
   */
  // Maps each layout resource id to its internal binding id.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

    static {
        // Keys are R.layout resource ids and values are internal ids. SparseIntArray keeps its
        // keys sorted and put inserts each one at its binary-search position, so these resource
        // ids may arrive in any order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_amount_payment, 1);
        // If two puts ever used the same R.layout key, the later value would replace the earlier
        // one, and the earlier layout could no longer be reached through getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_cancel_request, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_change_password, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_checkout_payment_methods, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_create_password, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_facebook_linked, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.activity_favourite_location, 7);
        // 8 and 9 are stored under two different resource keys. Looking up either key returns only
        // its own value, so the two map layouts are routed separately.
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
        // Values continue without a gap as the prefix changes from activity_ to bottom_sheet_.
        // getDataBinder depends only on the number, not on the name group.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.bottom_sheet_cancel_session_options, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.bottom_sheet_staff_details, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.dialog_rebook_vendor, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.dialog_single_selection, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_address_question, 49);
        // The 50 stored here must match case 50 in the first helper. A value that lands in a
        // helper lacking that label makes the helper return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.fragment_all_vendor_directory, 50);
        // From 51 on, the stored values route to the second helper.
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
        // fragment_home is stored as 64. Looking up R.layout.fragment_home returns 64, while a
        // resource id that was never put returns 0.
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
        // item_action takes 99, so the item_ layouts begin inside the second block rather than at
        // a block edge.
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
        // The resource name used here, the tag string tested in case 139, and the key in the tag
        // table below all spell this layout the same way. All three must stay identical for the
        // resource lookup, the tag check and getLayoutId to agree.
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
        // 150 is the last value the division sends to the third helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_layout_request_more, 150);
        // 151 is the first value that (id-1)/50 sends to internalGetViewDataBinding3.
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
        // 200 is the last value the fourth helper serves.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.item_service_type_header_empty, 200);
        // 201 is the first value routed to internalGetViewDataBinding4.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.itm_iamge_view_vertical, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.layout_promo, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.layout_quotation_payment, 240);
        // This is the last put. After the static block finishes, the table holds 241 entries, and
        // nothing in the class writes to it again.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.veltevik.kaodimuserapp.R.layout.layout_total_amount_paid, 241);
    }

  /**
   * Builds the binding for ids of the first block. getDataBinder calls it only after rejecting a
   * null tag, so the equals checks below do not get null from that path. Every case either returns
   * a new binding or throws, so control never falls from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch dispatches on the internal id alone; the tag is tested only inside the chosen
    // case. For example, id 8 with the tag "layout/activity_huawei_maps_0" throws rather than
    // building the binding for id 9.
    switch(localizedLayoutId) {
      // Route for id 1: the table maps R.layout.activity_amount_payment to 1, (1-1)/50 = 0 picks
      // this helper, and the tag must be exactly "layout/activity_amount_payment_0".
      case 1: {
        // equals is called on the string literal, so any tag object can be the argument. A tag
        // that is not a String, or a String with different text, compares false and leads to the
        // throw.
        if ("layout/activity_amount_payment_0".equals(tag)) {
          // A new binding object is built on every call. The component and view go straight
          // through to its constructor.
          return new ActivityAmountPaymentBindingImpl(component, view);
        }
        // A recognised id with the wrong tag is treated as an error, whereas an unrecognised id
        // yields null. The tag is joined into the message by string concatenation, so its toString
        // output is what appears.
        throw new IllegalArgumentException("The tag for activity_amount_payment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_cancel_request_0".equals(tag)) {
          return new ActivityCancelRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_request is invalid. Received: " + tag);
      }
      // Route for id 3: R.layout.activity_change_password maps to 3, and 2/50 = 0 picks this
      // helper.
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
      // Cases 8 and 9 have distinct tags and binding classes, so a view tagged for one always
      // fails the check of the other.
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
      // Route for 12: (12-1)/50 = 0, then the tag must read "layout/activity_location_details_0";
      // the tag of fragment_location_details (68) would fail here.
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
      // 17 is served here because 16/50 = 0. The tag "layout/activity_profile_0" is compared as a
      // whole, with no prefix matching.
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
        if ("layout/activity_quote_request_details_0".equals(tag)) {
          return new ActivityQuoteRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_request_details is invalid. Received: " + tag);
      }
      // 22 and 23 share the prefix activity_quote_request_details. equals compares whole strings,
      // so the longer tag never passes case 22, and the shorter one never passes case 23.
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
      // Id 30 still belongs to the first block, since (30-1)/50 = 0. The digit 2 in its tag is
      // part of the layout name.
      case 30: {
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
      // Route for 36: 35/50 = 0, and the tag "layout/activity_unverified_user_0" is required
      // before the binding is made.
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
      // 42 and 43 share the activity_vendor_profile prefix, and each case accepts only its own
      // full tag string.
      case 42: {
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
      // 44 is the last activity_ case. The bottom sheet and dialog layouts that follow are handled
      // the same way in this helper.
      case 44: {
        if ("layout/activity_view_review_0".equals(tag)) {
          return new ActivityViewReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_review is invalid. Received: " + tag);
      }
      // 45 and 46 are bottom sheet layouts. Their handling does not differ from the activities
      // before them: check the tag, then construct.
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
      // 47 and 48 are dialog layouts and follow the same check-then-construct pattern.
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
      // 49 is the first fragment case but still belongs here, since 48/50 = 0.
      case 49: {
        if ("layout/fragment_address_question_0".equals(tag)) {
          return new FragmentAddressQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_question is invalid. Received: " + tag);
      }
      // This is the highest label in this helper. getDataBinder never passes a value above 50
      // here, because (51-1)/50 already selects the next helper.
      case 50: {
        if ("layout/fragment_all_vendor_directory_0".equals(tag)) {
          return new FragmentAllVendorDirectoryBindingImpl(component, view);
        }
        // Same error rule as the other cases: the id is recognised but the tag is unexpected.
        throw new IllegalArgumentException("The tag for fragment_all_vendor_directory is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no label in this switch. The current table produces no such value
    // for this block. getDataBinder returns the null unchanged as its own result.
    return null;
  }

  // Creates the binding for the given layout id after checking that the view's tag matches that layout.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels run from 51 to 100, exactly the ids for which (id-1)/50 = 1. For example, 100
    // gives 99/50 = 1 and lands here, while 101 gives 2 and goes on to the third helper.
    switch(internalId) {
      // Route for 51: the table maps R.layout.fragment_announcement to 51, getDataBinder computes
      // 50/50 = 1 and calls this helper, which then requires the tag
      // "layout/fragment_announcement_0".
      case 51: {
        // This literal must equal the key stored for fragment_announcement in the tag table used
        // by getLayoutId; both are compared character by character.
        if ("layout/fragment_announcement_0".equals(tag)) {
          // Built fresh with the caller's component and the root view whose tag was just checked.
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        // Throws rather than returning null, so a caller never receives a binding for a view whose
        // root tag names a different layout.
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
      // 55 and 56 both concern date pickers but have different tags; a date_time_picker_dialog
      // view sent with id 55 throws here.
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
      // Case 64 is fragment_home. getLayoutId("layout/fragment_home_0") returns
      // R.layout.fragment_home, and that resource id passed back to getDataBinder arrives here as
      // 64.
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
      // The expected tag is "layout/fragment_onboarding_fragment_1_0": the name ending in _1 is
      // followed by the same "_0" ending every tag here has.
      case 71: {
        if ("layout/fragment_onboarding_fragment_1_0".equals(tag)) {
          return new FragmentOnboardingFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_fragment_1 is invalid. Received: " + tag);
      }
      // 72 and 73 differ in one word of the name, preferred versus previous, and the full-string
      // equals keeps them apart.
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
      // 79 is the plain quote-vendor layout. 80 to 88 extend its name, but none of their tags
      // equal "layout/fragment_quote_vendor_0", so a longer tag never passes this case.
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
      // 83 and 84 differ only by failed versus pending at the end of the name, and each case
      // accepts only its own tag.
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
      // Cases 87 and 88 differ only by the _v2 in the layout name; equals on the whole tag keeps
      // them apart.
      case 88: {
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
      // 99 is where the item layouts begin, still within this helper's block of 51 to 100.
      case 99: {
        if ("layout/item_action_0".equals(tag)) {
          return new ItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      // 100 is the top of this block: 99/50 = 1.
      case 100: {
        if ("layout/item_action_image_0".equals(tag)) {
          return new ItemActionImageBindingImpl(component, view);
        }
        // A mismatched tag throws here too; a view tagged "layout/item_action_0" fails case 100
        // even though the names share a prefix.
        throw new IllegalArgumentException("The tag for item_action_image is invalid. Received: " + tag);
      }
    }
    // Returned for any id without a label here. From getDataBinder, that would need a table value
    // between 51 and 100 with no case, which the current table does not contain.
    return null;
  }

  // Builds the binding for a layout id in the 101-150 range, checking the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles 101 through 150, the ids for which (id-1)/50 = 2. The extra spaces in the case
    // labels do not change their values.
    switch(internalId) {
      // Route for 101: R.layout.item_announcement_card_empty maps to 101, 100/50 = 2, and the tag
      // must be "layout/item_announcement_card_empty_0".
      case  101: {
        if ("layout/item_announcement_card_empty_0".equals(tag)) {
          return new ItemAnnouncementCardEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_card_empty is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_announcement_card_image_0".equals(tag)) {
          return new ItemAnnouncementCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_card_image is invalid. Received: " + tag);
      }
      // 101 to 103 are three announcement card layouts; each case checks its own ending (empty,
      // image or text) as part of the full tag.
      case  103: {
        if ("layout/item_announcement_card_text_0".equals(tag)) {
          return new ItemAnnouncementCardTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_card_text is invalid. Received: " + tag);
      }
      // 104 to 107 are four benefit layouts with distinct tags. An item_benefit_item view sent
      // with id 104 fails, because "layout/item_benefit_0" is compared as a whole.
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
      // 113 to 115 share the item_checklist prefix, and only the exact tag passes each case.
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
      // 118 and 119 differ by the _header ending, which is part of the compared tag.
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
      // 126 and 127 are a layout and its _empty counterpart. The tags differ, so each binding
      // class is built only over its own layout.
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
      // Route for 132: 131/50 = 2 selects this helper, then the tag
      // "layout/item_home_recommended_item_0" must match exactly.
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
      // Case 139: the tag spells the layout name exactly as the resource name and the tag table
      // key do. A spelling change in only one of the three places breaks either the lookup or this
      // check.
      case  139: {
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
      // 143 and 144 differ by _saved_ in the name, and the full tag comparison keeps the two card
      // layouts apart.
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
      // 150 is the highest label here: 149/50 = 2.
      case  150: {
        if ("layout/item_layout_request_more_0".equals(tag)) {
          return new ItemLayoutRequestMoreBindingImpl(component, view);
        }
        // Same rule as elsewhere: a known id with a foreign tag raises IllegalArgumentException.
        throw new IllegalArgumentException("The tag for item_layout_request_more is invalid. Received: " + tag);
      }
    }
    // Null for ids without a label; getDataBinder passes it on as its own result.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, the block where (id-1)/50 = 3. Like the other
   * helpers, it tests the tag before constructing and throws IllegalArgumentException on a
   * mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Only labels 151 to 200 exist. 200 gives 199/50 = 3 and is the last id routed here.
    switch(internalId) {
        // Route for 151: R.layout.item_layout_title_bottom_sheet maps to 151, 150/50 = 3 selects
        // this helper, and the tag "layout/item_layout_title_bottom_sheet_0" is required.
        case  151: {
          if ("layout/item_layout_title_bottom_sheet_0".equals(tag)) {
            return new ItemLayoutTitleBottomSheetBindingImpl(component, view);
          }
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
        // 154 and 155 share the item_location_details prefix and are told apart by the _header or
        // _meta ending in the tag.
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
        // 164 and 165 differ by the _card ending; 163 uses price rather than pricing, and that
        // spelling is part of its tag.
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
        case  166: {
          if ("layout/item_promo_0".equals(tag)) {
            return new ItemPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
        }
        // 167 to 170 are four promotion layouts sharing the item_promotion prefix; each case
        // accepts only its own full tag.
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
        // 173 and 174 differ only in their final word, and equals on the whole tag separates
        // failed from pending.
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
        // 175 to 177 share the item_rebookable_vendor prefix, and each case requires its own
        // complete tag.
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
        // 184 to 186 repeat the pattern of a group, item and item_empty layout, each with its own
        // tag and binding class.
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
        // 189's layout name runs searchingvendor together as one word, and the tag repeats that
        // exact spelling.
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
        // 193 to 196 all start with item_service_item. Only the exact tag passes, so a breakdown
        // view sent with id 193 throws.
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
        // 200 closes this helper's block.
        case  200: {
          if ("layout/item_service_type_header_empty_0".equals(tag)) {
            return new ItemServiceTypeHeaderEmptyBindingImpl(component, view);
          }
          // Thrown for a known id whose tag text differs, even by one character.
          throw new IllegalArgumentException("The tag for item_service_type_header_empty is invalid. Received: " + tag);
        }
    }
    // Reached only for an id without a label in 151 to 200.
    return null;
  }

    /**
     * Builds bindings for internal ids 201 to 241, the fifth block. It has 41 labels because the
     * table stops at 241, though getDataBinder would route ids up to 250 here.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
                                                              View view, int internalId, Object tag) {
        // The labels here are 201 to 241; each yields 4 from (id-1)/50, for example 241 gives
        // 240/50 = 4.
        switch (internalId) {
            // Route for 201: R.layout.item_service_type_item_empty maps to 201, 200/50 = 4, and
            // the tag must be "layout/item_service_type_item_empty_0".
            case 201: {
                if ("layout/item_service_type_item_empty_0".equals(tag)) {
                    return new ItemServiceTypeItemEmptyBindingImpl(component, view);
                }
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
            // 210 to 213 are staff layouts. 211 and 213 differ by _extra_, which is part of the
            // compared tag.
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
            // 217 and 218: with_no_surcharge and with_surcharge are different layouts, and equals
            // rejects each tag in the other's case.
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
            // 224 to 226 share the item_vendor_directory prefix and are told apart only by the
            // full tag.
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
            // 231 to 233 are the vendor review empty, footer and header layouts, each guarded by
            // its own exact tag.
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
            // 234 to 236 follow the same pattern for vendor search: plain, footer, header.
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
            // 238's tag keeps the itm_ prefix and the spelling of the resource name; the tag must
            // mirror the name exactly.
            case 238: {
                if ("layout/itm_iamge_view_vertical_0".equals(tag)) {
                    return new ItmIamgeViewVerticalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itm_iamge_view_vertical is invalid. Received: " + tag);
            }
            // 239 to 241 are the layout_-prefixed entries, so their tags begin "layout/layout_":
            // the first "layout/" is the prefix every tag here has.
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
            // 241 is the highest id in the class. A new layout numbered 242 to 250 would need its
            // case here, since getDataBinder already routes those values to this helper.
            case 241: {
                if ("layout/layout_total_amount_paid_0".equals(tag)) {
                    return new LayoutTotalAmountPaidBindingImpl(component, view);
                }
                // As in every case, a recognised id with a wrong tag raises
                // IllegalArgumentException instead of returning null.
                throw new IllegalArgumentException("The tag for layout_total_amount_paid is invalid. Received: " + tag);
            }
        }
        // Null for an id without a label. With the current table, every value that reaches this
        // helper has a label.
        return null;
    }

    /**
     * Resolves a layout resource id and root view to a binding. It converts the resource id
     * through INTERNAL_LAYOUT_ID_LOOKUP, rejects a null tag, then picks the helper for the id's
     * block of fifty. For a resource id not in the table, it returns null without reading the
     * view's tag at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get does a binary search over the sorted keys. A resource id that was
        // never put in the static block yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Separates this module's layouts from all others. The table holds only 1 to 241, so every
        // positive value here has a matching helper.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused both for the helper's comparison and for its error
            // message.
            final Object tag = view.getTag();
            // A known layout with no tag at all fails here with a plain RuntimeException, before
            // any helper runs. A tag that is present but wrong fails later, with
            // IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal layout ids
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 is ids 1 to 50. For example, id 50 gives 49/50 = 0, because integer
                // division drops the fraction.
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                // Block 1 is ids 51 to 100; id 51 gives 50/50 = 1.
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                // Block 2 is ids 101 to 150; id 150 gives 149/50 = 2.
                case 2:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                // Block 3 is ids 151 to 200; id 151 gives 150/50 = 3.
                case 3:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                // Block 4 is ids 201 to 250, of which 201 to 241 are in use. A value of 251 or
                // more would match no case here and fall through to return null.
                case 4:
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for resource ids not in the table, which give 0, and for any block number
        // without a case.
        return null;
    }

    /**
     * Variant for a layout whose root is several views. It returns null for a null or empty array.
     * For a layout in this module's table, it requires a tag on the first view and throws
     * RuntimeException when that tag is null. Every path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array never causes an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same conversion as in the single-view method: 0 for a resource id not in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; later elements of the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same message and exception type as the single-view method when a known layout
                // has no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned after the tag check passes, for unknown layouts, and for the empty-array case
        // above.
        return null;
    }

    /**
     * Turns a tag string into the R.layout id it belongs to, or 0 when the tag is null or unknown.
     * The result is a resource id, not an internal id, so passing it to getDataBinder goes through
     * INTERNAL_LAYOUT_ID_LOOKUP again. For example, "layout/fragment_home_0" gives
     * R.layout.fragment_home, which that table turns into 64.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not trigger that
        // class's initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys initializes that class and runs its static
        // block once; later calls reuse the filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get gives null for a missing key, which is reported as 0. A found Integer is
        // unboxed to its int value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name registered for a binding variable id using InnerBrLookup. Ids 0 to 67 are
     * present, giving for example "_all" for 0 and "viewModel" for 66.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, so an id such as 68 or -1
        // yields null. The first call initializes InnerBrLookup and runs its static block.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The name is returned as stored, and null passes straight through for unknown ids.
        return tmpVal;
    }

    /**
     * Lists the four mappers from other modules that this one depends on, in a fixed order: the
     * androidx base adapters mapper first, then three module mappers. A new list with new mapper
     * instances is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 equals the number of adds below, so the list does not grow while being
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // Fully qualified names are needed because each of these classes has the same simple name,
        // DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each add creates a new instance; this class holds no reference to the mappers it lists.
        result.add(new com.veltevik.design.DataBinderMapperImpl());
        result.add(new com.veltevik.messenger.DataBinderMapperImpl());
        result.add(new veltevik.com.kaodesk.DataBinderMapperImpl());
        // The caller gets its own list, so changing it does not affect later calls, which build a
        // fresh one.
        return result;
    }

  // Maps binding-variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 68 fits keys 0 through 67 exactly. The map is filled once, when InnerBrLookup is
     * first used; in this class that happens only through convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 maps to "_all", so asking for 0 returns a name rather than null.
      sKeys.put(0, "_all");
      // From here the ids rise with the case-sensitive character order of the names. That is why
      // "_all" comes before all the lowercase names, and why viewModel comes before viewmodel.
      sKeys.put(1, "aboutText");
      sKeys.put(2, "achievementText");
      sKeys.put(3, "adapter");
      sKeys.put(4, "badges");
      sKeys.put(5, "bookWithBenefits");
      sKeys.put(6, "btnText");
      sKeys.put(7, "buildFlavor");
      sKeys.put(8, "currency");
      sKeys.put(9, "date");
      sKeys.put(10, "description");
      sKeys.put(11, "dictionaryRepository");
      sKeys.put(12, "enabled");
      sKeys.put(13, "extra");
      sKeys.put(14, "greetings");
      sKeys.put(15, "helpText");
      sKeys.put(16, "image");
      sKeys.put(17, "isAutoCompleteLocation");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "isExpanded");
      // The is-prefixed names fill 17 to 27 as one unbroken run, because they sort next to each
      // other.
      sKeys.put(20, "isFirst");
      sKeys.put(21, "isHighrise");
      sKeys.put(22, "isLast");
      sKeys.put(23, "isLoading");
      sKeys.put(24, "isOnlinePay");
      sKeys.put(25, "isViewLineNotVisible");
      sKeys.put(26, "isViewLineVisible");
      sKeys.put(27, "isZeroRating");
      sKeys.put(28, "jobValue");
      sKeys.put(29, "label");
      sKeys.put(30, "lastItem");
      sKeys.put(31, "leftButtonText");
      sKeys.put(32, "leftIcon");
      sKeys.put(33, "lineVisibility");
      sKeys.put(34, "listener");
      // 35 is "model"; a lookup of 35 returns exactly this string, with no case folding.
      sKeys.put(35, "model");
      sKeys.put(36, "name");
      sKeys.put(37, "notification");
      sKeys.put(38, "price");
      sKeys.put(39, "quantity");
      sKeys.put(40, "rebookListener");
      sKeys.put(41, "redeemListener");
      sKeys.put(42, "requestListener");
      sKeys.put(43, "requestSuccessViewModel");
      sKeys.put(44, "review");
      sKeys.put(45, "reviewViewModel");
      sKeys.put(46, "rightButtonText");
      sKeys.put(47, "rightIcon");
      sKeys.put(48, "savedLocation");
      sKeys.put(49, "selected");
      sKeys.put(50, "selectedItemText");
      sKeys.put(51, "serviceText");
      sKeys.put(52, "shareListener");
      sKeys.put(53, "shouldShowSearch");
      sKeys.put(54, "showFilter");
      // Listener-style names such as 34, 40, 41, 42, 52 and 60 are scattered by the name order,
      // not grouped by role.
      sKeys.put(55, "showLeftButton");
      sKeys.put(56, "showNewTag");
      sKeys.put(57, "showSurcharge");
      sKeys.put(58, "skippable");
      sKeys.put(59, "sortBy");
      sKeys.put(60, "subPaymentMethodListener");
      sKeys.put(61, "sublabel");
      sKeys.put(62, "subtitle");
      sKeys.put(63, "text");
      sKeys.put(64, "title");
      sKeys.put(65, "titleText");
      // 66 and 67 are distinct keys whose names differ only in the case of one letter. A lookup of
      // 66 returns "viewModel", never "viewmodel".
      sKeys.put(66, "viewModel");
      // 67 is the last entry; any id above it returns null from convertBrIdToString.
      sKeys.put(67, "viewmodel");
    }
  }

  /**
   * Tag string to layout id map used by getLayoutId. Capacity 241 matches the number of internal
   * layout ids.
   *
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled on first use of InnerLayoutIdLookup, which in this class happens only inside
     * getLayoutId after its null check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);

    static {
      // Every key has the form "layout/" + layout name + "_0", the same string that the switch
      // helpers compare a view's tag with. So a tag that passes a helper's check is also a key
      // here.
      sKeys.put("layout/activity_amount_payment_0", com.veltevik.kaodimuserapp.R.layout.activity_amount_payment);
      // Values are R.layout resource ids, the same keys used in INTERNAL_LAYOUT_ID_LOOKUP, so a
      // lookup here can feed straight into getDataBinder.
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
      sKeys.put("layout/bottom_sheet_cancel_session_options_0", com.veltevik.kaodimuserapp.R.layout.bottom_sheet_cancel_session_options);
      sKeys.put("layout/bottom_sheet_staff_details_0", com.veltevik.kaodimuserapp.R.layout.bottom_sheet_staff_details);
      sKeys.put("layout/dialog_rebook_vendor_0", com.veltevik.kaodimuserapp.R.layout.dialog_rebook_vendor);
      sKeys.put("layout/dialog_single_selection_0", com.veltevik.kaodimuserapp.R.layout.dialog_single_selection);
      // The order of entries has no effect on HashMap lookups. The listing follows the internal
      // ids only to ease comparison with the switch cases.
      sKeys.put("layout/fragment_address_question_0", com.veltevik.kaodimuserapp.R.layout.fragment_address_question);
      sKeys.put("layout/fragment_all_vendor_directory_0", com.veltevik.kaodimuserapp.R.layout.fragment_all_vendor_directory);
      // fragment_announcement's key resolves to the resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 51, the first id of the second helper.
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
      // getLayoutId("layout/fragment_home_0") returns this value, R.layout.fragment_home, and not
      // the internal id 64.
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
      // item_action's key; the same string is tested in case 99 of the second helper.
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
      // Key and value both use the resource name's spelling, and the same string appears in case
      // 139's tag check.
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
      // The key for internal id 151; its resource id, passed to getDataBinder, reaches the fourth
      // helper.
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
      // The key for internal id 201; its resource id leads to the fifth helper.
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
      // If this resource is renamed, this key, the put in the static block and case 238 must all
      // change together.
      sKeys.put("layout/itm_iamge_view_vertical_0", com.veltevik.kaodimuserapp.R.layout.itm_iamge_view_vertical);
      sKeys.put("layout/layout_promo_0", com.veltevik.kaodimuserapp.R.layout.layout_promo);
      sKeys.put("layout/layout_quotation_payment_0", com.veltevik.kaodimuserapp.R.layout.layout_quotation_payment);
      // The final entry. After this block the map holds 241 keys, one for each layout that
      // getDataBinder handles.
      sKeys.put("layout/layout_total_amount_paid_0", com.veltevik.kaodimuserapp.R.layout.layout_total_amount_paid);
    }
  }
}
