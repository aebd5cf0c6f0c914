/*
 * Abstract holder for the views of the row_item_report layout and for one bindable
 * DormancyReportList, built on the data binding ViewDataBinding base. Callers get an instance
 * through the static inflate or bind methods, which pass the row_item_report layout id to the base
 * class. The concrete subclass supplies the views to the constructor and implements setReport. The
 * view fields are set once in the constructor, while mReport holds the report currently bound,
 * which getReport returns.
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
import biz.valsanor.assettracker.model.report.dormancy.DormancyReportList;

public abstract class RowItemReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assetRow;

  @NonNull
  public final TextView lblDormancyInDay;

  @NonNull
  public final TextView lblLastActive;

  @NonNull
  public final TextView lblLatestUpdate;

  @NonNull
  public final View strokeLocation;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtDormancyInDay;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtLastKnownLocation;

  /**
   * Holds the last report passed to setReport, or null before the first call. It is protected so
   * the subclass can assign it and read it while refreshing the texts.
   */
  @Bindable
  protected DormancyReportList mReport;

  /**
   * Receives views already found in the inflated hierarchy, in the order the subclass passes them,
   * and stores each in a final field. _localFieldCount goes to the base class unchanged.
   */
  protected RowItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetRow, TextView lblDormancyInDay, TextView lblLastActive,
      TextView lblLatestUpdate, View strokeLocation, TextView txtAssetName,
      TextView txtDormancyInDay, TextView txtLastActive, TextView txtLastKnownLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.lblDormancyInDay = lblDormancyInDay;
    this.lblLastActive = lblLastActive;
    this.lblLatestUpdate = lblLatestUpdate;
    this.strokeLocation = strokeLocation;
    this.txtAssetName = txtAssetName;
    this.txtDormancyInDay = txtDormancyInDay;
    this.txtLastActive = txtLastActive;
    this.txtLastKnownLocation = txtLastKnownLocation;
  }

  /**
   * Abstract so the concrete binding can store the report, mark it dirty and schedule a refresh. A
   * null report is accepted.
   */
  public abstract void setReport(@Nullable DormancyReportList report);

  @Nullable
  public DormancyReportList getReport() {
    return mReport;
  }

  @NonNull
  public static RowItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal, together with the row_item_report
    // layout id.
    return ViewDataBinding.<RowItemReportBinding>inflateInternal(inflater, R.layout.row_item_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowItemReportBinding>inflateInternal(inflater, R.layout.row_item_report, null, false, component);
  }

  public static RowItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from
    // row_item_report.
    return (RowItemReportBinding)bind(component, view, R.layout.row_item_report);
  }
}
