/*
 * Binds the date_filter_view layout: two MaterialButtons, a FloatingActionButton and two TextViews
 * under a RelativeLayout root. inflate creates the tree and defers to bind, which resolves each
 * child by id in turn and throws on the first one absent. The root is exposed twice, through
 * getRoot and through the dateSearchView field, and both return the same object.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DateFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionStartDate;

  @NonNull
  public final MaterialButton actionToDate;

  @NonNull
  public final FloatingActionButton btnActionSearch;

  @NonNull
  public final RelativeLayout dateSearchView;

  @NonNull
  public final TextView lblStartDate;

  @NonNull
  public final TextView lblToDate;

  private DateFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionStartDate, @NonNull MaterialButton actionToDate,
      @NonNull FloatingActionButton btnActionSearch, @NonNull RelativeLayout dateSearchView,
      @NonNull TextView lblStartDate, @NonNull TextView lblToDate) {
    this.rootView = rootView;
    this.actionStartDate = actionStartDate;
    this.actionToDate = actionToDate;
    this.btnActionSearch = btnActionSearch;
    this.dateSearchView = dateSearchView;
    this.lblStartDate = lblStartDate;
    this.lblToDate = lblToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_filter_view, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating with attachToRoot false, because LayoutInflater returns
      // the parent rather than the new view when it attaches itself. A null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionStartDate;
      MaterialButton actionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (actionStartDate == null) {
        break missingId;
      }

      id = R.id.actionToDate;
      MaterialButton actionToDate = ViewBindings.findChildViewById(rootView, id);
      if (actionToDate == null) {
        break missingId;
      }

      id = R.id.btnActionSearch;
      FloatingActionButton btnActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSearch == null) {
        break missingId;
      }

      // dateSearchView is the root itself, so it is taken by cast instead of searched for:
      // ViewBindings.findChildViewById only looks below rootView and would never match the root.
      RelativeLayout dateSearchView = (RelativeLayout) rootView;

      id = R.id.lblStartDate;
      TextView lblStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lblStartDate == null) {
        break missingId;
      }

      id = R.id.lblToDate;
      TextView lblToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblToDate == null) {
        break missingId;
      }

      return new DateFilterViewBinding((RelativeLayout) rootView, actionStartDate, actionToDate,
          btnActionSearch, dateSearchView, lblStartDate, lblToDate);
    }
    // getResourceName turns the numeric id into its resource name for the message; the exception
    // type is NullPointerException, so a caller handling a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
