/*
 * Declares typed access to fragment_role: two included bindings, a RecyclerView and a bindable
 * ClickListener variable called handler. The subclass implements setHandler, and getHandler
 * returns the protected field that setter writes. The static inflate and bind overloads go to
 * ViewDataBinding with R.layout.fragment_role, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

/**
 * Abstract so the handler setter can be supplied by the concrete subclass.
 */
public abstract class FragmentRoleBinding extends ViewDataBinding {
  /**
   * The included header layout, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutHeaderRoleBinding headerView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ClickListener mHandler;

  /**
   * The two includes arrive as already built child bindings; the subclass decides which slot feeds
   * which parameter.
   */
  protected FragmentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderRoleBinding headerView, LayoutInternetFailureBinding layoutInternetFailure,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.layoutInternetFailure = layoutInternetFailure;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the listener in mHandler; null is accepted.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentRoleBinding>inflateInternal(inflater, R.layout.fragment_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<FragmentRoleBinding>inflateInternal(inflater, R.layout.fragment_role, null, false, component);
  }

  @NonNull
  public static FragmentRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type, with the component possibly
    // null.
    return (FragmentRoleBinding)bind(component, view, R.layout.fragment_role);
  }
}
