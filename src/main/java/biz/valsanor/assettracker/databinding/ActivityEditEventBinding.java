/*
 * Gives typed access to the views of the activity_edit_event layout and holds two bindable
 * variables: a ClickListener handler and a LogDetail model. The static inflate and bind factories
 * build instances through ViewDataBinding using the R.layout.activity_edit_event layout id. The
 * concrete subclass receives the views from the base class's view lookup. It implements the two
 * abstract setters and writes model text into the bound views. Callers create the binding, then
 * call setModel and setHandler; both fields stay null until then.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.logs.LogDetail;
import biz.valsanor.assettracker.ui.custom.chart.RangeSeekBar;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public abstract class ActivityEditEventBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a plain view; the subclass registers it as a contained
   * binding so its bindings run along with this one.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etOdometer;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView labelEnd;

  @NonNull
  public final TextView labelStart;

  @NonNull
  public final TextView labelStatus;

  /**
   * Binding of the included date-selector header layout, refreshed and given the lifecycle owner
   * together with this binding.
   */
  @NonNull
  public final EditEventHeaderBinding layoutDateSelector;

  @NonNull
  public final LinearLayoutCompat lblTotalHour;

  @NonNull
  public final LinearLayout llGraphChart;

  @NonNull
  public final LinearLayoutCompat llLabels;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llOdometer;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final RadioButton rbPc;

  @NonNull
  public final RadioButton rbYm;

  @NonNull
  public final AppCompatSpinner reasonSpinner;

  @NonNull
  public final RecyclerView recyclerViewNumbers;

  /**
   * Root ConstraintLayout of the layout, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView txtDrivingHour;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtOffDutyHour;

  @NonNull
  public final TextView txtOnDutyHour;

  @NonNull
  public final TextView txtSbHour;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Read by the close and save click callbacks at the moment of each click, so a handler set after
   * inflation still receives clicks; null means clicks are ignored.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Source of the start and end times, location, odometer and notes shown in the views. The three
   * edit fields also write user edits back into it through its setters.
   */
  @Bindable
  protected LogDetail mModel;

  /**
   * Every view argument is cast from the subclass's mapped bindings array before it reaches here;
   * _localFieldCount is the number of observed local fields, which is 2 for the two included
   * bindings.
   */
  protected ActivityEditEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, TextView close, AppCompatEditText etLocation,
      AppCompatEditText etNotes, AppCompatEditText etOdometer, AppCompatEditText etReason,
      ImageView imgTick, TextView labelEnd, TextView labelStart, TextView labelStatus,
      EditEventHeaderBinding layoutDateSelector, LinearLayoutCompat lblTotalHour,
      LinearLayout llGraphChart, LinearLayoutCompat llLabels, LinearLayout llLocation,
      LinearLayout llNotes, LinearLayout llOdometer, LinearLayout llReason,
      NestedScrollView nestedScrollView, RangeSeekBar rangeSeekbar, RadioButton rbPc,
      RadioButton rbYm, AppCompatSpinner reasonSpinner, RecyclerView recyclerViewNumbers,
      ConstraintLayout root, Button save, AppCompatSpinner spinner, TextView timeZone,
      TextView txtDrivingHour, TextView txtEndTime, TextView txtOffDutyHour,
      TextView txtOnDutyHour, TextView txtSbHour, TextView txtStartTime) {
    // The superclass must be set up before any field is stored, because it owns the root view and
    // the rebind machinery the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.close = close;
    this.etLocation = etLocation;
    this.etNotes = etNotes;
    this.etOdometer = etOdometer;
    this.etReason = etReason;
    this.imgTick = imgTick;
    this.labelEnd = labelEnd;
    this.labelStart = labelStart;
    this.labelStatus = labelStatus;
    this.layoutDateSelector = layoutDateSelector;
    this.lblTotalHour = lblTotalHour;
    this.llGraphChart = llGraphChart;
    this.llLabels = llLabels;
    this.llLocation = llLocation;
    this.llNotes = llNotes;
    this.llOdometer = llOdometer;
    this.llReason = llReason;
    this.nestedScrollView = nestedScrollView;
    this.rangeSeekbar = rangeSeekbar;
    this.rbPc = rbPc;
    this.rbYm = rbYm;
    this.reasonSpinner = reasonSpinner;
    this.recyclerViewNumbers = recyclerViewNumbers;
    this.root = root;
    this.save = save;
    this.spinner = spinner;
    this.timeZone = timeZone;
    this.txtDrivingHour = txtDrivingHour;
    this.txtEndTime = txtEndTime;
    this.txtOffDutyHour = txtOffDutyHour;
    this.txtOnDutyHour = txtOnDutyHour;
    this.txtSbHour = txtSbHour;
    this.txtStartTime = txtStartTime;
  }

  /**
   * The implementation stores the handler, marks it dirty, notifies observers and requests a
   * rebind; it does not reattach click listeners.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, which repopulates
   * the five text views on the next pass.
   */
  public abstract void setModel(@Nullable LogDetail model);

  @Nullable
  public LogDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views; attachToRoot decides whether the new tree is added
    // to root or only measured against it.
    return ViewDataBinding.<ActivityEditEventBinding>inflateInternal(inflater, R.layout.activity_edit_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityEditEventBinding>inflateInternal(inflater, R.layout.activity_edit_event, null, false, component);
  }

  public static ActivityEditEventBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one; the view must be the root of an
    // activity_edit_event inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityEditEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ActivityEditEventBinding)bind(component, view, R.layout.activity_edit_event);
  }
}
