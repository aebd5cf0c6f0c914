/*
 * Builds a view binding for the bottom_sheet_notifications layout, whose LinearLayout root also
 * serves as bottomSheetGeneric. It also holds a search view, a list, a title and the close and
 * done frames. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, then call bind. bind resolves each child by id and stops at the first one missing.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class BottomSheetNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView assetsSearchView;

  @NonNull
  public final LinearLayout bottomSheetGeneric;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout done;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private BottomSheetNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView assetsSearchView, @NonNull LinearLayout bottomSheetGeneric,
      @NonNull FrameLayout close, @NonNull FrameLayout done, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.assetsSearchView = assetsSearchView;
    this.bottomSheetGeneric = bottomSheetGeneric;
    this.close = close;
    this.done = done;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was not found.
    missingId: {
      id = R.id.assetsSearchView;
      SearchView assetsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetsSearchView == null) {
        break missingId;
      }

      // The root view is itself the generic sheet, so no lookup is done; a root that is not a
      // LinearLayout fails this cast.
      LinearLayout bottomSheetGeneric = (LinearLayout) rootView;

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      FrameLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BottomSheetNotificationsBinding((LinearLayout) rootView, assetsSearchView,
          bottomSheetGeneric, close, done, recyclerView, txtTitle);
    }
    // Resolves the missing numeric id to its resource name before raising NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
