/*
 * Exposes the views of the role row layout as final fields and holds the RoleData meant for it.
 * These views are the name, company, email, mobile number and address texts plus the edit, delete
 * and view icons. The static inflate and bind methods pass R.layout.row_role to ViewDataBinding,
 * which builds the concrete binding, and setModel hands over the data.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.roles.RoleData;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

public abstract class RowRoleBinding extends ViewDataBinding {
  /**
   * Typed as the justify library's JustifiedTextView, so the layout's address element must be that
   * class for the cast in the subclass to hold.
   */
  @NonNull
  public final JustifiedTextView address;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailMobileLayout;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view2;

  /**
   * The last model passed to setModel; it may be null and getModel returns it as is.
   */
  @Bindable
  protected RoleData mModel;

  /**
   * The views come already located in the inflated layout, in field order, and the subclass passes
   * its slots in this order.
   */
  protected RowRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JustifiedTextView address, TextView companyName, ImageView delete, ImageView edit,
      TextView email, LinearLayout emailMobileLayout, TextView mobileNo, TextView name,
      ConstraintLayout rootview, ImageView view, ImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.companyName = companyName;
    this.delete = delete;
    this.edit = edit;
    this.email = email;
    this.emailMobileLayout = emailMobileLayout;
    this.mobileNo = mobileNo;
    this.name = name;
    this.rootview = rootview;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which stores the given RoleData.
   */
  public abstract void setModel(@Nullable RoleData model);

  @Nullable
  public RoleData getModel() {
    return mModel;
  }

  @NonNull
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates row_role and returns the binding built for it, cast to this type.
    return ViewDataBinding.<RowRoleBinding>inflateInternal(inflater, R.layout.row_role, root, attachToRoot, component);
  }

  @NonNull
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without layout parameters from any parent.
    return ViewDataBinding.<RowRoleBinding>inflateInternal(inflater, R.layout.row_role, null, false, component);
  }

  public static RowRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_role layout for this cast to hold.
    return (RowRoleBinding)bind(component, view, R.layout.row_role);
  }
}
