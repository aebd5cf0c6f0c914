/*
 * Validates the email and password typed here, asks HosViewModel to connect to HOS, and on success
 * stores the HOS company id and name in LoginRepository, then loads user data and reports
 * "hoslocation" to the host activity. The sign-in button is disabled while a request runs. The
 * API-error observer set up in showError re-enables it, and so do the failure branches of
 * getUserData. The same progressDialog field is shared by all three paths. onConnected and
 * onDisconnected show and hide the no-internet layout, and isDisconnected remembers whether that
 * layout was shown.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.data.home.GetUserDataRequest
import biz.valsanor.assettracker.data.login.LoginRepository
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.databinding.FragmentConnectHosBinding
import biz.valsanor.assettracker.ui.dialog.ProgressDialog
import biz.valsanor.assettracker.ui.listener.ConnectDisconnectHosListner
import biz.valsanor.assettracker.ui.viewmodel.HosViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.NetworkUtil

// Screen where the user signs in to connect to HOS
class ConnectToHosFragment: CoreBaseFragment() {
    var myInterface: ConnectDisconnectHosListner?= null
    var isDisconnected = false
    private lateinit var mBinding: FragmentConnectHosBinding
    private lateinit var viewModel: HosViewModel
    private lateinit var progressDialog: ProgressDialog
    override fun getViewResourceId(): Int {
        return R.layout.fragment_connect_hos
    }
    override fun getScreenTitle(): String {
        return getString(R.string.hos)
    }
    override fun getScreenSubTitle(): String {
        return ""
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is cast to the listener at attach time, so a non-null activity that
        // does not implement ConnectDisconnectHosListner makes this cast throw.
        myInterface = activity as ConnectDisconnectHosListner?
    }
    override fun onViewBind() {
        mActivity.mMixpanel.track("Viewed HOS Login Screen") // Code to track data in Mix Panel
        // Binding must happen before the click listener is set and before showError, because both
        // use mBinding.
        mBinding = DataBindingUtil.bind(mContentView!!)!!
        mBinding!!.actionSignIn.setOnClickListener {
            initLogin(it)
        }
        // The view model is scoped to this fragment, so showError observes the same instance that
        // connectHos is later called on.
        viewModel = ViewModelProvider(this).get(HosViewModel::class.java!!)
        showError()
    }
    private fun initLogin(v: View){
        AppUtils.hideKeyboard(activity, view)
        // Checks run in order and stop at the first failure, which sets the error on that field
        // only. For example, a blank email never reaches the password checks. Trimming is used
        // only for the blank test; the validity check gets the untrimmed text.
        if (mBinding!!.etEmail.text.toString().trim { it <= ' ' }.isEmpty()) {
            mBinding!!.etEmail.error = getString(R.string.blank_email)
        } else if (!viewModel!!.isUserNameValid(mBinding!!.etEmail.text.toString())) {
            mBinding!!.etEmail.error = getString(R.string.please_enter_valid_email)
        } else if (mBinding!!.etPassword.text.toString().isEmpty()) {
            mBinding!!.etPassword.error = getString(R.string.blank_password)
        } else if (!viewModel!!.isPasswordValid(mBinding!!.etPassword.text.toString())) {
            mBinding!!.etPassword.error = getString(R.string.invalid_password)
        } else {
            // When offline, no request is made and only a snackbar is shown.
            if (NetworkUtil.isOnline(activity)) {
                // Disabled to block repeated taps until the error observer or a getUserData
                // failure branch enables it again.
                mBinding!!.actionSignIn.isEnabled = false
                // A new dialog is created for each attempt. showError and getUserData reach it
                // through this field, which is assigned only here.
                progressDialog = ProgressDialog(mActivity)
                progressDialog!!.openDialog("Progress", getString(R.string.progress_hos))
                viewModel!!.connectHos(mBinding!!.etEmail.text.toString(), mBinding!!.etPassword.text.toString()).observe(
                        this,
                        androidx.lifecycle.Observer { t ->
                            progressDialog!!.hideDialog()
                            // Only a result with success set is acted on here; API errors are
                            // handled by the observer in showError.
                            when {
                                t!!.success -> {
                                    mActivity.mMixpanel.track("Successfully connected to HOS") // Code to track data in Mix Panel
                                    // Company id and name are read from the first entry of data,
                                    // so a successful result needs at least one element.
                                    LoginRepository.getInstance()!!.savehosCompanyId(t.data[0].hosCompanyId.toString())
                                    LoginRepository.getInstance()!!.savehosCompany(t.data[0].hosCompanyName.toString())
                                        // The dialog that was just hidden is reopened with the
                                        // server message, and getUserData hides it again when its
                                        // request completes or fails.
                                        progressDialog.openDialog("Success",t?.message)
                                        getUserData()
                                }
                            }
                        })
            } else {
                AppUtils.showSnackBar(v, getString(R.string.no_internet_connection))
            }
        }
    }
    /**
     * The failure layout is hidden and sign-in re-enabled only if a disconnect was seen earlier;
     * the flag is cleared either way.
     */
    override fun onConnected() {
        if (isDisconnected) {
            mContentView!!.findViewById<View>(R.id.layoutInternetFailure).visibility = View.GONE
            mActivity.showProgress(false)
            mBinding!!.actionSignIn.isEnabled = true
        }
        isDisconnected = false
    }
    override fun onDisconnected() {
        isDisconnected = true
        mActivity.showProgress(false)
        noInternetViewInit()
    }
    /**
     * Shows the no-internet layout with its message; onDisconnected calls this after setting
     * isDisconnected.
     */
    fun noInternetViewInit() {
        mActivity.showProgress(false)
        mContentView!!.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
        val tView = mContentView!!.findViewById<View>(R.id.tView) as TextView
        tView.setText(R.string.no_internet_connection)
    }
    private fun showError() {
        // Every emission re-enables sign-in and hides the progress dialog before any message is
        // shown.
        viewModel!!.getApiErrorLiveData().observe(this, androidx.lifecycle.Observer { error ->
            mBinding!!.actionSignIn.setEnabled(true)
            mActivity.mMixpanel.track("Error/failures connecting to HOS") // Code to track data in Mix Panel
            progressDialog.hideDialog()
            if (error != null) {
                var msg : String
                var errorCode : Int
                msg = error.message()
                errorCode=error.errorCode
                // Error code 1 gets the title "Authorize" and any other code gets "Error", both
                // with the API message.
                when (errorCode) {
                    1 -> progressDialog.openDialog("Authorize",msg)
                    else -> progressDialog.openDialog("Error",msg)
                }
            }
        })
    }
    /**
     * Loads user data after HOS connects. Only when customErrorState is "0" does it save the menu
     * and send "hoslocation" to the activity. Failures close the progress dialog and re-enable sign-in.
     */
    fun getUserData() {
        // The request is enqueued at once, and its results arrive in this anonymous
        // DataRequestTransactions object.
        GetUserDataRequest(null, object: DataRequest.DataRequestTransactions {
            override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
                // Completion is handled only when the finished request is a GetUserDataRequest,
                // which gives output its type.
                if (dataRequest is GetUserDataRequest) {
                    val loginRepository : LoginRepository= LoginRepository.getInstance()
                    val output = dataRequest.output
                    if (output != null && output!!.customErrorState == "0") {
                        // The token from UserPreference is set on the output before saveMenu
                        // stores it.
                        output!!.token = UserPreference.getToken()
                        loginRepository!!.saveMenu(output!!)
                        progressDialog.hideDialog()
                        myInterface!!.onHOSConnect("hoslocation")
                    } else {
                        progressDialog.hideDialog()
                        mBinding!!.actionSignIn.isEnabled = true
                    }
                }
            }
            override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
                Log.d(javaClass.name, "getUserData onDataRequestFailed")
                progressDialog.hideDialog()
                mBinding!!.actionSignIn.isEnabled = true
            }
            override fun onDataRequestProgress(progressPercent: Float) {
                Log.d(javaClass.name, "getUserData onDataRequestProgress")
            }
            override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
            }
        }).enqueue().liveData
    }
}
