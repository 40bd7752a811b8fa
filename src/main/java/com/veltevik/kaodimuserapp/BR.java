/*
 * Sixty-eight int ids, one per bindable property name, numbered from 0 with no gaps. After _all,
 * the names run in case-sensitive character order, so an upper-case letter sorts before any
 * lower-case one. A binding reports a changed property by one of these ids, so each id must stand
 * for the same name wherever it is looked up.
 */
package com.veltevik.kaodimuserapp;

/**
 * Ids of the bindable properties of the app module's layouts. They match the ids of the design,
 * messenger and kaodesk modules' BR one for one, and the names the app mapper's InnerBrLookup
 * gives them.
 */
public class BR {
  /**
   * Id 0 is the one the design mapper's InnerBrLookup turns into "_all"; in data binding, a change
   * reported under 0 covers every property of the bound object.
   */
  public static final int _all = 0;

  public static final int aboutText = 1;

  public static final int achievementText = 2;

  public static final int adapter = 3;

  public static final int badges = 4;

  public static final int bookWithBenefits = 5;

  public static final int btnText = 6;

  public static final int buildFlavor = 7;

  public static final int currency = 8;

  public static final int date = 9;

  public static final int description = 10;

  public static final int dictionaryRepository = 11;

  public static final int enabled = 12;

  public static final int extra = 13;

  public static final int greetings = 14;

  public static final int helpText = 15;

  public static final int image = 16;

  public static final int isAutoCompleteLocation = 17;

  public static final int isChecked = 18;

  public static final int isExpanded = 19;

  public static final int isFirst = 20;

  public static final int isHighrise = 21;

  public static final int isLast = 22;

  public static final int isLoading = 23;

  public static final int isOnlinePay = 24;

  public static final int isViewLineNotVisible = 25;

  /**
   * isViewLineNotVisible (25) comes before isViewLineVisible (26) because 'N' sorts before 'V'.
   * The two are separate ids, and neither is derived from the other.
   */
  public static final int isViewLineVisible = 26;

  public static final int isZeroRating = 27;

  public static final int jobValue = 28;

  public static final int label = 29;

  public static final int lastItem = 30;

  public static final int leftButtonText = 31;

  public static final int leftIcon = 32;

  public static final int lineVisibility = 33;

  public static final int listener = 34;

  public static final int model = 35;

  public static final int name = 36;

  public static final int notification = 37;

  public static final int price = 38;

  public static final int quantity = 39;

  public static final int rebookListener = 40;

  public static final int redeemListener = 41;

  public static final int requestListener = 42;

  public static final int requestSuccessViewModel = 43;

  public static final int review = 44;

  public static final int reviewViewModel = 45;

  public static final int rightButtonText = 46;

  public static final int rightIcon = 47;

  public static final int savedLocation = 48;

  public static final int selected = 49;

  public static final int selectedItemText = 50;

  public static final int serviceText = 51;

  public static final int shareListener = 52;

  public static final int shouldShowSearch = 53;

  public static final int showFilter = 54;

  public static final int showLeftButton = 55;

  public static final int showNewTag = 56;

  public static final int showSurcharge = 57;

  public static final int skippable = 58;

  public static final int sortBy = 59;

  public static final int subPaymentMethodListener = 60;

  /**
   * subPaymentMethodListener (60) precedes sublabel (61) because upper-case 'P' sorts before
   * lower-case 'l'.
   */
  public static final int sublabel = 61;

  public static final int subtitle = 62;

  public static final int text = 63;

  public static final int title = 64;

  public static final int titleText = 65;

  public static final int viewModel = 66;

  /**
   * viewModel (66) and viewmodel (67) differ only in case, yet they are two distinct properties. A
   * change reported under one id does not reach a layout variable bound under the other.
   */
  public static final int viewmodel = 67;
}
