/*
 * Abstract binding for the date filter bottom sheet layout. It exposes the radio group of range
 * presets, the custom date and time rows with their labels, and the apply, clear and close
 * controls, along with a bindable ClickListener. The static inflate and bind methods end in
 * ViewDataBinding with the bottom_sheet_date_filter layout and cast the result to this type. The
 * overloads without a component argument use DataBindingUtil's default component. setListener is
 * left to the subclass, and getListener returns whatever it stored.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public abstract class BottomSheetDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionFromDate;

  @NonNull
  public final TextView actionFromTime;

  @NonNull
  public final TextView actionToDate;

  @NonNull
  public final TextView actionToTime;

  @NonNull
  public final Button apply;

  @NonNull
  public final RadioButton cDateRange;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ImageView closeDateFilter;

  @NonNull
  public final LinearLayout customDateLayout;

  @NonNull
  public final LinearLayout customDateRange;

  @NonNull
  public final LinearLayout customTimeRange;

  @NonNull
  public final RadioGroup dateRadioGroup;

  @NonNull
  public final LinearLayout fromDatePicker;

  @NonNull
  public final LinearLayout fromTimePicker;

  @NonNull
  public final RadioButton months;

  @NonNull
  public final LinearLayout toDatePicker;

  @NonNull
  public final LinearLayout toTimePicker;

  @NonNull
  public final RadioButton today;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View viewSepparator;

  @NonNull
  public final RadioButton week;

  /**
   * Set only through setListener; in BottomSheetDateFilterBindingImpl, clicks on the close icon,
   * the four picker rows, apply and clearAll go to this listener, and they do nothing while it is
   * null.
   */
  @Bindable
  protected ClickListener mListener;

  /**
   * The subclass passes each view by slot index in exactly this parameter order; reordering the
   * parameters without changing those indexes would put the wrong view in a field or fail a cast.
   */
  protected BottomSheetDateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionFromDate, TextView actionFromTime, TextView actionToDate,
      TextView actionToTime, Button apply, RadioButton cDateRange, TextView clearAll,
      ImageView closeDateFilter, LinearLayout customDateLayout, LinearLayout customDateRange,
      LinearLayout customTimeRange, RadioGroup dateRadioGroup, LinearLayout fromDatePicker,
      LinearLayout fromTimePicker, RadioButton months, LinearLayout toDatePicker,
      LinearLayout toTimePicker, RadioButton today, TextView txtDate, View viewSepparator,
      RadioButton week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFromDate = actionFromDate;
    this.actionFromTime = actionFromTime;
    this.actionToDate = actionToDate;
    this.actionToTime = actionToTime;
    this.apply = apply;
    this.cDateRange = cDateRange;
    this.clearAll = clearAll;
    this.closeDateFilter = closeDateFilter;
    this.customDateLayout = customDateLayout;
    this.customDateRange = customDateRange;
    this.customTimeRange = customTimeRange;
    this.dateRadioGroup = dateRadioGroup;
    this.fromDatePicker = fromDatePicker;
    this.fromTimePicker = fromTimePicker;
    this.months = months;
    this.toDatePicker = toDatePicker;
    this.toTimePicker = toTimePicker;
    this.today = today;
    this.txtDate = txtDate;
    this.viewSepparator = viewSepparator;
    this.week = week;
  }

  /**
   * The implementation stores the listener in mListener, marks it dirty and asks for a rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BottomSheetDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and then follows the four-argument path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates bottom_sheet_date_filter, attaches it to the parent only when attachToParent is
    // true, and returns its binding.
    return ViewDataBinding.<BottomSheetDateFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_filter, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is left unattached for the caller to
    // place.
    return ViewDataBinding.<BottomSheetDateFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_filter, null, false, component);
  }

  @NonNull
  public static BottomSheetDateFilterBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_date_filter.
    return (BottomSheetDateFilterBinding)bind(component, view, R.layout.bottom_sheet_date_filter);
  }
}
