/*
 * Maps this module's ten data-bound layouts to their binding classes, and resolves layout tags and
 * binding variable ids to names. getDataBinder turns an R.layout id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and constructs
 * the matching binding. getLayoutId goes the other way, from tag to layout id. Two nested holder
 * classes keep the tag and name tables, and collectDependencies hands back two further mappers:
 * the androidx base adapters one and the design package one.
 */
package com.veltevik.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.messenger.databinding.ActivityArchiveChatsBindingImpl;
import com.veltevik.messenger.databinding.DialogSingleSelectionBindingImpl;
import com.veltevik.messenger.databinding.FragmentInboxMessengerBindingImpl;
import com.veltevik.messenger.databinding.FragmentSingleActionDescriptiveBindingImpl;
import com.veltevik.messenger.databinding.ItemActionDescriptiveBindingImpl;
import com.veltevik.messenger.databinding.ItemChatFilterPopupBindingImpl;
import com.veltevik.messenger.databinding.ItemChatMessagePopupBindingImpl;
import com.veltevik.messenger.databinding.ItemDialogActionBindingImpl;
import com.veltevik.messenger.databinding.ItemInboxChannelsCellsBindingImpl;
import com.veltevik.messenger.databinding.ItemMessengerTitleBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout id is not one of these.
   */
  private static final int LAYOUT_ACTIVITYARCHIVECHATS = 1;

  private static final int LAYOUT_DIALOGSINGLESELECTION = 2;

  private static final int LAYOUT_FRAGMENTINBOXMESSENGER = 3;

  private static final int LAYOUT_FRAGMENTSINGLEACTIONDESCRIPTIVE = 4;

  private static final int LAYOUT_ITEMACTIONDESCRIPTIVE = 5;

  private static final int LAYOUT_ITEMCHATFILTERPOPUP = 6;

  private static final int LAYOUT_ITEMCHATMESSAGEPOPUP = 7;

  private static final int LAYOUT_ITEMDIALOGACTION = 8;

  private static final int LAYOUT_ITEMINBOXCHANNELSCELLS = 9;

  private static final int LAYOUT_ITEMMESSENGERTITLEBOTTOMSHEET = 10;

  /**
   * Capacity 10 matches the ten layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are the module's R.layout resource ids, and values are the local indices declared
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_chats, LAYOUT_ACTIVITYARCHIVECHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_selection, LAYOUT_DIALOGSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_messenger, LAYOUT_FRAGMENTINBOXMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_action_descriptive, LAYOUT_FRAGMENTSINGLEACTIONDESCRIPTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_descriptive, LAYOUT_ITEMACTIONDESCRIPTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_filter_popup, LAYOUT_ITEMCHATFILTERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_popup, LAYOUT_ITEMCHATMESSAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_action, LAYOUT_ITEMDIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_channels_cells, LAYOUT_ITEMINBOXCHANNELSCELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messenger_title_bottom_sheet, LAYOUT_ITEMMESSENGERTITLEBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_dialog_action gives 8, so the root view's tag must be exactly
    // "layout/item_dialog_action_0" and an ItemDialogActionBindingImpl is returned; an unknown id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag on its root is treated as an error rather than a miss: it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARCHIVECHATS: {
          if ("layout/activity_archive_chats_0".equals(tag)) {
            return new ActivityArchiveChatsBindingImpl(component, view);
          }
          // A non-matching tag throws, and the message includes the tag received.
          throw new IllegalArgumentException("The tag for activity_archive_chats is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLESELECTION: {
          if ("layout/dialog_single_selection_0".equals(tag)) {
            return new DialogSingleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXMESSENGER: {
          if ("layout/fragment_inbox_messenger_0".equals(tag)) {
            return new FragmentInboxMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_messenger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEACTIONDESCRIPTIVE: {
          if ("layout/fragment_single_action_descriptive_0".equals(tag)) {
            return new FragmentSingleActionDescriptiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_action_descriptive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONDESCRIPTIVE: {
          if ("layout/item_action_descriptive_0".equals(tag)) {
            return new ItemActionDescriptiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_descriptive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATFILTERPOPUP: {
          if ("layout/item_chat_filter_popup_0".equals(tag)) {
            return new ItemChatFilterPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_filter_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGEPOPUP: {
          if ("layout/item_chat_message_popup_0".equals(tag)) {
            return new ItemChatMessagePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGACTION: {
          if ("layout/item_dialog_action_0".equals(tag)) {
            return new ItemDialogActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXCHANNELSCELLS: {
          if ("layout/item_inbox_channels_cells_0".equals(tag)) {
            return new ItemInboxChannelsCellsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_channels_cells is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSENGERTITLEBOTTOMSHEET: {
          if ("layout/item_messenger_title_bottom_sheet_0".equals(tag)) {
            return new ItemMessengerTitleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_messenger_title_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every value stored there
    // has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array gives null, a known layout whose first view lacks
    // a tag throws, and every other path returns null, so no binding is built from several roots
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in the table, yields 0; the Integer is unboxed only when it is
    // present.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8, so callers get null for those ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added below; a new list and new mapper instances are built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.veltevik.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes: Java initialises a nested class on first use, so each table is filled only
   * when its lookup method first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Nine entries with ids 0 to 8, where 0 is _all, the all-properties id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "subtitle");
      sKeys.put(3, "titleText");
      sKeys.put(4, "listener");
      sKeys.put(5, "model");
      sKeys.put(6, "leftButtonText");
      sKeys.put(7, "rightButtonText");
      sKeys.put(8, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are R.layout ids, so
     * getLayoutId("layout/item_dialog_action_0") returns R.layout.item_dialog_action, the same id
     * getDataBinder accepts for that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_archive_chats_0", com.veltevik.messenger.R.layout.activity_archive_chats);
      sKeys.put("layout/dialog_single_selection_0", com.veltevik.messenger.R.layout.dialog_single_selection);
      sKeys.put("layout/fragment_inbox_messenger_0", com.veltevik.messenger.R.layout.fragment_inbox_messenger);
      sKeys.put("layout/fragment_single_action_descriptive_0", com.veltevik.messenger.R.layout.fragment_single_action_descriptive);
      sKeys.put("layout/item_action_descriptive_0", com.veltevik.messenger.R.layout.item_action_descriptive);
      sKeys.put("layout/item_chat_filter_popup_0", com.veltevik.messenger.R.layout.item_chat_filter_popup);
      sKeys.put("layout/item_chat_message_popup_0", com.veltevik.messenger.R.layout.item_chat_message_popup);
      sKeys.put("layout/item_dialog_action_0", com.veltevik.messenger.R.layout.item_dialog_action);
      sKeys.put("layout/item_inbox_channels_cells_0", com.veltevik.messenger.R.layout.item_inbox_channels_cells);
      sKeys.put("layout/item_messenger_title_bottom_sheet_0", com.veltevik.messenger.R.layout.item_messenger_title_bottom_sheet);
    }
  }
}
