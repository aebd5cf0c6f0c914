/*
 * Gives typed, final references to the views of the activity_violation_all_filter screen: a
 * MaterialButton, four tick ImageViews, six LinearLayout rows, four plain divider views, eight
 * TextViews, and two included layouts held as their own bindings. The concrete subclass finds
 * these views once and passes them into the protected constructor, and nothing here changes them
 * afterwards. The static inflate and bind factories resolve R.layout.activity_violation_all_filter
 * through ViewDataBinding, and the short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityViolationAllFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionApply;

  /**
   * The tick images are only held here; this class never changes their visibility or image, so
   * whichever row is chosen has to be shown by the calling code.
   */
  @NonNull
  public final ImageView imgMainOfficeTick;

  @NonNull
  public final ImageView imgTickAllSubsets;

  @NonNull
  public final ImageView imgTickAllTerminals;

  @NonNull
  public final ImageView imgTickDefaultSubsets;

  @NonNull
  public final LinearLayout layoutAllSubsets;

  @NonNull
  public final LinearLayout layoutAllTerminals;

  @NonNull
  public final LinearLayout layoutDefaultSubsets;

  @NonNull
  public final LinearLayout layoutDrivers;

  /**
   * This included layout is exposed as its own binding rather than as a View. Its inner views are
   * reached through that binding's fields, and its rebinds are driven by this binding's subclass.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final LinearLayout layoutMainOffice;

  @NonNull
  public final LinearLayout layoutViolation;

  /**
   * These four are typed only as View, so no widget-specific method is available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * This is the second included binding; its AppBarLayout, logo and Toolbar are reached through
   * the AppBarLayoutBinding fields.
   */
  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txAllSubsets;

  @NonNull
  public final TextView txtAllTerminals;

  @NonNull
  public final TextView txtDefaultSubsets;

  @NonNull
  public final TextView txtDrivers;

  @NonNull
  public final TextView txtDriversCount;

  @NonNull
  public final TextView txtMainOffice;

  @NonNull
  public final TextView txtViolation;

  @NonNull
  public final TextView txtViolationCount;

  /**
   * The subclass's casts from its bindings array mirror this argument order. Swapping two
   * parameters of the same type here without changing that call would silently put views in the
   * wrong fields.
   */
  protected ActivityViolationAllFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionApply, ImageView imgMainOfficeTick, ImageView imgTickAllSubsets, ImageView imgTickAllTerminals, ImageView imgTickDefaultSubsets, LinearLayout layoutAllSubsets, LinearLayout layoutAllTerminals, LinearLayout layoutDefaultSubsets, LinearLayout layoutDrivers, LayoutInternetFailureBinding layoutInternetFailure, LinearLayout layoutMainOffice, LinearLayout layoutViolation, View line1, View line2, View line3, View line4, AppBarLayoutBinding toolbarLayout, TextView txAllSubsets, TextView txtAllTerminals, TextView txtDefaultSubsets, TextView txtDrivers, TextView txtDriversCount, TextView txtMainOffice, TextView txtViolation, TextView txtViolationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionApply = actionApply;
    this.imgMainOfficeTick = imgMainOfficeTick;
    this.imgTickAllSubsets = imgTickAllSubsets;
    this.imgTickAllTerminals = imgTickAllTerminals;
    this.imgTickDefaultSubsets = imgTickDefaultSubsets;
    this.layoutAllSubsets = layoutAllSubsets;
    this.layoutAllTerminals = layoutAllTerminals;
    this.layoutDefaultSubsets = layoutDefaultSubsets;
    this.layoutDrivers = layoutDrivers;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutMainOffice = layoutMainOffice;
    this.layoutViolation = layoutViolation;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.toolbarLayout = toolbarLayout;
    this.txAllSubsets = txAllSubsets;
    this.txtAllTerminals = txtAllTerminals;
    this.txtDefaultSubsets = txtDefaultSubsets;
    this.txtDrivers = txtDrivers;
    this.txtDriversCount = txtDriversCount;
    this.txtMainOffice = txtMainOffice;
    this.txtViolation = txtViolation;
    this.txtViolationCount = txtViolationCount;
  }

  @NonNull
  public static ActivityViolationAllFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationAllFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed in this form, and the other inflate overloads reach inflateInternal
    // with the same R.layout.activity_violation_all_filter.
    return ViewDataBinding.<ActivityViolationAllFilterBinding>inflateInternal(inflater, R.layout.activity_violation_all_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationAllFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationAllFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationAllFilterBinding>inflateInternal(inflater, R.layout.activity_violation_all_filter, null, false, component);
  }

  public static ActivityViolationAllFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationAllFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_violation_all_filter, since the base
    // bind chooses the binding class by that layout id.
    return (ActivityViolationAllFilterBinding)bind(component, view, R.layout.activity_violation_all_filter);
  }
}
