/*
 * Declares the binding for one article search result row: a close image, the article body layout
 * and a text view, plus an ArticleItemViewModel and a SearchArticlesOnClickAdapter as bindable
 * variables whose setters a subclass supplies. The static inflate methods create the row from the
 * item_search_articles layout, and bind wraps a row that already exists. Overloads without a
 * component argument take the default component from DataBindingUtil.
 */
package veltevik.com.kaodesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.utils.SearchArticlesOnClickAdapter;
import veltevik.com.kaodesk.viewModels.ArticleItemViewModel;

public abstract class ItemSearchArticlesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llArticleBody;
    @NonNull
    public final TextView tvArticleItem;
    /**
     * Written by the subclass setter, returned as is by getViewmodel, and may be null.
     */
    @Bindable
    protected ArticleItemViewModel mViewmodel;
    /**
     * Held next to the viewmodel so the row's views can report taps together with the row's data.
     */
    @Bindable
    protected SearchArticlesOnClickAdapter mAdapter;

    /**
     * The three views are located before this runs and are only stored here, in final fields.
     */
    protected ItemSearchArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llArticleBody,
                                        TextView tvArticleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llArticleBody = llArticleBody;
        this.tvArticleItem = tvArticleItem;
    }

    /**
     * A subclass implements this to store the value and mark the row for rebinding.
     */
    public abstract void setViewmodel(@Nullable ArticleItemViewModel viewmodel);

    @Nullable
    public ArticleItemViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setAdapter(@Nullable SearchArticlesOnClickAdapter adapter);

    @Nullable
    public SearchArticlesOnClickAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ItemSearchArticlesBinding>inflateInternal(inflater, R.layout.item_search_articles, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchArticlesBinding>inflateInternal(inflater, R.layout.item_search_articles, null, false, component);
    }

    /**
     * Wraps an existing view; the cast holds only for views inflated from item_search_articles.
     */
    public static ItemSearchArticlesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchArticlesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchArticlesBinding)bind(component, view, R.layout.item_search_articles);
    }
}
