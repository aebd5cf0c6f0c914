/*
 * Binds the create/update alert screen. It inflates fragment_create_update_alert, looks up
 * fourteen child views by id under a LinearLayout root, and exposes them as final fields. Both
 * inflate overloads end in bind, which either builds the object with every view found or throws,
 * naming the first id in lookup order that was absent. The included internet-failure layout is
 * wrapped in its own LayoutInternetFailureBinding rather than kept as a raw view.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public final class FragmentCreateUpdateAlertBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addContact;

  @NonNull
  public final FrameLayout contactLayout;

  @NonNull
  public final Button createAlert;

  @NonNull
  public final EMOJIRestrictEditText etAlertDesc;

  @NonNull
  public final EMOJIRestrictEditText etAlertName;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final TextView lblAlertDesc;

  @NonNull
  public final TextView lblAlertName;

  @NonNull
  public final TextView lblContacts;

  @NonNull
  public final TextView noSelectList;

  @NonNull
  public final RecyclerView selectedContactList;

  @NonNull
  public final View strokeAlertMeWhen;

  @NonNull
  public final TextView tvAlertMeWhen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances come only from bind, which passes a view it has actually found for every argument.
   */
  private FragmentCreateUpdateAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addContact, @NonNull FrameLayout contactLayout, @NonNull Button createAlert,
      @NonNull EMOJIRestrictEditText etAlertDesc, @NonNull EMOJIRestrictEditText etAlertName,
      @NonNull LayoutInternetFailureBinding layoutInternetFailure, @NonNull TextView lblAlertDesc,
      @NonNull TextView lblAlertName, @NonNull TextView lblContacts, @NonNull TextView noSelectList,
      @NonNull RecyclerView selectedContactList, @NonNull View strokeAlertMeWhen,
      @NonNull TextView tvAlertMeWhen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.contactLayout = contactLayout;
    this.createAlert = createAlert;
    this.etAlertDesc = etAlertDesc;
    this.etAlertName = etAlertName;
    this.layoutInternetFailure = layoutInternetFailure;
    this.lblAlertDesc = lblAlertDesc;
    this.lblAlertName = lblAlertName;
    this.lblContacts = lblContacts;
    this.noSelectList = noSelectList;
    this.selectedContactList = selectedContactList;
    this.strokeAlertMeWhen = strokeAlertMeWhen;
    this.tvAlertMeWhen = tvAlertMeWhen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root have no container to resolve against,
    // and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and attaches by hand afterwards, so a given parent
    // still supplies layout params. attachToParent true needs a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_create_update_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateUpdateAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a run that finds
    // every view reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one. For example, if both etAlertName and tvTitle are absent, id still holds
      // R.id.etAlertName at the break.
      id = R.id.addContact;
      TextView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      FrameLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.createAlert;
      Button createAlert = ViewBindings.findChildViewById(rootView, id);
      if (createAlert == null) {
        break missingId;
      }

      id = R.id.etAlertDesc;
      EMOJIRestrictEditText etAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (etAlertDesc == null) {
        break missingId;
      }

      id = R.id.etAlertName;
      EMOJIRestrictEditText etAlertName = ViewBindings.findChildViewById(rootView, id);
      if (etAlertName == null) {
        break missingId;
      }

      id = R.id.layoutInternetFailure;
      View layoutInternetFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternetFailure == null) {
        break missingId;
      }
      // The included layout's root is found first and then handed to
      // LayoutInternetFailureBinding.bind, which checks that layout's own children separately.
      LayoutInternetFailureBinding binding_layoutInternetFailure = LayoutInternetFailureBinding.bind(layoutInternetFailure);

      id = R.id.lblAlertDesc;
      TextView lblAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblAlertDesc == null) {
        break missingId;
      }

      id = R.id.lblAlertName;
      TextView lblAlertName = ViewBindings.findChildViewById(rootView, id);
      if (lblAlertName == null) {
        break missingId;
      }

      id = R.id.lblContacts;
      TextView lblContacts = ViewBindings.findChildViewById(rootView, id);
      if (lblContacts == null) {
        break missingId;
      }

      id = R.id.noSelectList;
      TextView noSelectList = ViewBindings.findChildViewById(rootView, id);
      if (noSelectList == null) {
        break missingId;
      }

      id = R.id.selectedContactList;
      RecyclerView selectedContactList = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactList == null) {
        break missingId;
      }

      id = R.id.strokeAlertMeWhen;
      View strokeAlertMeWhen = ViewBindings.findChildViewById(rootView, id);
      if (strokeAlertMeWhen == null) {
        break missingId;
      }

      id = R.id.tvAlertMeWhen;
      TextView tvAlertMeWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMeWhen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentCreateUpdateAlertBinding((LinearLayout) rootView, addContact, contactLayout,
          createAlert, etAlertDesc, etAlertName, binding_layoutInternetFailure, lblAlertDesc,
          lblAlertName, lblContacts, noSelectList, selectedContactList, strokeAlertMeWhen,
          tvAlertMeWhen, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/etAlertName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
