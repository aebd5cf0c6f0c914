/*
 * Declares the typed view holder for the fragment_location_list layout: a map section with a
 * SwitchCompat and TextView, a RecyclerView, and an included map layout exposed as its own
 * binding. Callers get an instance through the static inflate or bind methods, which hand the
 * layout resource to the data binding library. The library builds the concrete subclass and passes
 * the located views to the protected constructor, so each public field is set once there and never
 * reassigned.
 */
package biz.valsanor.assettracker.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
@Keep
public abstract class FragmentLocationListBinding extends ViewDataBinding {
  /**
   * Binding of the included map layout rather than a plain view, so its views and its rebinding
   * are reached through this object.
   */
  @NonNull
  public final LayoutMapBinding layoutMap;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlViewMap;

  @NonNull
  public final SwitchCompat swViewMap;

  @NonNull
  public final TextView txtViewMap;

  /**
   * The local field count goes to the base class, which sizes its table of observed fields from
   * it; the subclass in this package passes 1, for the included map binding.
   */
  protected FragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMapBinding layoutMap, LinearLayout llMap, RecyclerView recyclerView,
      RelativeLayout rlViewMap, SwitchCompat swViewMap, TextView txtViewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMap = layoutMap;
    this.llMap = llMap;
    this.recyclerView = recyclerView;
    this.rlViewMap = rlViewMap;
    this.swViewMap = swViewMap;
    this.txtViewMap = txtViewMap;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_location_list, null, false, component);
  }

  public static FragmentLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_location_list.
    return (FragmentLocationListBinding)bind(component, view, biz.valsanor.assettracker.R.layout.fragment_location_list);
  }
}
