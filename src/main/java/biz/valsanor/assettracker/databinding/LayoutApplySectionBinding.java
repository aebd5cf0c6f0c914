/*
 * Binding for the apply-section layout. It holds final references to the layout's buttons, option
 * rows, divider lines and text views, plus two bindable variables: a ClickListener handler and an
 * AlertDataCreationViewModel. Callers get an instance from inflate, which builds the view tree
 * from R.layout.layout_apply_section, or from bind, which wraps a view that is already inflated.
 * Both go through the data binding library, and since this class is abstract the object returned
 * is always a concrete subclass. The two setters are abstract so that subclass can record the
 * value and schedule a rebind, while the getters here only return the stored fields.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel;

/**
 * Every view field is final and assigned once in the constructor, so each stays valid for the
 * binding's lifetime; the two nullable variables are the only mutable state.
 */
public abstract class LayoutApplySectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView labelApplyHeader;

  @NonNull
  public final TextView labelSubHeading;

  @NonNull
  public final RelativeLayout layoutAllAssets;

  @NonNull
  public final RelativeLayout layoutSpecificAssets;

  @NonNull
  public final RelativeLayout layoutSpecificTags;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout rootAssets;

  @NonNull
  public final TextView txtAllAssets;

  @NonNull
  public final TextView txtAssetsCount;

  @NonNull
  public final TextView txtSpecificAssets;

  @NonNull
  public final TextView txtSpecificTags;

  @NonNull
  public final TextView txtTagsCount;

  /**
   * Written by the subclass's setHandler and read back by getHandler; null is allowed.
   */
  @Bindable
  protected ClickListener mHandler;

  @Bindable
  protected AlertDataCreationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks; each view
   * argument is stored as-is in the field of the same name, so callers must pass them in exactly
   * this order.
   */
  protected LayoutApplySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSave, TextView labelApplyHeader,
      TextView labelSubHeading, RelativeLayout layoutAllAssets, RelativeLayout layoutSpecificAssets,
      RelativeLayout layoutSpecificTags, View line1, View line2, View line3, View line4, View line5,
      ConstraintLayout rootAssets, TextView txtAllAssets, TextView txtAssetsCount,
      TextView txtSpecificAssets, TextView txtSpecificTags, TextView txtTagsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.labelApplyHeader = labelApplyHeader;
    this.labelSubHeading = labelSubHeading;
    this.layoutAllAssets = layoutAllAssets;
    this.layoutSpecificAssets = layoutSpecificAssets;
    this.layoutSpecificTags = layoutSpecificTags;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rootAssets = rootAssets;
    this.txtAllAssets = txtAllAssets;
    this.txtAssetsCount = txtAssetsCount;
    this.txtSpecificAssets = txtSpecificAssets;
    this.txtSpecificTags = txtSpecificTags;
    this.txtTagsCount = txtTagsCount;
  }

  /**
   * The concrete binding implements this by storing the listener, marking it dirty and requesting
   * a rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public AlertDataCreationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AlertDataCreationViewModel viewModel);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  /**
   * Convenience overload that supplies the process-wide default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutApplySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApplySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching it only when attachToParent is
    // true, and returns the binding for the new root.
    return ViewDataBinding.<LayoutApplySectionBinding>inflateInternal(inflater, R.layout.layout_apply_section, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutApplySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApplySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, parent layout params are not applied and the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutApplySectionBinding>inflateInternal(inflater, R.layout.layout_apply_section, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutApplySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApplySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for this layout id; the cast holds because that
    // id maps to this binding type.
    return (LayoutApplySectionBinding)bind(component, view, R.layout.layout_apply_section);
  }
}
