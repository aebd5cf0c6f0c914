/*
 * Holds typed references to the three views of the layout_internet_failure layout, which declares
 * no bindable variables. Static factories either inflate that layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions, which call ViewDataBinding with R.layout.layout_internet_failure.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

/**
 * Callers hold this abstract type, while LayoutInternetFailureBindingImpl fills the fields and
 * handles rebind state.
 */
abstract public class LayoutInternetFailureBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout noNetworkLayout;

  @NonNull
  public final TextView tView;

  @NonNull
  public final TextView txtTryAgain;

  /**
   * Stores each view once in a final field; _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  protected LayoutInternetFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noNetworkLayout, TextView tView, TextView txtTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkLayout = noNetworkLayout;
    this.tView = tView;
    this.txtTryAgain = txtTryAgain;
  }

  /**
   * Inflates the layout under root, adding it there only when attachToRoot is true.
   */
  @NonNull
  public static LayoutInternetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.layout_internet_failure and creates the binding for
    // it.
    return ViewDataBinding.<LayoutInternetFailureBinding>inflateInternal(inflater, R.layout.layout_internet_failure, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInternetFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller attaches itself.
    return ViewDataBinding.<LayoutInternetFailureBinding>inflateInternal(inflater, R.layout.layout_internet_failure, null, false, component);
  }

  @NonNull
  public static LayoutInternetFailureBinding bind(@NonNull View view) {
    // Binds to a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternetFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_internet_failure tree, since the
    // layout id selects the binding class.
    return (LayoutInternetFailureBinding)bind(component, view, R.layout.layout_internet_failure);
  }
}
