/*
 * Holds typed references to the views of the row_chart_grid layout: one FrameLayout, thirty plain
 * Views, thirty TextViews and thirty ImageViews, each final and set once by the constructor.
 * Instances come from the static factories. inflate builds a new view tree from the layout, bind
 * wraps a tree that is already inflated, and both pass R.layout.row_chart_grid to the
 * ViewDataBinding helpers, which return the concrete subclass. The class declares no binding
 * variables or setters, so all it exposes are the public view fields.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

/**
 * Abstract: a subclass supplies the ViewDataBinding methods that run bindings and track changes,
 * and passes the views up through this constructor.
 */
public abstract class RowChartGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRowChartItem;

  /**
   * lineview1 to lineview30 are typed as plain View, so any view class at those ids fits. Their
   * suffixes sort as strings (1, 10 to 19, 2, 20 to 29, 3, 30, 4 to 9), not as numbers.
   */
  @NonNull
  public final View lineview1;

  @NonNull
  public final View lineview10;

  @NonNull
  public final View lineview11;

  @NonNull
  public final View lineview12;

  @NonNull
  public final View lineview13;

  @NonNull
  public final View lineview14;

  @NonNull
  public final View lineview15;

  @NonNull
  public final View lineview16;

  @NonNull
  public final View lineview17;

  @NonNull
  public final View lineview18;

  @NonNull
  public final View lineview19;

  @NonNull
  public final View lineview2;

  @NonNull
  public final View lineview20;

  @NonNull
  public final View lineview21;

  @NonNull
  public final View lineview22;

  @NonNull
  public final View lineview23;

  @NonNull
  public final View lineview24;

  @NonNull
  public final View lineview25;

  @NonNull
  public final View lineview26;

  @NonNull
  public final View lineview27;

  @NonNull
  public final View lineview28;

  @NonNull
  public final View lineview29;

  @NonNull
  public final View lineview3;

  @NonNull
  public final View lineview30;

  @NonNull
  public final View lineview4;

  @NonNull
  public final View lineview5;

  @NonNull
  public final View lineview6;

  @NonNull
  public final View lineview7;

  @NonNull
  public final View lineview8;

  @NonNull
  public final View lineview9;

  /**
   * textview1 to textview30 follow the same string ordering as the line views.
   */
  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView textview15;

  @NonNull
  public final TextView textview16;

  @NonNull
  public final TextView textview17;

  @NonNull
  public final TextView textview18;

  @NonNull
  public final TextView textview19;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview20;

  @NonNull
  public final TextView textview21;

  @NonNull
  public final TextView textview22;

  @NonNull
  public final TextView textview23;

  @NonNull
  public final TextView textview24;

  @NonNull
  public final TextView textview25;

  @NonNull
  public final TextView textview26;

  @NonNull
  public final TextView textview27;

  @NonNull
  public final TextView textview28;

  @NonNull
  public final TextView textview29;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview30;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView textview9;

  /**
   * view1 to view30 are ImageViews, in the same string ordering.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view10;

  @NonNull
  public final ImageView view11;

  @NonNull
  public final ImageView view12;

  @NonNull
  public final ImageView view13;

  @NonNull
  public final ImageView view14;

  @NonNull
  public final ImageView view15;

  @NonNull
  public final ImageView view16;

  @NonNull
  public final ImageView view17;

  @NonNull
  public final ImageView view18;

  @NonNull
  public final ImageView view19;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view20;

  @NonNull
  public final ImageView view21;

  @NonNull
  public final ImageView view22;

  @NonNull
  public final ImageView view23;

  @NonNull
  public final ImageView view24;

  @NonNull
  public final ImageView view25;

  @NonNull
  public final ImageView view26;

  @NonNull
  public final ImageView view27;

  @NonNull
  public final ImageView view28;

  @NonNull
  public final ImageView view29;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view30;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final ImageView view5;

  @NonNull
  public final ImageView view6;

  @NonNull
  public final ImageView view7;

  @NonNull
  public final ImageView view8;

  @NonNull
  public final ImageView view9;

  /**
   * The parameters follow the field order: the frame, then the line views, the text views and the
   * image views, each group sorted as strings. All members of a group share one type, so two
   * swapped arguments still compile and silently wire the wrong views. Callers must keep this
   * exact order.
   */
  protected RowChartGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRowChartItem, View lineview1, View lineview10, View lineview11,
      View lineview12, View lineview13, View lineview14, View lineview15, View lineview16,
      View lineview17, View lineview18, View lineview19, View lineview2, View lineview20,
      View lineview21, View lineview22, View lineview23, View lineview24, View lineview25,
      View lineview26, View lineview27, View lineview28, View lineview29, View lineview3,
      View lineview30, View lineview4, View lineview5, View lineview6, View lineview7,
      View lineview8, View lineview9, TextView textview1, TextView textview10, TextView textview11,
      TextView textview12, TextView textview13, TextView textview14, TextView textview15,
      TextView textview16, TextView textview17, TextView textview18, TextView textview19,
      TextView textview2, TextView textview20, TextView textview21, TextView textview22,
      TextView textview23, TextView textview24, TextView textview25, TextView textview26,
      TextView textview27, TextView textview28, TextView textview29, TextView textview3,
      TextView textview30, TextView textview4, TextView textview5, TextView textview6,
      TextView textview7, TextView textview8, TextView textview9, ImageView view1, ImageView view10,
      ImageView view11, ImageView view12, ImageView view13, ImageView view14, ImageView view15,
      ImageView view16, ImageView view17, ImageView view18, ImageView view19, ImageView view2,
      ImageView view20, ImageView view21, ImageView view22, ImageView view23, ImageView view24,
      ImageView view25, ImageView view26, ImageView view27, ImageView view28, ImageView view29,
      ImageView view3, ImageView view30, ImageView view4, ImageView view5, ImageView view6,
      ImageView view7, ImageView view8, ImageView view9) {
    // The local field count goes straight to ViewDataBinding for its watched-field bookkeeping.
    // The view assignments below do not depend on it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its argument unchanged. The @NonNull marks are not checked here, so a null
    // argument would be stored as is.
    this.flRowChartItem = flRowChartItem;
    this.lineview1 = lineview1;
    this.lineview10 = lineview10;
    this.lineview11 = lineview11;
    this.lineview12 = lineview12;
    this.lineview13 = lineview13;
    this.lineview14 = lineview14;
    this.lineview15 = lineview15;
    this.lineview16 = lineview16;
    this.lineview17 = lineview17;
    this.lineview18 = lineview18;
    this.lineview19 = lineview19;
    this.lineview2 = lineview2;
    this.lineview20 = lineview20;
    this.lineview21 = lineview21;
    this.lineview22 = lineview22;
    this.lineview23 = lineview23;
    this.lineview24 = lineview24;
    this.lineview25 = lineview25;
    this.lineview26 = lineview26;
    this.lineview27 = lineview27;
    this.lineview28 = lineview28;
    this.lineview29 = lineview29;
    this.lineview3 = lineview3;
    this.lineview30 = lineview30;
    this.lineview4 = lineview4;
    this.lineview5 = lineview5;
    this.lineview6 = lineview6;
    this.lineview7 = lineview7;
    this.lineview8 = lineview8;
    this.lineview9 = lineview9;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.textview15 = textview15;
    this.textview16 = textview16;
    this.textview17 = textview17;
    this.textview18 = textview18;
    this.textview19 = textview19;
    this.textview2 = textview2;
    this.textview20 = textview20;
    this.textview21 = textview21;
    this.textview22 = textview22;
    this.textview23 = textview23;
    this.textview24 = textview24;
    this.textview25 = textview25;
    this.textview26 = textview26;
    this.textview27 = textview27;
    this.textview28 = textview28;
    this.textview29 = textview29;
    this.textview3 = textview3;
    this.textview30 = textview30;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view3 = view3;
    this.view30 = view30;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static RowChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With a non-null root and false, root
    // only supplies layout params for the new tree's top view.
    return ViewDataBinding.<RowChartGridBinding>inflateInternal(inflater, R.layout.row_chart_grid, root, attachToRoot, component);
  }

  @NonNull
  public static RowChartGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree is inflated detached, and the layout's top view
    // gets no layout params from a parent.
    return ViewDataBinding.<RowChartGridBinding>inflateInternal(inflater, R.layout.row_chart_grid, null, false, component);
  }

  public static RowChartGridBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one. The view is expected to be the
    // root of a row_chart_grid tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowChartGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns a ViewDataBinding chosen by the layout id. The cast narrows it
    // to this type and throws if the result is some other binding.
    return (RowChartGridBinding)bind(component, view, R.layout.row_chart_grid);
  }
}
