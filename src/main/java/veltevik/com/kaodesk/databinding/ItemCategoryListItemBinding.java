/*
 * Declares the binding for one category row: the row container, its name and description text
 * views, and two bindable variables, a CategoryItemViewModel and a click adapter. Subclasses
 * supply the setters. The static inflate methods build a row from the item_category_list_item
 * layout, and bind attaches to a row that is already inflated. The overloads without a component
 * argument forward the default component from DataBindingUtil.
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
import veltevik.com.kaodesk.viewModels.CategoryItemViewModel;

public abstract class ItemCategoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llCategoryItem;
    @NonNull
    public final TextView tvCategoryDescription;
    @NonNull
    public final TextView tvCategoryName;
    /**
     * Written only by the subclass setter and read by getViewmodel; it may be null until a
     * viewmodel is set.
     */
    @Bindable
    protected CategoryItemViewModel mViewmodel;
    /**
     * Kept alongside the viewmodel so a row click can hand the row's data to whoever handles it.
     */
    @Bindable
    protected CategorySectionItemOnClickAdapter mAdapter;

    /**
     * The views arrive already located by the subclass, so this constructor only stores them in
     * final fields.
     */
    protected ItemCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout llCategoryItem, TextView tvCategoryDescription,
                                          TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCategoryItem = llCategoryItem;
        this.tvCategoryDescription = tvCategoryDescription;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * Implementations are expected to record the change and schedule a rebind rather than update
     * views directly.
     */
    public abstract void setViewmodel(@Nullable CategoryItemViewModel viewmodel);

    @Nullable
    public CategoryItemViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setAdapter(@Nullable CategorySectionItemOnClickAdapter adapter);

    @Nullable
    public CategorySectionItemOnClickAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // The component argument selects which binding adapters the inflated row uses.
        return ViewDataBinding.<ItemCategoryListItemBinding>inflateInternal(inflater, R.layout.item_category_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryListItemBinding>inflateInternal(inflater, R.layout.item_category_list_item, null, false, component);
    }

    /**
     * Wraps a view that already exists; the cast holds only if the view came from
     * item_category_list_item.
     */
    public static ItemCategoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoryListItemBinding)bind(component, view, R.layout.item_category_list_item);
    }
}
