/*
 * Gives typed access to the app_bar_layout views: the root AppBarLayout, a logo ImageView and an
 * androidx Toolbar. The binding is inflated on its own through the static factories, or created as
 * a child binding when another layout includes app_bar_layout, as the violation filter binding
 * does. The component-less overloads fill in DataBindingUtil.getDefaultComponent().
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  /**
   * This field is also the layout's root view; the concrete subclass takes it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found by the subclass, with a local field count of 0 because nothing
   * here is observed.
   */
  protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView imgLogo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgLogo = imgLogo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarLayoutBinding>inflateInternal(inflater, R.layout.app_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<AppBarLayoutBinding>inflateInternal(inflater, R.layout.app_bar_layout, null, false, component);
  }

  public static AppBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarLayoutBinding)bind(component, view, R.layout.app_bar_layout);
  }
}
