/*
 * Binds a Notification and a click listener into a notification row. The two setters set bits 0x1
 * and 0x2, and invalidateAll sets 0x4; any nonzero value keeps hasPendingBindings true until
 * executeBindings zeroes it. Each pass derives one unread flag and from it both the row background
 * and the visibility of the dot view, then writes the icon URL, title, message and time text. A
 * null notification empties those texts and is shown as read. This binding writes nothing to the
 * tag container in slot 1.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binds a Notification row. An unread row shows its dot and a tinted background; a read row shows neither.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only llTags is found by id, at slot 1. The root and slots 2 to 6 are found through
        // binding tags, so slot order must match the casts below.
        sViewsWithIds.put(R.id.llTags, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the Notification's fields are read directly. Changing its fields does
        // not rebind the row until a setter or invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable and only forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.notification == variableId) {
            setNotification((com.veltevik.kaodimuserapp.models.Notification) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.veltevik.kaodimuserapp.models.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // ORing keeps the listener bit if it is pending. Calling both setters before a frame
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a setter that fires mid-pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.models.Notification notification = mNotification;
        android.view.View.OnClickListener listener = mListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        boolean unread = notification != null && !notification.read;
        // The root takes the listener on every pass, so setting null removes a listener that was
        // attached earlier.
        this.mboundView0.setOnClickListener(listener);
        // Unread rows get the tinted colour resource; read rows, and a null notification, get
        // white. getColorFromResource resolves the resource against the root view's context.
        this.mboundView0.setBackgroundColor(getColorFromResource(this.mboundView0, unread ? R.color.veltevik_red_10 : R.color.white));
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(mboundView2, notification != null ? notification.icon_url : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, notification != null ? notification.title : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, notification != null ? notification.message : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, notification != null ? notification.created_at_text : null);
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the same
        // layout. read=false makes the dot VISIBLE; read=true or a null notification makes it
        // INVISIBLE.
        mboundView6.setVisibility(unread ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
