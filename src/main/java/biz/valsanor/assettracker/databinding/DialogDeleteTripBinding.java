/*
 * Binds the dialog_delete_trip layout: a ConstraintLayout root holding a Button, an
 * AppCompatButton, a view with id cancel and two TextViews. inflate builds the tree and calls
 * bind, which checks the five children in turn. bind returns a binding only when all five are
 * found; otherwise it throws with the name of the first missing id.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class DialogDeleteTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubHeader;

  private DialogDeleteTripBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull AppCompatButton btnCancel, @NonNull View cancel, @NonNull TextView txtHeader,
      @NonNull TextView txtSubHeader) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.cancel = cancel;
    this.txtHeader = txtHeader;
    this.txtSubHeader = txtSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the
    // returned view stays the inflated root; the attach below then needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_delete_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnAccept, btnCancel, cancel, txtHeader, txtSubHeader; a break at any of them
    // skips the rest and the constructor, so a partially filled binding is never made.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtSubHeader;
      TextView txtSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeader == null) {
        break missingId;
      }

      return new DialogDeleteTripBinding((ConstraintLayout) rootView, btnAccept, btnCancel, cancel,
          txtHeader, txtSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
