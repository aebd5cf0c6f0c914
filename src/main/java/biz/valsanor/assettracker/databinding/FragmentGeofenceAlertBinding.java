/*
 * Holds typed references to the 29 child views of the geofence alert layout and to its
 * CoordinatorLayout root. Both inflate overloads inflate fragment_geofence_alert, attach the
 * result to a parent only on request and pass it to bind. bind looks up each view by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Instances come only from bind, and after construction the views are read through
 * the public final fields and getRoot.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.custom.VerticalSeekBar;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public final class FragmentGeofenceAlertBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final TextView addContact;

  @NonNull
  public final TextView allAssets;

  @NonNull
  public final ConstraintLayout btnTabs;

  @NonNull
  public final FrameLayout contactLayout;

  @NonNull
  public final Button createSpeedAlert;

  @NonNull
  public final Button delete;

  @NonNull
  public final EMOJIRestrictEditText etAlertDesc;

  @NonNull
  public final EMOJIRestrictEditText etAlertName;

  @NonNull
  public final EMOJIRestrictEditText etZipCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView lblAlertDesc;

  @NonNull
  public final TextView lblAlertName;

  @NonNull
  public final TextView lblArea;

  @NonNull
  public final TextView lblAssets;

  @NonNull
  public final TextView lblContacts;

  @NonNull
  public final TextView lblSpeedLimit;

  @NonNull
  public final TextView noSelectList;

  @NonNull
  public final RadioGroup radioGroupAlertArea;

  @NonNull
  public final RadioButton rbInside;

  @NonNull
  public final RadioButton rbOutside;

  @NonNull
  public final Button search;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final RecyclerView selectedContactList;

  @NonNull
  public final TextView selectedMessage;

  @NonNull
  public final TextView specificAssets;

  @NonNull
  public final TextView specificTags;

  @NonNull
  public final Spinner spinnerCircles;

  @NonNull
  public final TextView txtSelected;

  /**
   * The constructor is private, so bind is the only caller, and bind calls it only after all 29
   * lookups succeed; as a result, no field here is ever null.
   */
  private FragmentGeofenceAlertBinding(@NonNull CoordinatorLayout rootView, @NonNull Button add,
      @NonNull TextView addContact, @NonNull TextView allAssets,
      @NonNull ConstraintLayout btnTabs, @NonNull FrameLayout contactLayout,
      @NonNull Button createSpeedAlert, @NonNull Button delete,
      @NonNull EMOJIRestrictEditText etAlertDesc, @NonNull EMOJIRestrictEditText etAlertName,
      @NonNull EMOJIRestrictEditText etZipCode, @NonNull FrameLayout frameLayout,
      @NonNull TextView lblAlertDesc, @NonNull TextView lblAlertName, @NonNull TextView lblArea,
      @NonNull TextView lblAssets, @NonNull TextView lblContacts, @NonNull TextView lblSpeedLimit,
      @NonNull TextView noSelectList, @NonNull RadioGroup radioGroupAlertArea,
      @NonNull RadioButton rbInside, @NonNull RadioButton rbOutside, @NonNull Button search,
      @NonNull VerticalSeekBar seekBar, @NonNull RecyclerView selectedContactList,
      @NonNull TextView selectedMessage, @NonNull TextView specificAssets,
      @NonNull TextView specificTags, @NonNull Spinner spinnerCircles,
      @NonNull TextView txtSelected) {
    // Each already-checked view is assigned as it is; nothing is looked up or built here.
    this.rootView = rootView;
    this.add = add;
    this.addContact = addContact;
    this.allAssets = allAssets;
    this.btnTabs = btnTabs;
    this.contactLayout = contactLayout;
    this.createSpeedAlert = createSpeedAlert;
    this.delete = delete;
    this.etAlertDesc = etAlertDesc;
    this.etAlertName = etAlertName;
    this.etZipCode = etZipCode;
    this.frameLayout = frameLayout;
    this.lblAlertDesc = lblAlertDesc;
    this.lblAlertName = lblAlertName;
    this.lblArea = lblArea;
    this.lblAssets = lblAssets;
    this.lblContacts = lblContacts;
    this.lblSpeedLimit = lblSpeedLimit;
    this.noSelectList = noSelectList;
    this.radioGroupAlertArea = radioGroupAlertArea;
    this.rbInside = rbInside;
    this.rbOutside = rbOutside;
    this.search = search;
    this.seekBar = seekBar;
    this.selectedContactList = selectedContactList;
    this.selectedMessage = selectedMessage;
    this.specificAssets = specificAssets;
    this.specificTags = specificTags;
    this.spinnerCircles = spinnerCircles;
    this.txtSelected = txtSelected;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is the same view inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentGeofenceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofenceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // happens on the next line, so the method still binds the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_geofence_alert, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofenceAlertBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // failed; because the lookups run in this fixed order, only the first missing view is
      // reported.
      id = R.id.add;
      // findChildViewById searches the views below rootView. Its result is inferred to the
      // declared local type, so a view of another class under this id fails with a
      // ClassCastException here rather than being reported as missing.
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addContact;
      TextView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.allAssets;
      TextView allAssets = ViewBindings.findChildViewById(rootView, id);
      if (allAssets == null) {
        break missingId;
      }

      id = R.id.btnTabs;
      ConstraintLayout btnTabs = ViewBindings.findChildViewById(rootView, id);
      if (btnTabs == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      FrameLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.createSpeedAlert;
      Button createSpeedAlert = ViewBindings.findChildViewById(rootView, id);
      if (createSpeedAlert == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etAlertDesc;
      // By the same typing rule, these three text fields must be EMOJIRestrictEditText instances
      // in the layout, not plain edit texts.
      EMOJIRestrictEditText etAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (etAlertDesc == null) {
        break missingId;
      }

      id = R.id.etAlertName;
      EMOJIRestrictEditText etAlertName = ViewBindings.findChildViewById(rootView, id);
      if (etAlertName == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EMOJIRestrictEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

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

      id = R.id.lblArea;
      TextView lblArea = ViewBindings.findChildViewById(rootView, id);
      if (lblArea == null) {
        break missingId;
      }

      id = R.id.lblAssets;
      TextView lblAssets = ViewBindings.findChildViewById(rootView, id);
      if (lblAssets == null) {
        break missingId;
      }

      id = R.id.lblContacts;
      TextView lblContacts = ViewBindings.findChildViewById(rootView, id);
      if (lblContacts == null) {
        break missingId;
      }

      id = R.id.lblSpeedLimit;
      TextView lblSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblSpeedLimit == null) {
        break missingId;
      }

      id = R.id.noSelectList;
      TextView noSelectList = ViewBindings.findChildViewById(rootView, id);
      if (noSelectList == null) {
        break missingId;
      }

      id = R.id.radioGroupAlertArea;
      RadioGroup radioGroupAlertArea = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAlertArea == null) {
        break missingId;
      }

      id = R.id.rbInside;
      RadioButton rbInside = ViewBindings.findChildViewById(rootView, id);
      if (rbInside == null) {
        break missingId;
      }

      id = R.id.rbOutside;
      RadioButton rbOutside = ViewBindings.findChildViewById(rootView, id);
      if (rbOutside == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The view under R.id.seekBar must be a VerticalSeekBar, and selectedContactList below must
      // be a RecyclerView, or the assignment throws.
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectedContactList;
      RecyclerView selectedContactList = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactList == null) {
        break missingId;
      }

      id = R.id.selectedMessage;
      TextView selectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectedMessage == null) {
        break missingId;
      }

      id = R.id.specificAssets;
      TextView specificAssets = ViewBindings.findChildViewById(rootView, id);
      if (specificAssets == null) {
        break missingId;
      }

      id = R.id.specificTags;
      TextView specificTags = ViewBindings.findChildViewById(rootView, id);
      if (specificTags == null) {
        break missingId;
      }

      id = R.id.spinnerCircles;
      Spinner spinnerCircles = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCircles == null) {
        break missingId;
      }

      // This is the last of the 29 lookups; if txtSelected and any earlier view were both missing,
      // the earlier one's id would be reported.
      id = R.id.txtSelected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      // This line is reached only when all 29 lookups found a view. rootView itself is cast to
      // CoordinatorLayout here, so a layout with another root class throws a ClassCastException
      // instead of the missing-view error below.
      return new FragmentGeofenceAlertBinding((CoordinatorLayout) rootView, add, addContact,
          allAssets, btnTabs, contactLayout, createSpeedAlert, delete, etAlertDesc, etAlertName,
          etZipCode, frameLayout, lblAlertDesc, lblAlertName, lblArea, lblAssets, lblContacts,
          lblSpeedLimit, noSelectList, radioGroupAlertArea, rbInside, rbOutside, search, seekBar,
          selectedContactList, selectedMessage, specificAssets, specificTags, spinnerCircles,
          txtSelected);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
