/*
 * Declares typed, non-null references to every view of the role edit form and the static factories
 * that create or attach a binding for the role_edit_content layout. A concrete subclass finds the
 * views and passes them to the protected constructor, which only stores them in final fields.
 * Every inflate and bind overload ends in the data binding library with this layout id. The
 * overloads without a component argument fill in the library's default component.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;
import biz.valsanor.assettracker.utils.SearchableSpinner;

public abstract class RoleEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EMOJIRestrictEditText address;

  @NonNull
  public final TextView addressHeading;

  @NonNull
  public final EMOJIRestrictEditText branchName;

  @NonNull
  public final TextView branchNameHeading;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EMOJIRestrictEditText city;

  @NonNull
  public final TextView cityHeading;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView countryHeading;

  /**
   * Country is a plain Spinner, unlike the SearchableSpinner fields used for role and state, so
   * code filling the three must use the matching type.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EMOJIRestrictEditText email;

  @NonNull
  public final TextView emailHeading;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EMOJIRestrictEditText mobileNumber;

  @NonNull
  public final TextView mobileNumberHeading;

  @NonNull
  public final EMOJIRestrictEditText password;

  @NonNull
  public final TextView passwordHeading;

  @NonNull
  public final TextView roleHeading;

  @NonNull
  public final SearchableSpinner roleSpinner;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TextView stateHeading;

  @NonNull
  public final SearchableSpinner stateSpinner;

  @NonNull
  public final EMOJIRestrictEditText userName;

  @NonNull
  public final TextView userNameHeading;

  /**
   * The zip code input is an AutoCompleteTextView, whereas the other free-text inputs are
   * EMOJIRestrictEditText.
   */
  @NonNull
  public final AutoCompleteTextView zipCode;

  @NonNull
  public final TextView zipCodeHeading;

  /**
   * Parameters follow the alphabetical order of the field names, not the on-screen order. A
   * subclass must pass views in exactly this order, because many neighbouring parameters share the
   * type TextView or EMOJIRestrictEditText, and a swapped argument would still compile.
   */
  protected RoleEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EMOJIRestrictEditText address, TextView addressHeading, EMOJIRestrictEditText branchName,
      TextView branchNameHeading, TextView cancel, EMOJIRestrictEditText city,
      TextView cityHeading, TextView companyName, TextView countryHeading, Spinner countrySpinner,
      EMOJIRestrictEditText email, TextView emailHeading, TextView heading,
      EMOJIRestrictEditText mobileNumber, TextView mobileNumberHeading,
      EMOJIRestrictEditText password, TextView passwordHeading, TextView roleHeading,
      SearchableSpinner roleSpinner, LinearLayout saveLayout, TextView stateHeading,
      SearchableSpinner stateSpinner, EMOJIRestrictEditText userName, TextView userNameHeading,
      AutoCompleteTextView zipCode, TextView zipCodeHeading) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressHeading = addressHeading;
    this.branchName = branchName;
    this.branchNameHeading = branchNameHeading;
    this.cancel = cancel;
    this.city = city;
    this.cityHeading = cityHeading;
    this.companyName = companyName;
    this.countryHeading = countryHeading;
    this.countrySpinner = countrySpinner;
    this.email = email;
    this.emailHeading = emailHeading;
    this.heading = heading;
    this.mobileNumber = mobileNumber;
    this.mobileNumberHeading = mobileNumberHeading;
    this.password = password;
    this.passwordHeading = passwordHeading;
    this.roleHeading = roleHeading;
    this.roleSpinner = roleSpinner;
    this.saveLayout = saveLayout;
    this.stateHeading = stateHeading;
    this.stateSpinner = stateSpinner;
    this.userName = userName;
    this.userNameHeading = userNameHeading;
    this.zipCode = zipCode;
    this.zipCodeHeading = zipCodeHeading;
  }

  /**
   * This overload supplies the default component. With attachToRoot false, root only provides
   * layout parameters for the inflated view.
   */
  @NonNull
  public static RoleEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.role_edit_content and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<RoleEditContentBinding>inflateInternal(inflater, R.layout.role_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static RoleEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root element's layout_ attributes are ignored and the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoleEditContentBinding>inflateInternal(inflater, R.layout.role_edit_content, null, false, component);
  }

  @NonNull
  public static RoleEditContentBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated role_edit_content layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind method returns a general ViewDataBinding.
    return (RoleEditContentBinding)bind(component, view, R.layout.role_edit_content);
  }
}
