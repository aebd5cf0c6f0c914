/*
 * Holds typed references to the views of the dashcam_options_popup_view layout: a RelativeLayout
 * root, a CardView, an ImageView and two TextViews. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id, then either returns a binding or throws
 * naming the missing child. Callers then use the public final fields and getRoot.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class DashcamOptionsPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chipsCard;

  @NonNull
  public final ImageView tooltip;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtLockedVideos;

  private DashcamOptionsPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView chipsCard, @NonNull ImageView tooltip, @NonNull TextView txtEdit,
      @NonNull TextView txtLockedVideos) {
    this.rootView = rootView;
    this.chipsCard = chipsCard;
    this.tooltip = tooltip;
    this.txtEdit = txtEdit;
    this.txtLockedVideos = txtLockedVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashcamOptionsPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashcamOptionsPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens separately so that the
    // inflated root, not the parent, is what bind receives. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dashcam_options_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashcamOptionsPopupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed; with
    // several absent views only the first in this order is reported.
    missingId: {
      id = R.id.chipsCard;
      CardView chipsCard = ViewBindings.findChildViewById(rootView, id);
      if (chipsCard == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtLockedVideos;
      TextView txtLockedVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtLockedVideos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all four
      // children were found.
      return new DashcamOptionsPopupViewBinding((RelativeLayout) rootView, chipsCard, tooltip,
          txtEdit, txtLockedVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
