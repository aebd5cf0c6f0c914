/*
 * Declares typed fields and factory methods for the activity_places layout: its ConstraintLayout
 * root, an included app bar binding, and a bindable click listener. Every inflate and bind
 * overload ends in a ViewDataBinding library call that builds the concrete binding registered for
 * R.layout.activity_places. Callers receive that object typed as this class.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public abstract class ActivityPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  /**
   * Listener the layout can read. It is written only through the subclass's setHandler. getHandler
   * returns whatever was last stored, which is null until then.
   */
  @Bindable
  protected ClickListener mHandler;

  protected ActivityPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, AppBarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component last given to DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so with true the inflated root is added to
    // parent.
    return ViewDataBinding.<ActivityPlacesBinding>inflateInternal(inflater, R.layout.activity_places, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlacesBinding>inflateInternal(inflater, R.layout.activity_places, null, false, component);
  }

  @NonNull
  public static ActivityPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_places layout, so the library maps it to
    // this type.
    return (ActivityPlacesBinding)bind(component, view, R.layout.activity_places);
  }
}
