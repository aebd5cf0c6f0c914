/*
 * Holds the views of the row_videos layout and the AllVideos model displayed in that row. It
 * offers static factories that create the binding by inflating the layout or by binding a view
 * that is already inflated. All overloads reach ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default component when none is given. A subclass implements setModel to
 * decide how a new model reaches the views.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.AllVideos;

public abstract class RowVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ConstraintLayout tagRow;

  @NonNull
  public final TextView txtName;

  /**
   * Model currently shown; it stays null until a subclass's setModel stores one.
   */
  @Bindable
  protected AllVideos mModel;

  /**
   * Stores the views handed over by the subclass; the local field count is passed on as the number
   * of observed fields.
   */
  protected RowVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTick, ConstraintLayout tagRow, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.tagRow = tagRow;
    this.txtName = txtName;
  }

  public abstract void setModel(@Nullable AllVideos Model);

  @Nullable
  public AllVideos getModel() {
    return mModel;
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RowVideosBinding>inflateInternal(inflater, R.layout.row_videos, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVideosBinding>inflateInternal(inflater, R.layout.row_videos, null, false, component);
  }

  public static RowVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from row_videos; the cast relies on the binding for that layout
    // being this type.
    return (RowVideosBinding)bind(component, view, R.layout.row_videos);
  }
}
