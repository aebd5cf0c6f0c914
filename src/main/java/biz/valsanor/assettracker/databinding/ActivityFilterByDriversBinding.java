/*
 * Gives typed access to the activity_filter_by_drivers layout: one CoordinatorLayout root, a
 * TextView, and three included layouts held as their own bindings. There are no bindable
 * variables, so callers only inflate or bind it and then reach the views and nested bindings
 * through its fields. The inflate overloads without a component use DataBindingUtil's default
 * component, and the two-argument forms return a detached tree.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class ActivityFilterByDriversBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar layout, not a plain view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * Nested binding for the included internet-failure layout.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  /**
   * Nested binding for the included filter-by-driver content layout.
   */
  @NonNull
  public final FilterByDriverContentBinding layoutView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtBlank;

  /**
   * The concrete subclass supplies each argument already cast from its mapped bindings and passes
   * the count of observed local fields.
   */
  protected ActivityFilterByDriversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar,
      LayoutInternetFailureBinding layoutInternetFailure,
      FilterByDriverContentBinding layoutView, CoordinatorLayout rootView, TextView txtBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutView = layoutView;
    this.rootView = rootView;
    this.txtBlank = txtBlank;
  }

  @NonNull
  public static ActivityFilterByDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterByDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_filter_by_drivers and maps its views into this binding type.
    return ViewDataBinding.<ActivityFilterByDriversBinding>inflateInternal(inflater, R.layout.activity_filter_by_drivers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterByDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterByDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityFilterByDriversBinding>inflateInternal(inflater, R.layout.activity_filter_by_drivers, null, false, component);
  }

  public static ActivityFilterByDriversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityFilterByDriversBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_filter_by_drivers.
    return (ActivityFilterByDriversBinding)bind(component, view, R.layout.activity_filter_by_drivers);
  }
}
