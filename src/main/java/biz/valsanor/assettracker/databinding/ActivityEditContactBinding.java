/*
 * Holds typed references to the edit-contact screen's views through view binding, so there are no
 * variables, dirty flags or rebinds. inflate builds the layout and hands its root to bind. bind
 * looks up each required view by id, wraps the included internet-failure layout in its own
 * binding, and returns a holder whose fields never change. A missing view stops the lookups and
 * throws with that id's resource name.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public final class ActivityEditContactBinding implements ViewBinding {
  /**
   * The outer coordinator returned by getRoot; it differs from the public rootView field, which is
   * the inner ConstraintLayout whose id is rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final EMOJIRestrictEditText etCode;

  @NonNull
  public final EMOJIRestrictEditText etEmail;

  @NonNull
  public final EMOJIRestrictEditText etFirstName;

  @NonNull
  public final EMOJIRestrictEditText etLastName;

  @NonNull
  public final EMOJIRestrictEditText etPhone;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button save;

  private ActivityEditContactBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout btnBack, @NonNull FrameLayout delete, @NonNull EMOJIRestrictEditText etCode,
      @NonNull EMOJIRestrictEditText etEmail, @NonNull EMOJIRestrictEditText etFirstName,
      @NonNull EMOJIRestrictEditText etLastName, @NonNull EMOJIRestrictEditText etPhone,
      @NonNull LayoutInternetFailureBinding layoutInternetFailure, @NonNull TextView lblEmail,
      @NonNull ConstraintLayout rootView, @NonNull Button save) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.delete = delete;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.layoutInternetFailure = layoutInternetFailure;
    this.lblEmail = lblEmail;
    this.rootView = rootView;
    this.save = save;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so bind gets the layout's own
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one is
    // reported even when several are absent.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etCode;
      EMOJIRestrictEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EMOJIRestrictEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EMOJIRestrictEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EMOJIRestrictEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EMOJIRestrictEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layoutInternetFailure;
      // The include is found as a plain View and wrapped by LayoutInternetFailureBinding.bind
      // before the next lookup.
      View layoutInternetFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternetFailure == null) {
        break missingId;
      }
      LayoutInternetFailureBinding binding_layoutInternetFailure = LayoutInternetFailureBinding.bind(layoutInternetFailure);

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named contentRootView locally because the parameter rootView already refers to the outer
      // view.
      ConstraintLayout contentRootView = ViewBindings.findChildViewById(rootView, id);
      if (contentRootView == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast expects the bound root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivityEditContactBinding((CoordinatorLayout) rootView, btnBack, delete, etCode,
          etEmail, etFirstName, etLastName, etPhone, binding_layoutInternetFailure, lblEmail,
          contentRootView, save);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing etEmail
    // gives a message ending in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
