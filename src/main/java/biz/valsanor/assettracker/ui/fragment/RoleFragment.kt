/*
 * Shows the signed-in user's role list: a user whose role is "BRANCH MANAGER" sees contacts, and
 * one whose role is "BRANCH ADMIN" sees company branches, both fed into one RoleAdapter.
 * onRecyclerViewAttached is the entry point; it binds the layout, creates the RoleViewModel, reads
 * the user, fills the header, registers the error observers and then calls processApi to load the
 * list. Adding and editing go to EditRoleActivity, and an OK result from it reloads the list.
 * Deleting goes through RoleDeleteDialog to onAccepted, which calls the matching ViewModel delete
 * and reloads on success. Connectivity callbacks show the no-internet layout and reload once the
 * connection returns.
 */
package biz.valsanor.assettracker.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.data.roles.RoleData
import biz.valsanor.assettracker.databinding.FragmentRoleBinding
import biz.valsanor.assettracker.model.User
import biz.valsanor.assettracker.ui.activity.EditRoleActivity
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.adapter.RoleAdapter
import biz.valsanor.assettracker.ui.dialog.RoleDeleteDialog
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.listener.DialogListener
import biz.valsanor.assettracker.ui.listener.OnRoleListListener
import biz.valsanor.assettracker.ui.viewmodel.RoleViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder

import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject

class RoleFragment : CoreRecyclerViewBaseFragment(), View.OnClickListener, BaseViewHolder.ViewHolderClickListener, OnRoleListListener, ClickListener, DialogListener<RoleData> {

    companion object {
        private const val TAG = "RoleFragment"
    }

    private var viewModel: RoleViewModel? = null
    private var roleAdapter: RoleAdapter? = null
    private var user: User? = null
    private var recyclerView: RecyclerView? = null
    private var mBinding: FragmentRoleBinding? = null
    /**
     * Set by onDisconnected so that onConnected reloads only after a real drop, not on every
     * connect callback.
     */
    private var isDisconnected = false

    override fun getViewResourceId(): Int {
        return R.layout.fragment_role
    }

    override fun getRecyclerViewId(): Int {
        return R.id.recyclerView
    }

    override fun getScreenTitle(): String {
        return getString(R.string.organization)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun isHomePage(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Locks this screen to portrait while the fragment's activity is shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mActivity.mMixpanel.track("Roles View Branches")
    }

    override fun onConnected() {
        if (isDisconnected) {
            processApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    /**
     * Dereferences mBinding and user with !!, so it must run after onRecyclerViewAttached has
     * assigned both.
     */
    private fun initViews() {
        recyclerView = mContentView.findViewById(R.id.recyclerView)
        mBinding!!.headerView.headerHeading.text = user!!.companyName
        mBinding!!.headerView.name.text = user!!.contactName
        mBinding!!.headerView.email.text = user!!.email
        // Only branch managers get their header relabelled for contacts; every other role keeps
        // the layout's default text.
        if (user!!.roleName == "BRANCH MANAGER") {
            mBinding!!.headerView.roleHeading.text = getString(R.string.contact_text)
            mBinding!!.headerView.addingText.text = getString(R.string.add_contacts)
            mBinding!!.headerView.roleName.text = getString(R.string.branch_admin)
        }
    }

    /**
     * roleAdapter is created in getRecyclerAdapter, so this assumes the base class has already
     * asked for the adapter.
     */
    private fun setListener() {
        roleAdapter!!.setViewHolderClickListener(this)
        roleAdapter!!.setOnRoleListListner(this)
    }

    private fun enableViews() {
        (requireActivity() as HomeActivity).showLogo(false)
    }

    private fun showError() {
        // Any error emission hides the list and stops the spinner; no message is shown to the
        // user.
        viewModel!!.errorLiveData.observe(this, Observer { _ ->
            recyclerView!!.visibility = View.GONE
            mActivity.showProgress(false)
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // "Add" mode passes no RoleData and forwards the user's role name to the edit screen.
            R.id.addingLayout -> EditRoleActivity.startEditRoleDetailActivity(requireActivity(), "Add", null, user!!.roleName)
            // Retry button inside the no-internet layout re-runs the load.
            R.id.txtTryAgain -> processApi()
        }
    }

    private fun showSnackbar(message: Int) {
        AppUtils.showSnackBar(mContentView, getString(message))
    }

    override fun onViewHolderViewClicked(v: View, position: Int) {
        v.tag
    }

    /**
     * The order matters: the binding must exist before initViews, the ViewModel before the
     * observers and processApi, and user before initViews and processApi.
     */
    override fun onRecyclerViewAttached() {
        mBinding = DataBindingUtil.bind<FragmentRoleBinding>(mContentView)
        mBinding?.handler = this
        viewModel = ViewModelProvider(this).get(RoleViewModel::class.java)
        user = UserPreference.getUser()
        initViews()
        hideViews()
        enableViews()
        showError()
        showNetworkError()
        setListener()
        processApi()
    }

    /**
     * Offline, only the no-internet layout is shown. Online, it hides that layout and starts the
     * spinner. The add button's click listener is attached here, so it only responds after an
     * online load attempt. Roles other than the two handled ones just stop the spinner and load
     * nothing.
     */
    private fun processApi() {
        if (NetworkUtil.isOnline(activity)) {
            _findViewById(R.id.layoutInternetFailure).visibility = View.GONE
            mActivity.showProgress(true)
            mBinding!!.headerView.addingLayout.setOnClickListener(this)
            if (user!!.roleName == "BRANCH MANAGER") {
                viewModel!!.getContactsList().observe(this, Observer { pojo ->
                    mActivity.showProgress(false)
                    if (pojo != null) {
                        // An empty or null result hides the list without calling updateList, so
                        // any earlier rows stay in the adapter but are not visible.
                        if (pojo.data.size > 0) {
                            roleAdapter!!.updateList(pojo.data)
                            recyclerView!!.visibility = View.VISIBLE
                        } else {
                            recyclerView!!.visibility = View.GONE
                        }
                    } else {
                        recyclerView!!.visibility = View.GONE
                    }
                })
            } else if (user!!.roleName == "BRANCH ADMIN") {
                viewModel!!.getCompanyBranchesList().observe(this, Observer { pojo ->
                    mActivity.showProgress(false)
                    if (pojo != null) {
                        if (pojo.data.size > 0) {
                            roleAdapter!!.updateList(pojo.data)
                            recyclerView!!.visibility = View.VISIBLE
                        } else {
                            recyclerView!!.visibility = View.GONE
                        }
                    } else {
                        recyclerView!!.visibility = View.GONE
                    }
                })
            } else {
                mActivity.showProgress(false)
            }
        } else {
            noInternetViewInit()
        }
    }

    private fun showNetworkError() {
        viewModel!!.networkErrorLiveData.observe(this, Observer { _ -> noInternetViewInit() })
    }

    /**
     * Can be called repeatedly, from onDisconnected, the network-error observer or an offline
     * processApi; each call re-shows the layout and re-attaches the retry listener.
     */
    fun noInternetViewInit() {
        _findViewById(R.id.layoutInternetFailure).visibility = View.VISIBLE
        _findViewById(R.id.layoutInternetFailure).findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        (_findViewById(R.id.layoutInternetFailure).findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
    }

    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // The adapter is created once with an empty list and the user's role name; later calls
        // return the same instance.
        user = UserPreference.getUser()
        if (roleAdapter == null) roleAdapter = RoleAdapter(requireActivity(), ArrayList(), user!!.roleName)
        return roleAdapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun onRoleEdit(roleData: RoleData) {
        EditRoleActivity.startEditRoleDetailActivity(requireActivity(), "Edit", roleData, user!!.roleName)
    }

    /**
     * Only "BRANCH ADMIN" gets the branch wording; any other role sees the contact wording.
     */
    override fun onDelete(roleData: RoleData) {
        val dialog = RoleDeleteDialog(requireActivity(), this, roleData)
        if (user!!.roleName == "BRANCH ADMIN") {
            dialog.openDialog(getString(R.string.are_you_sure),
                    getString(R.string.delete_branch_role_dialog), getString(R.string.delete), "")
        } else {
            dialog.openDialog(getString(R.string.are_you_sure),
                    getString(R.string.delete_contact_role_dialog), getString(R.string.delete), "")
        }
    }

    /**
     * Called by RoleDeleteDialog on confirm. It needs a non-null roleData carrying branchId for
     * admins or contactId for managers. When the response reports success, it logs an analytics
     * event with the id, shows a snackbar and reloads. Otherwise it only hides the spinner.
     */
    override fun onAccepted(roleData: RoleData?) {
        mActivity.showProgress(true)
        if (user!!.roleName == "BRANCH ADMIN") {
            val branchId = roleData!!.branchId!!
            viewModel!!.deleteBranch(branchId).observe(this, Observer { pojo ->
                mActivity.showProgress(false)
                if (pojo!!.success!!) {
                    mActivity.mMixpanel.track("Roles Delete Branch", JSONObject(Gson().toJson(JSONObject().put("branchId", branchId))))
                    AppUtils.showSnackBar(view, "Branch deleted successfully")
                    processApi()
                }
            })
        } else if (user!!.roleName == "BRANCH MANAGER") {
            val contactId = roleData!!.contactId!!
            viewModel!!.deleteContact(contactId).observe(this, Observer { pojo ->
                mActivity.showProgress(false)
                if (pojo!!.success!!) {
                    mActivity.mMixpanel.track("Roles Delete Contact", JSONObject(Gson().toJson(JSONObject().put("contactId", contactId))))
                    AppUtils.showSnackBar(view, "Contact deleted successfully")
                    processApi()
                }
            })
        }
    }

    /**
     * Cancelling the delete dialog leaves the list untouched.
     */
    override fun onCancel(roleData: RoleData?) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the add/edit screen is handled; its "data" extra is the message
        // shown before the list reloads.
        if (requestCode == EditRoleActivity.INSERT_UPDATE_REQUEST && resultCode == Activity.RESULT_OK) {
            val message = data!!.getStringExtra("data")
            AppUtils.showSnackBar(view, message)
            processApi()
        }
    }

    private fun hideViews() {}
}
