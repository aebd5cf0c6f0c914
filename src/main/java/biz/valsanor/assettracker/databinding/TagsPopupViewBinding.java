/*
 * Wraps the tags popup layout: a RelativeLayout root holding a card and a Material ChipGroup.
 * inflate builds the tree and passes it to bind. bind checks the card first and then the chip
 * group, and builds the binding only when both are present.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

import com.google.android.material.chip.ChipGroup;

public final class TagsPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chipsCard;

  @NonNull
  public final ChipGroup tagChipGroup;

  private TagsPopupViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView chipsCard,
      @NonNull ChipGroup tagChipGroup) {
    this.rootView = rootView;
    this.chipsCard = chipsCard;
    this.tagChipGroup = tagChipGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView below does that when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tags_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsPopupViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // When a lookup returns null, the break skips the constructor call and goes to the throw with
    // id still set. If both views are missing, the card is checked first, so the message names
    // chipsCard.
    missingId: {
      id = R.id.chipsCard;
      CardView chipsCard = ViewBindings.findChildViewById(rootView, id);
      if (chipsCard == null) {
        break missingId;
      }
      id = R.id.tagChipGroup;
      ChipGroup tagChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagChipGroup == null) {
        break missingId;
      }
      // The root is cast only after both lookups succeed, so on a root of the wrong type a missing
      // child is reported before any cast failure.
      return new TagsPopupViewBinding((RelativeLayout) rootView, chipsCard, tagChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
