/*
 * Plain view binding for row_item_tag, whose root view is a Material Chip and which exposes no
 * child views or data; inflate or bind wraps that chip.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.valsanor.assettracker.R;

import com.google.android.material.chip.Chip;

public final class RowItemTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private RowItemTagBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTagBinding bind(@NonNull View rootView) {
    // Checks for null explicitly even though the parameter is annotated. The cast below throws
    // ClassCastException if the root is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowItemTagBinding((Chip) rootView);
  }
}
