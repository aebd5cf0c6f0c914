/*
 * Gives typed access to the five header labels of the column_header_logs_details layout, along
 * with the static methods that produce a binding for that layout. Callers either inflate the
 * layout through one of the inflate overloads or attach to a view that is already inflated through
 * bind. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the data binding library builds the concrete object, not this class. The
 * label fields are final and are set once in the constructor, so they stay valid for the binding's
 * whole lifetime.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class ColumnHeaderLogsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblDuration;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblNotes;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblStatus;

  /**
   * Subclasses pass in the labels they found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ColumnHeaderLogsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblDuration, TextView lblLocation, TextView lblNotes, TextView lblStartTime, TextView lblStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblDuration = lblDuration;
    this.lblLocation = lblLocation;
    this.lblNotes = lblNotes;
    this.lblStartTime = lblStartTime;
    this.lblStatus = lblStatus;
  }

  @NonNull
  public static ColumnHeaderLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnHeaderLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates column_header_logs_details under root; with attachToRoot false, root only supplies
    // layout params and the tree stays detached.
    return ViewDataBinding.<ColumnHeaderLogsDetailsBinding>inflateInternal(inflater, R.layout.column_header_logs_details, root, attachToRoot, component);
  }

  @NonNull
  public static ColumnHeaderLogsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnHeaderLogsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root's XML
    // layout params are not applied.
    return ViewDataBinding.<ColumnHeaderLogsDetailsBinding>inflateInternal(inflater, R.layout.column_header_logs_details, null, false, component);
  }

  public static ColumnHeaderLogsDetailsBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnHeaderLogsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from column_header_logs_details, because bind
    // resolves the binding class from that layout id.
    return (ColumnHeaderLogsDetailsBinding)bind(component, view, R.layout.column_header_logs_details);
  }
}
