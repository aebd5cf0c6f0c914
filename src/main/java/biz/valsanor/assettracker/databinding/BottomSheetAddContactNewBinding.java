/*
 * Wraps the add-contact bottom sheet layout, exposing its inputs, labels, phone row and save
 * button as final fields. inflate always passes the new root to bind. bind reuses the root as the
 * bottomSheet field, then looks up thirteen children by id in a fixed order and stops at the first
 * one missing. A missing view throws a NullPointerException naming that id, so a layout edit that
 * removes or renames a view fails when binding rather than later in use.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public final class BottomSheetAddContactNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView close;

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
  public final TextView lblCreateNewContact;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblEmailTxt;

  @NonNull
  public final TextView lblLastNameTxt;

  @NonNull
  public final TextView lblPhoneTxt;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final Button save;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private BottomSheetAddContactNewBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull TextView close,
      @NonNull EMOJIRestrictEditText etCode, @NonNull EMOJIRestrictEditText etEmail,
      @NonNull EMOJIRestrictEditText etFirstName, @NonNull EMOJIRestrictEditText etLastName,
      @NonNull EMOJIRestrictEditText etPhone, @NonNull TextView lblCreateNewContact,
      @NonNull TextView lblEmail, @NonNull TextView lblEmailTxt, @NonNull TextView lblLastNameTxt,
      @NonNull TextView lblPhoneTxt, @NonNull LinearLayout phoneLayout, @NonNull Button save) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.lblCreateNewContact = lblCreateNewContact;
    this.lblEmail = lblEmail;
    this.lblEmailTxt = lblEmailTxt;
    this.lblLastNameTxt = lblLastNameTxt;
    this.lblPhoneTxt = lblPhoneTxt;
    this.phoneLayout = phoneLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the sheet's root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the sheet's own root; it is added to parent by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddContactNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to NestedScrollView with no lookup, so bind needs no id for the sheet; a
      // different root type throws ClassCastException.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      // Lookups run in field order, and id is updated before each one so the error path can name
      // the view that failed.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etCode;
      // The result is assigned to EMOJIRestrictEditText, so a view with this id but a different
      // class throws ClassCastException instead of being bound.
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
      // The phone input is looked up across the whole tree, even though phoneLayout also holds a
      // reference to its row.
      EMOJIRestrictEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lblCreateNewContact;
      TextView lblCreateNewContact = ViewBindings.findChildViewById(rootView, id);
      if (lblCreateNewContact == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblEmailTxt;
      TextView lblEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailTxt == null) {
        break missingId;
      }

      id = R.id.lblLastNameTxt;
      TextView lblLastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lblLastNameTxt == null) {
        break missingId;
      }

      id = R.id.lblPhoneTxt;
      TextView lblPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneTxt == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      // The phone row container is bound as a LinearLayout, so the layout's element at this id
      // must keep that type.
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.save;
      // The last lookup; once it succeeds every field is non-null, matching the @NonNull
      // annotations.
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public bottomSheet field.
      return new BottomSheetAddContactNewBinding((NestedScrollView) rootView, bottomSheet, close,
          etCode, etEmail, etFirstName, etLastName, etPhone, lblCreateNewContact, lblEmail,
          lblEmailTxt, lblLastNameTxt, lblPhoneTxt, phoneLayout, save);
    }
    // Reached only through a break, so id names the first view found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
