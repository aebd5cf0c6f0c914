/*
 * Holds typed references for the activity_specific_assets layout. These are a SearchView, a
 * RecyclerView, a Button, three text views and a ConstraintLayout root, plus nested bindings for
 * the included toolbar and internet-failure layouts. The constructor stores only what a subclass
 * passes, and no variables or listeners are declared. The static inflate and bind overloads create
 * the concrete binding for R.layout.activity_specific_assets through ViewDataBinding library
 * calls. They use the default component unless one is given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

public abstract class ActivitySpecificAssetsBinding extends ViewDataBinding {
  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView, so code that casts
   * or imports it must use that class.
   */
  @NonNull
  public final SearchView assetsSearchView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView labelSubHeader;

  /**
   * Nested binding for the included internet-failure layout, the same binding type the select-tags
   * screen uses.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtAlertHeader;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the views in exactly this
   * sequence.
   */
  protected ActivitySpecificAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchView assetsSearchView, Button btnDone, TextView labelSubHeader,
      LayoutInternetFailureBinding layoutInternetFailure, RecyclerView recyclerView,
      ConstraintLayout rootView, AppBarLayoutBinding toolbarLayout, TextView txtAlertHeader,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsSearchView = assetsSearchView;
    this.btnDone = btnDone;
    this.labelSubHeader = labelSubHeader;
    this.layoutInternetFailure = layoutInternetFailure;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.txtAlertHeader = txtAlertHeader;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivitySpecificAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecificAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; the component may be null.
    return ViewDataBinding.<ActivitySpecificAssetsBinding>inflateInternal(inflater, R.layout.activity_specific_assets, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySpecificAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecificAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller adds the returned root to a parent if one is needed.
    return ViewDataBinding.<ActivitySpecificAssetsBinding>inflateInternal(inflater, R.layout.activity_specific_assets, null, false, component);
  }

  @NonNull
  public static ActivitySpecificAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecificAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_specific_assets layout.
    return (ActivitySpecificAssetsBinding)bind(component, view, R.layout.activity_specific_assets);
  }
}
