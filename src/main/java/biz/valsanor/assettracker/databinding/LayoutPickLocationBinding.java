/*
 * Holds typed references to the 22 views of the layout_pick_location layout and one bindable
 * ClickListener named handler. Static factories either inflate R.layout.layout_pick_location or
 * bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding.
 * The concrete subclass supplies setHandler and the rebind bookkeeping.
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
 * Abstract so a concrete class can provide setHandler; callers use only this type and its public
 * view fields.
 */
abstract public class LayoutPickLocationBinding extends ViewDataBinding {

  /**
   * The three cancel fields are FrameLayouts, so only FrameLayout and View methods apply to them.
   */
  @NonNull
  public final FrameLayout cancelPickUpDate;

  @NonNull
  public final FrameLayout cancelPickUpFromTime;

  @NonNull
  public final FrameLayout cancelPickupToTime;

  /**
   * Typed as EMOJIRestrictEditText, not a plain EditText, so methods specific to that class are
   * reachable through this field.
   */
  @NonNull
  public final EMOJIRestrictEditText etPickUpLocationName;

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

  /**
   * Typed as a ConstraintLayout, so it can be shown or hidden as one unit through View methods.
   */
  @NonNull
  public final ConstraintLayout layoutAdvancedPickUp;

  /**
   * leftLine and line are typed only as View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtPickUpEndTime;

  @NonNull
  public final TextView txtPickUpLocation;

  @NonNull
  public final TextView txtPickUpStartDate;

  @NonNull
  public final TextView txtPickUpStartTime;

  /**
   * This ConstraintLayout is a separate container from layoutAdvancedPickUp; both are kept as
   * fields.
   */
  @NonNull
  public final ConstraintLayout viewDateTime;

  /**
   * Read by getHandler and written only through the subclass's setHandler; it stays null until one
   * is set.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Takes the 22 views in a fixed order that the subclass must follow exactly, since several
   * neighbours share a type; swapping two TextView arguments would compile but wire the wrong
   * views.
   */
  protected LayoutPickLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancelPickUpDate, FrameLayout cancelPickUpFromTime,
      FrameLayout cancelPickupToTime, EMOJIRestrictEditText etPickUpLocationName, ImageView imgArrow,
      TextView labelAdvanceSetting, TextView labelAdvanceSettingDesc, TextView labelFrom,
      TextView labelLocation, TextView labelLocationName, TextView labelPickUp, TextView labelPickUpDate,
      TextView labelPickUpDateTime, TextView labelTo, ConstraintLayout layoutAdvancedPickUp,
      View leftLine, View line, TextView txtPickUpEndTime, TextView txtPickUpLocation,
      TextView txtPickUpStartDate, TextView txtPickUpStartTime,
      ConstraintLayout viewDateTime) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPickUpDate = cancelPickUpDate;
    this.cancelPickUpFromTime = cancelPickUpFromTime;
    this.cancelPickupToTime = cancelPickupToTime;
    this.etPickUpLocationName = etPickUpLocationName;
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
    this.layoutAdvancedPickUp = layoutAdvancedPickUp;
    this.leftLine = leftLine;
    this.line = line;
    this.txtPickUpEndTime = txtPickUpEndTime;
    this.txtPickUpLocation = txtPickUpLocation;
    this.txtPickUpStartDate = txtPickUpStartDate;
    this.txtPickUpStartTime = txtPickUpStartTime;
    this.viewDateTime = viewDateTime;
  }

  /**
   * The concrete subclass decides how the handler is stored and used; null is allowed by the
   * annotation.
   */
  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    // Returns whatever setHandler last stored, or null if it was never called.
    return mHandler;
  }

  @NonNull
  public static LayoutPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null when
    // nothing is to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_pick_location and builds its binding in one call.
    return ViewDataBinding.<LayoutPickLocationBinding>inflateInternal(inflater, R.layout.layout_pick_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which yields a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutPickLocationBinding>inflateInternal(inflater, R.layout.layout_pick_location, null, false, component);
  }

  @NonNull
  public static LayoutPickLocationBinding bind(@NonNull View view) {
    // Used for a view inflated elsewhere, for example by another inflater, instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for view, and the cast depends on view being the root
    // of that layout.
    return (LayoutPickLocationBinding)bind(component, view, R.layout.layout_pick_location);
  }
}
