/*
 * Abstract binding for the pcyd_status layout that exposes the layout's two text views as public
 * final fields and offers static factories that either inflate the layout or attach to a view
 * already inflated from it. Each short overload fills in DataBindingUtil's default component and
 * forwards to the longer one, so every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.pcyd_status. No bindable variable is declared here.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class PcydStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPersonalConveyence;

  @NonNull
  public final TextView txtYardMoves;

  /**
   * Receives views that the subclass constructor has already looked up, and stores them unchanged;
   * the local field count goes straight to ViewDataBinding.
   */
  protected PcydStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPersonalConveyence, TextView txtYardMoves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPersonalConveyence = txtPersonalConveyence;
    this.txtYardMoves = txtYardMoves;
  }

  @NonNull
  public static PcydStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcydStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<PcydStatusBinding>inflateInternal(inflater, R.layout.pcyd_status, root, attachToRoot, component);
  }

  @NonNull
  public static PcydStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcydStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<PcydStatusBinding>inflateInternal(inflater, R.layout.pcyd_status, null, false, component);
  }

  public static PcydStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcydStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from pcyd_status, since the lookup is keyed on
    // that layout id.
    return (PcydStatusBinding)bind(component, view, R.layout.pcyd_status);
  }
}
