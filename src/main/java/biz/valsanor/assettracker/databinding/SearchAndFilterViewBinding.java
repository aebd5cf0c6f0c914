/*
 * Declares the search and filter bar binding. Seven views from search_and_filter_view, including
 * the root parentFilterView, are held as final fields, and there are no data variables. The static
 * inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind for that layout,
 * substituting DataBindingUtil's default component when the caller supplies none. The concrete
 * class built behind them receives the views in constructor order.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;

public abstract class SearchAndFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentFilterView;

  @NonNull
  public final MaterialButton actionDate;

  @NonNull
  public final MaterialButton actionTag;

  @NonNull
  public final SearchView assetsSearchView;

  @NonNull
  public final AutoCompleteTextView hosAutocompleteTextView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * The argument order is fixed by the subclasses, which pass slots 0 through 6 of their bindings
   * array in this sequence.
   */
  protected SearchAndFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parentFilterView, MaterialButton actionDate, MaterialButton actionTag, SearchView assetsSearchView, AutoCompleteTextView hosAutocompleteTextView, ImageView imgStatus, LinearLayout llFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentFilterView = parentFilterView;
    this.actionDate = actionDate;
    this.actionTag = actionTag;
    this.assetsSearchView = assetsSearchView;
    this.hosAutocompleteTextView = hosAutocompleteTextView;
    this.imgStatus = imgStatus;
    this.llFilter = llFilter;
  }

  @NonNull
  public static SearchAndFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAndFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the inflated bar is added
    // to it.
    return ViewDataBinding.<SearchAndFilterViewBinding>inflateInternal(inflater, R.layout.search_and_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAndFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAndFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the bar is inflated detached and without a container's layout parameters.
    return ViewDataBinding.<SearchAndFilterViewBinding>inflateInternal(inflater, R.layout.search_and_filter_view, null, false, component);
  }

  public static SearchAndFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAndFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for view under this layout id.
    return (SearchAndFilterViewBinding)bind(component, view, R.layout.search_and_filter_view);
  }
}
