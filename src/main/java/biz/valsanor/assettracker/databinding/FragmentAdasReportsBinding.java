/*
 * Immutable view binding for fragment_adas_reports that holds a RecyclerView and two nested
 * bindings under a ConstraintLayout root. inflate always inflates detached, adds the view to the
 * parent itself if asked, and then calls bind. bind looks up each required child by id in turn and
 * builds the nested bindings from the views it finds. If any child is missing, bind stops at the
 * first one and throws with that id's resource name.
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

import java.lang.NullPointerException;
import java.lang.String;

public final class FragmentAdasReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adasRecyclerview;

  /**
   * Built by SearchAndFilterViewBinding.bind from the included view, so its own child lookups run
   * while this binding is made.
   */
  @NonNull
  public final SearchAndFilterViewBinding filterAndSearchView;

  @NonNull
  public final LayoutInternetFailureBinding layoutInternetFailure;

  private FragmentAdasReportsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView adasRecyclerview, @NonNull SearchAndFilterViewBinding filterAndSearchView, @NonNull LayoutInternetFailureBinding layoutInternetFailure) {
    this.rootView = rootView;
    this.adasRecyclerview = adasRecyclerview;
    this.filterAndSearchView = filterAndSearchView;
    this.layoutInternetFailure = layoutInternetFailure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdasReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdasReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_adas_reports, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdasReportsBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early at the first child not found, with id still holding that child's id
    // for the error message below.
    missingId: {
      id = R.id.adas_recyclerView;
      RecyclerView adasRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adasRecyclerview == null) {
        break missingId;
      }

      id = R.id.filterAndSearchView;
      View filterAndSearchView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSearchView == null) {
        break missingId;
      }
      // The included view is bound right away, so a child missing inside it fails here, before the
      // next lookup.
      SearchAndFilterViewBinding binding_filterAndSearchView = SearchAndFilterViewBinding.bind(filterAndSearchView);

      id = R.id.layoutInternetFailure;
      View layoutInternetFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternetFailure == null) {
        break missingId;
      }
      LayoutInternetFailureBinding binding_layoutInternetFailure = LayoutInternetFailureBinding.bind(layoutInternetFailure);

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentAdasReportsBinding((ConstraintLayout) rootView, adasRecyclerview, binding_filterAndSearchView, binding_layoutInternetFailure);
    }
    // Reached only after a break, and turns the failing id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
