/*
 * Declares the binding type for the home_content layout and exposes its parts as public final
 * fields. These are the ViewPager with id assetPager and three nested bindings for the included
 * search-and-filter, filter card and internet-failure layouts. A subclass supplies all four
 * through the constructor. The static inflate and bind overloads go to the data binding library
 * with layout home_content, using DataBindingUtil's default component when none is given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.valsanor.assettracker.R;

public abstract class HomeContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked NonNull, so callers can use the pager without a null
   * check.
   */
  @NonNull
  public final ViewPager assetPager;

  /**
   * This is a binding, not a view; its own root view is reached through getRoot.
   */
  @NonNull
  public final SearchAndFilterViewBinding filterAndSearchView;

  @NonNull
  public final FilterCardviewBinding filterView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  /**
   * The parameters follow field order; the Impl fills them from slots 4, 1, 2 and 3 of its mapped
   * bindings array.
   */
  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager assetPager, SearchAndFilterViewBinding filterAndSearchView, FilterCardviewBinding filterView, LayoutInternetFailureBinding layoutInternetFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetPager = assetPager;
    this.filterAndSearchView = filterAndSearchView;
    this.filterView = filterView;
    this.layoutInternetFailure = layoutInternetFailure;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<HomeContentBinding>inflateInternal(inflater, R.layout.home_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<HomeContentBinding>inflateInternal(inflater, R.layout.home_content, null, false, component);
  }

  public static HomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a home_content layout.
    return (HomeContentBinding)bind(component, view, R.layout.home_content);
  }
}
