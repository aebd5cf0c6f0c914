/*
 * Declares the typed holder for the fragment_logs layout: a MaterialButton, a CheckBox, a
 * SearchableSpinner, an ImageView, a LinearLayout, a RecyclerView, four TextViews and an included
 * internet failure layout exposed as its own binding. The static inflate and bind methods pass the
 * layout resource to the data binding library. The library builds the concrete subclass and hands
 * over the located views through the protected constructor, where each public field is assigned
 * once.
 */
package biz.valsanor.assettracker.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.utils.SearchableSpinner;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
@Keep
public abstract class FragmentLogsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton actionDate;

  @NonNull
  public final CheckBox chktimezone;

  /**
   * Custom spinner type from the app's utils package; the subclass casts the located view to it,
   * so the layout must declare that class for this id.
   */
  @NonNull
  public final SearchableSpinner driverSpinner;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final LinearLayout layout;

  /**
   * Included layout exposed as a child binding, not a view; its root and views are reached through
   * this object.
   */
  @NonNull
  public final biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView txtDriver;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the view slots; the
   * subclass maps each from its own slot, for example actionDate from slot 6 and rvLogs from slot
   * 10.
   */
  protected FragmentLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionDate, CheckBox chktimezone, SearchableSpinner driverSpinner,
      ImageView dropDown, LinearLayout layout, LayoutInternetFailureBinding layoutInternetFailure,
      RecyclerView rvLogs, TextView tvNote1, TextView tvNote2, TextView txtDriver,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDate = actionDate;
    this.chktimezone = chktimezone;
    this.driverSpinner = driverSpinner;
    this.dropDown = dropDown;
    this.layout = layout;
    this.layoutInternetFailure = layoutInternetFailure;
    this.rvLogs = rvLogs;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.txtDriver = txtDriver;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_logs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches the root
    // itself.
    return ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_logs, null, false, component);
  }

  public static FragmentLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_logs.
    return (FragmentLogsBinding)bind(component, view, biz.valsanor.assettracker.R.layout.fragment_logs);
  }
}
