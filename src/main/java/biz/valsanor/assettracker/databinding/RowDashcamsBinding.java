/*
 * Abstract binding for a row built from row_dashcams that holds an AllDashcams model and exposes a
 * tick image and a text view. setModel is left to the subclass, which in RowDashcamsBindingImpl
 * stores the value in mModel and schedules a rebind, while getModel only reads the field back. The
 * static inflate and bind overloads fill in DataBindingUtil's default component and pass
 * R.layout.row_dashcams to ViewDataBinding.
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
import biz.valsanor.assettracker.model.AllDashcams;

public abstract class RowDashcamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtDashcam;

  @Bindable
  protected AllDashcams mModel;

  /**
   * The subclass looks up the tick image and text view and passes them in; they are stored as
   * given.
   */
  protected RowDashcamsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTick, TextView txtDashcam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.txtDashcam = txtDashcam;
  }

  /**
   * In RowDashcamsBindingImpl this stores the model and requests a rebind; the text is written
   * later by executeBindings.
   */
  public abstract void setModel(@Nullable AllDashcams model);

  @Nullable
  public AllDashcams getModel() {
    // Returns whatever was last set, which is null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static RowDashcamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashcamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDashcamsBinding>inflateInternal(inflater, R.layout.row_dashcams, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashcamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashcamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<RowDashcamsBinding>inflateInternal(inflater, R.layout.row_dashcams, null, false, component);
  }

  public static RowDashcamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashcamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_dashcams, since the lookup is keyed on that layout
    // id.
    return (RowDashcamsBinding)bind(component, view, R.layout.row_dashcams);
  }
}
