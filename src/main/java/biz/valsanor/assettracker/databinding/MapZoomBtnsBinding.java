/*
 * Base binding for the map_zoom_btns layout that exposes its root LinearLayout as parentView. The
 * static overloads either take a component or use DataBindingUtil's default one, then call
 * ViewDataBinding's internal inflate or bind for this layout id.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class MapZoomBtnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentView;

  protected MapZoomBtnsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete class passes bindings[0], so parentView is the layout's root view.
    this.parentView = parentView;
  }

  @NonNull
  public static MapZoomBtnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapZoomBtnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MapZoomBtnsBinding>inflateInternal(inflater, R.layout.map_zoom_btns, root, attachToRoot, component);
  }

  @NonNull
  public static MapZoomBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapZoomBtnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated unattached.
    return ViewDataBinding.<MapZoomBtnsBinding>inflateInternal(inflater, R.layout.map_zoom_btns, null, false, component);
  }

  public static MapZoomBtnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapZoomBtnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from map_zoom_btns.
    return (MapZoomBtnsBinding)bind(component, view, R.layout.map_zoom_btns);
  }
}
