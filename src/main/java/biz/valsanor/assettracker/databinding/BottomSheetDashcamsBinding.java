/*
 * Abstract binding for the dashcam bottom sheet layout that exposes its views as fields, along
 * with a bindable ClickListener held in mListener. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with the bottom_sheet_dashcams layout, and casts the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses implement setListener to store the listener; getListener reads it back.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

public abstract class BottomSheetDashcamsBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final TextView txtDashcam;

  @NonNull
  public final Button txtDone;

  /**
   * Set only through setListener; in BottomSheetDashcamsBindingImpl, clicks on close, txtClearAll
   * and txtDone go to this listener, and they do nothing while it is null.
   */
  @Bindable
  protected ClickListener mListener;

  /**
   * _localFieldCount goes to the superclass unchanged; the view arguments must arrive in this
   * exact order, because the subclass passes them by slot index.
   */
  protected BottomSheetDashcamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LinearLayout progressBar, RecyclerView recyclerView, TextView txtClearAll,
      TextView txtDashcam, Button txtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtClearAll = txtClearAll;
    this.txtDashcam = txtDashcam;
    this.txtDone = txtDone;
  }

  /**
   * The implementation stores the listener, marks it dirty and asks for a rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BottomSheetDashcamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload so that the default component is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDashcamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_dashcams into the parent, attaching it if requested,
    // and returns the binding for that layout typed as this class.
    return ViewDataBinding.<BottomSheetDashcamsBinding>inflateInternal(inflater, R.layout.bottom_sheet_dashcams, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetDashcamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overloads, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDashcamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDashcamsBinding>inflateInternal(inflater, R.layout.bottom_sheet_dashcams, null, false, component);
  }

  @NonNull
  public static BottomSheetDashcamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDashcamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_dashcams.
    return (BottomSheetDashcamsBinding)bind(component, view, R.layout.bottom_sheet_dashcams);
  }
}
