/*
 * Declares the purchase list row binding. It holds the ImageView and TextView from
 * row_item_purchase_list as final fields and has no data variables. Its inflate and bind overloads
 * all lead into ViewDataBinding's inflateInternal or bind for that layout, filling in
 * DataBindingUtil's default component when none is given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class RowItemPurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPurchaseIcon;

  @NonNull
  public final TextView txtAssetName;

  /**
   * Only the two identified child views are passed up; the row's root is kept by the subclass.
   */
  protected RowItemPurchaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPurchaseIcon, TextView txtAssetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPurchaseIcon = imgPurchaseIcon;
    this.txtAssetName = txtAssetName;
  }

  @NonNull
  public static RowItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters, and attachToRoot decides whether the row joins it.
    return ViewDataBinding.<RowItemPurchaseListBinding>inflateInternal(inflater, R.layout.row_item_purchase_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowItemPurchaseListBinding>inflateInternal(inflater, R.layout.row_item_purchase_list, null, false, component);
  }

  public static RowItemPurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPurchaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind returns for view and this layout id.
    return (RowItemPurchaseListBinding)bind(component, view, R.layout.row_item_purchase_list);
  }
}
