/*
 * Binds the date_time_selection_popup layout: six MaterialButtons, two CardViews, four TextViews
 * and a MaterialButtonToggleGroup under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind resolves each of the thirteen children by id in a fixed order and throws on the
 * first one absent, so only a fully resolved tree yields an instance. Callers reach the views
 * through the public final fields and the root through getRoot.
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

public final class DateTimeSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionApply;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final MaterialButton actionEndDate;

  @NonNull
  public final MaterialButton actionEndTime;

  @NonNull
  public final MaterialButton actionStartDate;

  @NonNull
  public final MaterialButton actionStartTime;

  @NonNull
  public final CardView chipDialogActionBtn;

  @NonNull
  public final CardView datePicker;

  @NonNull
  public final TextView lblEndDate;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartDate;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final MaterialButtonToggleGroup toggleChipAction;

  /**
   * Private so that instances come only from bind, which has checked every argument for null; the
   * fields are final and never change after construction.
   */
  private DateTimeSelectionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionApply, @NonNull MaterialButton actionCancel,
      @NonNull MaterialButton actionEndDate, @NonNull MaterialButton actionEndTime,
      @NonNull MaterialButton actionStartDate, @NonNull MaterialButton actionStartTime,
      @NonNull CardView chipDialogActionBtn, @NonNull CardView datePicker,
      @NonNull TextView lblEndDate, @NonNull TextView lblEndTime, @NonNull TextView lblStartDate,
      @NonNull TextView lblStartTime, @NonNull MaterialButtonToggleGroup toggleChipAction) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.actionCancel = actionCancel;
    this.actionEndDate = actionEndDate;
    this.actionEndTime = actionEndTime;
    this.actionStartDate = actionStartDate;
    this.actionStartTime = actionStartTime;
    this.chipDialogActionBtn = chipDialogActionBtn;
    this.datePicker = datePicker;
    this.lblEndDate = lblEndDate;
    this.lblEndTime = lblEndTime;
    this.lblStartDate = lblStartDate;
    this.lblStartTime = lblStartTime;
    this.toggleChipAction = toggleChipAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent-based layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the RelativeLayout root; with attachToParent true it is added as the
    // last child of parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.date_time_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeSelectionPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block by falling out is the failure path: the return inside it is the only way
    // to skip the throw below. Lookups follow alphabetical order of the id names, so the reported
    // view is the first missing one in that order; for example with only lblEndTime and
    // lblStartTime absent, the message names lblEndTime.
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

      id = R.id.actionEndTime;
      MaterialButton actionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (actionEndTime == null) {
        break missingId;
      }

      id = R.id.actionStartDate;
      MaterialButton actionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (actionStartDate == null) {
        break missingId;
      }

      id = R.id.actionStartTime;
      MaterialButton actionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (actionStartTime == null) {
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

      id = R.id.lblEndTime;
      TextView lblEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEndTime == null) {
        break missingId;
      }

      id = R.id.lblStartDate;
      TextView lblStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lblStartDate == null) {
        break missingId;
      }

      id = R.id.lblStartTime;
      TextView lblStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lblStartTime == null) {
        break missingId;
      }

      id = R.id.toggleChipAction;
      MaterialButtonToggleGroup toggleChipAction = ViewBindings.findChildViewById(rootView, id);
      if (toggleChipAction == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; the views share types
      // (six MaterialButtons, four TextViews), so a swap would still compile and put the wrong
      // view in a field.
      return new DateTimeSelectionPopupBinding((RelativeLayout) rootView, actionApply, actionCancel,
          actionEndDate, actionEndTime, actionStartDate, actionStartTime, chipDialogActionBtn,
          datePicker, lblEndDate, lblEndTime, lblStartDate, lblStartTime, toggleChipAction);
    }
    // Converts the numeric id to its resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
