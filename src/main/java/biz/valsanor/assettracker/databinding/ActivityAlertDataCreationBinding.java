/*
 * Binds the activity_alert_data_creation layout. It exposes the layout's views and included
 * layouts as final fields, and holds three bindable variables: an alert model, a view model and a
 * click handler. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in. The setters
 * are abstract, so a concrete subclass decides how a new value marks the views for rebinding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.AlertsDetails;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public abstract class ActivityAlertDataCreationBinding extends ViewDataBinding {
  @NonNull
  public final EMOJIRestrictEditText etAlert;

  @NonNull
  public final TextView etTemp;

  /**
   * Binding of an included layout, not a plain view; the handler and view model are passed down to
   * it.
   */
  @NonNull
  public final LayoutApplySectionBinding includeLayout;

  @NonNull
  public final TextView labelMph;

  @NonNull
  public final TextView lastSeekValue;

  /**
   * Included binding of its own, with its own views and bindings.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RadioButton rbCelsius;

  @NonNull
  public final RadioButton rbFahren;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * RadioGroup that holds the rbCelsius and rbFahren buttons declared above.
   */
  @NonNull
  public final RadioGroup spCelciusFehrniate;

  @NonNull
  public final Spinner spUnderAbove;

  @NonNull
  public final TextView startSeekValue;

  /**
   * Seek bar shown together with the startSeekValue and lastSeekValue text views.
   */
  @NonNull
  public final AppCompatSeekBar tempSeekBar;

  /**
   * Included binding for the app bar layout.
   */
  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtAlertCondition;

  @NonNull
  public final TextView txtAlertHeader;

  /**
   * Bindable variables are protected and only changed through the abstract setters, so a subclass
   * can record each change before views are refreshed.
   */
  @Bindable
  protected AlertsDetails mAlertModel;

  @Bindable
  protected AlertDataCreationViewModel mAlertViewModel;

  @Bindable
  protected ClickListener mHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields a subclass will register; the
   * view arguments arrive in the order they are assigned below.
   */
  protected ActivityAlertDataCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EMOJIRestrictEditText etAlert, TextView etTemp, LayoutApplySectionBinding includeLayout,
      TextView labelMph, TextView lastSeekValue, LayoutInternetFailureBinding layoutInternetFailure,
      RadioButton rbCelsius, RadioButton rbFahren, ConstraintLayout rootView,
      RadioGroup spCelciusFehrniate, Spinner spUnderAbove, TextView startSeekValue,
      AppCompatSeekBar tempSeekBar, AppBarLayoutBinding toolbarLayout, TextView txtAlertCondition,
      TextView txtAlertHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlert = etAlert;
    this.etTemp = etTemp;
    this.includeLayout = includeLayout;
    this.labelMph = labelMph;
    this.lastSeekValue = lastSeekValue;
    this.layoutInternetFailure = layoutInternetFailure;
    this.rbCelsius = rbCelsius;
    this.rbFahren = rbFahren;
    this.rootView = rootView;
    this.spCelciusFehrniate = spCelciusFehrniate;
    this.spUnderAbove = spUnderAbove;
    this.startSeekValue = startSeekValue;
    this.tempSeekBar = tempSeekBar;
    this.toolbarLayout = toolbarLayout;
    this.txtAlertCondition = txtAlertCondition;
    this.txtAlertHeader = txtAlertHeader;
  }

  /**
   * Abstract so that the subclass decides whether a new model triggers a rebind.
   */
  public abstract void setAlertModel(@Nullable AlertsDetails alertModel);

  @Nullable
  public AlertsDetails getAlertModel() {
    return mAlertModel;
  }

  public abstract void setAlertViewModel(@Nullable AlertDataCreationViewModel alertViewModel);

  @Nullable
  public AlertDataCreationViewModel getAlertViewModel() {
    return mAlertViewModel;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  /**
   * Inflates into root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAlertDataCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertDataCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_alert_data_creation and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivityAlertDataCreationBinding>inflateInternal(inflater, R.layout.activity_alert_data_creation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertDataCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and does not attach, so the caller must add binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertDataCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertDataCreationBinding>inflateInternal(inflater, R.layout.activity_alert_data_creation, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_alert_data_creation.
   */
  public static ActivityAlertDataCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertDataCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityAlertDataCreationBinding)bind(component, view, R.layout.activity_alert_data_creation);
  }
}
