/*
 * Declares the tag selection content binding. It exposes two buttons, the tag name field, a
 * RecyclerView, a SearchView and two TextViews from select_tags_content as final fields, and binds
 * no data variables. The static inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with that layout, using DataBindingUtil's default component when none is
 * given.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

import com.google.android.material.button.MaterialButton;

public abstract class SelectTagsContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Typed as EMOJIRestrictEditText, so the layout's etTagName view must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final EMOJIRestrictEditText etTagName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchViewTags;

  @NonNull
  public final TextView tvAddTags;

  @NonNull
  public final TextView txtNoData;

  /**
   * The root is not among the arguments; the subclass keeps it privately.
   */
  protected SelectTagsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAdd, MaterialButton btnDone, EMOJIRestrictEditText etTagName, RecyclerView recyclerView, SearchView searchViewTags, TextView tvAddTags, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDone = btnDone;
    this.etTagName = etTagName;
    this.recyclerView = recyclerView;
    this.searchViewTags = searchViewTags;
    this.tvAddTags = tvAddTags;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the content is added
    // to it.
    return ViewDataBinding.<SelectTagsContentBinding>inflateInternal(inflater, R.layout.select_tags_content, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTagsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<SelectTagsContentBinding>inflateInternal(inflater, R.layout.select_tags_content, null, false, component);
  }

  public static SelectTagsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTagsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for view under this layout id.
    return (SelectTagsContentBinding)bind(component, view, R.layout.select_tags_content);
  }
}
