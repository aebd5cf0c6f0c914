/*
 * Declares the data-binding class for the share video bottom sheet, exposing its text, image and
 * divider views plus a bindable ClickListener. A concrete subclass implements setListener. Every
 * factory without a component supplies DataBindingUtil's default component. That component is used
 * to inflate or bind R.layout.bottom_sheet_share_video through ViewDataBinding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public abstract class BottomSheetShareVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView closeDateFilter;

  @NonNull
  public final TextView thirtyDays;

  @NonNull
  public final TextView twelveHours;

  @NonNull
  public final TextView twentyFourHours;

  @NonNull
  public final TextView txtShareHeading;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Listener last passed to setListener; null until one is set, and getListener returns it as is.
   */
  @Bindable
  protected ClickListener mListener;

  /**
   * Stores each view as given, so a subclass must pass them in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected BottomSheetShareVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView closeDateFilter, TextView thirtyDays,
      TextView twelveHours, TextView twentyFourHours, TextView txtShareHeading, View viewLine,
      View viewLine0, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.closeDateFilter = closeDateFilter;
    this.thirtyDays = thirtyDays;
    this.twelveHours = twelveHours;
    this.twentyFourHours = twentyFourHours;
    this.txtShareHeading = txtShareHeading;
    this.viewLine = viewLine;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract, so the instance returned by the factories must be a concrete subclass that
   * implements it.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BottomSheetShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed share video layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetShareVideoBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_video, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<BottomSheetShareVideoBinding>inflateInternal(inflater, R.layout.bottom_sheet_share_video, null, false, component);
  }

  @NonNull
  public static BottomSheetShareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShareVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view that is the root of bottom_sheet_share_video.
    return (BottomSheetShareVideoBinding)bind(component, view, R.layout.bottom_sheet_share_video);
  }
}
