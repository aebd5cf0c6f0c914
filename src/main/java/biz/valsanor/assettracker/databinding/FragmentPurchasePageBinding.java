/*
 * Declares typed handles to the eleven views of fragment_purchase_page and the static ways to
 * obtain them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_purchase_page; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields once, through
 * the protected constructor. No layout variables are declared, so an instance only exposes views.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: callers receive a subclass instance built by the binding library for this layout, and
 * code should depend only on this type.
 */
public abstract class FragmentPurchasePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnCallNow;

  @NonNull
  public final MaterialButton btnOrderNow;

  @NonNull
  public final AppCompatImageView imgPurchase;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * The layout's root view; the subclass passes slot 0 here, the same view the binding was created
   * from.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvPurchaseList;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtAssetPrice;

  @NonNull
  public final TextView txtPerMonth;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0
   * because nothing is observed. Each view field is assigned exactly once here.
   */
  protected FragmentPurchasePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnCallNow, MaterialButton btnOrderNow,
      AppCompatImageView imgPurchase, RelativeLayout rlList, CoordinatorLayout rootView,
      RecyclerView rvPurchaseList, CollapsingToolbarLayout toolbarLayout, TextView txtAssetName,
      TextView txtAssetPrice, TextView txtPerMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCallNow = btnCallNow;
    this.btnOrderNow = btnOrderNow;
    this.imgPurchase = imgPurchase;
    this.rlList = rlList;
    this.rootView = rootView;
    this.rvPurchaseList = rvPurchaseList;
    this.toolbarLayout = toolbarLayout;
    this.txtAssetName = txtAssetName;
    this.txtAssetPrice = txtAssetPrice;
    this.txtPerMonth = txtPerMonth;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentPurchasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentPurchasePageBinding>inflateInternal(inflater, R.layout.fragment_purchase_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasePageBinding>inflateInternal(inflater, R.layout.fragment_purchase_page, null, false, component);
  }

  @NonNull
  public static FragmentPurchasePageBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the result is cast to this type because the layout id selects
    // this binding.
    return (FragmentPurchasePageBinding)bind(component, view, R.layout.fragment_purchase_page);
  }
}
