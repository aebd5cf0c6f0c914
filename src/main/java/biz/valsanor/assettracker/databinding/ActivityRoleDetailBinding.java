/*
 * Holds one typed, non-null reference per view in the activity_role_detail layout. These are a
 * header text and an edit icon, a plain view, and heading/value text pairs for contact, branch,
 * email, mobile and two address lines. The constructor only stores references; the concrete
 * subclass finds the views and passes them in. The static inflate and bind overloads call
 * ViewDataBinding library methods that build that subclass for R.layout.activity_role_detail. No
 * variables or listeners are declared, so callers read and write the views directly.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

public abstract class ActivityRoleDetailBinding extends ViewDataBinding {
  /**
   * The first address line uses a justified text widget from an external library, unlike the plain
   * TextView used for address2.
   */
  @NonNull
  public final JustifiedTextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView addressHeading;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView branchNameHeading;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNameHeading;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailHeading;

  @NonNull
  public final TextView headerHeading;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mobileHeading;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A subclass must pass each
   * view in exactly this sequence, or fields end up pointing at the wrong views.
   */
  protected ActivityRoleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JustifiedTextView address1, TextView address2, TextView addressHeading, TextView branchName,
      TextView branchNameHeading, TextView contactName, TextView contactNameHeading,
      ImageView edit, TextView email, TextView emailHeading, TextView headerHeading, TextView mobile,
      TextView mobileHeading, ConstraintLayout rootView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.addressHeading = addressHeading;
    this.branchName = branchName;
    this.branchNameHeading = branchNameHeading;
    this.contactName = contactName;
    this.contactNameHeading = contactNameHeading;
    this.edit = edit;
    this.email = email;
    this.emailHeading = emailHeading;
    this.headerHeading = headerHeading;
    this.mobile = mobile;
    this.mobileHeading = mobileHeading;
    this.rootView = rootView;
    this.view = view;
  }

  @NonNull
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; the component may be null.
    return ViewDataBinding.<ActivityRoleDetailBinding>inflateInternal(inflater, R.layout.activity_role_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleDetailBinding>inflateInternal(inflater, R.layout.activity_role_detail, null, false, component);
  }

  @NonNull
  public static ActivityRoleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_role_detail layout.
    return (ActivityRoleDetailBinding)bind(component, view, R.layout.activity_role_detail);
  }
}
