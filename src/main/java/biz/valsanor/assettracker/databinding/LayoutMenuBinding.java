/*
 * View binding with no data-binding expressions for layout_menu, whose root is a single TextView.
 * The inflate overloads create the view, and bind wraps a given view in the binding.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.valsanor.assettracker.R;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached TextView with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and then adds the view by hand, so bind receives the new TextView
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument fails here with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new LayoutMenuBinding((TextView) rootView);
  }
}
