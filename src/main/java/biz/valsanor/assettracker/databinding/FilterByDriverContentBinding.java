/*
 * Gives typed access to the six views of the filter_by_driver_content layout: a search view, a
 * recycler view, a no-data label, a heading, a done button and the parent layout. It holds no
 * bindable values. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the concrete binding with DataBindingUtil's default component unless a deprecated
 * overload is given one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

public abstract class FilterByDriverContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchViewDrivers;

  @NonNull
  public final TextView txtNoData;

  /**
   * Stores the references in the order the concrete binding supplies them; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected FilterByDriverContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, TextView heading, ConstraintLayout parentView, RecyclerView recyclerView,
      SearchView searchViewDrivers, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.heading = heading;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.searchViewDrivers = searchViewDrivers;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FilterByDriverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated content is added to root; otherwise root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterByDriverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FilterByDriverContentBinding>inflateInternal(inflater, R.layout.filter_by_driver_content, root, attachToRoot, component);
  }

  @NonNull
  public static FilterByDriverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterByDriverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the content comes back detached.
    return ViewDataBinding.<FilterByDriverContentBinding>inflateInternal(inflater, R.layout.filter_by_driver_content, null, false, component);
  }

  public static FilterByDriverContentBinding bind(@NonNull View view) {
    // For a view already inflated from filter_by_driver_content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterByDriverContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (FilterByDriverContentBinding)bind(component, view, R.layout.filter_by_driver_content);
  }
}
