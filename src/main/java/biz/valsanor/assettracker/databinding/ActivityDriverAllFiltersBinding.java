/*
 * Holds typed references to the views of the driver filter screen layout, plus the bindings of its
 * two included layouts. Instances come only from the static inflate and bind factories, which pass
 * the layout resource to ViewDataBinding; the concrete subclass then receives the resolved views
 * through the protected constructor. Two bindable variables, a DriversViewModel and a
 * ClickListener, sit in protected fields that only the subclass setters write, and the getters
 * here read them back.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.DriversViewModel;

public abstract class ActivityDriverAllFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionApply;

  @NonNull
  public final ImageView imgMainOfficeTick;

  @NonNull
  public final ImageView imgTickActive;

  @NonNull
  public final ImageView imgTickAll;

  @NonNull
  public final ImageView imgTickAllSubsets;

  @NonNull
  public final ImageView imgTickAllTerminals;

  @NonNull
  public final ImageView imgTickDefaultSubsets;

  @NonNull
  public final ImageView imgTickDriving;

  @NonNull
  public final ImageView imgTickInActive;

  @NonNull
  public final ImageView imgTickOffDuty;

  @NonNull
  public final ImageView imgTickOnDuty;

  @NonNull
  public final ImageView imgTickSleeper;

  @NonNull
  public final RelativeLayout layoutActive;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutAllSubsets;

  @NonNull
  public final RelativeLayout layoutAllTerminals;

  @NonNull
  public final RelativeLayout layoutDefaultSubsets;

  @NonNull
  public final RelativeLayout layoutDrivers;

  @NonNull
  public final RelativeLayout layoutDriving;

  @NonNull
  public final RelativeLayout layoutInActive;

  /**
   * Binding of an included layout rather than a raw view; its own views are reached through its
   * fields, and the subclass keeps it in step with this binding for invalidation, lifecycle owner
   * and pending-binding checks.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RelativeLayout layoutMainOffice;

  @NonNull
  public final RelativeLayout layoutOffDuty;

  @NonNull
  public final RelativeLayout layoutOnDuty;

  @NonNull
  public final RelativeLayout layoutSleeper;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The layout's root ConstraintLayout, the same object the subclass takes from slot 0 of its
   * mapped views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included app bar layout, handled the same way as layoutInternetFailure.
   */
  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txAllSubsets;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtAllTerminals;

  @NonNull
  public final TextView txtDefaultSubsets;

  @NonNull
  public final TextView txtDrivers;

  @NonNull
  public final TextView txtDriversCount;

  @NonNull
  public final TextView txtDriving;

  @NonNull
  public final TextView txtFilterHeader;

  @NonNull
  public final TextView txtInActive;

  @NonNull
  public final TextView txtMainOffice;

  @NonNull
  public final TextView txtOnDuty;

  @NonNull
  public final TextView txtSleeper;

  @NonNull
  public final TextView txtoffDuty;

  /**
   * Written only by the subclass setDriverviewmodel, so it stays null until that is called and
   * getDriverviewmodel can return null.
   */
  @Bindable
  protected DriversViewModel mDriverviewmodel;

  /**
   * Click handler variable; like mDriverviewmodel it is null until setHandler is called.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Receives every view already resolved and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 2. Arguments are
   * positional, so any change to this parameter list must be matched in the subclass call.
   */
  protected ActivityDriverAllFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionApply, ImageView imgMainOfficeTick, ImageView imgTickActive,
      ImageView imgTickAll, ImageView imgTickAllSubsets, ImageView imgTickAllTerminals,
      ImageView imgTickDefaultSubsets, ImageView imgTickDriving, ImageView imgTickInActive,
      ImageView imgTickOffDuty, ImageView imgTickOnDuty, ImageView imgTickSleeper,
      RelativeLayout layoutActive, RelativeLayout layoutAll, RelativeLayout layoutAllSubsets,
      RelativeLayout layoutAllTerminals, RelativeLayout layoutDefaultSubsets,
      RelativeLayout layoutDrivers, RelativeLayout layoutDriving, RelativeLayout layoutInActive,
      LayoutInternetFailureBinding layoutInternetFailure, RelativeLayout layoutMainOffice,
      RelativeLayout layoutOffDuty, RelativeLayout layoutOnDuty, RelativeLayout layoutSleeper,
      View line1, View line2, View line3, View line4, View line5, ConstraintLayout rootView,
      AppBarLayoutBinding toolbarLayout, TextView txAllSubsets, TextView txtActive, TextView txtAll,
      TextView txtAllTerminals, TextView txtDefaultSubsets, TextView txtDrivers,
      TextView txtDriversCount, TextView txtDriving, TextView txtFilterHeader, TextView txtInActive,
      TextView txtMainOffice, TextView txtOnDuty, TextView txtSleeper, TextView txtoffDuty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionApply = actionApply;
    this.imgMainOfficeTick = imgMainOfficeTick;
    this.imgTickActive = imgTickActive;
    this.imgTickAll = imgTickAll;
    this.imgTickAllSubsets = imgTickAllSubsets;
    this.imgTickAllTerminals = imgTickAllTerminals;
    this.imgTickDefaultSubsets = imgTickDefaultSubsets;
    this.imgTickDriving = imgTickDriving;
    this.imgTickInActive = imgTickInActive;
    this.imgTickOffDuty = imgTickOffDuty;
    this.imgTickOnDuty = imgTickOnDuty;
    this.imgTickSleeper = imgTickSleeper;
    this.layoutActive = layoutActive;
    this.layoutAll = layoutAll;
    this.layoutAllSubsets = layoutAllSubsets;
    this.layoutAllTerminals = layoutAllTerminals;
    this.layoutDefaultSubsets = layoutDefaultSubsets;
    this.layoutDrivers = layoutDrivers;
    this.layoutDriving = layoutDriving;
    this.layoutInActive = layoutInActive;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutMainOffice = layoutMainOffice;
    this.layoutOffDuty = layoutOffDuty;
    this.layoutOnDuty = layoutOnDuty;
    this.layoutSleeper = layoutSleeper;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.txAllSubsets = txAllSubsets;
    this.txtActive = txtActive;
    this.txtAll = txtAll;
    this.txtAllTerminals = txtAllTerminals;
    this.txtDefaultSubsets = txtDefaultSubsets;
    this.txtDrivers = txtDrivers;
    this.txtDriversCount = txtDriversCount;
    this.txtDriving = txtDriving;
    this.txtFilterHeader = txtFilterHeader;
    this.txtInActive = txtInActive;
    this.txtMainOffice = txtMainOffice;
    this.txtOnDuty = txtOnDuty;
    this.txtSleeper = txtSleeper;
    this.txtoffDuty = txtoffDuty;
  }

  /**
   * Implemented by the subclass, whose setter only stores the value.
   */
  public abstract void setDriverviewmodel(@Nullable DriversViewModel driverviewmodel);

  @Nullable
  public DriversViewModel getDriverviewmodel() {
    return mDriverviewmodel;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  /**
   * Inflates the filter screen layout with the default binding component; with attachToRoot true
   * the inflated root is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityDriverAllFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two inflate overloads that reach inflateInternal, the other being the
   * container-less form below; both name R.layout.activity_driver_all_filters.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverAllFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverAllFiltersBinding>inflateInternal(inflater, R.layout.activity_driver_all_filters, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing a null root and attachToRoot false, so
   * no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityDriverAllFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverAllFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverAllFiltersBinding>inflateInternal(inflater, R.layout.activity_driver_all_filters, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one; the view is
   * expected to come from the activity_driver_all_filters layout.
   */
  @NonNull
  public static ActivityDriverAllFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout ID decides which concrete binding class ViewDataBinding.bind
   * creates for the view.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverAllFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDriverAllFiltersBinding)bind(component, view, R.layout.activity_driver_all_filters);
  }
}
