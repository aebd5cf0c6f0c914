/*
 * Abstract binding for the filter_cardview resource, holding a CardView, two MaterialButtons and
 * four CheckBoxes as public final fields that the protected constructor sets. The non-deprecated
 * inflate overloads and bind supply DataBindingUtil's default component and forward to deprecated
 * twins. Those twins pass the layout id to the library, which inflates or binds the view and
 * returns the binding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;

public abstract class FilterCardviewBinding extends ViewDataBinding {
  /**
   * Set from the root view of the layout by the concrete subclass, so it is the outermost card.
   */
  @NonNull
  public final CardView filterCard;

  @NonNull
  public final MaterialButton actionApply;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final CheckBox checkAbove3;

  @NonNull
  public final CheckBox checkBelow1;

  @NonNull
  public final CheckBox checkBelow3;

  @NonNull
  public final CheckBox checkNotDriving;

  /**
   * Assigns every view field once; all are final, so a subclass must pass each view here and
   * cannot reassign them later.
   */
  protected FilterCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView filterCard, MaterialButton actionApply, MaterialButton actionCancel, CheckBox checkAbove3, CheckBox checkBelow1, CheckBox checkBelow3, CheckBox checkNotDriving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCard = filterCard;
    this.actionApply = actionApply;
    this.actionCancel = actionCancel;
    this.checkAbove3 = checkAbove3;
    this.checkBelow1 = checkBelow1;
    this.checkBelow3 = checkBelow3;
    this.checkNotDriving = checkNotDriving;
  }

  @NonNull
  public static FilterCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<FilterCardviewBinding>inflateInternal(inflater, R.layout.filter_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the card gets no parent layout params.
    return ViewDataBinding.<FilterCardviewBinding>inflateInternal(inflater, R.layout.filter_cardview, null, false, component);
  }

  public static FilterCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view; the cast only holds for a
    // filter_cardview view.
    return (FilterCardviewBinding)bind(component, view, R.layout.filter_cardview);
  }
}
