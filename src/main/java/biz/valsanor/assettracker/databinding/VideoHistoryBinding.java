/*
 * Declares the binding type for the video_history layout: eighteen views found by id plus the root
 * LinearLayout, each held in a public final field. The protected constructor only stores the views
 * it is given, and the implementation class supplies them from its mapped array. The static
 * inflate and bind methods either inflate the layout or attach to an existing view. The overloads
 * without a component argument pass the default binding component to the deprecated ones.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class VideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextView dateVariant;

  @NonNull
  public final LinearLayout dootedLayout;

  /**
   * dot1, dot2 and stationeryTimeView are typed only as View, so callers get no widget-specific
   * methods on them.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView endTripAddress;

  @NonNull
  public final TextView endTripDate;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ImageView movingIcon;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView startTripAddress;

  @NonNull
  public final TextView stationeryTime;

  @NonNull
  public final TextView stationeryTimeHead;

  @NonNull
  public final View stationeryTimeView;

  /**
   * The parameter order must match the order of the casts in the implementation's constructor,
   * because both are positional. Swapping two views of the same type would still compile but would
   * bind the wrong view.
   */
  protected VideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, ImageView arrowUp, TextView dateVariant, LinearLayout dootedLayout, View dot1, View dot2, TextView duration, ImageView endIcon, LinearLayout endLayout, TextView endTripAddress, TextView endTripDate, TextView label1, ImageView movingIcon, TextView startDate, LinearLayout startLayout, TextView startTripAddress, TextView stationeryTime, TextView stationeryTimeHead, View stationeryTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.dateVariant = dateVariant;
    this.dootedLayout = dootedLayout;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.duration = duration;
    this.endIcon = endIcon;
    this.endLayout = endLayout;
    this.endTripAddress = endTripAddress;
    this.endTripDate = endTripDate;
    this.label1 = label1;
    this.movingIcon = movingIcon;
    this.startDate = startDate;
    this.startLayout = startLayout;
    this.startTripAddress = startTripAddress;
    this.stationeryTime = stationeryTime;
    this.stationeryTimeHead = stationeryTimeHead;
    this.stationeryTimeView = stationeryTimeView;
  }

  @NonNull
  public static VideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a parent end here, inflating R.layout.video_history.
    return ViewDataBinding.<VideoHistoryBinding>inflateInternal(inflater, R.layout.video_history, root, attachToRoot, component);
  }

  @NonNull
  public static VideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so there are no layout parameters from a parent and no
    // attachment.
    return ViewDataBinding.<VideoHistoryBinding>inflateInternal(inflater, R.layout.video_history, null, false, component);
  }

  public static VideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against video_history and casts the result to this type.
    return (VideoHistoryBinding)bind(component, view, R.layout.video_history);
  }
}
