/*
 * Plain view binding for the login screen; it has no variables or observers and only holds direct
 * references to the views of R.layout.activity_login. inflate never lets the inflater attach the
 * view; when asked, it adds the root to the parent itself and then hands the root to bind. bind
 * looks up each required child by id in a fixed order. It either builds the binding from all of
 * them or throws, naming the first id it could not find.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton actionForgotPwd;

  @NonNull
  public final MaterialButton actionSignIn;

  @NonNull
  public final EMOJIRestrictEditText etEmail;

  @NonNull
  public final EMOJIRestrictEditText etPassword;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblPortal;

  @NonNull
  public final TextView lblSignIn;

  @NonNull
  public final CheckBox rememberMeCheckbox;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBanner;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton actionForgotPwd, @NonNull MaterialButton actionSignIn,
      @NonNull EMOJIRestrictEditText etEmail, @NonNull EMOJIRestrictEditText etPassword,
      @NonNull TextView lblEmail, @NonNull TextView lblPassword, @NonNull TextView lblPortal,
      @NonNull TextView lblSignIn, @NonNull CheckBox rememberMeCheckbox,
      @NonNull ConstraintLayout rootView, @NonNull ImageView topBanner) {
    this.rootView_ = rootView_;
    this.actionForgotPwd = actionForgotPwd;
    this.actionSignIn = actionSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.lblEmail = lblEmail;
    this.lblPassword = lblPassword;
    this.lblPortal = lblPortal;
    this.lblSignIn = lblSignIn;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.rootView = rootView;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachToParent is handled by addView, so bind
    // always receives the inflated root. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves the id of
    // the first missing view, checked in field order from actionForgotPwd to topBanner.
    missingId: {
      id = R.id.actionForgotPwd;
      // findChildViewById searches the descendants of rootView; null means the layout lacks this
      // id.
      MaterialButton actionForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPwd == null) {
        break missingId;
      }

      id = R.id.actionSignIn;
      MaterialButton actionSignIn = ViewBindings.findChildViewById(rootView, id);
      if (actionSignIn == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EMOJIRestrictEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EMOJIRestrictEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblPortal;
      TextView lblPortal = ViewBindings.findChildViewById(rootView, id);
      if (lblPortal == null) {
        break missingId;
      }

      id = R.id.lblSignIn;
      TextView lblSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lblSignIn == null) {
        break missingId;
      }

      id = R.id.rememberMeCheckbox;
      CheckBox rememberMeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckbox == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topBanner;
      ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, actionForgotPwd, actionSignIn,
          etEmail, etPassword, lblEmail, lblPassword, lblPortal, lblSignIn, rememberMeCheckbox,
          root, topBanner);
    }
    // This is reached only through break missingId; the numeric id is turned into its resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
