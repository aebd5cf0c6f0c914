/*
 * Fills in the incident detail binding. The constructor maps eight view slots, ties in the three
 * included layouts and schedules a full bind. setIncident stores the incident, sets its dirty bit
 * and requests a rebind, while onFieldChange sets a bit whenever an include reports a change.
 * executeBindings copies and clears the bits, writes the incident's row count and asset name into
 * the two text views when the incident bit or the rebind-all bit is set, and then binds each
 * include.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Incident;

public class ActivityIncidentDetailBindingImpl extends ActivityIncidentDetailBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// There are eight slots, as passed to mapBindings: the root in slot 0 hosts the app bar
		// and internet-failure includes in slots 4 and 5, and the map layout in slot 3 hosts the
		// unavailable layout in slot 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[]{"app_bar_layout", "layout_internet_failure"},
				new int[]{4, 5}, new int[]{R.layout.app_bar_layout, R.layout.layout_internet_failure});
		sIncludes.setIncludes(3, new String[]{"unavailable_layout"},
				new int[]{6}, new int[]{R.layout.unavailable_layout});
		// The recycler view has no binding tag, so it is found by its id and placed in slot 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerView, 7);
	}

	// variables
	private long mDirtyFlags = -1L;

	public ActivityIncidentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ActivityIncidentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the count of observed local fields, one per include, matching ids 0 to 2 in
		// onFieldChange. The asset name goes to slot 1 and the row count to slot 2.
		super(bindingComponent, root, 3
				, (AppBarLayoutBinding) bindings[4]
				, (LayoutInternetFailureBinding) bindings[5]
				, (RelativeLayout) bindings[3]
				, (RecyclerView) bindings[7]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[2]
				, (TextView) bindings[1]
				, (UnavailableLayoutBinding) bindings[6]
		);
		setContainedBinding(this.header);
		setContainedBinding(this.layoutInternetFailure);
		this.mapLayout.setTag(null);
		this.rootView.setTag(null);
		this.txtAlertCount.setTag(null);
		this.txtName.setTag(null);
		setContainedBinding(this.unaviableView);
		setRootTag(root);
		// Replaces the initial -1 flags with the rebind-all bit 0x10 and schedules the first bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 falls inside the 0x18 mask, so the next executeBindings sets both text views.
			mDirtyFlags = 0x10L;
		}
		header.invalidateAll();
		layoutInternetFailure.invalidateAll();
		unaviableView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		if (layoutInternetFailure.hasPendingBindings()) {
			return true;
		}
		if (unaviableView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false and leaves the incident untouched.
		if (17 == variableId) {
			setIncident((Incident) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIncident(@Nullable Incident Incident) {
		this.mIncident = Incident;
		synchronized (this) {
			// Bit 0x8 also falls inside the 0x18 mask: 0x8 & 0x18 gives 0x8, so the texts are
			// refreshed on the next pass.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
		layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
		unaviableView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids outside 0 to 2 are ignored and return false.
		switch (localFieldId) {
			case 0:
				return onChangeHeader((AppBarLayoutBinding) object, fieldId);
			case 1:
				return onChangeLayoutInternetFailure((LayoutInternetFailureBinding) object, fieldId);
			case 2:
				return onChangeUnaviableView((UnavailableLayoutBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeHeader(AppBarLayoutBinding Header, int fieldId) {
		// Only field id 0 marks the header dirty. Its bit 0x1 lies outside the 0x18 mask, so it
		// leaves the text views alone, while the header itself is still bound through
		// executeBindingsOn.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLayoutInternetFailure(LayoutInternetFailureBinding LayoutInternetFailure,
												  int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUnaviableView(UnavailableLayoutBinding UnaviableView, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setIncident call during
			// binding sets fresh bits for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Incident incident = mIncident;
		java.lang.String incidentRowCount = null;
		java.lang.String incidentAssetName = null;

		if ((dirtyFlags & 0x18L) != 0) {

			// With a null incident, both strings stay null and are written to the views as null.
			if (incident != null) {
				// read incident.rowCount
				incidentRowCount = incident.getRowCount();
				// read incident.assetName
				incidentAssetName = incident.getAssetName();
			}
		}
		// Text is written only when the incident bit or the rebind-all bit is set. A change
		// reported by an include alone, for example flags 0x4, gives 0x4 & 0x18 = 0 and skips this
		// block.
		if ((dirtyFlags & 0x18L) != 0) {

			TextViewBindingAdapter.setText(this.txtAlertCount, incidentRowCount);
			TextViewBindingAdapter.setText(this.txtName, incidentAssetName);
		}
		// Each include is bound last, whatever bits were set in this pass.
		executeBindingsOn(header);
		executeBindingsOn(layoutInternetFailure);
		executeBindingsOn(unaviableView);
	}
	// dirty flag
	/* flag mapping
		
	 flag 0 (0x1L): header
	 flag 1 (0x2L): layoutInternetFailure
	 flag 2 (0x4L): unaviableView
	 flag 3 (0x8L): incident
	 flag 4 (0x10L): rebind all
	flag mapping end*/
}
