/*
 * Gives typed, non-null access to the views of the violation_details_dialog layout, so callers can
 * use them without their own id lookups. Both inflate overloads inflate the layout unattached, add
 * it to the parent only on request, and pass the root to bind. bind finds each child by id and
 * builds an instance only when all twelve are present. The root must be a ConstraintLayout because
 * bind casts it, and getRoot returns that same view.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class ViolationDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView logButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateValue;

  @NonNull
  public final TextView textDriver;

  @NonNull
  public final TextView textDriverValue;

  @NonNull
  public final TextView textViolationCount;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * inflated tree.
   */
  private ViolationDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cancel, @NonNull CardView cardDetails, @NonNull TextView countValue,
      @NonNull TextView logButton, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull TextView textDate, @NonNull TextView textDateValue, @NonNull TextView textDriver,
      @NonNull TextView textDriverValue, @NonNull TextView textViolationCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardDetails = cardDetails;
    this.countValue = countValue;
    this.logButton = logButton;
    this.recyclerView = recyclerView;
    this.text = text;
    this.textDate = textDate;
    this.textDateValue = textDateValue;
    this.textDriver = textDriver;
    this.textDriverValue = textDriverValue;
    this.textViolationCount = textViolationCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree is inflated detached, and no parent-derived
    // layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the returned view is the
    // layout root and not the parent; the parent still supplies layout params, and the root is
    // then added by hand.
    View root = inflater.inflate(R.layout.violation_details_dialog, parent, false);
    if (attachToParent) {
      // Callers that ask to attach must pass a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationDetailsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below it, with id still
    // holding the missing view's resource id. The return is reached only when every lookup
    // succeeded.
    missingId: {
      id = R.id.cancel;
      FrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_details;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.countValue;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.logButton;
      TextView logButton = ViewBindings.findChildViewById(rootView, id);
      if (logButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDateValue;
      TextView textDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textDateValue == null) {
        break missingId;
      }

      id = R.id.textDriver;
      TextView textDriver = ViewBindings.findChildViewById(rootView, id);
      if (textDriver == null) {
        break missingId;
      }

      id = R.id.textDriverValue;
      TextView textDriverValue = ViewBindings.findChildViewById(rootView, id);
      if (textDriverValue == null) {
        break missingId;
      }

      id = R.id.textViolationCount;
      TextView textViolationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViolationCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViolationDetailsDialogBinding((ConstraintLayout) rootView, cancel, cardDetails,
          countValue, logButton, recyclerView, text, textDate, textDateValue, textDriver,
          textDriverValue, textViolationCount, viewLine);
    }
    // Turns the numeric id into its full "package:type/entry" resource name, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, which matches the non-null contract of the
    // public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
