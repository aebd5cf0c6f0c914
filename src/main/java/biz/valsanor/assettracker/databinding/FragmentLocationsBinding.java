/*
 * Declares the typed holder for the fragment_locations layout, whose content is two included
 * layouts, each exposed as its own binding: home content and an internet failure view. The static
 * inflate and bind methods pass the layout resource to the data binding library. The library
 * creates the concrete subclass and hands it the child bindings through the protected constructor.
 */
package biz.valsanor.assettracker.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
@Keep
public abstract class FragmentLocationsBinding extends ViewDataBinding {
  /**
   * Child binding for the home_content include; the concrete subclass observes it as local field
   * 0.
   */
  @NonNull
  public final biz.valsanor.assettracker.databinding.HomeContentBinding baseView;

  /**
   * Child binding for the layout_internet_failure include, observed by the subclass as local field
   * 1.
   */
  @NonNull
  public final biz.valsanor.assettracker.databinding.LayoutInternetFailureBinding layoutInternetFailure;

  protected FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeContentBinding baseView, LayoutInternetFailureBinding layoutInternetFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.layoutInternetFailure = layoutInternetFailure;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, biz.valsanor.assettracker.R.layout.fragment_locations, null, false, component);
  }

  public static FragmentLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_locations.
    return (FragmentLocationsBinding)bind(component, view, biz.valsanor.assettracker.R.layout.fragment_locations);
  }
}
