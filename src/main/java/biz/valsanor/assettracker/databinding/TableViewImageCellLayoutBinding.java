/*
 * Wraps the image-cell layout so callers reach the cell's ImageView through a typed field. inflate
 * builds the tree and hands it to bind, which finds the image by id and builds the binding. The
 * root LinearLayout also serves as the container field.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class TableViewImageCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final ImageView cellImage;

  private TableViewImageCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainer, @NonNull ImageView cellImage) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellImage = cellImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewImageCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewImageCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.table_view_image_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewImageCellLayoutBinding bind(@NonNull View rootView) {
    // This one cast object becomes both rootView and cellContainer, so the two fields always refer
    // to one view.
    LinearLayout root = (LinearLayout) rootView;
    // findChildViewById searches below the root, so the image may sit at any depth inside the cell
    // layout.
    ImageView cellImage = ViewBindings.findChildViewById(rootView, R.id.cell_image);
    if (cellImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.cell_image)));
    }

    return new TableViewImageCellLayoutBinding((LinearLayout) rootView, root, cellImage);
  }
}
