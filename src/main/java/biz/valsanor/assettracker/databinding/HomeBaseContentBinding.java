/*
 * Declares the binding type for the home_base_content layout through static inflate and bind
 * factories. Each factory ends in the data binding library's inflateInternal or bind with that
 * layout resource. A caller can get a binding either by inflating a new view tree or by wrapping a
 * view that is already inflated. The overloads that take no component argument pass
 * DataBindingUtil's default component instead.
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

public abstract class HomeBaseContentBinding extends ViewDataBinding {
  /**
   * localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
   */
  protected HomeBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflater still uses root for layout parameters but does not
    // add the new view to it.
    return ViewDataBinding.<HomeBaseContentBinding>inflateInternal(inflater, R.layout.home_base_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container.
    return ViewDataBinding.<HomeBaseContentBinding>inflateInternal(inflater, R.layout.home_base_content, null, false, component);
  }

  public static HomeBaseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBaseContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a home_base_content layout, because bind resolves
    // the binding class from that layout id.
    return (HomeBaseContentBinding)bind(component, view, R.layout.home_base_content);
  }
}
