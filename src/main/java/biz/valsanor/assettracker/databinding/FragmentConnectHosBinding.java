/*
 * Declares typed handles to the views of the fragment_connect_hos layout, along with the static
 * entry points that create them. Every inflate and bind overload ends in a variant that takes a
 * binding component and passes the layout id to the ViewDataBinding base class. The concrete
 * subclass fills the final fields from the views it resolves. The three-argument inflate and the
 * one-argument bind use DataBindingUtil's default component. The overloads that take an explicit
 * component are deprecated.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentConnectHosBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionSignIn;

  @NonNull
  public final EMOJIRestrictEditText etEmail;

  @NonNull
  public final EMOJIRestrictEditText etPassword;

  /**
   * This is the binding of the included internet-failure layout, not a plain view, so the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final TextView lblAuthenticate;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblPassword;

  /**
   * Only subclasses call this, after they have resolved the views. _localFieldCount is the number
   * of observable slots the base class reserves for change tracking.
   */
  protected FragmentConnectHosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionSignIn, EMOJIRestrictEditText etEmail, EMOJIRestrictEditText etPassword,
      LayoutInternetFailureBinding layoutInternetFailure, TextView lblAuthenticate,
      TextView lblEmail, TextView lblPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSignIn = actionSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.layoutInternetFailure = layoutInternetFailure;
    this.lblAuthenticate = lblAuthenticate;
    this.lblEmail = lblEmail;
    this.lblPassword = lblPassword;
  }

  @NonNull
  public static FragmentConnectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_connect_hos and returns the binding attached to the new
    // tree.
    return ViewDataBinding.<FragmentConnectHosBinding>inflateInternal(inflater, R.layout.fragment_connect_hos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached and without layout parameters from
    // any parent.
    return ViewDataBinding.<FragmentConnectHosBinding>inflateInternal(inflater, R.layout.fragment_connect_hos, null, false, component);
  }

  public static FragmentConnectHosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectHosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding for a view and layout id. The cast assumes view is
    // the root of a fragment_connect_hos tree.
    return (FragmentConnectHosBinding)bind(component, view, R.layout.fragment_connect_hos);
  }
}
