/*
 * Lets the user edit a tracked asset: its name, description, active flag, moving and stationary
 * check-in rates, and tags. At startup the activity reads the asset, tags and origin screen from
 * the launching intent, then loads the check-in options into two spinners, and only after that
 * fetches the asset's saved details to preselect them. Saving first posts the tag list as JSON,
 * then sends the asset update in that request's callback. The activity then finishes with a result
 * holding the new name and the tags. Network loss, load errors and an empty response share one
 * failure layout whose try-again control restarts the loading chain.
 */
package biz.valsanor.assettracker.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.databinding.ActivityEditAssetBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.CheckIn
import biz.valsanor.assettracker.model.UpdateAsset
import biz.valsanor.assettracker.ui.dialog.TrackersAppDialog
import biz.valsanor.assettracker.ui.viewmodel.EditAssetViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class EditAssetActivity : CoreActionBarActivity(), View.OnClickListener {
    private var mBinding: ActivityEditAssetBinding? = null
    private var asset: Asset? = null
    private var assetId: String? = null
    private var from: String? = null
    /**
     * The tags start from the launching intent and are replaced by the tag picker's result. They
     * are sent when saving and returned to the caller on success.
     */
    private var selectedTagsList: ArrayList<AssetTag>? = null
    /**
     * Names of the check-in options flagged default for each type; these two fields are handed to
     * the dialog shown when a non-default rate is picked.
     */
    private var movingTimeDefault: String? = null
    private var stationeryTimeDefault: String? = null
    /**
     * Set by a touch on either spinner so the selection listener can tell user picks from adapter
     * setup and setSelection calls; once set it stays true for the rest of the activity.
     */
    private var userTouched = false
    /**
     * Remembers a connection drop so onConnected reloads only after a real disconnect, not on
     * every connectivity callback.
     */
    private var isDisconnected = false

    private lateinit var viewModel : EditAssetViewModel


    override fun getRootView(): View = findViewById(R.id.rootView)
    override fun getLayout(): Int = R.layout.activity_edit_asset
    override fun getScreenTitle(): String = getString(R.string.back)
    override fun getScreenSubTitle(): String = ""
    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Order matters: the binding cast and view model must exist before anything touches views or
     * observes data. setupViewContent must fill asset before processApi, because getAssetDetails
     * returns early when asset is null.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityEditAssetBinding

        viewModel = EditAssetViewModel()

        setupViewContent()
        showError()
        processApi()
        showNewtworkError()
    }
    private fun showNewtworkError() {
        viewModel?.getNetworkErrorLiveData()
            ?.observe(
                this,
                androidx.lifecycle.Observer { noInternetViewInit() })
    }

    /**
     * Shows the shared failure layout with the no-connection text and routes its try-again control
     * to onClick, which reruns processApi.
     */
    fun noInternetViewInit() {
        mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
        mBinding!!.layoutInternetFailure.noNetworkLayout.findViewById<View>(R.id.txtTryAgain)
            .setOnClickListener(this)
    }
    /**
     * Reloads only if onDisconnected ran since the last load, then clears the flag so a later
     * connect event does nothing.
     */
    override fun onConnected() {
        if (isDisconnected) processApi()
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    /**
     * Any error from the view model stops the spinner and reuses the failure layout with a generic
     * message instead of the no-connection one.
     */
    private fun showError() {
        viewModel?.errorLiveData?.observe(this,
            androidx.lifecycle.Observer {
                showProgress(false)
                mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
                mBinding!!.layoutInternetFailure.tView.setText(R.string.something_went_wrong)
            })
    }

    /**
     * Online, this hides any failure layout, wires the save, cancel and tags controls, and starts
     * the check-in load, which in turn triggers the detail fetch. Offline it only shows the
     * failure layout.
     */
    private fun processApi() {
        if (NetworkUtil.isOnline(this)) {
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            setListener()
            loadTrackerCheckIns()
        } else {
            noInternetViewInit()
        }
    }

    /**
     * Splits the check-in options by type: any entry whose type matches the stationary string,
     * ignoring case, goes to the stationary list, and every other entry counts as moving.
     */
    private fun loadTrackerCheckIns() {
        if (NetworkUtil.isOnline(this)) {
            val movingCheckInsList = ArrayList<CheckIn>()
            val stationaryCheckInsList = ArrayList<CheckIn>()
            // The lists are created once per call, outside the observer, so a second emission from
            // the same LiveData would add its entries to them again.
            viewModel?.loadTrackerCheckIns("", null)?.observe(this,
                androidx.lifecycle.Observer { checkIns ->

                        if (checkIns != null && !checkIns.data.isEmpty()) {
                            for (i in 0 until checkIns.data.size) {
                                if (checkIns.data[i].type.equals(getString(R.string.stationary), ignoreCase = true)) {
                                    stationaryCheckInsList.add(checkIns.data[i])
                                } else {
                                    movingCheckInsList.add(checkIns.data[i])
                                }
                            }
                            setSpinner(getString(R.string.moving), movingCheckInsList)
                            // The stationary spinner and the detail fetch run 200 ms later on this
                            // thread's looper. The fetch sits in the same block because it selects
                            // saved ids in both spinners, so both adapters must be set first.
                            Handler().postDelayed(
                                {
                                    setSpinner(getString(R.string.stationary), stationaryCheckInsList)
                                    getAssetDetails()
                                }, 200)
                            // When several entries are flagged default, the last one in list order
                            // wins; if none is flagged, the field keeps its earlier value.
                            for (i in movingCheckInsList.indices) {
                                if (movingCheckInsList[i].default) movingTimeDefault = movingCheckInsList[i].getName()
                            }
                            for (i in stationaryCheckInsList.indices) {
                                if (stationaryCheckInsList[i].default) stationeryTimeDefault = stationaryCheckInsList[i].getName()
                            }
                        } else {
                            showSnackbarMessage(R.string.no_data)
                            getAssetDetails()
                        }
                    })
        } else {
            showProgress(false)
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
            mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
            mBinding!!.layoutInternetFailure.noNetworkLayout.findViewById<View>(R.id.txtTryAgain)
                .setOnClickListener(this)
        }
    }

    /**
     * A null asset means no asset was passed in, so there is nothing to fetch; the progress
     * indicator is cleared so the screen does not hang.
     */
    private fun getAssetDetails() {
        if (asset == null) {
            showProgress(false)
            return
        }
        if (NetworkUtil.isOnline(this)) {
            viewModel?.getAssetDetailsData(asset!!.deviceID,null)?.observe(this, androidx.lifecycle.Observer { assetDetails ->

                    if (assetDetails != null && !assetDetails.isEmpty()) {
                        // Only the first returned record is used. Its active flag matches only the
                        // exact uppercase text ACTIVE, and its two check-in ids are matched
                        // against the spinner items by numeric id.
                        mBinding!!.setAssetData(assetDetails[0])
                        mBinding!!.layoutView.swActive.isChecked =
                            assetDetails[0].activeStatus == "ACTIVE"
                        selectSpinnerValue(
                            mBinding!!.layoutView.spMovingCheckingInRate,
                            assetDetails[0].movingCheckinId!!
                        )
                        selectSpinnerValue(
                         mBinding!!.layoutView.spStationaryCheckingInRate,
                            assetDetails[0].stationaryCheckinId!!
                        )
                    } else {
                        showSnackbarMessage(R.string.no_data)
                    }
                    showProgress(false)
                })
        } else {
            showProgress(false)
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
            mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
            mBinding!!.layoutInternetFailure.noNetworkLayout.findViewById<View>(R.id.txtTryAgain)
                .setOnClickListener(this)
        }
    }

    private fun getAssetTagsList() {
        if (NetworkUtil.isOnline(this)) {
          viewModel?.getAssetTagsList(asset!!.deviceID,null)?.observe(this,androidx.lifecycle.Observer { list ->
              selectedTagsList = list as ArrayList<AssetTag>?
              if (selectedTagsList != null && !selectedTagsList!!.isEmpty()) {
                  mBinding!!.layoutView.tvTagsCount.visibility = View.VISIBLE
                  mBinding!!.layoutView.tvTagsCount.text = selectedTagsList!!.size.toString()
              }
              showProgress(false)
          })
        } else {
            showProgress(false)
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
            mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
            mBinding!!.layoutInternetFailure.noNetworkLayout.findViewById<View>(R.id.txtTryAgain)
                .setOnClickListener(this)
        }
    }

    /**
     * Picks the target spinner by exact, case-sensitive comparison with the literals Moving and
     * Stationary; for any other type nothing is attached. The stationary branch also clears
     * progress because it is the last spinner filled.
     */
    private fun setSpinner(type: String, checkins: List<CheckIn>) {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item, checkins
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        var movingCheckInRate: Spinner? = null
        if (type == "Moving") {
            movingCheckInRate = mBinding!!.layoutView.spMovingCheckingInRate
        } else if (type == "Stationary") {
            movingCheckInRate = mBinding!!.layoutView.spStationaryCheckingInRate
            showProgress(false)
        }
        if (movingCheckInRate != null) {
            movingCheckInRate.adapter = adapter
            // Returning false leaves the touch unconsumed, so the spinner still opens normally;
            // the listener only records that the user interacted.
            movingCheckInRate.setOnTouchListener { v, event ->
                userTouched = true
                false
            }
            movingCheckInRate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Only selections made by the user open the dialog, not programmatic ones
                    if (userTouched) {
                        val checkIns = parent.getItemAtPosition(position) as CheckIn
                        // The dialog appears only when the user picks a non-default rate and the
                        // screen was opened from Assets, compared ignoring case. Picking a default
                        // rate, or opening from elsewhere, changes the selection silently.
                        if (!checkIns.default) {
                            if (from.equals("Assets", ignoreCase = true)) {
                                val movingDialog = TrackersAppDialog(
                                    this@EditAssetActivity,
                                    movingTimeDefault,
                                    stationeryTimeDefault,
                                    from
                                )
                                movingDialog.openDialog()
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    private fun setListener() {
        this.findById<View>(R.id.btnSave).setOnClickListener(this)
        this.findById<View>(R.id.btnCancel).setOnClickListener(this)
        findById<View>(R.id.tvTags).setOnClickListener(this)
    }

    /**
     * Every intent extra is optional. Without EXT_ASSET, asset stays null and the detail fetch is
     * skipped. An asset whose full name is null hides the whole form and shows the not-powered
     * text instead.
     */
    private fun setupViewContent() {
        if (intent.hasExtra(EXT_ASSET)) {
            asset = intent.getParcelableExtra(EXT_ASSET)
            assetId = intent.getStringExtra(ASSET_ID)
            if (asset != null && asset!!.assetFullName != null) {
                mBinding!!.setAsset(asset)
            } else {
                mBinding!!.layoutView.parentView.visibility = View.GONE
                mBinding!!.txtBlank.setText(R.string.not_powered_yet)
            }
        }
        // An empty tag list hides the count badge; a non-empty one shows its size, for example
        // three tags show 3.
        if (intent.hasExtra(SELECTED_TAG)) {
            selectedTagsList = intent.getSerializableExtra(SELECTED_TAG) as ArrayList<AssetTag>?
            if (selectedTagsList != null) {
                if (!selectedTagsList!!.isEmpty()) {
                    mBinding!!.layoutView.tvTagsCount.visibility = View.VISIBLE
                    mBinding!!.layoutView.tvTagsCount.text = selectedTagsList!!.size.toString()
                } else {
                    mBinding!!.layoutView.tvTagsCount.visibility = View.GONE
                }
            }
        }
        // The origin screen decides which sections show. DashCams hides only the stationary rate.
        // Location, compared ignoring case, hides tags and both rate pickers. The name watcher is
        // attached only when this extra is present.
        if (intent.hasExtra("from")) {
            from = intent.extras!!.getString("from")

            viewModel.sendEvent(mMixpanel,asset,from)

            if (from == "DashCams") {
                mBinding!!.layoutView.lblStationaryCheckingInRate.visibility = View.GONE
                mBinding!!.layoutView.spStationaryCheckingInRate.visibility = View.GONE
            } else if (from.equals("Location", ignoreCase = true)) {
                mBinding!!.layoutView.tvTags.visibility = View.GONE
                mBinding!!.layoutView.tvTagsCount.visibility = View.GONE
                mBinding!!.layoutView.lineTags.visibility = View.GONE
                mBinding!!.layoutView.lblTrackerCheckIns.visibility = View.GONE
                mBinding!!.layoutView.lblMovingCheckingInRate.visibility = View.GONE
                mBinding!!.layoutView.spMovingCheckingInRate.visibility = View.GONE
                mBinding!!.layoutView.lblStationaryCheckingInRate.visibility = View.GONE
                mBinding!!.layoutView.spStationaryCheckingInRate.visibility = View.GONE
            }
            mBinding!!.layoutView.etAssetName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Typing a special character only flags the field with an error and never blocks
                // input; save repeats the check before sending anything.
                override fun afterTextChanged(s: Editable) {
                    if (mBinding!!.layoutView.etAssetName.getText().toString().isNotEmpty() && AppUtils.isSpecialCharacterPresent(
                            mBinding!!.layoutView.etAssetName.getText().toString()
                        ) == true
                    ) {
                        mBinding!!.layoutView.etAssetName.setError(getString(R.string.dnt_include_special_character))
                    }
                }
            })
        }
    }

    private fun showSnackbarMessage(message: Int) {
        AppUtils.showSnackBar(rootView, getString(message))
    }

    /**
     * The tags picker opens only while the active switch is on; with it off, tapping tags does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtTryAgain ->
                processApi()
            R.id.btnSave -> save()
            R.id.homeBackButton, R.id.btnCancel -> {
                super.onBackPressed()
            }
            R.id.tvTags -> if (mBinding!!.layoutView.swActive.isChecked)
                SelectTagsActivity.startSelectTagsActivity(this, selectedTagsList, true, true)

        }
    }

    /**
     * The empty check trims every character up to and including a space, so a name made only of
     * spaces or tabs is rejected. The special-character check runs on the untrimmed text.
     */
    private fun save() {
        if (AppUtils.isEmpty(mBinding!!.layoutView.etAssetName.getText().toString().trim { it <= ' ' })) {
            showSnackbarMessage(R.string.enter_all_fields)
        } else if (AppUtils.isSpecialCharacterPresent(mBinding!!.layoutView.etAssetName.getText().toString()) == true) {
            mBinding!!.layoutView.etAssetName.setError(getString(R.string.dnt_include_special_character))
        } else {
            mMixpanel.track("Save Assets")
            updateSelectedTagsList()
        }
    }

    /**
     * The name and description are sent trimmed the same way save trims them. The ids come from
     * the spinner's current selections, whether the user chose them or the detail fetch
     * preselected them.
     */
    private fun updateAsset() {
        showProgress(true)
        if (NetworkUtil.isOnline(this)) {
            val updateRequest = UpdateAsset()
            updateRequest.deviceId = asset!!.deviceID
            updateRequest.assetName = mBinding!!.layoutView.etAssetName.text.toString().trim { it <= ' ' }
            updateRequest.assetDescription =
                mBinding!!.layoutView.etAssetDesc.text.toString().trim { it <= ' ' }
            updateRequest.isActive = mBinding!!.layoutView.swActive.isChecked
            // A spinner left empty because no check-ins loaded sends 0 for its id and time.
            val movingCheckIn = mBinding!!.layoutView.spMovingCheckingInRate.selectedItem as CheckIn?
            updateRequest.movingCheckinId = movingCheckIn?.id ?: 0
            updateRequest.movingCheckinTime = movingCheckIn?.valueInSec ?: 0
            val stationaryCheckIn =
                mBinding!!.layoutView.spStationaryCheckingInRate.selectedItem as CheckIn?
            updateRequest.stationaryCheckinId = stationaryCheckIn?.id ?: 0
            updateRequest.stationaryCheckinTime = stationaryCheckIn?.valueInSec ?: 0

            // Either outcome finishes the activity. A non-null response returns RESULT_OK with the
            // first record's name and the current tags; a null one returns RESULT_CANCELED with an
            // empty intent.
            viewModel.updateAsset(updateRequest,null)?.observe(this, androidx.lifecycle.Observer { pojo ->
                    val intent = Intent()

                    if (pojo != null) {
                        showProgress(false)
                        showToast(getString(R.string.saved_successfully))
                        intent.putExtra(UPDATED_ASSET_NAME, pojo.data[0]!!.assetName)
                        intent.putParcelableArrayListExtra(SELECTED_TAG, selectedTagsList)
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        showProgress(false)
                        setResult(Activity.RESULT_CANCELED, intent)

                    }
                    finish()
                })
        } else {
            showProgress(false)
            showSnackbarMessage(R.string.no_network)
        }
    }

    /**
     * Each tag becomes an object holding only its name. These go with the asset id from the intent
     * and the logged-in user's branch and company ids. A null tag list sends an empty tags array.
     */
    private fun updateSelectedTagsList() {
        showProgress(true)
        if (NetworkUtil.isOnline(this)) {
            val tags = JsonArray()
            if (selectedTagsList != null) for (tag in selectedTagsList!!) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("tagName", tag.tagName.toString())
                tags.add(jsonObject)
            }
            val user = UserPreference.getUser()
            val `object` = JsonObject()
            `object`.addProperty("assetId", assetId)
            `object`.addProperty("branchId", user.getBranchID())
            `object`.addProperty("companyId", user.getCompanyID())
            `object`.add("tags", tags)
            val body = Gson().toJson(`object`).toRequestBody("application/json; charset=utf-8".toMediaType())

            // From the Location screen the tag section is hidden, so the tag request is skipped
            // and the asset update goes straight out. Otherwise the update waits for the tag
            // request's callback, whatever that request returns.
            if (this.from.equals("Location", ignoreCase = true))
                updateAsset()
            else if (`object`.size() > 0) {
                viewModel.updateAssetTagsList(body,null).observe(this,
                    androidx.lifecycle.Observer { updateAsset() })
            } else {
                updateAsset()
            }
        } else {
            showProgress(false)
            showSnackbarMessage(R.string.no_network)
        }
    }

    /**
     * Linear scan comparing each item's numeric id with value parsed as an Int. For example, value
     * 42 with item ids 10 and 42 selects position 1. No match leaves the selection unchanged, and
     * a non-numeric value throws and is caught and logged.
     */
    private fun selectSpinnerValue(spinner: Spinner, value: String) {
        try {
            var i = 0
            val count = spinner.count
            while (i < count) {
                val id = (spinner.getItemAtPosition(i) as CheckIn).id
                if (id == value.toInt()) {
                    spinner.setSelection(i)
                    return
                }
                i++
            }
        } catch (exception: Exception) {
            Log.d("EditAssetActivity", exception.message!!)
        }
    }

    /**
     * Takes the picker's returned tags only with request code 11302, RESULT_OK and the ALERT_TAGS
     * extra. A null list keeps the count badge as it was, while an empty one hides it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11302 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "ALERT_TAGS"
            )
        ) {
            selectedTagsList = data.getParcelableArrayListExtra("ALERT_TAGS")
            if (selectedTagsList != null) {
                if (!selectedTagsList!!.isEmpty()) {
                    mBinding!!.layoutView.tvTagsCount.visibility = View.VISIBLE
                    mBinding!!.layoutView.tvTagsCount.text = selectedTagsList!!.size.toString()
                } else {
                    mBinding!!.layoutView.tvTagsCount.visibility = View.GONE
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * SELECTED_TAG keys both the tags passed in and the tags returned on success.
     * UPDATED_ASSET_NAME carries the saved name back to the caller.
     */
    companion object {
        const val EXT_ASSET = "ext_asset"
        const val UPDATED_ASSET_NAME = "UpdatedAssetName"
        const val SELECTED_TAG = "selected_tag"
        const val ASSET_ID = "asset_id"
        fun startEditAssetActivity(
            activity: AssetDetailActivity,
            assetId: String?,
            asset: Asset?,
            from: String?,
            selectedTagList: List<AssetTag>?
        ) {
            val intent = Intent(activity, EditAssetActivity::class.java)
            intent.putExtra(ASSET_ID, assetId)
            intent.putExtra(EXT_ASSET, asset)
            intent.putExtra("from", from)
            // The list is cast, so it must already be an ArrayList or null. The result comes back
            // to the caller under request code AssetDetailActivity.EDIT_ASSET_REQUEST.
            intent.putParcelableArrayListExtra(SELECTED_TAG, selectedTagList as ArrayList<AssetTag>?)
            activity.startActivityForResult(intent, AssetDetailActivity.EDIT_ASSET_REQUEST)
        }
    }
}
