/*
 * Base binding type for the row_chart_numbers layout, holding its single TextView, txtNumbers. The
 * static inflate methods inflate the layout and return its binding, and bind wraps a view that was
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public abstract class RowChartNumbersBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtNumbers;

    /**
     * The implementing class calls this with the view it found for txtNumbers; the local field
     * count goes to ViewDataBinding unchanged.
     */
    protected RowChartNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView txtNumbers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtNumbers = txtNumbers;
    }

    @NonNull
    public static RowChartNumbersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new view is added to root depends on attachToRoot; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowChartNumbersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChartNumbersBinding>inflateInternal(inflater, R.layout.row_chart_numbers, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static RowChartNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowChartNumbersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowChartNumbersBinding>inflateInternal(inflater, R.layout.row_chart_numbers, null, false, component);
    }
    /**
     * Expects a view inflated from row_chart_numbers; the layout id tells the base class which
     * binding to produce for it.
     */
    public static RowChartNumbersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowChartNumbersBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChartNumbersBinding)bind(component, view, R.layout.row_chart_numbers);
    }
}
