/*
 * Wraps the trackers popup layout, which has a close ImageView, an OK Button and a status TextView
 * in a LinearLayout root. inflate builds the tree and passes it to bind. bind checks for the three
 * views in order and throws on the first one that is missing. Callers use the fields to change the
 * status text and handle the two controls.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class TrackersPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button oK;

  @NonNull
  public final TextView statusText;

  private TrackersPopupViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull Button oK, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.close = close;
    this.oK = oK;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackersPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackersPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters; attaching to it is done by the addView below.
    View root = inflater.inflate(R.layout.trackers_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackersPopupViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookups follow the order close, oK, statusText. If close is found but oK is not, id
    // holds R.id.oK when the break jumps to the throw, so the message names that view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.oK;
      Button oK = ViewBindings.findChildViewById(rootView, id);
      if (oK == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // The root is cast only here, after all three children are found.
      return new TrackersPopupViewBinding((LinearLayout) rootView, close, oK, statusText);
    }
    // This line runs only after a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
