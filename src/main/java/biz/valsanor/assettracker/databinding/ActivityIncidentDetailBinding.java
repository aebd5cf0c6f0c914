/*
 * Declares the fields and factory methods of the incident detail screen: the included app bar,
 * internet-failure and unavailable layouts, the map container, the list, two text views and an
 * Incident variable. Every inflate and bind method passes the activity_incident_detail layout id
 * to ViewDataBinding, which returns the concrete binding. The shorter forms use DataBindingUtil's
 * default component, and the deprecated forms take one explicitly. setIncident is abstract, so
 * filling mIncident, which getIncident returns, is left to a subclass.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Incident;

public abstract class ActivityIncidentDetailBinding
		extends ViewDataBinding {

	@NonNull
	public final AppBarLayoutBinding header;

	@NonNull
	public final LayoutInternetFailureBinding layoutInternetFailure;

	@NonNull
	public final RelativeLayout mapLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextView txtAlertCount;

	@NonNull
	public final TextView txtName;

	/**
	 * This bindable variable stays null until setIncident stores a value, and getIncident returns
	 * it unchanged.
	 */
	@Bindable
	protected Incident mIncident;

	@NonNull
	public final UnavailableLayoutBinding unaviableView;

	/**
	 * _localFieldCount tells ViewDataBinding how many observed fields to track. The view and
	 * include arguments are stored exactly as given.
	 */
	protected ActivityIncidentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull AppBarLayoutBinding header,
			@NonNull LayoutInternetFailureBinding layoutInternetFailure,
			@NonNull RelativeLayout mapLayout,
			@NonNull RecyclerView recyclerView,
			@NonNull ConstraintLayout rootView,
			@NonNull TextView txtAlertCount,
			@NonNull TextView txtName,
			@NonNull UnavailableLayoutBinding unaviableView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.header = header;
		this.layoutInternetFailure = layoutInternetFailure;
		this.mapLayout = mapLayout;
		this.recyclerView = recyclerView;
		this.rootView = rootView;
		this.txtAlertCount = txtAlertCount;
		this.txtName = txtName;
		this.unaviableView = unaviableView;
	}

	public abstract void setIncident(@Nullable Incident Incident);

	@Nullable
	public Incident getIncident() {
		return mIncident;
	}

	@NonNull
	public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is forwarded unchanged; with a null root, the inflated view comes back
		// unattached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (ActivityIncidentDetailBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.activity_incident_detail, root, attachToRoot,
						bindingComponent);
	}

	@NonNull
	public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, using the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (ActivityIncidentDetailBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.activity_incident_detail, null, false,
						bindingComponent);
	}

	@NonNull
	public static ActivityIncidentDetailBinding bind(@NonNull View view) {
		// Binds a view already inflated from this layout, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityIncidentDetailBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// Passes the component, view and layout id to ViewDataBinding.bind and casts the result to
		// this type.
		return (ActivityIncidentDetailBinding) bind(bindingComponent, view,
				R.layout.activity_incident_detail);
	}
}
