/*
 * Holds typed references to the views of the dashcam_detail_livestreaming_view layout. The views
 * form four parallel sets: an unsuffixed set, whose FrameLayout is playFrontLayout, and sets
 * suffixed Back, Add1 and Add2. Each set has a ConstraintLayout, a TextView, a play ImageView, a
 * FrameLayout, a ProgressBar and an ExoPlayer PlayerView; backCamera and webView sit alongside
 * them. The binding also carries an Asset, set through setDashcamasset and read through
 * getDashcamasset. Instances come from the inflate or bind overloads, all of which resolve to the
 * data binding library with this layout id, and the constructor assigns each view once for the
 * binding's lifetime.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Asset;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class DashcamDetailLivestreamingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backCamera;

  @NonNull
  public final ConstraintLayout livestreamCL;

  @NonNull
  public final ConstraintLayout livestreamCLAdd1;

  @NonNull
  public final ConstraintLayout livestreamCLAdd2;

  @NonNull
  public final ConstraintLayout livestreamCLBack;

  @NonNull
  public final TextView livestreamingText;

  @NonNull
  public final TextView livestreamingTextAdd1;

  @NonNull
  public final TextView livestreamingTextAdd2;

  @NonNull
  public final TextView livestreamingTextBack;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playAdd1;

  @NonNull
  public final FrameLayout playAdd1Layout;

  @NonNull
  public final ImageView playAdd2;

  @NonNull
  public final FrameLayout playAdd2Layout;

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final FrameLayout playBackLayout;

  @NonNull
  public final FrameLayout playFrontLayout;

  @NonNull
  public final ProgressBar playProgressbar;

  @NonNull
  public final ProgressBar playProgressbarAdd1;

  @NonNull
  public final ProgressBar playProgressbarAdd2;

  @NonNull
  public final ProgressBar playProgressbarBack;

  /**
   * ExoPlayer's PlayerView. The binding only holds the reference and attaches no player to it; the
   * same applies to the three suffixed PlayerViews below.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerView playerViewAdd1;

  @NonNull
  public final PlayerView playerViewAdd2;

  @NonNull
  public final PlayerView playerViewBack;

  @NonNull
  public final WebView webView;

  @Bindable
  protected Asset mDashcamasset;

  /**
   * Parameters follow the order the fields are declared in. Many share a type, such as the four
   * ConstraintLayouts, ProgressBars and PlayerViews, so a subclass that passed two of them in
   * swapped order would compile and bind the wrong views.
   */
  protected DashcamDetailLivestreamingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backCamera, ConstraintLayout livestreamCL, ConstraintLayout livestreamCLAdd1, ConstraintLayout livestreamCLAdd2, ConstraintLayout livestreamCLBack, TextView livestreamingText, TextView livestreamingTextAdd1, TextView livestreamingTextAdd2, TextView livestreamingTextBack, ImageView play, ImageView playAdd1, FrameLayout playAdd1Layout, ImageView playAdd2, FrameLayout playAdd2Layout, ImageView playBack, FrameLayout playBackLayout, FrameLayout playFrontLayout, ProgressBar playProgressbar, ProgressBar playProgressbarAdd1, ProgressBar playProgressbarAdd2, ProgressBar playProgressbarBack, PlayerView playerView, PlayerView playerViewAdd1, PlayerView playerViewAdd2, PlayerView playerViewBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCamera = backCamera;
    this.livestreamCL = livestreamCL;
    this.livestreamCLAdd1 = livestreamCLAdd1;
    this.livestreamCLAdd2 = livestreamCLAdd2;
    this.livestreamCLBack = livestreamCLBack;
    this.livestreamingText = livestreamingText;
    this.livestreamingTextAdd1 = livestreamingTextAdd1;
    this.livestreamingTextAdd2 = livestreamingTextAdd2;
    this.livestreamingTextBack = livestreamingTextBack;
    this.play = play;
    this.playAdd1 = playAdd1;
    this.playAdd1Layout = playAdd1Layout;
    this.playAdd2 = playAdd2;
    this.playAdd2Layout = playAdd2Layout;
    this.playBack = playBack;
    this.playBackLayout = playBackLayout;
    this.playFrontLayout = playFrontLayout;
    this.playProgressbar = playProgressbar;
    this.playProgressbarAdd1 = playProgressbarAdd1;
    this.playProgressbarAdd2 = playProgressbarAdd2;
    this.playProgressbarBack = playProgressbarBack;
    this.playerView = playerView;
    this.playerViewAdd1 = playerViewAdd1;
    this.playerViewAdd2 = playerViewAdd2;
    this.playerViewBack = playerViewBack;
    this.webView = webView;
  }

  /**
   * Implementations receive the Asset; null is accepted.
   */
  public abstract void setDashcamasset(@Nullable Asset dashcamasset);

  @Nullable
  public Asset getDashcamasset() {
    // Returns the last Asset stored, or null before any call to the setter.
    return mDashcamasset;
  }

  @NonNull
  public static DashcamDetailLivestreamingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashcamDetailLivestreamingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dashcam_detail_livestreaming_view; root is used as the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DashcamDetailLivestreamingViewBinding>inflateInternal(inflater, R.layout.dashcam_detail_livestreaming_view, root, attachToRoot, component);
  }

  @NonNull
  public static DashcamDetailLivestreamingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashcamDetailLivestreamingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<DashcamDetailLivestreamingViewBinding>inflateInternal(inflater, R.layout.dashcam_detail_livestreaming_view, null, false, component);
  }

  public static DashcamDetailLivestreamingViewBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashcamDetailLivestreamingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from dashcam_detail_livestreaming_view, because bind
    // selects the binding class by that layout id.
    return (DashcamDetailLivestreamingViewBinding)bind(component, view, R.layout.dashcam_detail_livestreaming_view);
  }
}
