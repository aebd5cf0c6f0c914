/*
 * Holds typed references for the incidents layout: a ConstraintLayout root, two included layouts
 * wrapped in their own bindings, a RecyclerView and a no-data TextView. inflate inflates
 * fragment_incidents, attaches it on request and passes it to bind. bind looks up each view in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class FragmentIncidentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssetDetailHeaderViewBinding headerView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  private FragmentIncidentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetDetailHeaderViewBinding headerView,
      @NonNull LayoutInternetFailureBinding layoutInternetFailure,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layoutInternetFailure = layoutInternetFailure;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a given parent only supplies layout params, and
    // attaching happens by hand when requested.
    View root = inflater.inflate(R.layout.fragment_incidents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentsBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.headerView;
      // The include is found as a plain View and wrapped by AssetDetailHeaderViewBinding.bind
      // before the next id is tried; the headerView field holds that wrapper, not the View, and
      // the internet-failure include below follows the same pattern.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      AssetDetailHeaderViewBinding binding_headerView = AssetDetailHeaderViewBinding.bind(headerView);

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

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class throws a
      // ClassCastException, not the missing-view error.
      return new FragmentIncidentsBinding((ConstraintLayout) rootView, binding_headerView,
          binding_layoutInternetFailure, recyclerView, txtNoData);
    }
    // Reports the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
