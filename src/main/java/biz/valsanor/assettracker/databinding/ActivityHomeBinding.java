/*
 * Holds the home screen's drawer, its expandable menu list and its navigation view. They come
 * either from inflating the activity_home layout or from binding an existing root, and bind looks
 * up each required child by id and throws if one is missing.
 */
package biz.valsanor.assettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.valsanor.assettracker.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {

	@NonNull
	private final DrawerLayout rootView;

	@NonNull
	public final DrawerLayout drawer;

	@NonNull
	public final ExpandableListView listMenu;

	@NonNull
	public final NavigationView navMenu;

	private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
			@NonNull ExpandableListView listMenu, @NonNull NavigationView navMenu) {
		this.rootView = rootView;
		this.drawer = drawer;
		this.listMenu = listMenu;
		this.navMenu = navMenu;
	}

	@Override
	@NonNull
	public DrawerLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching and adds the view afterwards. When attachToParent is true,
		// parent must be non-null, or addView throws.
		View root = inflater.inflate(R.layout.activity_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHomeBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one is reported below.
		int id;
		missingId:
		{
			// The root itself is the drawer, so it fills both rootView and drawer. A root that is
			// not a DrawerLayout fails this cast.
			DrawerLayout drawer = (DrawerLayout) rootView;

			id = R.id.listMenu;
			ExpandableListView listMenu = ViewBindings.findChildViewById(rootView, id);
			if (listMenu == null) {
				break missingId;
			}

			id = R.id.navMenu;
			NavigationView navMenu = ViewBindings.findChildViewById(rootView, id);
			if (navMenu == null) {
				break missingId;
			}

			return new ActivityHomeBinding((DrawerLayout) rootView, drawer, listMenu, navMenu);
		}
		// At this point id still holds the lookup that failed, so its resource name identifies the
		// missing view in the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
