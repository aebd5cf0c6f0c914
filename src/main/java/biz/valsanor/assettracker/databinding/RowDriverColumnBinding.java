/*
 * Abstract binding for the row_driver_column layout, whose single variable is a plain String
 * rather than a model object and is shown in the txtColumnName text view. The subclass implements
 * setData, and getData returns the stored value. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and pass R.layout.row_driver_column to
 * ViewDataBinding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class RowDriverColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtColumnName;

  @Bindable
  protected String mData;

  /**
   * The subclass passes in the text view it looked up, and it is stored as given.
   */
  protected RowDriverColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtColumnName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtColumnName = txtColumnName;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    // Null until setData is first called, and also after setData(null).
    return mData;
  }

  @NonNull
  public static RowDriverColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDriverColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDriverColumnBinding>inflateInternal(inflater, R.layout.row_driver_column, root, attachToRoot, component);
  }

  @NonNull
  public static RowDriverColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDriverColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<RowDriverColumnBinding>inflateInternal(inflater, R.layout.row_driver_column, null, false, component);
  }

  public static RowDriverColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDriverColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_driver_column; the lookup is keyed on that
    // layout id.
    return (RowDriverColumnBinding)bind(component, view, R.layout.row_driver_column);
  }
}
