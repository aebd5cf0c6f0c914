/*
 * Abstract binding for the dashcam_details_map_icons_layout resource: it exposes no view fields,
 * only static factories for the layout. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. The inflate twins hand the layout id
 * to inflateInternal, and the bind twin passes it to ViewDataBinding.bind for a view that is
 * already inflated.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class DashcamDetailsMapIconsLayoutBinding extends ViewDataBinding {
  protected DashcamDetailsMapIconsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DashcamDetailsMapIconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashcamDetailsMapIconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library builds for it; the explicit type argument fixes the
    // return type.
    return ViewDataBinding.<DashcamDetailsMapIconsLayoutBinding>inflateInternal(inflater, R.layout.dashcam_details_map_icons_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashcamDetailsMapIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashcamDetailsMapIconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the view unattached, so it gets no layout params from a
    // parent.
    return ViewDataBinding.<DashcamDetailsMapIconsLayoutBinding>inflateInternal(inflater, R.layout.dashcam_details_map_icons_layout, null, false, component);
  }

  public static DashcamDetailsMapIconsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashcamDetailsMapIconsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast only holds
    // for a view inflated from dashcam_details_map_icons_layout.
    return (DashcamDetailsMapIconsLayoutBinding)bind(component, view, R.layout.dashcam_details_map_icons_layout);
  }
}
