/*
 * Gives typed access to the views of the edit_asset_form_content layout and holds two bindable
 * model values, an Asset and its AssetDetails, that feed the form. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete binding and returns it
 * cast to this type. The overloads without a component use DataBindingUtil's default component.
 * Models are set through the abstract setters so the concrete binding can mark what changed and
 * schedule a rebind, while the getters just return the stored fields.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.AssetDetails;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public abstract class EditAssetFormContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EMOJIRestrictEditText etAssetDesc;

  @NonNull
  public final EMOJIRestrictEditText etAssetName;

  @NonNull
  public final TextView lblActive;

  @NonNull
  public final TextView lblAsseDesc;

  @NonNull
  public final TextView lblAssetName;

  @NonNull
  public final TextView lblMovingCheckingInRate;

  @NonNull
  public final TextView lblStationaryCheckingInRate;

  @NonNull
  public final TextView lblTrackerCheckIns;

  @NonNull
  public final View lineActive;

  @NonNull
  public final View lineTags;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Spinner spMovingCheckingInRate;

  @NonNull
  public final Spinner spStationaryCheckingInRate;

  @NonNull
  public final SwitchCompat swActive;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsCount;

  @NonNull
  public final TextView txtAlertHeader;

  /**
   * Read by the concrete binding during a rebind. Assigning this field directly skips the dirty
   * bit that setSecondAsset raises, so the name field would not refresh; go through the setter.
   */
  @Bindable
  protected Asset mSecondAsset;

  /**
   * Feeds the description field. Like mSecondAsset, it must be changed through its setter so the
   * matching dirty bit is set.
   */
  @Bindable
  protected AssetDetails mSecondAssetDetails;

  /**
   * Stores each view reference in the order the concrete binding supplies them; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected EditAssetFormContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, EMOJIRestrictEditText etAssetDesc,
      EMOJIRestrictEditText etAssetName, TextView lblActive, TextView lblAsseDesc,
      TextView lblAssetName, TextView lblMovingCheckingInRate,
      TextView lblStationaryCheckingInRate, TextView lblTrackerCheckIns, View lineActive,
      View lineTags, ConstraintLayout parentView, Spinner spMovingCheckingInRate,
      Spinner spStationaryCheckingInRate, SwitchCompat swActive, TextView tvTags,
      TextView tvTagsCount, TextView txtAlertHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAssetDesc = etAssetDesc;
    this.etAssetName = etAssetName;
    this.lblActive = lblActive;
    this.lblAsseDesc = lblAsseDesc;
    this.lblAssetName = lblAssetName;
    this.lblMovingCheckingInRate = lblMovingCheckingInRate;
    this.lblStationaryCheckingInRate = lblStationaryCheckingInRate;
    this.lblTrackerCheckIns = lblTrackerCheckIns;
    this.lineActive = lineActive;
    this.lineTags = lineTags;
    this.parentView = parentView;
    this.spMovingCheckingInRate = spMovingCheckingInRate;
    this.spStationaryCheckingInRate = spStationaryCheckingInRate;
    this.swActive = swActive;
    this.tvTags = tvTags;
    this.tvTagsCount = tvTagsCount;
    this.txtAlertHeader = txtAlertHeader;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted, and a null asset binds
   * a null name to etAssetName.
   */
  public abstract void setSecondAsset(@Nullable Asset secondAsset);

  @Nullable
  public Asset getSecondAsset() {
    return mSecondAsset;
  }

  /**
   * Same contract as setSecondAsset, but for the description field; null binds a null description.
   */
  public abstract void setSecondAssetDetails(@Nullable AssetDetails secondAssetDetails);

  @Nullable
  public AssetDetails getSecondAssetDetails() {
    return mSecondAssetDetails;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated form is added to root,
   * otherwise root may be null.
   */
  @NonNull
  public static EditAssetFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAssetFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding; the explicit type argument
    // fixes the result type.
    return ViewDataBinding.<EditAssetFormContentBinding>inflateInternal(inflater, R.layout.edit_asset_form_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the form comes back detached and no parent layout parameters
   * apply.
   */
  @NonNull
  public static EditAssetFormContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAssetFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditAssetFormContentBinding>inflateInternal(inflater, R.layout.edit_asset_form_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from edit_asset_form_content, using the default
   * component.
   */
  public static EditAssetFormContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAssetFormContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (EditAssetFormContentBinding)bind(component, view, R.layout.edit_asset_form_content);
  }
}
