package com.veltevik.kaodimuserapp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding-variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Initial capacity 68 matches the dense ids 0 to 67 put below, so filling the table never has
     * to grow the array. Adding an id means raising this number too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 is the data binding "_all" entry, which stands for every property at once rather than
      // one variable.
      sKeys.put(0, "_all");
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
      sKeys.put(66, "viewModel");
      // Names are case-sensitive, so "viewmodel" and "viewModel" are separate variables with
      // distinct ids. Merging them would break lookups for one of the two spellings.
      sKeys.put(67, "viewmodel");
    }
  }
}
