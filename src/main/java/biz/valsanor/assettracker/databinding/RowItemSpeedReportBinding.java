/*
 * Abstract holder for the views of the row_item_speed_report layout and for one bindable speed
 * ReportList. Callers create it through the static inflate or bind methods, which pass the
 * row_item_speed_report layout id to the base class. The concrete subclass supplies the five views
 * and implements setReport. getReport returns whatever was last stored in mReport.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.speed.ReportList;

public abstract class RowItemSpeedReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assetRow;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtLastKnownLocation;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtMinimum;

  /**
   * Holds the last report passed to setReport, or null. The subclass reads it when writing the
   * four texts.
   */
  @Bindable
  protected ReportList mReport;

  /**
   * Stores the five views passed in by the subclass. _localFieldCount goes to the base class
   * unchanged.
   */
  protected RowItemSpeedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetRow, TextView txtAssetName, TextView txtLastKnownLocation,
      TextView txtMaxValue, TextView txtMinimum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.txtAssetName = txtAssetName;
    this.txtLastKnownLocation = txtLastKnownLocation;
    this.txtMaxValue = txtMaxValue;
    this.txtMinimum = txtMinimum;
  }

  /**
   * Implemented by the concrete binding, which records the report and schedules a refresh. Null is
   * allowed.
   */
  public abstract void setReport(@Nullable ReportList report);

  @Nullable
  public ReportList getReport() {
    return mReport;
  }

  @NonNull
  public static RowItemSpeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSpeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal, together with the
    // row_item_speed_report layout id.
    return ViewDataBinding.<RowItemSpeedReportBinding>inflateInternal(inflater, R.layout.row_item_speed_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSpeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSpeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<RowItemSpeedReportBinding>inflateInternal(inflater, R.layout.row_item_speed_report, null, false, component);
  }

  public static RowItemSpeedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSpeedReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_item_speed_report.
    return (RowItemSpeedReportBinding)bind(component, view, R.layout.row_item_speed_report);
  }
}
