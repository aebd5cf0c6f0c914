/*
 * Wraps the column-header layout so its views are reached through typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the header text view and
 * builds the binding, and it can also be called on a tree that already exists. The root
 * LinearLayout also serves as the container field, so only one child lookup is needed.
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

public final class TableViewColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnHeaderContainer;

  @NonNull
  public final TextView columnHeaderTextView;

  private TableViewColumnHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnHeaderContainer, @NonNull TextView columnHeaderTextView) {
    this.rootView = rootView;
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the parent only supplies
    // layout parameters, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.table_view_column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    // The same cast object becomes both rootView and columnHeaderContainer, so the two fields
    // always refer to one view.
    LinearLayout root = (LinearLayout) rootView;
    TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, 
      R.id.column_header_textView);
    if (columnHeaderTextView == null) {
      // The message carries the full resource name of the absent id, so the failure names the view
      // that is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.column_header_textView)));
    }

    return new TableViewColumnHeaderLayoutBinding((LinearLayout) rootView, root,
      columnHeaderTextView);
  }
}
