package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the messenger's views of R.layout.dialog_single_selection (the camel-case ids
 * that BottomDialogFragment looks up; the app's binding reads the other ids of the same layout).
 */
public abstract class DialogSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSingleSelectionButton;

  @NonNull
  public final RecyclerView rvSingleSelectionMain;

  @NonNull
  public final TextView tvSingleSelectionTitle;

  protected DialogSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSingleSelectionButton, RecyclerView rvSingleSelectionMain,
      TextView tvSingleSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingleSelectionButton = btnSingleSelectionButton;
    this.rvSingleSelectionMain = rvSingleSelectionMain;
    this.tvSingleSelectionTitle = tvSingleSelectionTitle;
  }
}
