/*
 * Gives typed, non-null access to the views of the week_selection_popup layout: a date picker
 * card, five labels, a seek bar and a plain view. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and hand the root to bind. bind resolves all
 * eight children by id, or throws NullPointerException naming the first one not found. The root
 * must be a RelativeLayout, as bind casts it.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class WeekSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView datePicker;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblMonths;

  @NonNull
  public final TextView lblPickDate;

  @NonNull
  public final TextView lblToday;

  @NonNull
  public final TextView lblWeek;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final View view;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private WeekSelectionPopupBinding(@NonNull RelativeLayout rootView, @NonNull CardView datePicker,
      @NonNull TextView lblCancel, @NonNull TextView lblMonths, @NonNull TextView lblPickDate,
      @NonNull TextView lblToday, @NonNull TextView lblWeek, @NonNull AppCompatSeekBar seekBar,
      @NonNull View view) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.lblCancel = lblCancel;
    this.lblMonths = lblMonths;
    this.lblPickDate = lblPickDate;
    this.lblToday = lblToday;
    this.lblWeek = lblWeek;
    this.seekBar = seekBar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the popup root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the popup root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.week_selection_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekSelectionPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup jumps past the constructor call to the error code, leaving id set to the
    // absent view's resource id.
    missingId: {
      id = R.id.datePicker;
      CardView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblMonths;
      TextView lblMonths = ViewBindings.findChildViewById(rootView, id);
      if (lblMonths == null) {
        break missingId;
      }

      id = R.id.lblPickDate;
      TextView lblPickDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPickDate == null) {
        break missingId;
      }

      id = R.id.lblToday;
      TextView lblToday = ViewBindings.findChildViewById(rootView, id);
      if (lblToday == null) {
        break missingId;
      }

      id = R.id.lblWeek;
      TextView lblWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblWeek == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new WeekSelectionPopupBinding((RelativeLayout) rootView, datePicker, lblCancel,
          lblMonths, lblPickDate, lblToday, lblWeek, seekBar, view);
    }
    // Resolves the id to its full resource name, so the error identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, in line with the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
