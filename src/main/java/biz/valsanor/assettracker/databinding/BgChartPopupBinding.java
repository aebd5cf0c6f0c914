/*
 * Wraps the chart popup layout: a LinearLayoutCompat root holding duration, header and time
 * TextViews. inflate creates the view tree and always passes it to bind, which looks up each child
 * by id in a fixed order. If one is absent, bind stops at that id and throws a
 * NullPointerException naming its resource. Otherwise it builds an immutable holder whose root is
 * returned by getRoot.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class BgChartPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTime;

  private BgChartPopupBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txtDuration,
      @NonNull TextView txtHeader, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtDuration = txtDuration;
    this.txtHeader = txtHeader;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BgChartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() wherever the
    // popup belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgChartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; the view is then added by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bg_chart_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgChartPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new BgChartPopupBinding((LinearLayoutCompat) rootView, txtDuration, txtHeader,
          txtTime);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
