/*
 * Maps layout resource ids and layout tag strings to the binding classes of seven layouts in this
 * app. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from
 * 1 to 7. getDataBinder then checks that the root view's tag equals the expected "layout/<name>_0"
 * string before constructing the matching binding, and getLayoutId performs the reverse lookup
 * from tag to resource id. Property names for bindable ids come from a small static table, and
 * collectDependencies lists two further mappers for bindings defined outside this package.
 */
package veltevik.com.kaodesk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import veltevik.com.kaodesk.databinding.ActivityArticleBindingImpl;
import veltevik.com.kaodesk.databinding.ActivitySupportBindingImpl;
import veltevik.com.kaodesk.databinding.FragmentTicketsBindingImpl;
import veltevik.com.kaodesk.databinding.ItemCategoryListItemBindingImpl;
import veltevik.com.kaodesk.databinding.ItemCategorySectionBindingImpl;
import veltevik.com.kaodesk.databinding.ItemSearchArticlesBindingImpl;
import veltevik.com.kaodesk.databinding.ItemTicketListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must mean
   * a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYARTICLE = 1;

  private static final int LAYOUT_ACTIVITYSUPPORT = 2;

  private static final int LAYOUT_FRAGMENTTICKETS = 3;

  private static final int LAYOUT_ITEMCATEGORYLISTITEM = 4;

  private static final int LAYOUT_ITEMCATEGORYSECTION = 5;

  private static final int LAYOUT_ITEMSEARCHARTICLES = 6;

  private static final int LAYOUT_ITEMTICKETLISTITEM = 7;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above; the map is filled once
   * by the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.item_category_list_item, LAYOUT_ITEMCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.item_category_section, LAYOUT_ITEMCATEGORYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.item_search_articles, LAYOUT_ITEMSEARCHARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(veltevik.com.kaodesk.R.layout.item_ticket_list_item, LAYOUT_ITEMTICKETLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, skips the whole switch and ends in the null
    // return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant the view was inflated from; a known layout whose view
      // has no tag cannot be matched and is rejected with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLE: {
          // The tag is compared with String.equals, so it must be exactly this string. A known
          // layout with any other tag throws rather than returning null.
          if("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLISTITEM: {
          if("layout/item_category_list_item_0".equals(tag)) {
            return new ItemCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSECTION: {
          if("layout/item_category_section_0".equals(tag)) {
            return new ItemCategorySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHARTICLES: {
          if("layout/item_search_articles_0".equals(tag)) {
            return new ItemSearchArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETLISTITEM: {
          if("layout/item_ticket_list_item_0".equals(tag)) {
            return new ItemTicketListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only requires the first view to carry a tag, and it returns
    // null in every case; no binding is built from multiple root views here.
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
    // Null and unknown tags both return 0, the same value the layout table above uses for an
    // absent entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from the table, so only ids 0, 1 and 2 resolve
    // to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the two mappers, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.veltevik.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable ids back to property names; it is read only by convertBrIdToString, and as a
   * nested holder it is initialized the first time that happens.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * The inverse direction of the layout table above: it maps a tag string to an R.layout id and is
   * read only by getLayoutId, which first builds it on its first call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_article_0", veltevik.com.kaodesk.R.layout.activity_article);
      sKeys.put("layout/activity_support_0", veltevik.com.kaodesk.R.layout.activity_support);
      sKeys.put("layout/fragment_tickets_0", veltevik.com.kaodesk.R.layout.fragment_tickets);
      sKeys.put("layout/item_category_list_item_0", veltevik.com.kaodesk.R.layout.item_category_list_item);
      sKeys.put("layout/item_category_section_0", veltevik.com.kaodesk.R.layout.item_category_section);
      sKeys.put("layout/item_search_articles_0", veltevik.com.kaodesk.R.layout.item_search_articles);
      sKeys.put("layout/item_ticket_list_item_0", veltevik.com.kaodesk.R.layout.item_ticket_list_item);
    }
  }
}
