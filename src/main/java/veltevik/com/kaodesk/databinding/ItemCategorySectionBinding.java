/*
 * Declares the binding for a category section row. It holds the row container and two text views,
 * plus a CategoriesAndSectionsViewModel and a click adapter as bindable variables whose setters a
 * subclass provides. The static inflate methods create the row from the item_category_section
 * layout, while bind wraps a view that already exists. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package veltevik.com.kaodesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter;
import veltevik.com.kaodesk.viewModels.CategoriesAndSectionsViewModel;

public abstract class ItemCategorySectionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llCategoryItem;
    @NonNull
    public final TextView tvCategoryDescription;
    @NonNull
    public final TextView tvCategoryName;
    /**
     * May be null; a subclass setter writes it, and getViewmodel hands it back unchanged.
     */
    @Bindable
    protected CategoriesAndSectionsViewModel mViewmodel;
    /**
     * Kept so a tap on the row can pass the section's data on to the handler.
     */
    @Bindable
    protected CategorySectionItemOnClickAdapter mAdapter;

    /**
     * Views are found before this constructor runs and are only stored here, in final fields that
     * never change afterwards.
     */
    protected ItemCategorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout llCategoryItem,
                                         TextView tvCategoryDescription, TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCategoryItem = llCategoryItem;
        this.tvCategoryDescription = tvCategoryDescription;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * A subclass implements this to store the value and mark the row for rebinding.
     */
    public abstract void setViewmodel(@Nullable CategoriesAndSectionsViewModel viewmodel);

    @Nullable
    public CategoriesAndSectionsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setAdapter(@Nullable CategorySectionItemOnClickAdapter adapter);

    @Nullable
    public CategorySectionItemOnClickAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The component argument chooses which binding adapters the new row uses.
        return ViewDataBinding.<ItemCategorySectionBinding>inflateInternal(inflater, R.layout.item_category_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategorySectionBinding>inflateInternal(inflater, R.layout.item_category_section, null, false, component);
    }

    /**
     * Wraps an existing view; the cast is only valid for views inflated from
     * item_category_section.
     */
    public static ItemCategorySectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategorySectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategorySectionBinding)bind(component, view, R.layout.item_category_section);
    }
}
