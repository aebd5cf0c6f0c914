/*
 * Declares the binding type for unavailable_layout, whose root LinearLayout is exposed as
 * parentView. Its static inflate and bind methods create a binding by inflating the layout or
 * attach one to an existing view. The overloads without a component argument pass the default
 * binding component to the deprecated ones, which do the work.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class UnavailableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentView;

  protected UnavailableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
  }

  @NonNull
  public static UnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is also added to it.
    return ViewDataBinding.<UnavailableLayoutBinding>inflateInternal(inflater, R.layout.unavailable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<UnavailableLayoutBinding>inflateInternal(inflater, R.layout.unavailable_layout, null, false, component);
  }

  public static UnavailableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnavailableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against unavailable_layout and casts the result to this type.
    return (UnavailableLayoutBinding)bind(component, view, R.layout.unavailable_layout);
  }
}
