/*
 * Gives typed access to the views of the legend popup layout: a close button, a card and five text
 * views under a RelativeLayout root. inflate builds the layout and passes its root to bind, or
 * bind can be called on a view that is already inflated. bind resolves every child before it
 * creates the object, so each public field of a returned binding is non-null.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class LegendsPopupViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed RelativeLayout because bind casts the inspected view
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMapLegendClose;

  @NonNull
  public final CardView chipsCard;

  @NonNull
  public final TextView txtAbove3Hr;

  @NonNull
  public final TextView txtBelow1Hr;

  @NonNull
  public final TextView txtBelow3Hr;

  @NonNull
  public final TextView txtMapLegend;

  @NonNull
  public final TextView txtNotDriving;

  private LegendsPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnMapLegendClose, @NonNull CardView chipsCard,
      @NonNull TextView txtAbove3Hr, @NonNull TextView txtBelow1Hr, @NonNull TextView txtBelow3Hr,
      @NonNull TextView txtMapLegend, @NonNull TextView txtNotDriving) {
    this.rootView = rootView;
    this.btnMapLegendClose = btnMapLegendClose;
    this.chipsCard = chipsCard;
    this.txtAbove3Hr = txtAbove3Hr;
    this.txtBelow1Hr = txtBelow1Hr;
    this.txtBelow3Hr = txtBelow3Hr;
    this.txtMapLegend = txtMapLegend;
    this.txtNotDriving = txtNotDriving;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendsPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendsPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the popup root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.legends_popup_view, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendsPopupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by the last id tried.
    int id;
    // For example, if only txtBelow1Hr is absent, the first three lookups succeed. id then holds
    // R.id.txtBelow1Hr, and the break skips the constructor.
    missingId: {
      id = R.id.btnMapLegendClose;
      ImageButton btnMapLegendClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLegendClose == null) {
        break missingId;
      }

      id = R.id.chipsCard;
      CardView chipsCard = ViewBindings.findChildViewById(rootView, id);
      if (chipsCard == null) {
        break missingId;
      }

      id = R.id.txtAbove3Hr;
      TextView txtAbove3Hr = ViewBindings.findChildViewById(rootView, id);
      if (txtAbove3Hr == null) {
        break missingId;
      }

      id = R.id.txtBelow1Hr;
      TextView txtBelow1Hr = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow1Hr == null) {
        break missingId;
      }

      id = R.id.txtBelow3Hr;
      TextView txtBelow3Hr = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow3Hr == null) {
        break missingId;
      }

      id = R.id.txtMapLegend;
      TextView txtMapLegend = ViewBindings.findChildViewById(rootView, id);
      if (txtMapLegend == null) {
        break missingId;
      }

      id = R.id.txtNotDriving;
      TextView txtNotDriving = ViewBindings.findChildViewById(rootView, id);
      if (txtNotDriving == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LegendsPopupViewBinding((RelativeLayout) rootView, btnMapLegendClose, chipsCard,
          txtAbove3Hr, txtBelow1Hr, txtBelow3Hr, txtMapLegend, txtNotDriving);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
