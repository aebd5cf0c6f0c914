/*
 * Exposes the views of the utilization report row layout as final fields and holds the ReportList
 * that the row shows. The static inflate and bind methods all end in ViewDataBinding, which builds
 * the concrete binding for R.layout.row_item_utilization_report. Callers then pass a ReportList to
 * setReport, and the subclass copies its display strings into the text views on the next binding
 * pass.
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
import biz.valsanor.assettracker.model.report.utilization.ReportList;

public abstract class RowItemUtilizationReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assetRow;

  @NonNull
  public final TextView lblTotalHour;

  @NonNull
  public final View strokeHours;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtAvgHourPerDay;

  @NonNull
  public final TextView txtNotUsedHour;

  @NonNull
  public final TextView txtPercentageUsed;

  @NonNull
  public final TextView txtTotalHour;

  @NonNull
  public final TextView txtUsedHour;

  /**
   * The row's current data, which may be null; getReport returns it unchanged, and the subclass
   * reads it whenever it fills the text views.
   */
  @Bindable
  protected ReportList mReport;

  /**
   * The views arrive already found in the inflated layout, in the same order as the fields, and
   * the subclass must pass its binding slots in exactly this order.
   */
  protected RowItemUtilizationReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetRow, TextView lblTotalHour, View strokeHours, TextView txtAssetName,
      TextView txtAvgHourPerDay, TextView txtNotUsedHour, TextView txtPercentageUsed,
      TextView txtTotalHour, TextView txtUsedHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.lblTotalHour = lblTotalHour;
    this.strokeHours = strokeHours;
    this.txtAssetName = txtAssetName;
    this.txtAvgHourPerDay = txtAvgHourPerDay;
    this.txtNotUsedHour = txtNotUsedHour;
    this.txtPercentageUsed = txtPercentageUsed;
    this.txtTotalHour = txtTotalHour;
    this.txtUsedHour = txtUsedHour;
  }

  /**
   * Implemented by the subclass, which stores the report and schedules a rebind; passing null
   * empties the row's texts on that pass.
   */
  public abstract void setReport(@Nullable ReportList report);

  @Nullable
  public ReportList getReport() {
    return mReport;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static RowItemUtilizationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemUtilizationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the row layout and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<RowItemUtilizationReportBinding>inflateInternal(inflater, R.layout.row_item_utilization_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemUtilizationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemUtilizationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // container until one adds it.
    return ViewDataBinding.<RowItemUtilizationReportBinding>inflateInternal(inflater, R.layout.row_item_utilization_report, null, false, component);
  }

  public static RowItemUtilizationReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemUtilizationReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_item_utilization_report layout for this cast to hold.
    return (RowItemUtilizationReportBinding)bind(component, view, R.layout.row_item_utilization_report);
  }
}
