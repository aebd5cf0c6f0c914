/*
 * Holds typed references to the views of the violation screen: a MaterialButton actionDate, an
 * ImageView imgStatus, a LinearLayout llFilter, a RecyclerView rvVoilation and a no-data TextView.
 * There are no data variables or included layouts, so the class acts purely as a view holder. Its
 * static inflate and bind methods build an instance either by inflating
 * R.layout.fragment_violation or by wrapping a view tree already inflated from it.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentViolationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionDate;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvVoilation;

  @NonNull
  public final TextView txtNoData;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentViolationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionDate, ImageView imgStatus, LinearLayout llFilter, RecyclerView rvVoilation, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDate = actionDate;
    this.imgStatus = imgStatus;
    this.llFilter = llFilter;
    this.rvVoilation = rvVoilation;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViolationBinding>inflateInternal(inflater, R.layout.fragment_violation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentViolationBinding>inflateInternal(inflater, R.layout.fragment_violation, null, false, component);
  }

  public static FragmentViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_violation.
    return (FragmentViolationBinding)bind(component, view, R.layout.fragment_violation);
  }
}
