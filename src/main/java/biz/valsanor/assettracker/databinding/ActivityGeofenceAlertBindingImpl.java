/*
 * Binds the geofence alert screen. The constructor maps eleven view slots, ties in four included
 * layout bindings, creates a click callback and schedules a full bind. setHandler and
 * setAlertViewModel store a value, set a bit in mDirtyFlags and request a rebind, while
 * onFieldChange sets a bit when an included binding reports a change. executeBindings copies and
 * clears those bits under the object's lock, pushes the handler and view model into the geofence
 * and apply-section includes, attaches the search button listener, and then binds each include. A
 * search button click goes through _internalCallbackOnClick to whichever handler is current when
 * the click happens.
 */
package biz.valsanor.assettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.generated.callback.OnClickListener;
import biz.valsanor.assettracker.model.report.alert.AlertsDetails;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel;
import biz.valsanor.assettracker.utils.EMOJIRestrictEditText;

public class ActivityGeofenceAlertBindingImpl extends ActivityGeofenceAlertBinding implements
		OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// There are eleven slots, matching the count passed to mapBindings: the root in slot 0
		// hosts the app bar and internet-failure includes in slots 3 and 4, and the view in slot 1
		// hosts the geofence and apply-section includes in slots 5 and 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(0, new String[]{"app_bar_layout", "layout_internet_failure"},
				new int[]{3, 4}, new int[]{R.layout.app_bar_layout, R.layout.layout_internet_failure});
		sIncludes.setIncludes(1, new String[]{"layout_geofence", "layout_apply_section"},
				new int[]{5, 6}, new int[]{R.layout.layout_geofence, R.layout.layout_apply_section});
		// These views are found by resource id rather than by tag, and they land in slots 7 to 10
		// of the bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txtAlertHeader, 7);
		sViewsWithIds.put(R.id.txtAlertCondition, 8);
		sViewsWithIds.put(R.id.zipcodeLayout, 9);
		sViewsWithIds.put(R.id.etzipcode, 10);
	}

	// views
	private final ConstraintLayout mboundView1;

	// variables
	private long mDirtyFlags = -1L;

	// listeners
	private final View.OnClickListener mCallback17;

	public ActivityGeofenceAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ActivityGeofenceAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of local fields watched through onFieldChange, one for each included
		// binding, with ids 0 to 3.
		super(bindingComponent, root, 4
				, (AppCompatButton) bindings[2]
				, (EMOJIRestrictEditText) bindings[10]
				, (LayoutApplySectionBinding) bindings[6]
				, (LayoutGeofenceBinding) bindings[5]
				, (LayoutInternetFailureBinding) bindings[4]
				, (ConstraintLayout) bindings[0]
				, (AppBarLayoutBinding) bindings[3]
				, (TextView) bindings[8]
				, (TextView) bindings[7]
				, (ConstraintLayout) bindings[9]
		);
		// Clears the tags on the bound views; the root is then tagged with this binding by
		// setRootTag.
		this.btnSearch.setTag(null);
		// Each setContainedBinding call ties an include to this binding, so the include's rebind
		// requests go through this parent.
		setContainedBinding(this.includeLayout);
		setContainedBinding(this.includeLayoutGeofence);
		setContainedBinding(this.layoutInternetFailure);
		this.mboundView1 = (ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.rootView.setTag(null);
		setContainedBinding(this.toolbarLayout);
		setRootTag(root);
		// listeners
		this.mCallback17 = new OnClickListener(this, 1);
		// Replaces the initial -1 flags with only the rebind-all bit and schedules the first
		// executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The value 0x80 is the rebind-all bit. Every mask tested in executeBindings (0x90,
			// 0xc0 and 0x80) includes it, so all three blocks run on the next bind.
			mDirtyFlags = 128L;
		}
		// Each include is invalidated as well, so a full rebind reaches the nested views.
		toolbarLayout.invalidateAll();
		layoutInternetFailure.invalidateAll();
		includeLayoutGeofence.invalidateAll();
		includeLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including bits set only by an include's change.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarLayout.hasPendingBindings()) {
			return true;
		}
		if (layoutInternetFailure.hasPendingBindings()) {
			return true;
		}
		if (includeLayoutGeofence.hasPendingBindings()) {
			return true;
		}
		if (includeLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// An unmatched id returns false, which tells the caller that this layout has no such
		// variable.
		if (14 == variableId) {
			setHandler((ClickListener) variable);
		} else if (2 == variableId) {
			setAlertModel((AlertsDetails) variable);
		} else if (3 == variableId) {
			setAlertViewModel((AlertDataCreationViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHandler(@Nullable ClickListener Handler) {
		this.mHandler = Handler;
		synchronized (this) {
			// Bit 0x10 selects the handler block only. With flags 0x10, the test 0x10 & 0x90 is
			// non-zero, while 0x10 & 0xc0 and 0x10 & 0x80 are both zero.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void setAlertModel(@Nullable AlertsDetails AlertModel) {
		// Only stores the model. No dirty bit is set and executeBindings never reads this field,
		// so no view changes from this call.
		this.mAlertModel = AlertModel;
	}

	@Override
	public void setAlertViewModel(@Nullable AlertDataCreationViewModel AlertViewModel) {
		this.mAlertViewModel = AlertViewModel;
		synchronized (this) {
			// Bit 0x40 selects the view-model block only: 0x40 & 0xc0 is non-zero, while 0x40 &
			// 0x90 and 0x40 & 0x80 are zero.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The owner is passed on to every include, so their observers follow the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		toolbarLayout.setLifecycleOwner(lifecycleOwner);
		layoutInternetFailure.setLifecycleOwner(lifecycleOwner);
		includeLayoutGeofence.setLifecycleOwner(lifecycleOwner);
		includeLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids 0 to 3 map to the four includes. Any other id is ignored and returns
		// false.
		switch (localFieldId) {
			case 0:
				return onChangeToolbarLayout((AppBarLayoutBinding) object, fieldId);
			case 1:
				return onChangeIncludeLayoutGeofence((LayoutGeofenceBinding) object, fieldId);
			case 2:
				return onChangeIncludeLayout((LayoutApplySectionBinding) object, fieldId);
			case 3:
				return onChangeLayoutInternetFailure((LayoutInternetFailureBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbarLayout(AppBarLayoutBinding ToolbarLayout, int fieldId) {
		// Only field id 0 marks the include dirty; other field ids return false. The bit it sets
		// keeps hasPendingBindings true until executeBindings clears it.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeLayoutGeofence(LayoutGeofenceBinding IncludeLayoutGeofence,
												  int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeLayout(LayoutApplySectionBinding IncludeLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLayoutInternetFailure(LayoutInternetFailureBinding LayoutInternetFailure,
												  int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are copied and zeroed under the lock, so a setter that runs during binding
		// sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each field is read once into a local, so both includes receive the same value in this
		// pass.
		ClickListener handler = mHandler;
		AlertDataCreationViewModel alertViewModel = mAlertViewModel;
		if ((dirtyFlags & 0x90L) != 0) {
			this.includeLayout.setHandler(handler);
			this.includeLayoutGeofence.setHandler(handler);
		}
		if ((dirtyFlags & 0xc0L) != 0) {
			this.includeLayout.setViewModel(alertViewModel);
			this.includeLayoutGeofence.setViewModel(alertViewModel);
		}
		if ((dirtyFlags & 0x80L) != 0) {
			// The listener is attached only on a full rebind, because mCallback17 never changes
			// and reads mHandler at click time.
			this.btnSearch.setOnClickListener(mCallback17);
		}
		// The includes are bound after their variables have been pushed, so they pick up the new
		// handler and view model.
		executeBindingsOn(toolbarLayout);
		executeBindingsOn(layoutInternetFailure);
		executeBindingsOn(includeLayoutGeofence);
		executeBindingsOn(includeLayout);
	}

	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// The handler is read when the click happens, so a handler set after binding is still
		// used. When no handler is set, the click is dropped.
		biz.valsanor.assettracker.ui.listener.ClickListener Handler = mHandler;
		// Handler != null
		boolean handlerNotNull = (Handler) != (null);
		if (handlerNotNull) {
			Handler.onClick(callbackArg_0);
		}
	}
	// dirty flag
	/* flag mapping
	
 flag 0 (0x1L): toolbarLayout
 flag 1 (0x2L): includeLayoutGeofence
 flag 2 (0x4L): includeLayout
 flag 3 (0x8L): layoutInternetFailure
 flag 4 (0x10L): handler
 flag 6 (0x40L): alertViewModel
 flag 7 (0x80L): rebind all
	flag mapping end*/
}
