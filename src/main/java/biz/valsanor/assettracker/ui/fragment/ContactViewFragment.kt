/*
 * Shows the signed-in user's contact details, read from UserPreference, on a read-only screen
 * built from activity_role_detail. onViewBind binds the layout, reloads the user, fills the text
 * fields in initViews and hides the HomeActivity logo. onActivityCreated logs a Mixpanel event and
 * locks the activity to portrait. Connection changes only flip isDisconnected. noInternetViewInit
 * swaps the header for the no-internet layout and routes its try-again text to this fragment's
 * onClick.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.databinding.ActivityRoleDetailBinding
import biz.valsanor.assettracker.model.User
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.adapter.RoleAdapter
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.viewmodel.RoleViewModel

class ContactViewFragment : CoreBaseFragment(), View.OnClickListener, ClickListener {

    companion object {
        private val TAG = "ContactViewFragment"
    }

    private lateinit var mBinding: ActivityRoleDetailBinding
    /**
     * Read once when the fragment is constructed and again in onViewBind, so the screen shows the
     * user stored at bind time.
     */
    private var user: User = UserPreference.getUser()
    private var roleAdapter: RoleAdapter? = null
    private lateinit var viewModel: RoleViewModel
    private var isDisconnected = false
    private var recyclerView: RecyclerView? = null

    override fun getViewResourceId(): Int {
        return R.layout.activity_role_detail
    }

    override fun getScreenTitle(): String {
        return getString(R.string.contact_view)
    }

    override fun isHomePage(): Boolean {
        return false
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity.mMixpanel.track("Roles View Contact")
        // Locks the host activity to portrait; activity!! requires the fragment to be attached at
        // this point.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onConnected() {
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true

    }

    private fun initViews() {
        mBinding.headerHeading.text = user!!.companyName
        mBinding.contactName.text = user!!.contactName
        mBinding.branchName.text = user!!.branchName
        mBinding.email.text = user!!.email

        // The mobile field is set only when a number exists; otherwise it keeps whatever the
        // layout defines.
        if (user!!.mobileNo != null
                && user!!.mobileNo.isNotEmpty()) {
            mBinding.mobile.text = user!!.mobileNo!!
        }


        // When both address lines are present they are joined with " , ", so "12 High St" and
        // "Leeds" become "12 High St , Leeds".
        if (!(user!!.addressLine1 == null || user!!.addressLine1.isEmpty()) && !(user!!.addressLine2 == null || user!!.addressLine2.isEmpty())) {
            mBinding.address1.text = user!!.addressLine1 + " , " + user!!.addressLine2
        } else {//if only one address is avaialble please display that
            // With only one line present, that line is shown; with neither, the field is set to an
            // empty string.
            var address = ""
            if (!(user!!.addressLine1 == null || user!!.addressLine1.isEmpty())) {
                address = user!!.addressLine1
            }
            if (!(user!!.addressLine2 == null || user!!.addressLine2.isEmpty())) {
                address = user!!.addressLine2
            }
            mBinding.address1.text = address
        }
    }

    /**
     * The host must be HomeActivity; any other host fails the cast, and a null activity fails the
     * !!.
     */
    private fun enableViews() {
        (activity as HomeActivity?)!!.showLogo(false)
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    override fun onViewBind() {
        // Binding must come before initViews, which writes into mBinding.
        mBinding = DataBindingUtil.bind(mContentView)!!
        user = UserPreference.getUser()
        initViews()
        hideViews()
        enableViews()
        setListener()
    }

    private fun showNetworkError() {
        viewModel.networkErrorLiveData.observe(this, androidx.lifecycle.Observer {
            noInternetViewInit()
        } )
    }

    fun noInternetViewInit() {
        _findViewById(R.id.layoutInternetFailure).visibility = View.VISIBLE
        _findViewById(R.id.layoutInternetFailure)
            .findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        val tView = _findViewById(R.id.layoutInternetFailure)
            .findViewById<View>(R.id.tView) as TextView
        tView.setText(R.string.no_internet_connection)
        // The header view is hidden while the failure layout is shown.
        _findViewById(R.id.headerView).visibility = View.GONE
    }

    private fun setListener() {

    }

    private fun hideViews() {
    }

}
