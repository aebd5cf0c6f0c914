/*
 * Holds typed references to the views of the add-contact notifications bottom sheet, so callers
 * look each view up by id only once. The inflate methods inflate the layout and pass its root to
 * bind; bind can also be called directly on a root that is already inflated. bind looks up each
 * required child in turn and throws a NullPointerException naming the first id it cannot find. The
 * root must be a LinearLayout, and that same object is returned by getRoot and stored in
 * bottomSheetGeneric.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class BottomSheetAddContactNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final SearchView assetsSearchView;

  @NonNull
  public final LinearLayout bottomSheetGeneric;

  @NonNull
  public final FrameLayout closeAddContact;

  @NonNull
  public final TextView createNewContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private BottomSheetAddContactNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button add, @NonNull SearchView assetsSearchView,
      @NonNull LinearLayout bottomSheetGeneric, @NonNull FrameLayout closeAddContact,
      @NonNull TextView createNewContact, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.add = add;
    this.assetsSearchView = assetsSearchView;
    this.bottomSheetGeneric = bottomSheetGeneric;
    this.closeAddContact = closeAddContact;
    this.createNewContact = createNewContact;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddContactNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout parameters are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddContactNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added to the parent afterwards;
    // when attachToParent is true the parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_contact_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddContactNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which the code after the block turns into the error message; falling off the end of the
    // block cannot happen because the last statement returns.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.assetsSearchView;
      SearchView assetsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetsSearchView == null) {
        break missingId;
      }

      // No lookup is done for bottomSheetGeneric: the root itself is cast, so a root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-id error.
      LinearLayout bottomSheetGeneric = (LinearLayout) rootView;

      id = R.id.closeAddContact;
      FrameLayout closeAddContact = ViewBindings.findChildViewById(rootView, id);
      if (closeAddContact == null) {
        break missingId;
      }

      id = R.id.createNewContact;
      TextView createNewContact = ViewBindings.findChildViewById(rootView, id);
      if (createNewContact == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and bottomSheetGeneric return the
      // same object.
      return new BottomSheetAddContactNotificationsBinding((LinearLayout) rootView, add,
          assetsSearchView, bottomSheetGeneric, closeAddContact, createNewContact, recyclerView,
          txtTitle);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
