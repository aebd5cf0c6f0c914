/*
 * Holds typed references to the five views of the edit_event_header layout and has no bindable
 * model values. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the concrete binding. The plain overloads supply DataBindingUtil's default component,
 * and the deprecated ones accept an explicit one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class EditEventHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final LinearLayout utcLayout;

  /**
   * Only stores the references passed by the concrete binding; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected EditEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, ImageView imgTick, TextView timeZone, TextView txtDate,
      LinearLayout utcLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.imgTick = imgTick;
    this.timeZone = timeZone;
    this.txtDate = txtDate;
    this.utcLayout = utcLayout;
  }

  @NonNull
  public static EditEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root; with false, root may be null
    // and is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<EditEventHeaderBinding>inflateInternal(inflater, R.layout.edit_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static EditEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header comes back detached.
    return ViewDataBinding.<EditEventHeaderBinding>inflateInternal(inflater, R.layout.edit_event_header, null, false, component);
  }

  public static EditEventHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this view and layout id to this type.
    return (EditEventHeaderBinding)bind(component, view, R.layout.edit_event_header);
  }
}
