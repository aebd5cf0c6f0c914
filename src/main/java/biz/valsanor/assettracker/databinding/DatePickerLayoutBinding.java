/*
 * Binds the date_picker_layout view tree: four MaterialButtons, two CardViews, two TextViews and a
 * MaterialButtonToggleGroup under a RelativeLayout root. inflate builds the tree from the layout
 * resource and calls bind, which resolves all nine children by id before constructing the binding,
 * so a returned binding never holds a null field. If any child is absent, bind throws before
 * constructing anything, naming the first child missing in lookup order.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class DatePickerLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, the accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionApply;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final MaterialButton actionEndDate;

  @NonNull
  public final MaterialButton actionStartDate;

  @NonNull
  public final CardView chipDialogActionBtn;

  @NonNull
  public final CardView datePicker;

  @NonNull
  public final TextView lblEndDate;

  @NonNull
  public final TextView lblStartDate;

  @NonNull
  public final MaterialButtonToggleGroup toggleChipAction;

  private DatePickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionApply, @NonNull MaterialButton actionCancel,
      @NonNull MaterialButton actionEndDate, @NonNull MaterialButton actionStartDate,
      @NonNull CardView chipDialogActionBtn, @NonNull CardView datePicker,
      @NonNull TextView lblEndDate, @NonNull TextView lblStartDate,
      @NonNull MaterialButtonToggleGroup toggleChipAction) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.actionCancel = actionCancel;
    this.actionEndDate = actionEndDate;
    this.actionStartDate = actionStartDate;
    this.chipDialogActionBtn = chipDialogActionBtn;
    this.datePicker = datePicker;
    this.lblEndDate = lblEndDate;
    this.lblStartDate = lblStartDate;
    this.toggleChipAction = toggleChipAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's XML layout attributes become
    // LayoutParams of the parent's type while the returned View stays the inflated root; without a
    // parent those attributes are dropped.
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id pointing at the failed lookup;
    // for example if actionApply and actionCancel are found but actionEndDate is not, id equals
    // R.id.actionEndDate and the remaining six lookups are skipped.
    missingId: {
      id = R.id.actionApply;
      MaterialButton actionApply = ViewBindings.findChildViewById(rootView, id);
      if (actionApply == null) {
        break missingId;
      }

      id = R.id.actionCancel;
      MaterialButton actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionEndDate;
      MaterialButton actionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (actionEndDate == null) {
        break missingId;
      }

      id = R.id.actionStartDate;
      MaterialButton actionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (actionStartDate == null) {
        break missingId;
      }

      id = R.id.chipDialogActionBtn;
      CardView chipDialogActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (chipDialogActionBtn == null) {
        break missingId;
      }

      id = R.id.datePicker;
      CardView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.lblEndDate;
      TextView lblEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lblEndDate == null) {
        break missingId;
      }

      id = R.id.lblStartDate;
      TextView lblStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lblStartDate == null) {
        break missingId;
      }

      id = R.id.toggleChipAction;
      // The search returns the view as whatever type the variable declares, so a view with this id
      // that is not a MaterialButtonToggleGroup fails with ClassCastException rather than the
      // missing-view error.
      MaterialButtonToggleGroup toggleChipAction = ViewBindings.findChildViewById(rootView, id);
      if (toggleChipAction == null) {
        break missingId;
      }

      return new DatePickerLayoutBinding((RelativeLayout) rootView, actionApply, actionCancel,
          actionEndDate, actionStartDate, chipDialogActionBtn, datePicker, lblEndDate, lblStartDate,
          toggleChipAction);
    }
    // Reached only through a break; getResourceName can itself throw Resources.NotFoundException
    // if id is not a resource known to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
