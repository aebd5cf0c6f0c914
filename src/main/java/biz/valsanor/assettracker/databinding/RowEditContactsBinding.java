/*
 * Abstract binding for row_edit_contacts that holds one Contacts object in mAsset and exposes
 * three text views, which RowEditContactsBindingImpl fills with the contact's email, mobile number
 * and name. setAsset is implemented by the subclass and getAsset returns the stored value. The
 * static inflate and bind overloads add DataBindingUtil's default component when none is given and
 * pass R.layout.row_edit_contacts to ViewDataBinding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.Contacts;

public abstract class RowEditContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsEmailId;

  @NonNull
  public final TextView assetsMobileNo;

  @NonNull
  public final TextView assetsName;

  @Bindable
  protected Contacts mAsset;

  /**
   * The text views arrive in the order email, mobile number, name, matching slots 1 to 3 of the
   * subclass's lookup table.
   */
  protected RowEditContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assetsEmailId, TextView assetsMobileNo, TextView assetsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsEmailId = assetsEmailId;
    this.assetsMobileNo = assetsMobileNo;
    this.assetsName = assetsName;
  }

  /**
   * In RowEditContactsBindingImpl this stores the contact and requests a rebind; the texts change
   * later in executeBindings.
   */
  public abstract void setAsset(@Nullable Contacts asset);

  @Nullable
  public Contacts getAsset() {
    // Returns the last value set, which is null until setAsset has been called.
    return mAsset;
  }

  @NonNull
  public static RowEditContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEditContactsBinding>inflateInternal(inflater, R.layout.row_edit_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<RowEditContactsBinding>inflateInternal(inflater, R.layout.row_edit_contacts, null, false, component);
  }

  public static RowEditContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_edit_contacts, since the lookup is keyed on
    // that layout id.
    return (RowEditContactsBinding)bind(component, view, R.layout.row_edit_contacts);
  }
}
