/*
 * Holds direct references to the views of the fragment_create_alerts layout, with no binding
 * expressions. inflate builds the tree and passes its root to bind. bind looks up fifteen required
 * views by id in a fixed order below the root ScrollView and stops at the first id it cannot find,
 * reporting that id. The object is built only when every lookup succeeds. The fields expose seven
 * cards, seven description labels and an inner ConstraintLayout.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

public final class FragmentCreateAlertsBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; this is distinct from the public rootView field below.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final TextView batterydescription;

  @NonNull
  public final TextView crossstatedescription;

  @NonNull
  public final CardView cvBattery;

  @NonNull
  public final CardView cvGeoFence;

  @NonNull
  public final CardView cvSpeed;

  @NonNull
  public final CardView cvcrossedstate;

  @NonNull
  public final CardView cvfirsttym;

  @NonNull
  public final CardView cvhumidity;

  @NonNull
  public final CardView cvtemp;

  @NonNull
  public final TextView firstdescription;

  @NonNull
  public final TextView geofencedescription;

  @NonNull
  public final TextView humiditydescription;

  /**
   * Not the root of the tree: this is the ConstraintLayout found by the id rootView inside the
   * ScrollView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView speeddescription;

  @NonNull
  public final TextView tempdescription;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCreateAlertsBinding(@NonNull ScrollView rootView_,
      @NonNull TextView batterydescription, @NonNull TextView crossstatedescription,
      @NonNull CardView cvBattery, @NonNull CardView cvGeoFence, @NonNull CardView cvSpeed,
      @NonNull CardView cvcrossedstate, @NonNull CardView cvfirsttym, @NonNull CardView cvhumidity,
      @NonNull CardView cvtemp, @NonNull TextView firstdescription,
      @NonNull TextView geofencedescription, @NonNull TextView humiditydescription,
      @NonNull ConstraintLayout rootView, @NonNull TextView speeddescription,
      @NonNull TextView tempdescription) {
    this.rootView_ = rootView_;
    this.batterydescription = batterydescription;
    this.crossstatedescription = crossstatedescription;
    this.cvBattery = cvBattery;
    this.cvGeoFence = cvGeoFence;
    this.cvSpeed = cvSpeed;
    this.cvcrossedstate = cvcrossedstate;
    this.cvfirsttym = cvfirsttym;
    this.cvhumidity = cvhumidity;
    this.cvtemp = cvtemp;
    this.firstdescription = firstdescription;
    this.geofencedescription = geofencedescription;
    this.humiditydescription = humiditydescription;
    this.rootView = rootView;
    this.speeddescription = speeddescription;
    this.tempdescription = tempdescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, not the inner layout held in rootView.
    return rootView_;
  }

  @NonNull
  public static FragmentCreateAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_alerts, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAlertsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out of it to the error path and skips construction.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.batterydescription;
      // Searches the children of rootView rather than rootView itself, and returns null when
      // nothing matches.
      TextView batterydescription = ViewBindings.findChildViewById(rootView, id);
      if (batterydescription == null) {
        break missingId;
      }

      id = R.id.crossstatedescription;
      TextView crossstatedescription = ViewBindings.findChildViewById(rootView, id);
      if (crossstatedescription == null) {
        break missingId;
      }

      id = R.id.cvBattery;
      CardView cvBattery = ViewBindings.findChildViewById(rootView, id);
      if (cvBattery == null) {
        break missingId;
      }

      id = R.id.cvGeoFence;
      CardView cvGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (cvGeoFence == null) {
        break missingId;
      }

      id = R.id.cvSpeed;
      CardView cvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeed == null) {
        break missingId;
      }

      id = R.id.cvcrossedstate;
      CardView cvcrossedstate = ViewBindings.findChildViewById(rootView, id);
      if (cvcrossedstate == null) {
        break missingId;
      }

      id = R.id.cvfirsttym;
      CardView cvfirsttym = ViewBindings.findChildViewById(rootView, id);
      if (cvfirsttym == null) {
        break missingId;
      }

      id = R.id.cvhumidity;
      CardView cvhumidity = ViewBindings.findChildViewById(rootView, id);
      if (cvhumidity == null) {
        break missingId;
      }

      id = R.id.cvtemp;
      CardView cvtemp = ViewBindings.findChildViewById(rootView, id);
      if (cvtemp == null) {
        break missingId;
      }

      id = R.id.firstdescription;
      TextView firstdescription = ViewBindings.findChildViewById(rootView, id);
      if (firstdescription == null) {
        break missingId;
      }

      id = R.id.geofencedescription;
      TextView geofencedescription = ViewBindings.findChildViewById(rootView, id);
      if (geofencedescription == null) {
        break missingId;
      }

      id = R.id.humiditydescription;
      TextView humiditydescription = ViewBindings.findChildViewById(rootView, id);
      if (humiditydescription == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ here, but it fills the public rootView field. The ScrollView root is the
      // rootView parameter itself.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.speeddescription;
      TextView speeddescription = ViewBindings.findChildViewById(rootView, id);
      if (speeddescription == null) {
        break missingId;
      }

      id = R.id.tempdescription;
      TextView tempdescription = ViewBindings.findChildViewById(rootView, id);
      if (tempdescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new FragmentCreateAlertsBinding((ScrollView) rootView, batterydescription,
          crossstatedescription, cvBattery, cvGeoFence, cvSpeed, cvcrossedstate, cvfirsttym,
          cvhumidity, cvtemp, firstdescription, geofencedescription, humiditydescription, rootView_,
          speeddescription, tempdescription);
    }
    // Turns the missing id into its full resource name for the message. Example: if the cvSpeed
    // lookup failed first, the name ends in id/cvSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here instead of leaving a null field, and no lookup after the failed
    // one is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
