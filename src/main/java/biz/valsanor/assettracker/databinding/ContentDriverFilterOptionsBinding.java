/*
 * Exposes the filter, rearrange and print controls of the content_driver_filter_options layout,
 * plus the ClickListener that receives its taps. The constructor assigns the views once. The
 * handler is supplied later through setHandler, which the concrete subclass implements, and is
 * read back with getHandler. Every inflate and bind overload resolves to the library's
 * inflateInternal or bind with this one layout id.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public abstract class ContentDriverFilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterApplied;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final FrameLayout framePrint;

  @NonNull
  public final FrameLayout frameRearrange;

  @NonNull
  public final ImageView ivPrint;

  /**
   * The subclass's click callbacks read this field when a tap happens, so it can be replaced, or
   * still be null, at any time.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * The subclass passes the views in this exact order. filterApplied and ivPrint are both
   * ImageViews, and the three FrameLayouts share a type, so a swap would compile and silently bind
   * the wrong view.
   */
  protected ContentDriverFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterApplied, FrameLayout frameFilter, FrameLayout framePrint, FrameLayout frameRearrange, ImageView ivPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterApplied = filterApplied;
    this.frameFilter = frameFilter;
    this.framePrint = framePrint;
    this.frameRearrange = frameRearrange;
    this.ivPrint = ivPrint;
  }

  /**
   * Implementations store the handler. While it is null, taps on the wired controls have no
   * effect.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    // Returns the last handler stored, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static ContentDriverFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDriverFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_driver_filter_options; root is used as the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ContentDriverFilterOptionsBinding>inflateInternal(inflater, R.layout.content_driver_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDriverFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDriverFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and no attachment.
    return ViewDataBinding.<ContentDriverFilterOptionsBinding>inflateInternal(inflater, R.layout.content_driver_filter_options, null, false, component);
  }

  public static ContentDriverFilterOptionsBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDriverFilterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from content_driver_filter_options.
    return (ContentDriverFilterOptionsBinding)bind(component, view, R.layout.content_driver_filter_options);
  }
}
