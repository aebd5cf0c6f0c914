/*
 * Declares the binding for the map view layout. It exposes two included layouts as their own
 * bindings, the zoom buttons and the unavailable view, plus one Asset variable. The class is
 * abstract; a subclass implements the setter, and the creation methods go through ViewDataBinding
 * using R.layout.map_view and the default component unless one is given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

public abstract class MapViewBinding extends ViewDataBinding {
  /**
   * A nested binding for the zoom buttons layout, so its views are reached through mapZoomBtn
   * rather than directly.
   */
  @NonNull
  public final MapZoomBtnsBinding mapZoomBtn;

  /**
   * A nested binding for the unavailable-state layout included in this view.
   */
  @NonNull
  public final UnavailableLayoutBinding unaviableView;

  @Bindable
  protected Asset mAssestdetailmapview;

  protected MapViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MapZoomBtnsBinding mapZoomBtn,
      @NonNull UnavailableLayoutBinding unaviableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapZoomBtn = mapZoomBtn;
    this.unaviableView = unaviableView;
  }

  /**
   * Abstract so the subclass can flag the binding dirty along with storing the asset.
   */
  public abstract void setAssestdetailmapview(@Nullable Asset asset);

  @Nullable
  public Asset getAssestdetailmapview() {
    return mAssestdetailmapview;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The included layouts come with the inflated view, so mapZoomBtn and unaviableView are set
    // when this returns.
    return ViewDataBinding.<MapViewBinding>inflateInternal(inflater, R.layout.map_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapViewBinding>inflateInternal(inflater, R.layout.map_view, null, false, component);
  }

  public static MapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast narrows the base class result to
    // MapViewBinding.
    return (MapViewBinding)bind(component, view, R.layout.map_view);
  }
}
