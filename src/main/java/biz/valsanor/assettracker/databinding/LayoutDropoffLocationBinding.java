/*
 * Data binding for the drop-off location layout. It holds final references to the layout's cancel
 * frames, location name input, labels, advanced-settings section and date and time text views,
 * plus one bindable ClickListener handler. Instances come from inflate, which builds the tree from
 * R.layout.layout_dropoff_location, or from bind, which wraps an existing view. Both go through
 * the data binding library, and since this class is abstract they always return a concrete
 * subclass. setHandler is abstract so that subclass decides how a new listener reaches the views,
 * while getHandler only returns the stored field.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

/**
 * Every view field is assigned once in the constructor and never changes; mHandler is the only
 * mutable state and may be null.
 */
public abstract class LayoutDropoffLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelDropOffDate;

  @NonNull
  public final FrameLayout cancelDropOffFromTime;

  @NonNull
  public final FrameLayout cancelDropOffToTime;

  /**
   * This field is typed as EMOJIRestrictEditText, so code that reads or replaces it must work with
   * that type rather than a plain EditText.
   */
  @NonNull
  public final EMOJIRestrictEditText etDropOffLocationName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView labelAdvanceSetting;

  @NonNull
  public final TextView labelAdvanceSettingDesc;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelLocationName;

  @NonNull
  public final TextView labelPickUp;

  @NonNull
  public final TextView labelPickUpDate;

  @NonNull
  public final TextView labelPickUpDateTime;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final ConstraintLayout layoutAdvancedDropOff;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtDropOffEndTime;

  @NonNull
  public final TextView txtDropOffLocation;

  @NonNull
  public final TextView txtDropOffStartDate;

  @NonNull
  public final TextView txtDropOffStartTime;

  @NonNull
  public final ConstraintLayout viewDateTime;

  /**
   * Written by the subclass's setHandler and read back by getHandler; null means no listener is
   * set.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the view arguments
   * are stored in declaration order, so callers must pass them in exactly this order.
   */
  protected LayoutDropoffLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancelDropOffDate, FrameLayout cancelDropOffFromTime,
      FrameLayout cancelDropOffToTime, EMOJIRestrictEditText etDropOffLocationName,
      ImageView imgArrow, TextView labelAdvanceSetting, TextView labelAdvanceSettingDesc,
      TextView labelFrom, TextView labelLocation, TextView labelLocationName, TextView labelPickUp,
      TextView labelPickUpDate, TextView labelPickUpDateTime, TextView labelTo,
      ConstraintLayout layoutAdvancedDropOff, View leftLine, View line, TextView txtDropOffEndTime,
      TextView txtDropOffLocation, TextView txtDropOffStartDate, TextView txtDropOffStartTime,
      ConstraintLayout viewDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDropOffDate = cancelDropOffDate;
    this.cancelDropOffFromTime = cancelDropOffFromTime;
    this.cancelDropOffToTime = cancelDropOffToTime;
    this.etDropOffLocationName = etDropOffLocationName;
    this.imgArrow = imgArrow;
    this.labelAdvanceSetting = labelAdvanceSetting;
    this.labelAdvanceSettingDesc = labelAdvanceSettingDesc;
    this.labelFrom = labelFrom;
    this.labelLocation = labelLocation;
    this.labelLocationName = labelLocationName;
    this.labelPickUp = labelPickUp;
    this.labelPickUpDate = labelPickUpDate;
    this.labelPickUpDateTime = labelPickUpDateTime;
    this.labelTo = labelTo;
    this.layoutAdvancedDropOff = layoutAdvancedDropOff;
    this.leftLine = leftLine;
    this.line = line;
    this.txtDropOffEndTime = txtDropOffEndTime;
    this.txtDropOffLocation = txtDropOffLocation;
    this.txtDropOffStartDate = txtDropOffStartDate;
    this.txtDropOffStartTime = txtDropOffStartTime;
    this.viewDateTime = viewDateTime;
  }

  /**
   * The subclass implements this; this class itself only reads mHandler back in getHandler.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  /**
   * Convenience overload that supplies the default binding component from DataBindingUtil.
   */
  @NonNull
  public static LayoutDropoffLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropoffLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching it only when attachToParent is
    // true, and returns the binding for the root.
    return ViewDataBinding.<LayoutDropoffLocationBinding>inflateInternal(inflater, R.layout.layout_dropoff_location, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDropoffLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropoffLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutDropoffLocationBinding>inflateInternal(inflater, R.layout.layout_dropoff_location, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutDropoffLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDropoffLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast holds because that id maps
    // to this binding type.
    return (LayoutDropoffLocationBinding)bind(component, view, R.layout.layout_dropoff_location);
  }
}
