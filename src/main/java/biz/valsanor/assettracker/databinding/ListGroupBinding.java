/*
 * Binds the header row of an expandable list: a ConstraintLayout holding a header label, arrow and
 * menu images, an order button shown as a TextView, and a divider view. Both inflate overloads end
 * in bind, which looks up the five children by id and throws instead of returning a partly filled
 * binding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOrderNow;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final View viewLine;

  private ListGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOrderNow,
      @NonNull ImageView imgArrow, @NonNull ImageView imgMenu, @NonNull TextView lblListHeader,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOrderNow = btnOrderNow;
    this.imgArrow = imgArrow;
    this.imgMenu = imgMenu;
    this.lblListHeader = lblListHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container against which to resolve the layout_
    // attributes of the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root pointing at the list_group
    // view itself, which is the view bind has to search.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by the last id tried.
    int id;
    // If viewLine alone is missing, the four earlier lookups succeed. id ends as R.id.viewLine,
    // and that name appears in the exception.
    missingId: {
      id = R.id.btnOrderNow;
      TextView btnOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNow == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new ListGroupBinding((ConstraintLayout) rootView, btnOrderNow, imgArrow, imgMenu,
          lblListHeader, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
