/*
 * Concrete binding for the inbox cell. setModel stores the model, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings then reads every view's value from that one model. Because all
 * views hang off one variable there is no per-view mask: any pending change rewrites the whole
 * cell through the app's BindingAdapters and plain view calls. The dirty bits are read and cleared
 * together under the instance lock, so a change arriving during a pass waits for the next one.
 */
package com.veltevik.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.messenger.BR;
import com.veltevik.messenger.R;
import com.veltevik.messenger.v2.models.channel.ChannelItemViewModel;
import com.veltevik.messenger.v2.utils.BindingAdapters;

public class ItemInboxChannelsCellsBindingImpl extends ItemInboxChannelsCellsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvUsername, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivTickRead, 4);
        sViewsWithIds.put(R.id.ivFileType, 5);
        sViewsWithIds.put(R.id.tvMessageContent, 6);
        sViewsWithIds.put(R.id.rlUnreadCount, 7);
        sViewsWithIds.put(R.id.tvUnreadCount, 8);
        // These slot numbers must match the bindings[] indexes the private constructor casts; e.g.
        // tvJobState is 9 here, and bindings[9] is what it passes as the job state view.
        sViewsWithIds.put(R.id.tvJobState, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemInboxChannelsCellsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemInboxChannelsCellsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides the model's bit, 0x2 is the only one, and the single check in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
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
        // Only the model id is accepted; any other id returns false, and a value of another type
        // fails at the cast.
        if (BR.model == variableId) {
            setModel((ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChannelItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain variable, not observed, so changes inside it reach the views only
        // through another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model.
        ChannelItemViewModel model = mModel;

        // Every view follows the model, so a model change (0x1) or a full pass (0x2) rebinds all;
        // a row with no model yet is left as laid out.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // Setting the model to null after a real one leaves these views showing the old chat,
            // since nothing in this pass clears them.
            BindingAdapters.setChannelBackgroundColor(this.mboundView0, model.isChannelSelected());
            BindingAdapters.insertChannelImage(this.ivAvatar, model.getChannel());
            TextViewBindingAdapter.setText(this.tvUsername, model.getUsername());
            BindingAdapters.setChannelLastMessageDate(this.tvDate, model.getChannel());
            BindingAdapters.setChannelLastMessageDateColor(this.tvDate, model.getUnreadCount());
            // GONE rather than INVISIBLE, so a hidden tick takes no space in the layout.
            this.ivTickRead.setVisibility(model.isShowTickRead() ? View.VISIBLE : View.GONE);
            BindingAdapters.setChannelLastMessageIcon(this.ivFileType, model.getLastChannelMessage());
            BindingAdapters.setChannelLastMessageText(this.tvMessageContent, model.getLastChannelMessage());
            // The count bubble shows only while something is unread.
            this.rlUnreadCount.setVisibility(model.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // The count text is set even while the bubble is hidden, so it is already in place
            // when the count rises above 0.
            TextViewBindingAdapter.setText(this.tvUnreadCount, model.getUnreadCountText());
            BindingAdapters.setJobStateColor(this.tvJobState, model.getJobState());
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
