/*
 * Holds typed references for the activity_select_tags layout. These are a CoordinatorLayout root,
 * a text view, and three nested bindings for the app bar, an internet-failure panel and the tag
 * content. Nested bindings let callers reach views inside those included layouts through their own
 * fields. The constructor only stores what the concrete subclass passes. The static inflate and
 * bind overloads build that subclass through ViewDataBinding library calls for
 * R.layout.activity_select_tags.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class ActivitySelectTagsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * Binding of the included internet-failure layout; its views are reached through this object,
   * not directly from this class.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final SelectTagsContentBinding layoutView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtBlank;

  /**
   * Stores the five references as given. The constructor is protected, so code outside the package
   * and subclasses uses inflate or bind instead.
   */
  protected ActivitySelectTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, LayoutInternetFailureBinding layoutInternetFailure,
      SelectTagsContentBinding layoutView, CoordinatorLayout rootView, TextView txtBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutView = layoutView;
    this.rootView = rootView;
    this.txtBlank = txtBlank;
  }

  @NonNull
  public static ActivitySelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; the component may be null.
    return ViewDataBinding.<ActivitySelectTagsBinding>inflateInternal(inflater, R.layout.activity_select_tags, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTagsBinding>inflateInternal(inflater, R.layout.activity_select_tags, null, false, component);
  }

  @NonNull
  public static ActivitySelectTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_select_tags layout.
    return (ActivitySelectTagsBinding)bind(component, view, R.layout.activity_select_tags);
  }
}
