/*
 * Looks up the views of fragment_view_alerts by id and wraps them in one immutable holder, binding
 * the two nested includes through their own bind methods. inflate always inflates without
 * attaching and adds the result to the parent itself when asked, then calls bind. bind returns an
 * instance only when all three ids are found under the root; otherwise it throws naming the first
 * missing one.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

/**
 * Holds no observable state; every field is fixed at construction.
 */
public final class FragmentViewAlertsBinding implements ViewBinding {
  @NonNull
  public final SearchAndFilterViewBinding filterAndSearchView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept private and handed out through getRoot, typed as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentViewAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchAndFilterViewBinding filterAndSearchView,
      @NonNull LayoutInternetFailureBinding layoutInternetFailure,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterAndSearchView = filterAndSearchView;
    this.layoutInternetFailure = layoutInternetFailure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_view_alerts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; the single-argument inflate passes
      // null and false, so it never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out with id still holding the id just searched, e.g.
    // a missing layoutInternetFailure leaves id equal to R.id.layoutInternetFailure for the
    // message below.
    missingId: {
      id = R.id.filterAndSearchView;
      View filterAndSearchView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSearchView == null) {
        break missingId;
      }
      // The include's root goes to its own binding's bind, which checks the views inside that
      // include.
      SearchAndFilterViewBinding binding_filterAndSearchView = SearchAndFilterViewBinding.bind(filterAndSearchView);

      id = R.id.layoutInternetFailure;
      View layoutInternetFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternetFailure == null) {
        break missingId;
      }
      LayoutInternetFailureBinding binding_layoutInternetFailure = LayoutInternetFailureBinding.bind(layoutInternetFailure);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentViewAlertsBinding((ConstraintLayout) rootView, binding_filterAndSearchView,
          binding_layoutInternetFailure, recyclerView);
    }
    // getResourceName gives the id's full resource name, making the message name the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
