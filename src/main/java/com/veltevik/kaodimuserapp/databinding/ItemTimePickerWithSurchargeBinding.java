/*
 * Declares the typed binding for the surcharge time-picker row, with three bindable inputs: a
 * CalendarModel, a selected flag and a click listener. It provides getters, leaves the setters
 * abstract for a subclass, and offers static factories. The inflate overloads inflate
 * R.layout.item_time_picker_with_surcharge through inflateInternal and cast the result, while bind
 * attaches to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel;

public abstract class ItemTimePickerWithSurchargeBinding extends ViewDataBinding {

    @Bindable
    protected CalendarModel mModel;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable-field slots
     * it tracks.
     */
    protected ItemTimePickerWithSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CalendarModel getModel() {
        return mModel;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Values are set only through the subclass, whose setters also mark dirty bits and request a
     * rebind; the getters above just read the fields.
     */
    public abstract void setListener(View.OnClickListener listener);
    public abstract void setModel(CalendarModel model);
    public abstract void setSelected(Boolean selected);
    public static ItemTimePickerWithSurchargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimePickerWithSurchargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
            // The cast holds because inflateInternal builds the binding registered for this layout
            // id.
            return (ItemTimePickerWithSurchargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_picker_with_surcharge, root, attachToRoot, component);
        }

    /**
     * No parent is given, so the root is inflated detached, with attachToRoot false.
     */
    public static ItemTimePickerWithSurchargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimePickerWithSurchargeBinding inflate(LayoutInflater inflater, Object component) {
            return (ItemTimePickerWithSurchargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_picker_with_surcharge, null, false, component);
        }

    /**
     * The view must have been inflated from item_time_picker_with_surcharge for the cast to hold.
     */
    public static ItemTimePickerWithSurchargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimePickerWithSurchargeBinding bind(View view, Object component) {
        return (ItemTimePickerWithSurchargeBinding)bind(component, view, R.layout.item_time_picker_with_surcharge);
    }
}
