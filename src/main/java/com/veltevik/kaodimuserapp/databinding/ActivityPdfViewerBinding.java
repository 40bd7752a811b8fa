/*
 * Exposes the views of the PDF viewer layout as final fields and offers static inflate and bind
 * entry points for it. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_pdf_viewer, and those without a component use DataBindingUtil's default one.
 * It declares no bindable variable, so there is no model to set or rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.views.ReaderFrameLayout;
import com.veltevik.kaodimuserapp.views.ReaderRecyclerView;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and read directly by screen code.
     */
    public final CardView btnExport;
    public final LinearLayout llExport;
    public final ReaderFrameLayout rflReaderContainer;
    public final RelativeLayout rlPdfRoot;
    public final ReaderRecyclerView rrvReaderReader;
    public final Toolbar toolbarPdf;
    public final TextView tvMessage;

    /**
     * The subclass supplies the already mapped views in this order; _localFieldCount is passed to
     * the base class unchanged.
     */
    protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnExport, LinearLayout llExport, ReaderFrameLayout rflReaderContainer, RelativeLayout rlPdfRoot, ReaderRecyclerView rrvReaderReader, Toolbar toolbarPdf, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExport = btnExport;
        this.llExport = llExport;
        this.rflReaderContainer = rflReaderContainer;
        this.rlPdfRoot = rlPdfRoot;
        this.rrvReaderReader = rrvReaderReader;
        this.toolbarPdf = toolbarPdf;
        this.tvMessage = tvMessage;
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
    }
    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
    }
    public static ActivityPdfViewerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdfViewerBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from the PDF viewer layout.
        return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
    }
}
