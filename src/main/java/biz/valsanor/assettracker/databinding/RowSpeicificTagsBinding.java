/*
 * Holds the views of the row_speicific_tags layout and the AssetTag shown in that row. It also
 * gives static factories that build the binding, by inflating the layout or by attaching to a view
 * that is already inflated. Every overload passes this layout id to
 * ViewDataBinding.inflateInternal or to bind, using the default binding component when the caller
 * gives none. A subclass implements setTag to decide how a new tag reaches the views.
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
import biz.valsanor.assettracker.model.AssetTag;

public abstract class RowSpeicificTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ConstraintLayout tagRow;

  @NonNull
  public final TextView tvTag;

  /**
   * Tag currently shown; it stays null until a subclass's setTag assigns it.
   */
  @Bindable
  protected AssetTag mTag;

  /**
   * Only stores the already looked-up views; the local field count goes to the superclass as the
   * number of observed fields.
   */
  protected RowSpeicificTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTick, ConstraintLayout tagRow, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.tagRow = tagRow;
    this.tvTag = tvTag;
  }

  public abstract void setTag(@Nullable AssetTag tag);

  @Nullable
  public AssetTag getTag() {
    return mTag;
  }

  @NonNull
  public static RowSpeicificTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpeicificTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<RowSpeicificTagsBinding>inflateInternal(inflater, R.layout.row_speicific_tags, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpeicificTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpeicificTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSpeicificTagsBinding>inflateInternal(inflater, R.layout.row_speicific_tags, null, false, component);
  }

  public static RowSpeicificTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpeicificTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_speicific_tags; the cast assumes the binding found for that
    // layout is this type.
    return (RowSpeicificTagsBinding)bind(component, view, R.layout.row_speicific_tags);
  }
}
