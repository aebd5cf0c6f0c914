/*
 * Holds typed references to the views of the layout_header_role layout and one bindable
 * DriverLocationData model. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.layout_header_role to ViewDataBinding, and the library builds the concrete subclass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DriverLocationData;

/**
 * Abstract so that a concrete class can supply setModel and the binding bookkeeping; callers work
 * only with this type.
 */
public abstract class LayoutHeaderRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final RelativeLayout addingLayout;

  @NonNull
  public final TextView addingText;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView headerHeading;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roleHeading;

  @NonNull
  public final TextView roleName;

  /**
   * Written only through the subclass's setModel and read back by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DriverLocationData mModel;

  /**
   * Every view field is final and assigned exactly once here, so references never change for the
   * life of the binding; _localFieldCount is the number of observed fields the subclass tracks and
   * goes straight to ViewDataBinding.
   */
  protected LayoutHeaderRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, RelativeLayout addingLayout, TextView addingText, LinearLayout branchLayout,
      TextView email, TextView headerHeading, ConstraintLayout headerView, TextView name,
      TextView roleHeading, TextView roleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addingLayout = addingLayout;
    this.addingText = addingText;
    this.branchLayout = branchLayout;
    this.email = email;
    this.headerHeading = headerHeading;
    this.headerView = headerView;
    this.name = name;
    this.roleHeading = roleHeading;
    this.roleName = roleName;
  }

  /**
   * LayoutHeaderRoleBindingImpl implements this by storing the value in mModel; null is accepted.
   */
  public abstract void setModel(@Nullable DriverLocationData model);

  @Nullable
  public DriverLocationData getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null only when nothing
   * is to be attached.
   */
  @NonNull
  public static LayoutHeaderRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_header_role and binds it in one step, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutHeaderRoleBinding>inflateInternal(inflater, R.layout.layout_header_role, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree the caller must add
    // somewhere itself.
    return ViewDataBinding.<LayoutHeaderRoleBinding>inflateInternal(inflater, R.layout.layout_header_role, null, false, component);
  }

  @NonNull
  public static LayoutHeaderRoleBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated by another inflater, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast relies
    // on that id matching this class.
    return (LayoutHeaderRoleBinding)bind(component, view, R.layout.layout_header_role);
  }
}
