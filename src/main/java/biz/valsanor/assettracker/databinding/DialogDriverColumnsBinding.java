/*
 * Declares the binding type for the dialog_driver_columns layout on the data binding library
 * rather than plain view binding. It holds a Button, a FrameLayout, two TextViews and a
 * RecyclerView, and its static methods hand inflation and binding to ViewDataBinding, keyed by the
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

public abstract class DialogDriverColumnsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView lblDragColumns;

  @NonNull
  public final TextView lblRearrangeColumns;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogDriverColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, FrameLayout close, TextView lblDragColumns,
      TextView lblRearrangeColumns, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.close = close;
    this.lblDragColumns = lblDragColumns;
    this.lblRearrangeColumns = lblRearrangeColumns;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogDriverColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding library create the concrete
    // binding class for it; the result is typed as this abstract class.
    return ViewDataBinding.<DialogDriverColumnsBinding>inflateInternal(inflater, R.layout.dialog_driver_columns, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDriverColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDriverColumnsBinding>inflateInternal(inflater, R.layout.dialog_driver_columns, null, false, component);
  }

  @NonNull
  public static DialogDriverColumnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriverColumnsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; this path binds an
    // existing view tree instead of inflating a new one.
    return (DialogDriverColumnsBinding)bind(component, view, R.layout.dialog_driver_columns);
  }
}
