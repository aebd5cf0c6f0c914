/*
 * Gives typed, non-null access to the views of one log entry row, plus a bindable LogsData
 * variable. The views include a card, an expandable section, an edit control, labelled rows of
 * values and a nested list. The protected constructor only stores the views that a concrete
 * subclass has located. Setting the LogsData value is left to that subclass through setLogsdata,
 * and getLogsdata reads back the held value. The static inflate and bind overloads route to the
 * data binding library with R.layout.root_log_item, and fill in the default component when none is
 * passed.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.logs.LogsData;

import com.google.android.material.card.MaterialCardView;

public abstract class RootLogItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final RelativeLayout expandedView;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final LinearLayout llCarrier;

  @NonNull
  public final LinearLayout llCarrierDot;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llDriver;

  /**
   * llLabels is the only LinearLayoutCompat; every other row container is a platform LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llLabels;

  @NonNull
  public final LinearLayout llOdometer;

  @NonNull
  public final LinearLayout llOdometerbegin;

  @NonNull
  public final LinearLayout llOdometerdistance;

  @NonNull
  public final LinearLayout llOdometerend;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final LinearLayout llShippingCommodity;

  @NonNull
  public final LinearLayout llTrailer;

  @NonNull
  public final LinearLayout llVehicle;

  /**
   * This list sits inside the row, within rlRecyclerView. Nothing here gives it an adapter or
   * layout manager, so callers must set both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlRecyclerView;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvBeginText;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvDistanceText1;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDriverText;

  @NonNull
  public final TextView tvDriverValue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvLogText;

  @NonNull
  public final TextView tvTrailerText;

  @NonNull
  public final TextView tvTrailerValue;

  @NonNull
  public final TextView tvVehicleText;

  @NonNull
  public final TextView tvVehicleValue;

  @NonNull
  public final TextView tvVoilation;

  @Bindable
  protected LogsData mLogsdata;

  /**
   * Parameters follow the alphabetical order of the field names. Long runs of LinearLayout and
   * TextView parameters sit side by side, so a swapped argument still compiles; callers must keep
   * this exact order.
   */
  protected RootLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardLayout, RelativeLayout expandedView, ImageView icEdit,
      LinearLayout llCarrier, LinearLayout llCarrierDot, LinearLayout llDistance,
      LinearLayout llDriver, LinearLayoutCompat llLabels, LinearLayout llOdometer,
      LinearLayout llOdometerbegin, LinearLayout llOdometerdistance, LinearLayout llOdometerend,
      LinearLayout llShipping, LinearLayout llShippingCommodity, LinearLayout llTrailer,
      LinearLayout llVehicle, RecyclerView recyclerView, RelativeLayout rlEdit,
      RelativeLayout rlRecyclerView, TextView tvBegin, TextView tvBeginText, TextView tvDistance,
      TextView tvDistanceText, TextView tvDistanceText1, TextView tvDistanceValue,
      TextView tvDriverText, TextView tvDriverValue, TextView tvEnd, TextView tvEndText,
      TextView tvLogDate, TextView tvLogText, TextView tvTrailerText, TextView tvTrailerValue,
      TextView tvVehicleText, TextView tvVehicleValue, TextView tvVoilation) {
    // The local field count is passed through unchanged; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.expandedView = expandedView;
    this.icEdit = icEdit;
    this.llCarrier = llCarrier;
    this.llCarrierDot = llCarrierDot;
    this.llDistance = llDistance;
    this.llDriver = llDriver;
    this.llLabels = llLabels;
    this.llOdometer = llOdometer;
    this.llOdometerbegin = llOdometerbegin;
    this.llOdometerdistance = llOdometerdistance;
    this.llOdometerend = llOdometerend;
    this.llShipping = llShipping;
    this.llShippingCommodity = llShippingCommodity;
    this.llTrailer = llTrailer;
    this.llVehicle = llVehicle;
    this.recyclerView = recyclerView;
    this.rlEdit = rlEdit;
    this.rlRecyclerView = rlRecyclerView;
    this.tvBegin = tvBegin;
    this.tvBeginText = tvBeginText;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvDistanceText1 = tvDistanceText1;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDriverText = tvDriverText;
    this.tvDriverValue = tvDriverValue;
    this.tvEnd = tvEnd;
    this.tvEndText = tvEndText;
    this.tvLogDate = tvLogDate;
    this.tvLogText = tvLogText;
    this.tvTrailerText = tvTrailerText;
    this.tvTrailerValue = tvTrailerValue;
    this.tvVehicleText = tvVehicleText;
    this.tvVehicleValue = tvVehicleValue;
    this.tvVoilation = tvVoilation;
  }

  /**
   * This method is abstract: storing the value and refreshing the views that depend on it are left
   * to the subclass. The annotation allows a null argument.
   */
  public abstract void setLogsdata(@Nullable LogsData logsdata);

  @Nullable
  public LogsData getLogsdata() {
    // Returns the field directly, so the result is null until a subclass has assigned it.
    return mLogsdata;
  }

  @NonNull
  public static RootLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component. With attachToRoot false, root only provides
    // layout parameters, so the returned row is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the root_log_item layout id, and the library returns the
    // binding created for that layout.
    return ViewDataBinding.<RootLogItemBinding>inflateInternal(inflater, R.layout.root_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static RootLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the row root's layout_ attributes from the XML are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RootLogItemBinding>inflateInternal(inflater, R.layout.root_log_item, null, false, component);
  }

  @NonNull
  public static RootLogItemBinding bind(@NonNull View view) {
    // The view must already have been inflated from root_log_item, for example a row view that is
    // being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind method returns a general ViewDataBinding.
    return (RootLogItemBinding)bind(component, view, R.layout.root_log_item);
  }
}
