/*
 * Declares the typed views of the violation_item layout for the data binding library; the class is
 * abstract, and a concrete subclass is created from the layout id. Every inflate overload ends in
 * inflateInternal with R.layout.violation_item. Every bind overload ends in ViewDataBinding.bind
 * with that same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class ViolationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assetRow;

  @NonNull
  public final TextView txtViolation;

  @NonNull
  public final TextView txtViolationCount;

  @NonNull
  public final TextView txtViolationData;

  @NonNull
  public final TextView txtViolationValue;

  @NonNull
  public final TextView txtVoilationDate;

  @NonNull
  public final TextView txtVoilationName;

  @NonNull
  public final View view;

  @NonNull
  public final TextView violationCount;

  /**
   * Protected so that only a subclass builds it; _localFieldCount tells ViewDataBinding how many
   * observable local fields the subclass tracks.
   */
  protected ViolationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetRow, TextView txtViolation, TextView txtViolationCount,
      TextView txtViolationData, TextView txtViolationValue, TextView txtVoilationDate,
      TextView txtVoilationName, View view, TextView violationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRow = assetRow;
    this.txtViolation = txtViolation;
    this.txtViolationCount = txtViolationCount;
    this.txtViolationData = txtViolationData;
    this.txtViolationValue = txtViolationValue;
    this.txtVoilationDate = txtVoilationDate;
    this.txtVoilationName = txtVoilationName;
    this.view = view;
    this.violationCount = violationCount;
  }

  @NonNull
  public static ViolationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent set through DataBindingUtil, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViolationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViolationItemBinding>inflateInternal(inflater, R.layout.violation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViolationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViolationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, so the item is
    // inflated detached.
    return ViewDataBinding.<ViolationItemBinding>inflateInternal(inflater, R.layout.violation_item, null, false, component);
  }

  public static ViolationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViolationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation to bind; the cast holds because that implementation
    // extends this class.
    return (ViolationItemBinding)bind(component, view, R.layout.violation_item);
  }
}
