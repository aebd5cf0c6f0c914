/*
 * Describes one log-detail row of the column_logs_details layout: its root LinearLayout, seven
 * TextViews, and the LogDetail item the row shows. Callers get an instance through an inflate
 * overload or bind, then pass it a LogDetail through setData. The concrete subclass stores the
 * item in mData and schedules the row's text to be refreshed from it. getData returns whatever was
 * last stored, so it is null until setData has been called.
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
import biz.valsanor.assettracker.data.logs.LogDetail;

public abstract class ColumnLogsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusInfo;

  @Bindable
  protected LogDetail mData;

  /**
   * The subclass passes the layout's root slot as itemRootView, so it is the same view as
   * getRoot().
   */
  protected ColumnLogsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemRootView, TextView txtDuration, TextView txtEdit, TextView txtLocation, TextView txtNotes, TextView txtStartTime, TextView txtStatus, TextView txtStatusInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootView = itemRootView;
    this.txtDuration = txtDuration;
    this.txtEdit = txtEdit;
    this.txtLocation = txtLocation;
    this.txtNotes = txtNotes;
    this.txtStartTime = txtStartTime;
    this.txtStatus = txtStatus;
    this.txtStatusInfo = txtStatusInfo;
  }

  /**
   * Implementations store the item and schedule a refresh. Null is accepted and leaves the bound
   * text fields empty.
   */
  public abstract void setData(@Nullable LogDetail data);

  @Nullable
  public LogDetail getData() {
    return mData;
  }

  @NonNull
  public static ColumnLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates column_logs_details under root; root supplies layout params and is used as the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ColumnLogsDetailsBinding>inflateInternal(inflater, R.layout.column_logs_details, root, attachToRoot, component);
  }

  @NonNull
  public static ColumnLogsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ColumnLogsDetailsBinding>inflateInternal(inflater, R.layout.column_logs_details, null, false, component);
  }

  public static ColumnLogsDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from column_logs_details instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnLogsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from column_logs_details, because bind picks the binding
    // class by that layout id.
    return (ColumnLogsDetailsBinding)bind(component, view, R.layout.column_logs_details);
  }
}
