/*
 * Holds typed references to a LinearLayout row and its four TextViews (created time, device name,
 * event, location), all found by id. inflate inflates item_adas_report and hands the result to
 * bind. bind looks up each required child and either builds the binding or throws, naming the
 * first id it could not find. The object holds only final view references and keeps no other
 * state.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class ItemAdasReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvLocation;

  private ItemAdasReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreatedAt, @NonNull TextView tvDeviceName, @NonNull TextView tvEvent, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDeviceName = tvDeviceName;
    this.tvEvent = tvEvent;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdasReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdasReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent supplies only layout params;
    // attaching happens on the next lines, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_adas_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdasReportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view. For
    // example, if tvCreatedAt and tvDeviceName are found but tvEvent is not, id is R.id.tvEvent
    // and the exception names it.
    missingId: {
      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAdasReportBinding((LinearLayout) rootView, tvCreatedAt, tvDeviceName, tvEvent, tvLocation);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
