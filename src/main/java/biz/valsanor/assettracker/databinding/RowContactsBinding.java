/*
 * Base binding type for the row_contacts layout. The layout is a RelativeLayout row holding a
 * CheckBox, name and mobile TextViews, an email JustifiedTextView, an edit ImageView and two inner
 * RelativeLayouts. It carries one bindable variable, the Contacts item in mAsset, whose setter is
 * left to the implementing class. The static inflate and bind methods produce the binding from a
 * new or an existing view; overloads without a component use DataBindingUtil's default component.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.report.alert.Contacts;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

public abstract class RowContactsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout assetRow;
    @NonNull
    public final CheckBox assets;
    @NonNull
    public final JustifiedTextView assetsEmailId;
    @NonNull
    public final TextView assetsMobileNo;
    @NonNull
    public final TextView assetsName;
    @NonNull
    public final ImageView editContact;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout mobileLayout;
    /**
     * The Contacts item shown by this row. It is null until a setter assigns it.
     */
    @Bindable
    protected Contacts mAsset;

    /**
     * The parameters follow the field names in alphabetical order. Several share a type, so
     * callers must keep this order to land each view in its field.
     */
    protected RowContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout assetRow, CheckBox assets, JustifiedTextView assetsEmailId, TextView assetsMobileNo,
        TextView assetsName, ImageView editContact, RelativeLayout layout,
        RelativeLayout mobileLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetRow = assetRow;
        this.assets = assets;
        this.assetsEmailId = assetsEmailId;
        this.assetsMobileNo = assetsMobileNo;
        this.assetsName = assetsName;
        this.editContact = editContact;
        this.layout = layout;
        this.mobileLayout = mobileLayout;
    }

    /**
     * The implementing class decides how a new value reaches the views; getAsset only reads
     * mAsset.
     */
    public abstract void setAsset(@Nullable Contacts asset);

    /**
     * Returns the last stored value, which may be null.
     */
    @Nullable
    public Contacts getAsset() {
        return mAsset;
    }

    @NonNull
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the view is inflated without layout params from a parent, and
        // attachToRoot has nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowContactsBinding>inflateInternal(inflater, R.layout.row_contacts, root, attachToRoot, component);
    }
    @NonNull
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<RowContactsBinding>inflateInternal(inflater, R.layout.row_contacts, null, false, component);
    }
    public static RowContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for layout row_contacts to this type.
        return (RowContactsBinding)bind(component, view, R.layout.row_contacts);
    }
}
