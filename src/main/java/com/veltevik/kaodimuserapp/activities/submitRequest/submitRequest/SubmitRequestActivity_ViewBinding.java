/*
 * Looks up each view that the submit-request screen needs by its resource id inside a source view,
 * and stores it in the matching field of the activity. Unbind clears those fields again. Binding
 * happens in the constructor, so every field is set as soon as it returns. Unbind must run at most
 * once, after which the activity no longer holds these view references.
 */
package com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.design.components.bottomBars.NewPricingBottomBar;
import com.veltevik.kaodimuserapp.R;

public class SubmitRequestActivity_ViewBinding implements Unbinder {
  private SubmitRequestActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * or the lookups will not find the views.
   */
  public SubmitRequestActivity_ViewBinding(SubmitRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitRequestActivity_ViewBinding(SubmitRequestActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the source or the view is not of the given
    // class, and the quoted field name is used in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlPermissionOverlay = Utils.findRequiredViewAsType(source, R.id.rlPermissionOverlay, "field 'rlPermissionOverlay'", RelativeLayout.class);
    target.pricingBar = Utils.findRequiredViewAsType(source, R.id.pricingBar, "field 'pricingBar'", NewPricingBottomBar.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    target.rlProgressView = Utils.findRequiredViewAsType(source, R.id.rlProgressView, "field 'rlProgressView'", RelativeLayout.class);
    // This id comes from the veltevik.com.kaodesk R class, not the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, veltevik.com.kaodesk.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tvStepCount, "field 'tvStepCount'", TextView.class);
    target.btnGotoSettings = Utils.findRequiredViewAsType(source, R.id.btnGotoSettings, "field 'btnGotoSettings'", Button.class);
    target.rlCancelPermissions = Utils.findRequiredViewAsType(source, R.id.rlCancelPermissions, "field 'rlCancelPermissions'", ImageView.class);
    target.rlPermissionOverlayBG = Utils.findRequiredViewAsType(source, R.id.rlPermissionOverlayBG, "field 'rlPermissionOverlayBG'", RelativeLayout.class);
    target.tvAllowAccessPhotosTitle = Utils.findRequiredViewAsType(source, R.id.tvAllowAccessPhotosTitle, "field 'tvAllowAccessPhotosTitle'", TextView.class);
    target.tvAllowAccessPhotosDescription = Utils.findRequiredViewAsType(source, R.id.tvAllowAccessPhotosDescription, "field 'tvAllowAccessPhotosDescription'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the views are nulled, so a second call
    // sees null and throws instead of running again.
    SubmitRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views while the activity
    // object itself lives on.
    target.viewPager = null;
    target.rlPermissionOverlay = null;
    target.pricingBar = null;
    target.rlClose = null;
    target.rlProgressView = null;
    target.toolbar = null;
    target.tvStepCount = null;
    target.btnGotoSettings = null;
    target.rlCancelPermissions = null;
    target.rlPermissionOverlayBG = null;
    target.tvAllowAccessPhotosTitle = null;
    target.tvAllowAccessPhotosDescription = null;
    target.tvClose = null;
  }
}
