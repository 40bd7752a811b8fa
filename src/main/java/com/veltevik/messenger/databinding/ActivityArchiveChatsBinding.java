/*
 * Abstract data binding class for the archive chats layout. Its constructor stores one reference
 * for each view that has an id, which its subclass finds and passes in.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.activity_archive_chats, one field per view id.
 */
public abstract class ActivityArchiveChatsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInboxFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llArchiveNote;

  @NonNull
  public final TextView tvArchiveNote;

  /**
   * The four views are set once here and, being final, never change for the life of the binding.
   */
  protected ActivityArchiveChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInboxFragment, ImageView ivBack, LinearLayout llArchiveNote,
      TextView tvArchiveNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInboxFragment = flInboxFragment;
    this.ivBack = ivBack;
    this.llArchiveNote = llArchiveNote;
    this.tvArchiveNote = tvArchiveNote;
  }
}
