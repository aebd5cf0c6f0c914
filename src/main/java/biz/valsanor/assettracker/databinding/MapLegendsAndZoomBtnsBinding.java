/*
 * Declares the view fields for the map overlay controls: legends, fullscreen, zoom-in and zoom-out
 * MaterialButtons inside a LinearLayout. The class is abstract; instances come from the data
 * binding runtime for R.layout.map_legends_and_zoom_btns. The public overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.google.android.material.button.MaterialButton;

public abstract class MapLegendsAndZoomBtnsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fullscreenBtn;

  @NonNull
  public final MaterialButton legendsBtn;

  /**
   * In the concrete subclass this is the layout root, not a child.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MaterialButton zoomIn;

  @NonNull
  public final MaterialButton zoomOut;

  protected MapLegendsAndZoomBtnsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton fullscreenBtn,
      @NonNull MaterialButton legendsBtn, @NonNull LinearLayout parentView,
      @NonNull MaterialButton zoomIn, @NonNull MaterialButton zoomOut) {
    // The local field count passed on decides how many observable objects the base class watches
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenBtn = fullscreenBtn;
    this.legendsBtn = legendsBtn;
    this.parentView = parentView;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @NonNull
  public static MapLegendsAndZoomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLegendsAndZoomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; the returned binding still refers
    // to the inflated layout.
    return ViewDataBinding.<MapLegendsAndZoomBtnsBinding>inflateInternal(inflater, R.layout.map_legends_and_zoom_btns, root, attachToRoot, component);
  }

  @NonNull
  public static MapLegendsAndZoomBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLegendsAndZoomBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the caller must place the returned root view.
    return ViewDataBinding.<MapLegendsAndZoomBtnsBinding>inflateInternal(inflater, R.layout.map_legends_and_zoom_btns, null, false, component);
  }

  public static MapLegendsAndZoomBtnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLegendsAndZoomBtnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast narrows the base class result to this
    // type.
    return (MapLegendsAndZoomBtnsBinding)bind(component, view, R.layout.map_legends_and_zoom_btns);
  }
}
