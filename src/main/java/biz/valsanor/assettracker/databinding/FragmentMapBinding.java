/*
 * Declares the typed holder for the fragment_map layout: two included button layouts exposed as
 * child bindings, a LinearLayout with three status TextViews, a MaterialButton and an
 * AppCompatButton. The static inflate and bind methods give the layout resource to the data
 * binding library. The library creates the concrete binding and passes the located views to the
 * protected constructor, where each final public field is set once.
 */
package biz.valsanor.assettracker.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
@Keep
public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * Both included layouts arrive as child bindings of different types, so their views are reached
   * through these objects rather than through this root.
   */
  @NonNull
  public final biz.valsanor.assettracker.databinding.MapZoomBtnsBinding layoutBtns;

  @NonNull
  public final biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBinding layoutLocationsBtns;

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

  @NonNull
  public final AppCompatButton unaviableBtn;

  /**
   * Arguments follow the alphabetical order of the fields, and the final fields can be assigned
   * only here.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapZoomBtnsBinding layoutBtns, MapLegendsAndZoomBtnsBinding layoutLocationsBtns,
      LinearLayout llStatusView, MaterialButton mapOption, TextView statusAllGood,
      TextView statusLowBattery, TextView statusOutOfRang, AppCompatButton unaviableBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtns = layoutBtns;
    this.layoutLocationsBtns = layoutLocationsBtns;
    this.llStatusView = llStatusView;
    this.mapOption = mapOption;
    this.statusAllGood = statusAllGood;
    this.statusLowBattery = statusLowBattery;
    this.statusOutOfRang = statusOutOfRang;
    this.unaviableBtn = unaviableBtn;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds the root to a
    // container.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_map.
    return (FragmentMapBinding)bind(component, view, biz.valsanor.assettracker.R.layout.fragment_map);
  }
}
