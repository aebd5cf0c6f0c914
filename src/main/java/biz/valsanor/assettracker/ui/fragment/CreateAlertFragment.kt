/*
 * Presents a menu of alert types and routes taps on it. Tapping a type's card view opens
 * CreateUpdateAlertFragments with that type's label, while tapping a type's description view opens
 * an AppDialog with that type's title and description text. onActivityCreated locks the screen to
 * portrait and builds appDialog over the rootView layout. onViewBind makes this fragment the click
 * listener for all fourteen views, so every tap reaches onClick, which picks the action by view
 * id. A description tap only works after onActivityCreated has assigned appDialog.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.dialog.AppDialog
import biz.valsanor.assettracker.ui.listener.DialogListener

class CreateAlertFragment : CoreBaseFragment(), View.OnClickListener,
    DialogListener<AppDialog> {
    /**
     * Assigned in onActivityCreated and shared by every description branch of onClick; reading it
     * before assignment throws because it is lateinit.
     */
    lateinit var appDialog: AppDialog

    override fun getViewResourceId(): Int {
        return R.layout.fragment_create_alerts
    }

    /**
     * Returns an empty subtitle; only getScreenTitle supplies text for this screen.
     */
    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Locks the host activity to portrait while this screen is set up.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The dialog is built on this fragment's rootView ConstraintLayout, so the fragment's view
        // must already be inflated, which requireView enforces by throwing otherwise.
        val layout = requireView().findViewById<ConstraintLayout>(R.id.rootView)
        appDialog = AppDialog(layout, requireContext(), this)

    }

    override fun getScreenTitle(): String {
        return getString(R.string.create_alerts)
    }

    /**
     * The cast and !! require the host to be a HomeActivity; any other host throws here before the
     * listeners are set.
     */
    override fun onViewBind() {
        (activity as HomeActivity?)!!.showLogo(false)

        // The seven cv* card views open the alert editor and the seven *description views open a
        // dialog; all fourteen go through onClick.
        mContentView!!.findViewById<View>(R.id.cvSpeed).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.cvBattery).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.cvGeoFence).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.cvcrossedstate).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.cvfirsttym).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.cvtemp).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.cvhumidity).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.speeddescription).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.batterydescription).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.geofencedescription).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.firstdescription).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.crossstatedescription).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.tempdescription).setOnClickListener(this)
        mContentView!!.findViewById<View>(R.id.humiditydescription).setOnClickListener(this)

    }

    /**
     * Connectivity changes need no handling on this screen.
     */
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    /**
     * For example, tapping cvBattery calls inflateFragment("Battery"), and tapping
     * batterydescription opens the battery dialog; ids not listed fall into the empty else and are
     * ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cvSpeed -> inflateFragment("Speed")
            R.id.cvGeoFence -> inflateFragment("GeoFence")
            R.id.cvBattery -> inflateFragment("Battery")
            R.id.cvfirsttym -> inflateFragment("First Time Moving")
            R.id.cvcrossedstate -> inflateFragment("Crossed State Lines")
            R.id.cvtemp -> inflateFragment("Temperature")
            R.id.cvhumidity -> inflateFragment("Humidity")
            R.id.speeddescription -> {
                // Every description dialog gets an OK label and the same fixed string as its last
                // argument; only the title and description text differ.
                appDialog.openDialog(getString(R.string.speed),
                    getString(R.string.speed_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }
            R.id.geofencedescription -> {
                appDialog.openDialog(getString(R.string.geo_fence),
                    getString(R.string.geofence_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }
            R.id.batterydescription -> {
                appDialog.openDialog(getString(R.string.battery),
                    getString(R.string.battery_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }
            R.id.firstdescription -> {
                appDialog.openDialog(getString(R.string.first_tym_moving),
                    getString(R.string.first_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }
            R.id.crossstatedescription -> {
                appDialog.openDialog(getString(R.string.cross_state),
                    getString(R.string.cross_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }
            R.id.tempdescription -> {
                appDialog.openDialog(getString(R.string.temprature),
                    getString(R.string.temp_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }
            R.id.humiditydescription -> {
                appDialog.openDialog(getString(R.string.humidity),
                    getString(R.string.temp_decription),
                    getString(R.string.ok),
                    "CreateAlertFragment")
            }

            else -> {
            }
        }
    }

    /**
     * Passes the label chosen in onClick, such as "First Time Moving", under the key "ALERT_TYPE"
     * and then swaps the new fragment in through replaceFragment.
     */
    private fun inflateFragment(type: String) {
        val fragments = CreateUpdateAlertFragments()
        val bundle = Bundle()
        bundle.putString("ALERT_TYPE", type)
        fragments.arguments = bundle
        replaceFragment(fragments)
    }

    /**
     * Closing a description dialog, whether accepted or cancelled, triggers no further action.
     */
    override fun onAccepted(data: AppDialog) {

    }

    override fun onCancel(data: AppDialog) {

    }

}
