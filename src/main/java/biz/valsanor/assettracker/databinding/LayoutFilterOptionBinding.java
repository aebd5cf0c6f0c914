/*
 * Wraps the layout_filter_option layout, whose root is a single TextView, in a ViewBinding; both
 * inflate overloads create the view and then pass it through bind, which casts the root.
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

public final class LayoutFilterOptionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutFilterOptionBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the view to parent separately. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterOptionBinding bind(@NonNull View rootView) {
        // Rejects null explicitly with the message rootView, since the @NonNull annotation is not
        // checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new LayoutFilterOptionBinding((TextView) rootView);
    }
}
