/*
 * Declares the typed view fields of the log-chart screen and the static entry points that inflate
 * or bind it. Every field is final and set once by the constructor, which a subclass calls with
 * views it has already located. layoutDateSelector, layoutInternetFailure and pcYdStatus are
 * nested include bindings; the rest are plain views. The inflate overloads without a component use
 * the default from DataBindingUtil, and all of them resolve R.layout.activity_log_chart_view.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

public abstract class ActivityLogChartViewBinding extends ViewDataBinding {
  @NonNull
  public final LogDateSelectorBinding layoutDateSelector;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final LinearLayoutCompat lblTotalHour;

  @NonNull
  public final LinearLayout llGraphChart;

  @NonNull
  public final LinearLayoutCompat llLabels;

  @NonNull
  public final PcydStatusBinding pcYdStatus;

  @NonNull
  public final RecyclerView recyclerViewNumbers;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvLogsDetails;

  @NonNull
  public final TextView txtDrivingHour;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOffDutyHour;

  @NonNull
  public final TextView txtOnDutyHour;

  @NonNull
  public final TextView txtSbHour;

  protected ActivityLogChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogDateSelectorBinding layoutDateSelector, LayoutInternetFailureBinding layoutInternetFailure,
      LinearLayoutCompat lblTotalHour, LinearLayout llGraphChart, LinearLayoutCompat llLabels,
      PcydStatusBinding pcYdStatus, RecyclerView recyclerViewNumbers, NestedScrollView rootView,
      RecyclerView rvLogsDetails, TextView txtDrivingHour, TextView txtNoData,
      TextView txtOffDutyHour, TextView txtOnDutyHour, TextView txtSbHour) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes the
    // number of slots it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDateSelector = layoutDateSelector;
    this.layoutInternetFailure = layoutInternetFailure;
    this.lblTotalHour = lblTotalHour;
    this.llGraphChart = llGraphChart;
    this.llLabels = llLabels;
    this.pcYdStatus = pcYdStatus;
    this.recyclerViewNumbers = recyclerViewNumbers;
    this.rootView = rootView;
    this.rvLogsDetails = rvLogsDetails;
    this.txtDrivingHour = txtDrivingHour;
    this.txtNoData = txtNoData;
    this.txtOffDutyHour = txtOffDutyHour;
    this.txtOnDutyHour = txtOnDutyHour;
    this.txtSbHour = txtSbHour;
  }

  @NonNull
  public static ActivityLogChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; when attachToRoot is false the view is returned
    // unattached.
    return ViewDataBinding.<ActivityLogChartViewBinding>inflateInternal(inflater, R.layout.activity_log_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityLogChartViewBinding>inflateInternal(inflater, R.layout.activity_log_chart_view, null, false, component);
  }

  public static ActivityLogChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (ActivityLogChartViewBinding)bind(component, view, R.layout.activity_log_chart_view);
  }
}
