/*
 * Wraps the bottom_sheet_notifications_alert layout, whose root is a LinearLayout, in a binding
 * that holds a search view, a list, a title and two frame views. inflate always inflates without
 * attaching, adds the root to parent when asked, then hands it to bind. bind looks up each child
 * by id and throws NullPointerException naming the first one missing.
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

public final class BottomSheetNotificationsAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView assetsSearchView;

  @NonNull
  public final LinearLayout bottomSheetAlert;

  @NonNull
  public final FrameLayout closeBottomSheet;

  @NonNull
  public final FrameLayout doneBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only way to build an instance, and only after every view has been
   * found.
   */
  private BottomSheetNotificationsAlertBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView assetsSearchView, @NonNull LinearLayout bottomSheetAlert,
      @NonNull FrameLayout closeBottomSheet, @NonNull FrameLayout doneBottomSheet,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.assetsSearchView = assetsSearchView;
    this.bottomSheetAlert = bottomSheetAlert;
    this.closeBottomSheet = closeBottomSheet;
    this.doneBottomSheet = doneBottomSheet;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent still gives the root the parent's layout params;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_notifications_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationsAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id, falling
    // through to the throw below.
    missingId: {
      id = R.id.assetsSearchView;
      SearchView assetsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetsSearchView == null) {
        break missingId;
      }

      // bottomSheetAlert is the root itself, not a child; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout bottomSheetAlert = (LinearLayout) rootView;

      id = R.id.closeBottomSheet;
      FrameLayout closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.doneBottomSheet;
      FrameLayout doneBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (doneBottomSheet == null) {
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

      // Reached only when all four child lookups succeed.
      return new BottomSheetNotificationsAlertBinding((LinearLayout) rootView, assetsSearchView,
          bottomSheetAlert, closeBottomSheet, doneBottomSheet, recyclerView, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
