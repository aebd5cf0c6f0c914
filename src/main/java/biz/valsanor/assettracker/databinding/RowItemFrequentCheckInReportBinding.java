/*
 * Declares the row binding for the frequent check-in report layout. It holds the root LinearLayout
 * and four TextViews as final fields, plus one FrequentCheckInReport in mReport, and leaves the
 * setter to the subclass. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.row_item_frequent_check_in_report, supplying
 * DataBindingUtil's default component when the caller gives none.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport;

public abstract class RowItemFrequentCheckInReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assetRow;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtCheckInCount;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtLocationLevel;

  @Bindable
  protected FrequentCheckInReport mReport;

  /**
   * The views arrive in the order the subclass pulls them from its bindings array. The local field
   * count is passed straight on to ViewDataBinding.
   */
  protected RowItemFrequentCheckInReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout assetRow, TextView txtAssetName, TextView txtCheckInCount, TextView txtDeviceId, TextView txtLocationLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.txtAssetName = txtAssetName;
    this.txtCheckInCount = txtCheckInCount;
    this.txtDeviceId = txtDeviceId;
    this.txtLocationLevel = txtLocationLevel;
  }

  public abstract void setReport(@Nullable FrequentCheckInReport report);

  @Nullable
  public FrequentCheckInReport getReport() {
    // Null until setReport is given a non-null report.
    return mReport;
  }

  @NonNull
  public static RowItemFrequentCheckInReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemFrequentCheckInReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the row is added to
    // it.
    return ViewDataBinding.<RowItemFrequentCheckInReportBinding>inflateInternal(inflater, R.layout.row_item_frequent_check_in_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemFrequentCheckInReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemFrequentCheckInReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and without a container's layout parameters.
    return ViewDataBinding.<RowItemFrequentCheckInReportBinding>inflateInternal(inflater, R.layout.row_item_frequent_check_in_report, null, false, component);
  }

  public static RowItemFrequentCheckInReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFrequentCheckInReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for view under this layout id.
    return (RowItemFrequentCheckInReportBinding)bind(component, view, R.layout.row_item_frequent_check_in_report);
  }
}
