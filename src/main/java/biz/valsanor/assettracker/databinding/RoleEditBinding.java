/*
 * Abstract binding for the role_edit layout that exposes two nested bindings for its included
 * layouts plus the root LinearLayout. The static inflate and bind overloads follow one pattern:
 * the short forms add DataBindingUtil's default component and delegate, and the long forms hand
 * R.layout.role_edit to ViewDataBinding, which builds the concrete binding for that layout. The
 * included layouts' own views are reached through layoutInternetFailure and layoutView, not
 * through fields on this class.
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

public abstract class RoleEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RoleEditContentBinding layoutView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The two included bindings and the root layout are supplied by the subclass constructor and
   * stored as given.
   */
  protected RoleEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutInternetFailureBinding layoutInternetFailure, RoleEditContentBinding layoutView, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutView = layoutView;
    this.rootView = rootView;
  }

  @NonNull
  public static RoleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegating through inflateInternal lets the data binding mapper pick the concrete class
    // registered for role_edit.
    return ViewDataBinding.<RoleEditBinding>inflateInternal(inflater, R.layout.role_edit, root, attachToRoot, component);
  }

  @NonNull
  public static RoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot() into a
    // container itself.
    return ViewDataBinding.<RoleEditBinding>inflateInternal(inflater, R.layout.role_edit, null, false, component);
  }

  public static RoleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from role_edit; the lookup is keyed on that layout
    // id.
    return (RoleEditBinding)bind(component, view, R.layout.role_edit);
  }
}
