/*
 * Wraps the row_hos_location_item layout, which exposes no views as fields and no bound variables.
 * The inflate overloads without a component supply DataBindingUtil's default component and end in
 * the library call with this layout id, while bind wraps a view that is already inflated.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class RowHosLocationItemBinding extends ViewDataBinding {
  /**
   * Only the count of observed fields reaches the superclass; there are no view references to
   * store.
   */
  protected RowHosLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowHosLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHosLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHosLocationItemBinding>inflateInternal(inflater, R.layout.row_hos_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowHosLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHosLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent and not attached, so the caller adds it to a container.
    return ViewDataBinding.<RowHosLocationItemBinding>inflateInternal(inflater, R.layout.row_hos_location_item, null, false, component);
  }

  public static RowHosLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHosLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which holds only if the view came from row_hos_location_item.
    return (RowHosLocationItemBinding)bind(component, view, R.layout.row_hos_location_item);
  }
}
