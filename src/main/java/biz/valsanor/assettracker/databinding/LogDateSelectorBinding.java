/*
 * Declares the view fields for the log date selector: a date row with back and next arrows and a
 * date label, and a UTC row with a tick image and a time-zone label. The class is abstract, and
 * the data binding runtime supplies the concrete instance from R.layout.log_date_selector. Every
 * creation path delegates to a deprecated overload that takes an explicit component; the others
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LogDateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView imgBackDate;

  @NonNull
  public final ImageView imgNextDate;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final LinearLayout utcLayout;

  /**
   * Subclasses pass the views in this parameter order, which need not match the order they appear
   * in the layout.
   */
  protected LogDateSelectorBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout dateLayout, @NonNull ImageView imgBackDate,
      @NonNull ImageView imgNextDate, @NonNull ImageView imgTick, @NonNull TextView timeZone,
      @NonNull TextView txtDate, @NonNull LinearLayout utcLayout) {
    // _localFieldCount sets how many observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.imgBackDate = imgBackDate;
    this.imgNextDate = imgNextDate;
    this.imgTick = imgTick;
    this.timeZone = timeZone;
    this.txtDate = txtDate;
    this.utcLayout = utcLayout;
  }

  @NonNull
  public static LogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding linked to its root, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LogDateSelectorBinding>inflateInternal(inflater, R.layout.log_date_selector, root, attachToRoot, component);
  }

  @NonNull
  public static LogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<LogDateSelectorBinding>inflateInternal(inflater, R.layout.log_date_selector, null, false, component);
  }

  public static LogDateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogDateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view, and the cast narrows it to this
    // layout's type.
    return (LogDateSelectorBinding)bind(component, view, R.layout.log_date_selector);
  }
}
