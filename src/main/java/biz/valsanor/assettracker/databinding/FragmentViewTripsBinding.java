/*
 * Declares typed access to fragment_view_trips: two included bindings, a RecyclerView and a
 * TextView, with no layout variables. The static inflate and bind overloads forward to
 * ViewDataBinding with R.layout.fragment_view_trips, and those without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every final field through
 * the protected constructor.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

public abstract class FragmentViewTripsBinding extends ViewDataBinding {
  /**
   * The included search-and-filter layout, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final SearchAndFilterViewBinding filterAndSearchView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each handle is assigned
   * exactly once here.
   */
  protected FragmentViewTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchAndFilterViewBinding filterAndSearchView,
      LayoutInternetFailureBinding layoutInternetFailure, RecyclerView recyclerView,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAndSearchView = filterAndSearchView;
    this.layoutInternetFailure = layoutInternetFailure;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentViewTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version below with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentViewTripsBinding>inflateInternal(inflater, R.layout.fragment_view_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentViewTripsBinding>inflateInternal(inflater, R.layout.fragment_view_trips, null, false, component);
  }

  @NonNull
  public static FragmentViewTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the cast relies on the layout id choosing this binding type.
    return (FragmentViewTripsBinding)bind(component, view, R.layout.fragment_view_trips);
  }
}
