/*
 * Abstract binding for the row_filter_by_violation layout that holds a ViolationType and exposes a
 * tick image and a text view. setViolation is left abstract and getViolation returns the stored
 * field. The static inflate and bind overloads supply DataBindingUtil's default component when
 * none is given and hand R.layout.row_filter_by_violation to ViewDataBinding, which builds the
 * concrete binding for that layout.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.violation.ViolationType;

public abstract class RowFilterByViolationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvDriverName;

  @Bindable
  protected ViolationType mViolation;

  /**
   * The tick image and text view are looked up by the subclass and stored as given.
   */
  protected RowFilterByViolationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTick, TextView tvDriverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.tvDriverName = tvDriverName;
  }

  /**
   * The concrete binding decides how the stored violation reaches the views, by writing them when
   * a rebind runs.
   */
  public abstract void setViolation(@Nullable ViolationType violation);

  @Nullable
  public ViolationType getViolation() {
    // Returns the last value set, which is null until setViolation has been called.
    return mViolation;
  }

  @NonNull
  public static RowFilterByViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterByViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<RowFilterByViolationBinding>inflateInternal(inflater, R.layout.row_filter_by_violation, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterByViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterByViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<RowFilterByViolationBinding>inflateInternal(inflater, R.layout.row_filter_by_violation, null, false, component);
  }

  public static RowFilterByViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterByViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_filter_by_violation, since the lookup is
    // keyed on that layout id.
    return (RowFilterByViolationBinding)bind(component, view, R.layout.row_filter_by_violation);
  }
}
