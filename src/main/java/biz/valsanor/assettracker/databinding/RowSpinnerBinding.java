/*
 * Looks up the three child views of the row_spinner layout, a LinearLayout holding a tick image
 * and two text views, and keeps them as final fields. inflate never lets the inflater attach the
 * view; it adds the root to the parent itself when asked and then hands the root to bind. bind can
 * also be used alone on a view inflated elsewhere. It throws a NullPointerException naming the
 * first id it cannot find, so a layout that loses one of these views fails at the first bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class RowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtGroupDesc;

  @NonNull
  public final TextView txtGroupName;

  private RowSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull TextView txtGroupDesc, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtGroupDesc = txtGroupDesc;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new row rather than the parent,
    // which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if txtGroupDesc is absent, id already holds R.id.txtGroupDesc when the break
    // happens, so the message names that view and not imgTick.
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txtGroupDesc;
      TextView txtGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupDesc == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new RowSpinnerBinding((LinearLayout) rootView, imgTick, txtGroupDesc, txtGroupName);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
