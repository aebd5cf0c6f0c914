/*
 * Base for binding the item_violation_detail layout. It exposes three TextViews (timestamp,
 * violation name, violation type) and a bindable ViolationDetail in mData. The concrete subclass
 * supplies setData and the logic that copies values into the views. The static inflate and bind
 * overloads either take a component or use DataBindingUtil's default component, then call
 * ViewDataBinding's internal inflate or bind for this layout id.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.ViolationDetail;

public abstract class ItemViolationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTimestamp;

  @NonNull
  public final TextView txtViolationName;

  @NonNull
  public final TextView txtViolationType;

  /**
   * mData is written only by the subclass's setData and read back by getData.
   */
  @Bindable
  protected ViolationDetail mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ItemViolationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTimestamp, TextView txtViolationName, TextView txtViolationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTimestamp = txtTimestamp;
    this.txtViolationName = txtViolationName;
    this.txtViolationType = txtViolationType;
  }

  /**
   * An implementation stores the value in mData and schedules a rebind so the text views follow
   * it.
   */
  public abstract void setData(@Nullable ViolationDetail data);

  @Nullable
  public ViolationDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemViolationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default one and then share the component-taking
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_violation_detail under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemViolationDetailBinding>inflateInternal(inflater, R.layout.item_violation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated unattached.
    return ViewDataBinding.<ItemViolationDetailBinding>inflateInternal(inflater, R.layout.item_violation_detail, null, false, component);
  }

  public static ItemViolationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViolationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already-inflated view; the cast assumes the view came from
    // item_violation_detail.
    return (ItemViolationDetailBinding)bind(component, view, R.layout.item_violation_detail);
  }
}
