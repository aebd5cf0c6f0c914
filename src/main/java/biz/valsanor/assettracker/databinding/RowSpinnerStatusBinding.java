/*
 * Wraps the row_spinner_status layout, whose root is itself a single TextView, so the binding
 * holds only that one view. inflate inflates without attaching, adds the view to the parent on
 * request, and passes it to bind, which checks for null and casts.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.valsanor.assettracker.R;

public final class RowSpinnerStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RowSpinnerStatusBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the TextView itself, which bind casts; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_spinner_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or the cast throws ClassCastException.
    return new RowSpinnerStatusBinding((TextView) rootView);
  }
}
