/*
 * Declares the binding contract for the drivers layout fragment_drivers. It provides typed final
 * references to six labelled filter frames and their close icons, a group spinner, a table, a note
 * and three included layouts, plus a bindable click handler. The abstract class holds these fields
 * and the static entry points, while a concrete subclass implements setHandler and the binding
 * work. Every inflate and bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.fragment_drivers, so callers receive the concrete instance typed as this class.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.ClickListener;

import com.evrencoskun.tableview.TableView;

public abstract class FragmentDriversBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterTextLayout;

  @NonNull
  public final LinearLayout frameActive;

  @NonNull
  public final TextView frameActiveText;

  @NonNull
  public final LinearLayout frameDrive;

  @NonNull
  public final TextView frameDriveText;

  @NonNull
  public final LinearLayout frameMainOffice;

  @NonNull
  public final TextView frameMainOfficeText;

  @NonNull
  public final LinearLayout frameStatuses1;

  @NonNull
  public final TextView frameStatuses1Text;

  @NonNull
  public final LinearLayout frameStatuses2;

  @NonNull
  public final TextView frameStatuses2Text;

  @NonNull
  public final LinearLayout frameStatuses3;

  @NonNull
  public final TextView frameStatuses3Text;

  @NonNull
  public final AppCompatSpinner groupsSpinner;

  @NonNull
  public final ImageView icCloseActive;

  @NonNull
  public final ImageView icCloseDrive;

  @NonNull
  public final ImageView icCloseMainOffice;

  @NonNull
  public final ImageView icCloseStatuses1;

  @NonNull
  public final ImageView icCloseStatuses2;

  @NonNull
  public final ImageView icCloseStatuses3;

  /**
   * Included layouts are held as their own bindings, so their views and variables are reached
   * through these objects and not by id on the root.
   */
  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final ContentDriverFilterOptionsBinding layoutMenuOptions;

  @NonNull
  public final HomeContentBinding layoutSearchView;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final TextView txtNote;

  /**
   * Current click handler, or null before any setHandler call. The concrete binding reads it both
   * when pushing it into layoutMenuOptions and at the moment a close icon is clicked.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Arguments arrive from the subclass already cast from its mapped view array. _localFieldCount
   * tells the base class how many observable sources it tracks, and the subclass passes 3, one per
   * included layout.
   */
  protected FragmentDriversBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterTextLayout, LinearLayout frameActive, TextView frameActiveText,
      LinearLayout frameDrive, TextView frameDriveText, LinearLayout frameMainOffice,
      TextView frameMainOfficeText, LinearLayout frameStatuses1, TextView frameStatuses1Text,
      LinearLayout frameStatuses2, TextView frameStatuses2Text, LinearLayout frameStatuses3,
      TextView frameStatuses3Text, AppCompatSpinner groupsSpinner, ImageView icCloseActive,
      ImageView icCloseDrive, ImageView icCloseMainOffice, ImageView icCloseStatuses1,
      ImageView icCloseStatuses2, ImageView icCloseStatuses3,
      LayoutInternetFailureBinding layoutInternetFailure,
      ContentDriverFilterOptionsBinding layoutMenuOptions, HomeContentBinding layoutSearchView,
      TableView tableView, TextView txtNote) {
    // The base constructor must run before the fields are assigned, since Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTextLayout = filterTextLayout;
    this.frameActive = frameActive;
    this.frameActiveText = frameActiveText;
    this.frameDrive = frameDrive;
    this.frameDriveText = frameDriveText;
    this.frameMainOffice = frameMainOffice;
    this.frameMainOfficeText = frameMainOfficeText;
    this.frameStatuses1 = frameStatuses1;
    this.frameStatuses1Text = frameStatuses1Text;
    this.frameStatuses2 = frameStatuses2;
    this.frameStatuses2Text = frameStatuses2Text;
    this.frameStatuses3 = frameStatuses3;
    this.frameStatuses3Text = frameStatuses3Text;
    this.groupsSpinner = groupsSpinner;
    this.icCloseActive = icCloseActive;
    this.icCloseDrive = icCloseDrive;
    this.icCloseMainOffice = icCloseMainOffice;
    this.icCloseStatuses1 = icCloseStatuses1;
    this.icCloseStatuses2 = icCloseStatuses2;
    this.icCloseStatuses3 = icCloseStatuses3;
    this.layoutInternetFailure = layoutInternetFailure;
    this.layoutMenuOptions = layoutMenuOptions;
    this.layoutSearchView = layoutSearchView;
    this.tableView = tableView;
    this.txtNote = txtNote;
  }

  /**
   * This is not a plain setter: the implementation stores the value in mHandler, marks the handler
   * bit dirty, notifies observers and schedules a rebind.
   */
  public abstract void setHandler(@Nullable ClickListener Handler);

  @Nullable
  public ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it. attachToRoot is
    // passed straight through, so attaching is left to the inflater.
    return ViewDataBinding.<FragmentDriversBinding>inflateInternal(inflater, R.layout.fragment_drivers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root has no container layout params.
    return ViewDataBinding.<FragmentDriversBinding>inflateInternal(inflater, R.layout.fragment_drivers, null, false, component);
  }

  @NonNull
  public static FragmentDriversBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, for example by a fragment, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriversBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for R.layout.fragment_drivers over an existing
    // view, so the view must have been inflated from that layout. The cast holds because the
    // binding made for it extends this class.
    return (FragmentDriversBinding)bind(component, view, R.layout.fragment_drivers);
  }
}
