/*
 * Holds typed references to the views of the layout_map layout, including two nested bindings for
 * layouts included in it. The map_zoom_btns layout is reached through layoutBtns, and
 * map_legends_and_zoom_btns through layoutLocationsBtns. Static factories inflate the layout or
 * bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which call ViewDataBinding
 * with R.layout.layout_map.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;

abstract public class LayoutMapBinding extends ViewDataBinding {

  /**
   * A whole binding rather than a view, so the included layout's own views are reached through
   * this object.
   */
  @NonNull
  public final MapZoomBtnsBinding layoutBtns;

  /**
   * Also an included layout's binding; LayoutMapBindingImpl forwards invalidation, pending checks,
   * lifecycle owner and execution to both nested bindings.
   */
  @NonNull
  public final MapLegendsAndZoomBtnsBinding layoutLocationsBtns;

  @NonNull
  public final LinearLayout llStatusView;

  @NonNull
  public final MaterialButton mapOption;

  @NonNull
  public final TextView statusAllGood;

  @NonNull
  public final TextView statusLowBattery;

  @NonNull
  public final TextView statusOutOfRang;

  /**
   * Every field is final and set once here; the subclass passes 2 as _localFieldCount because it
   * observes the two nested bindings.
   */
  protected LayoutMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapZoomBtnsBinding layoutBtns, MapLegendsAndZoomBtnsBinding layoutLocationsBtns,
      LinearLayout llStatusView, MaterialButton mapOption, TextView statusAllGood,
      TextView statusLowBattery, TextView statusOutOfRang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtns = layoutBtns;
    this.layoutLocationsBtns = layoutLocationsBtns;
    this.llStatusView = llStatusView;
    this.mapOption = mapOption;
    this.statusAllGood = statusAllGood;
    this.statusLowBattery = statusLowBattery;
    this.statusOutOfRang = statusOutOfRang;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_map together with its included layouts and returns
    // the binding typed as this class.
    return ViewDataBinding.<LayoutMapBinding>inflateInternal(inflater, R.layout.layout_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree, since no parent is passed and attaching is off.
    return ViewDataBinding.<LayoutMapBinding>inflateInternal(inflater, R.layout.layout_map, null, false, component);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View view) {
    // Wraps an already inflated layout_map tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to layout_map, whose id chooses the binding class.
    return (LayoutMapBinding)bind(component, view, R.layout.layout_map);
  }
}
