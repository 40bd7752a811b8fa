package com.veltevik.kaodimuserapp;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * A data binding mapper for this app module, built on androidx DataBinderMapper. It gives each
 * bindable layout a private, dense integer id in 1..241. Keeping the ids small and dense lets one
 * SparseIntArray hold the lookup without hashing or boxing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ ids form an unbroken run from 1 to 241, each used once, with names in alphabetical
   * order. Starting at 1 keeps 0 free as the "not found" value of the lookup table below. A new
   * entry needs a value not already taken. If it is slotted in alphabetically, every later id
   * shifts by one, and the table capacity and any case labels or lookups that use these ids must
   * move with them. The constants are private, so a renumbering only touches this class.
   */
  private static final int LAYOUT_ACTIVITYAMOUNTPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYCANCELREQUEST = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUTPAYMENTMETHODS = 4;

  private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYFACEBOOKLINKED = 6;

  private static final int LAYOUT_ACTIVITYFAVOURITELOCATION = 7;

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

  private static final int LAYOUT_ACTIVITYPROMOTIONS = 20;

  private static final int LAYOUT_ACTIVITYQUOTATIONBREAKDOWN = 21;

  private static final int LAYOUT_ACTIVITYQUOTEREQUESTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYQUOTEREQUESTDETAILSPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYREQUESTSUCCESS = 24;

  private static final int LAYOUT_ACTIVITYREQUESTSUMMARY = 25;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 26;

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

  private static final int LAYOUT_ACTIVITYVIEWREVIEW = 44;

  /**
   * Bottom sheet and dialog layouts follow the activity layouts. Grouping is only a result of the
   * alphabetical naming; no code here treats the prefixes differently.
   */
  private static final int LAYOUT_BOTTOMSHEETCANCELSESSIONOPTIONS = 45;

  private static final int LAYOUT_BOTTOMSHEETSTAFFDETAILS = 46;

  private static final int LAYOUT_DIALOGREBOOKVENDOR = 47;

  private static final int LAYOUT_DIALOGSINGLESELECTION = 48;

  /**
   * Fragment layouts take ids 49 to 98. A fragment added here shifts every item and layout id
   * after it.
   */
  private static final int LAYOUT_FRAGMENTADDRESSQUESTION = 49;

  private static final int LAYOUT_FRAGMENTALLVENDORDIRECTORY = 50;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENT = 51;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOGIN = 52;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 53;

  private static final int LAYOUT_FRAGMENTCONTACTSDIALOG = 54;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 55;

  private static final int LAYOUT_FRAGMENTDATETIMEPICKERDIALOG = 56;

  private static final int LAYOUT_FRAGMENTDISTANCEQUESTION = 57;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAILS = 58;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 59;

  private static final int LAYOUT_FRAGMENTDRAFTREQUESTLIST = 60;

  private static final int LAYOUT_FRAGMENTEDITPHONENUMBER = 61;

  private static final int LAYOUT_FRAGMENTFILTERLOCATION = 62;

  private static final int LAYOUT_FRAGMENTFILTERSERVICES = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTINTRODUCINGGAWINPAY = 65;

  private static final int LAYOUT_FRAGMENTINTRODUCINGITEMISEDBILLING = 66;

  private static final int LAYOUT_FRAGMENTITEMQUESTIONBOTTOMSHEET = 67;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAILS = 68;

  private static final int LAYOUT_FRAGMENTMINIJOBDETAILS = 69;

  private static final int LAYOUT_FRAGMENTMORE = 70;

  private static final int LAYOUT_FRAGMENTONBOARDINGFRAGMENT1 = 71;

  private static final int LAYOUT_FRAGMENTPREFERREDVENDORDIRECTORY = 72;

  private static final int LAYOUT_FRAGMENTPREVIOUSVENDORDIRECTORY = 73;

  private static final int LAYOUT_FRAGMENTPRICEBREAKDOWNBOTTOMSHEET = 74;

  private static final int LAYOUT_FRAGMENTPRICEGUIDE = 75;

  private static final int LAYOUT_FRAGMENTPROMODETAILS = 76;

  private static final int LAYOUT_FRAGMENTQUOTEPAYMENT = 77;

  private static final int LAYOUT_FRAGMENTQUOTEREQUESTDETAILS = 78;

  private static final int LAYOUT_FRAGMENTQUOTEVENDOR = 79;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORCANCELLED = 80;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORDEFAULT = 81;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORFORCEDCLOSED = 82;

  private static final int LAYOUT_FRAGMENTQUOTEVENDOROPTIONALUPFRONTFAILED = 83;

  private static final int LAYOUT_FRAGMENTQUOTEVENDOROPTIONALUPFRONTPENDING = 84;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORPREFERREDVENDORPENDING = 85;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORPREFERREDVENDORUNAVAILABLE = 86;

  private static final int LAYOUT_FRAGMENTQUOTEVENDORSEARCHINGVENDOR = 87;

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

  private static final int LAYOUT_FRAGMENTWELCOMETUTORIAL = 98;

  /**
   * Item layouts take ids 99 to 238, by far the largest block. Row layouts added here push the
   * three trailing layout ids upward.
   */
  private static final int LAYOUT_ITEMACTION = 99;

  private static final int LAYOUT_ITEMACTIONIMAGE = 100;

  private static final int LAYOUT_ITEMANNOUNCEMENTCARDEMPTY = 101;

  private static final int LAYOUT_ITEMANNOUNCEMENTCARDIMAGE = 102;

  private static final int LAYOUT_ITEMANNOUNCEMENTCARDTEXT = 103;

  private static final int LAYOUT_ITEMBENEFIT = 104;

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

  private static final int LAYOUT_ITEMHOMERECOMMENDED = 130;

  private static final int LAYOUT_ITEMHOMERECOMMENDEDEMPTY = 131;

  private static final int LAYOUT_ITEMHOMERECOMMENDEDITEM = 132;

  private static final int LAYOUT_ITEMHOMERECOMMENDEDITEMEMPTY = 133;

  private static final int LAYOUT_ITEMHOMESERVICEGROUPS = 134;

  private static final int LAYOUT_ITEMHOMESERVICEGROUPSEMPTY = 135;

  private static final int LAYOUT_ITEMINFOBAR = 136;

  private static final int LAYOUT_ITEMINVITE = 137;

  private static final int LAYOUT_ITEMINVITEEMPTY = 138;

  /**
   * The name is kept exactly as it stands. Renaming the constant is harmless because it is
   * private, but its numeric value must stay in alphabetical order with its neighbours or the run
   * of ids is broken.
   */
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

  private static final int LAYOUT_ITEMLAYOUTREQUESTMORE = 150;

  private static final int LAYOUT_ITEMLAYOUTTITLEBOTTOMSHEET = 151;

  private static final int LAYOUT_ITEMLOADING = 152;

  private static final int LAYOUT_ITEMLOCALESELECTION = 153;

  private static final int LAYOUT_ITEMLOCATIONDETAILSHEADER = 154;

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

  private static final int LAYOUT_ITEMSERVICETYPEHEADEREMPTY = 200;

  private static final int LAYOUT_ITEMSERVICETYPEITEMEMPTY = 201;

  private static final int LAYOUT_ITEMSERVICETYPETITLE = 202;

  private static final int LAYOUT_ITEMSERVICETYPEVENDORSELECTION = 203;

  private static final int LAYOUT_ITEMSHOWALLITEMS = 204;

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

  private static final int LAYOUT_ITEMVENDORRELATEDSERVICES = 230;

  private static final int LAYOUT_ITEMVENDORREVIEWEMPTY = 231;

  private static final int LAYOUT_ITEMVENDORREVIEWFOOTER = 232;

  private static final int LAYOUT_ITEMVENDORREVIEWHEADER = 233;

  private static final int LAYOUT_ITEMVENDORSEARCH = 234;

  private static final int LAYOUT_ITEMVENDORSEARCHFOOTER = 235;

  private static final int LAYOUT_ITEMVENDORSEARCHHEADER = 236;

  private static final int LAYOUT_ITEMVENDORSERVICETYPE = 237;

  /**
   * Kept under its existing spelling, which sorts it after all the ITEM names and before the
   * LAYOUT names. That position gives it id 238.
   */
  private static final int LAYOUT_ITMIAMGEVIEWVERTICAL = 238;

  private static final int LAYOUT_LAYOUTPROMO = 239;

  private static final int LAYOUT_LAYOUTQUOTATIONPAYMENT = 240;

  /**
   * The final and highest id. Its value of 241 is the count the lookup table is sized to, so the
   * two numbers must change together.
   */
  private static final int LAYOUT_LAYOUTTOTALAMOUNTPAID = 241;

  /**
   * Sized to 241 so it can hold one entry per LAYOUT_ constant without growing; if constants are
   * added or removed, keep this capacity equal to the highest constant. SparseIntArray.get returns
   * 0 for a key it does not hold, and no constant is 0, so a 0 result can only mean the key is
   * absent. The field is private and final, but its contents can still change, so anything put
   * into it stays for the life of the class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);
}
