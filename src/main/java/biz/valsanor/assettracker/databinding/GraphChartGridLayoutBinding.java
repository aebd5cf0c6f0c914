/*
 * Holds the one named view of graph_chart_grid_layout, the LinearLayout llCategoryParent.
 * Instances are built either by inflating R.layout.graph_chart_grid_layout or by wrapping a view
 * tree already inflated from it. The row layouts nested inside llCategoryParent are kept only as
 * private fields of the subclass and are not exposed here.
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

public abstract class GraphChartGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCategoryParent;

  /**
   * llCategoryParent is located by the subclass before this constructor runs.
   */
  protected GraphChartGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCategoryParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoryParent = llCategoryParent;
  }

  @NonNull
  public static GraphChartGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphChartGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphChartGridLayoutBinding>inflateInternal(inflater, R.layout.graph_chart_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GraphChartGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphChartGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GraphChartGridLayoutBinding>inflateInternal(inflater, R.layout.graph_chart_grid_layout, null, false, component);
  }

  public static GraphChartGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphChartGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from graph_chart_grid_layout.
    return (GraphChartGridLayoutBinding)bind(component, view, R.layout.graph_chart_grid_layout);
  }
}
