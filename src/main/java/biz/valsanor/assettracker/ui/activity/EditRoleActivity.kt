/*
 * Drives a screen that creates or edits either a branch (when roleName is "BRANCH ADMIN") or a
 * contact (when roleName is "BRANCH MANAGER"), depending on the extras it was started with.
 * onActionBarAttached first binds the view model and layout, then starts the country request, then
 * runs getData, which reads the extras, shapes the form and pre-fills it in Edit mode. Country,
 * state and role spinners are filled from RoleViewModel LiveData into parallel name lists and
 * id-to-name maps, and the chosen ids are kept as numeric strings where "0" means none. Saving
 * validates the text fields, builds a JSONObject from the form and those ids, and on success
 * returns RESULT_OK with a message to the caller.
 */
package biz.valsanor.assettracker.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.data.roles.CountryList
import biz.valsanor.assettracker.data.roles.RoleData
import biz.valsanor.assettracker.data.roles.RoleDataPojo
import biz.valsanor.assettracker.data.roles.ZipCodeInput
import biz.valsanor.assettracker.data.roles.ZipCodePojo
import biz.valsanor.assettracker.databinding.RoleEditBinding
import biz.valsanor.assettracker.model.User
import biz.valsanor.assettracker.ui.viewmodel.RoleViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import org.json.JSONException
import org.json.JSONObject

class EditRoleActivity : CoreActionBarActivity(), View.OnClickListener {

    /**
     * Set by onDisconnected and cleared by onConnected, so the lists are only requested again
     * after a real loss of network.
     */
    private var isDisconnected: Boolean = false
    private lateinit var roleViewModel: RoleViewModel
    /**
     * Assigned by the first non-empty zip code response; the click listener that reads it is
     * installed in that same callback, so it is never read before being set.
     */
    private lateinit var zipCodeList: List<ZipCodePojo>
    /**
     * Set only when the ROLE_DATA extra is present; every Edit path reads it, so Edit mode
     * requires that extra or the lateinit access throws.
     */
    private lateinit var roleData: RoleData
    private lateinit var roleEditBinding: RoleEditBinding
    /**
     * Read once when the activity object is constructed; getData dereferences it with !!, so a
     * missing stored user fails there.
     */
    private var user: User? = UserPreference.getUser()
    /**
     * Holds the role id chosen in the role spinner as a numeric string; the contact requests
     * convert it with toInt, so "0" is sent until a role is picked.
     */
    var roleId: String = "0"
    /**
     * Last zip code entry the user picked from the suggestions; its stateName is used to move the
     * state spinner.
     */
    private var selectedZipCode: ZipCodePojo = ZipCodePojo()
    /**
     * "0" stands for the "Select State" placeholder; otherwise it holds a key of the state map.
     */
    var selectedStateId: String = "0"
    /**
     * "0" stands for the "Select Country" placeholder; otherwise it holds a key of the country
     * map.
     */
    var selectedCountryId: String = "0"
    /**
     * Positions in this list match the country spinner positions, with the placeholder at index 0;
     * the country map below maps country id to the same names.
     */
    var countryName: ArrayList<String?> = ArrayList()
    private var countryAlias: ArrayList<String> = ArrayList()
    /**
     * Maps role id (as a string) to role name; roleNameList holds the names in spinner order with
     * no placeholder.
     */
    var role = HashMap<String, String>()
    var roleNameList: ArrayList<String?> = ArrayList()
    var country = HashMap<String, String>()
    /**
     * Positions in this list match the state spinner positions, with "Select State" at index 0;
     * the state map holds location id to name.
     */
    var stateName: ArrayList<String?> =
        ArrayList()
    private var stateNameAlias: ArrayList<String> = ArrayList()
    var state = HashMap<String, String>()

    /**
     * from is compared to "Add" or "Edit" ignoring case, while roleName must match "BRANCH ADMIN"
     * or "BRANCH MANAGER" exactly; any other value leaves the form unshaped and Save does nothing.
     */
    private var from = ""
    private var roleName = ""

    /**
     * Attached to the zip code field in getData; only onTextChanged does work.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Look up matching zip codes while the user types
            if (!s.isNullOrEmpty()) {
                // Each change starts a separate lookup and a new observer, so typing "1" then "12"
                // issues two requests and whichever answers last sets the suggestions.
                getZipCode(s)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {
        /**
         * Request code the caller receives in onActivityResult along with the RESULT_OK intent
         * that carries a "data" message.
         */
        val INSERT_UPDATE_REQUEST = 1000
        val ROLE_DATA = "role_data"

        val ROLE_NAME = "rolename"
        val FROM = "from" //Add or Edit


        /**
         * Packs the extras that getData reads back; roleData may be null for Add, but Edit needs
         * it because every Edit path reads the lateinit roleData.
         */
        fun startEditRoleDetailActivity(
            activity: Activity?,
            from: String,
            roleData: RoleData?,
            roleName: String
        ) {
            val intent = Intent(activity, EditRoleActivity::class.java)
            if (roleData != null)
                intent.putExtra(ROLE_DATA, roleData)
            intent.putExtra(FROM, from)
            intent.putExtra(ROLE_NAME, roleName)
            // The !! throws when activity is null, so callers must pass a live activity.
            activity!!.startActivityForResult(intent, INSERT_UPDATE_REQUEST)
        }
    }

    /**
     * Layout whose root view getRootView later binds.
     */
    override fun getLayout(): Int {
        return R.layout.role_edit
    }

    override fun getScreenTitle(): String {
        // The toolbar title is the back label rather than a screen name.
        return getString(R.string.back)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * Order matters: the view model and binding must exist before observeError, getCountryList and
     * getData use them, and getData sets from and roleData, which the country callback reads when
     * the response arrives.
     */
    override fun onActionBarAttached() {

        roleViewModel = ViewModelProvider(this).get(RoleViewModel::class.java)

        // The !! throws if the root view carries no data binding for this layout.
        roleEditBinding = DataBindingUtil.bind(getRootView())!!
        roleEditBinding.lifecycleOwner = this


        observeError()
        getCountryList()

        getData()


    }

    /**
     * Does nothing when offline; onConnected calls it again once the network returns after a
     * disconnect.
     */
    private fun getCountryList() {
        if (NetworkUtil.isOnline(this)) {
            roleViewModel.getCountryList().observe(this, Observer {
                if (it!!.response.success) {
                    if (!it.data.isEmpty()) {
                        // The response data is cast to a list of CountryList, and each item
                        // supplies countryId as the map key and name as the label.
                        val countryList: MutableList<CountryList> = it.data as MutableList<CountryList>
                        countryName.clear()
                        country.clear()
                        // Example: a response of India (id "5") and USA (id "9") gives countryName
                        // ["Select Country", "India", "USA"] and country {"5"="India", "9"="USA"}.
                        countryName.add("Select Country")
                        for (i in countryList.indices) {
                            country[countryList[i].countryId] = countryList[i].name
                            countryName.add(countryList[i].name)
                        }

                        val arrayAdapter =
                            ArrayAdapter(this, android.R.layout.simple_spinner_item, countryName)
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        roleEditBinding.layoutView.countrySpinner.adapter = arrayAdapter

                        // In Edit mode the stored countryId selects its name; for id "9" above the
                        // name is "USA", found at index 2, so spinner position 2 is selected.
                        if (from.equals("Edit", true)) {


                            if (!roleData.countryId.isNullOrBlank()) {
                                if (country.containsKey(roleData.countryId.toString())) {

                                    val countries = country.getValue(roleData.countryId.toString())
                                    val index = countryName.indexOf(countries)
                                    roleEditBinding.layoutView.countrySpinner.setSelection(index)


                                }
                            }
                        }

                        // A new listener replaces the old one on every country response; it turns
                        // the picked name back into an id through getKey.
                        roleEditBinding.layoutView.countrySpinner?.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }


                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    val selectedCountry: String =
                                        parent?.getItemAtPosition(position) as String

                                    // The placeholder or a blank label resets the id to "0"; names
                                    // that are not in the map leave the previous id unchanged.
                                    if (selectedCountry == "Select Country" || selectedCountry.isBlank()) {
                                        selectedCountryId = "0"
                                    } else
                                        if (country.containsValue(selectedCountry)) {
                                            selectedCountryId =
                                                getKey(
                                                    country,
                                                    selectedCountry
                                                ).toString()
                                            // Reached only when the matched key is itself blank;
                                            // the state names are then reset to a single
                                            // placeholder entry.
                                            if (selectedCountryId.isBlank()) {
                                                stateName.clear()
                                                stateNameAlias.clear()
                                                stateName.add("Select Country")
                                            }
                                        }
                                    // The state list is requested on every selection, including
                                    // the placeholder, in which case "0" is passed.
                                    callingStateList(selectedCountryId)

                                }

                            }
                    }
                }

            })
        }

    }

    /**
     * Each call observes a new LiveData, and every successful non-empty answer rebuilds the state
     * names, the map and the spinner adapter.
     */
    private fun callingStateList(selectedCountryId: String) {
        roleViewModel.getStateList(selectedCountryId.toInt()).observe(this, Observer {
            if (it!!.response.success) {
                if (!it.data.isEmpty()) {
                    val stateList: MutableList<CountryList> = it.data as MutableList<CountryList>
                    stateName.clear()
                    state.clear()
                    // Placeholder at index 0, so the state listener below treats position 0 as no
                    // state.
                    stateName.add("Select State")
                    for (i in stateList.indices) {
                        state[stateList[i].locationId] = stateList[i].name
                        stateName.add(stateList[i].name)
                    }


                    val arrayAdapter =
                        ArrayAdapter(this, android.R.layout.simple_spinner_item, stateName)
                    roleEditBinding.layoutView.stateSpinner.adapter = arrayAdapter

                    //EDIT STATE DETAILS
                    if (from.equals("Edit", true)) {


                        // In Edit mode the stored stateId picks its name and that name's position;
                        // an id missing from the map leaves the spinner where it was.
                        if (!roleData.stateId.isNullOrBlank()) {
                            if (state.containsKey(roleData.stateId.toString())) {

                                val stateKey = state.getValue(roleData.stateId.toString())
                                val index: Int = stateName.indexOf(stateKey)
                                roleEditBinding.layoutView.stateSpinner.setSelection(index)


                            }
                        }
                    }


                    // Installed again with each state response; it writes only selectedStateId.
                    roleEditBinding.layoutView.stateSpinner?.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }

                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Position 0 is the "Select State" placeholder, so the id falls
                                // back to "0".
                                if (position == 0) {
                                    selectedStateId = "0"
                                } else {
                                    // getKey is called only after containsValue confirms the name
                                    // exists, because it takes the first matching key and would
                                    // throw on an empty match.
                                    if (state.containsValue(parent?.getItemAtPosition(position))) {
                                        selectedStateId =
                                            getKey(
                                                state,
                                                parent?.getItemAtPosition(position)
                                            ).toString()
                                    }
                                }

                            }

                        }
                }
            }
        })
    }

    /**
     * Any error from the view model hides the progress indicator and shows the error text in a
     * snackbar.
     */
    private fun observeError() {
        roleViewModel.errorLiveData.observe(this, Observer {
            showProgressBar(false)
            showSnackbar(it)
        })
    }

    private fun showProgressBar(show: Boolean) {
        showProgress(show)
    }

    /**
     * Reads the three extras, then shapes and pre-fills the form; it runs after getCountryList has
     * been started.
     */
    private fun getData() {
        if (intent.hasExtra(ROLE_DATA)) {
            // Stored as a Serializable extra by startEditRoleDetailActivity and cast back here;
            // the cast throws if the extra has another type.
            roleData = intent.extras!!.getSerializable(ROLE_DATA) as RoleData
        }
        if (intent.hasExtra(ROLE_NAME)) {
            roleName = intent.extras!!.getString(ROLE_NAME)!!
        }
        if (intent.hasExtra(FROM)) {
            from = intent.extras!!.getString(FROM)!!

        }


        // The company name always comes from the logged-in user, not from roleData.
        roleEditBinding.layoutView.companyName.text = user!!.companyName
        // Formats the mobile number as the user types using US number rules.
        roleEditBinding.layoutView.mobileNumber.addTextChangedListener(
            PhoneNumberFormattingTextWatcher(
                "US"
            )
        )

        // Branch mode: the branch name field is labelled as required, the password is shown only
        // when adding, and the role picker is hidden.
        if (roleName == "BRANCH ADMIN") {
            roleEditBinding.layoutView.branchNameHeading.setText(R.string.branch_name_astrik)
            if (from.equals("Add", true)) {

                roleEditBinding.layoutView.passwordHeading.visibility = View.VISIBLE
                roleEditBinding.layoutView.password.visibility = View.VISIBLE

                roleEditBinding.layoutView.heading.text = getString(R.string.create_branch)

            } else if (from.equals("Edit", true)) {
                roleEditBinding.layoutView.passwordHeading.visibility = View.GONE
                roleEditBinding.layoutView.password.visibility = View.GONE

                roleEditBinding.layoutView.heading.text = getString(R.string.edit_branch)


            }

            roleEditBinding.layoutView.roleHeading.visibility = View.GONE
            roleEditBinding.layoutView.roleSpinner.visibility = View.GONE

        } else if (roleName == "BRANCH MANAGER") {
            // Contact mode reuses the branch name field for the contact's name and shows the role
            // picker.
            roleEditBinding.layoutView.branchNameHeading.text =  "Name*"
            if (from.equals("Add", true)) {

                roleEditBinding.layoutView.passwordHeading.visibility = View.VISIBLE
                roleEditBinding.layoutView.password.visibility = View.VISIBLE

                roleEditBinding.layoutView.roleSpinner.isEnabled = true

                roleEditBinding.layoutView.heading.text = getString(R.string.create_contact)


            } else if (from.equals("Edit", true)) {

                roleEditBinding.layoutView.passwordHeading.visibility = View.GONE
                roleEditBinding.layoutView.password.visibility = View.GONE


                roleEditBinding.layoutView.heading.text = getString(R.string.edit_contact)

                // In Edit mode the role spinner is disabled, so the role pre-selected from
                // roleData is the one sent on update.
                roleEditBinding.layoutView.roleSpinner.isEnabled = false

            }


            roleEditBinding.layoutView.roleHeading.visibility = View.VISIBLE
            roleEditBinding.layoutView.roleSpinner.visibility = View.VISIBLE

            // Roles are fetched only for contacts; branch requests carry no roleId.
            getRoleList()

        }


        // The zip watcher is attached before the Edit values are filled in, so setting the zip
        // code below also starts a lookup.
        roleEditBinding.layoutView.zipCode.addTextChangedListener(textWatcher)
        roleEditBinding.layoutView.saveLayout.setOnClickListener(this)
        roleEditBinding.layoutView.cancel.setOnClickListener(this)

        // Edit mode copies the stored record into the fields; country, state and role are selected
        // later in their own callbacks.
        if (from.equals("Edit", true)) {

            if (roleName == "BRANCH ADMIN") {
                // A branch shows its branchName in this field, while a contact shows its
                // contactName in the same field.
                roleEditBinding.layoutView.branchName.setText(roleData.branchName)
            } else if (roleName == "BRANCH MANAGER") {
                roleEditBinding.layoutView.branchName.setText(roleData.contactName)
            }

            roleEditBinding.layoutView.userName.setText(roleData.userName)

            roleEditBinding.layoutView.email.setText(roleData.email)

            // Falls back to phoneNo when mobileNo is null or blank.
            if (!roleData.mobileNo.isNullOrBlank()) {
                roleEditBinding.layoutView.mobileNumber.setText(roleData.mobileNo)
            } else {
                roleEditBinding.layoutView.mobileNumber.setText(roleData.phoneNo)

            }
            // Example: a stored zip of "10001" fires the watcher and requests up to 10 matches for
            // "10001".
            roleEditBinding.layoutView.zipCode.setText(roleData.zipCode)
            roleEditBinding.layoutView.city.setText(roleData.city)
            roleEditBinding.layoutView.address.setText(roleData.address)


        }
    }

    /**
     * Does nothing when offline; onConnected calls it again for contacts after a disconnect.
     */
    private fun getRoleList() {
        if (NetworkUtil.isOnline(this)) {
            roleViewModel.getRoleList().observe(this, Observer {
                if (it!!.response.success) {
                    if (!it.data.isEmpty()) {
                        val roleType: MutableList<RoleDataPojo> = it.data as MutableList<RoleDataPojo>
                        role.clear()
                        roleNameList.clear()

                        // No placeholder is added, so the first role becomes the spinner's initial
                        // selection.
                        for (i in roleType.indices) {
                            role[roleType[i].id.toString()] = roleType[i].name
                            roleNameList.add(roleType[i].name)
                        }

                        // Role names fill the spinner in response order, matching roleNameList
                        // positions.
                        val arrayAdapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_spinner_item,
                            roleNameList
                        )
                        roleEditBinding.layoutView.roleSpinner.adapter = arrayAdapter

                        if (from.equals("Edit", true)) {
                            // The stored roleId selects its name's position, as for country and
                            // state.
                            if (!roleData.roleId.isNullOrBlank()) {
                                if (role.containsKey(roleData.roleId.toString())) {

                                    val countries = role.getValue(roleData.roleId.toString())
                                    val index = roleNameList.indexOf(countries)
                                    roleEditBinding.layoutView.roleSpinner.setSelection(index)


                                }
                            }
                        }
                        roleEditBinding.layoutView.roleSpinner?.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }

                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Converts the picked name back to its id; a name missing from
                                    // the map gives "0".
                                    roleId = if (role.containsValue(parent?.getItemAtPosition(position))) {
                                        getKey(
                                            role,
                                            parent?.getItemAtPosition(position)
                                        ).toString()
                                    } else {
                                        "0"
                                    }

                                }

                            }
                    }
                }
            })
        }
    }

    /**
     * Sends the typed text as the search string and fills the zip field's suggestion list from the
     * answer.
     */
    private fun getZipCode(searchString: CharSequence) {
        val zipCodeInput = ZipCodeInput()
        zipCodeInput.setSearchString(searchString.toString())
        // At most 10 suggestions are requested per lookup.
        zipCodeInput.setLimit(10)
        roleViewModel.getZipCodeList(zipCodeInput).observe(this, Observer {
            // An empty answer leaves the previous suggestions and zipCodeList in place.
            if (!it!!.data.isEmpty()) {
                zipCodeList = it.data as MutableList<ZipCodePojo>
                val zipCodeNumber = ArrayList<String>()
                for (i in zipCodeList.indices)
                    zipCodeNumber.add(zipCodeList[i].zipCode)

                val adapter: ArrayAdapter<*> = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, zipCodeNumber
                )

                // A fresh adapter replaces the old one on every non-empty answer.
                roleEditBinding.layoutView.zipCode.setAdapter(adapter)
                adapter.notifyDataSetChanged()

                // The item click listener is replaced together with the adapter, so it always
                // reads the zipCodeList of the latest answer.
                roleEditBinding.layoutView.zipCode.onItemClickListener = object :
                    AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Focus is cleared and the keyboard hidden before the picked entry is
                        // applied.
                        roleEditBinding.layoutView.zipCode.clearFocus()
                        AppUtils.hideKeyboard(baseContext, getRootView())

                        // The clicked suggestion is matched back to its zipCodeList entry by
                        // comparing zip code text.
                        val myselect = parent?.getItemAtPosition(position) as String
                        // The first entry whose zip code equals the picked text, ignoring case,
                        // wins; if none matches, selectedZipCode keeps its earlier value.
                        for (i in zipCodeList.indices) {
                            if (zipCodeList[i].zipCode.equals(myselect, true)) {
                                //Select that Zip Code
                                selectedZipCode = zipCodeList[i]
                                // The city field is overwritten with the city of the matched
                                // entry.
                                roleEditBinding.layoutView.city.setText(selectedZipCode.city)

                                break
                            }

                        }

                        // Moves the state spinner to the first name equal to the zip's state,
                        // ignoring case; the state listener then updates selectedStateId. If no
                        // state list is loaded or no name matches, nothing moves.
                        for (i in stateName.indices) {

                            if (stateName[i].equals(selectedZipCode.stateName, true)) {
                                val index = i
                                roleEditBinding.layoutView.stateSpinner.setSelection(index)
                                break
                            }
                        }


                    }
                }

            }
        })

    }

    /**
     * Lists are reloaded only after a recorded disconnect. The role list is fetched again only
     * when the screen is for a manager.
     */
    override fun onConnected() {
        if (isDisconnected) {
            getCountryList()
            if (roleName == "BRANCH MANAGER") {
                getRoleList()
            }
            // The no-network panel is hidden only on a reconnect that follows a recorded
            // disconnect.
            roleEditBinding.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
        }
        // Reset on every call, so a later connected event without a disconnect in between does not
        // reload.
        isDisconnected = false
    }

    override fun onDisconnected() {

        // The flag lets onConnected know the lists need fetching again.
        isDisconnected = true

        noInternetViewInit()


    }

    /**
     * Shows the no-network panel with its message and routes its try-again click to onClick.
     */
    fun noInternetViewInit() {
        roleEditBinding.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        roleEditBinding.layoutInternetFailure.txtTryAgain.setOnClickListener(this)
        roleEditBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection)

    }

    /**
     * Dispatches by view id; only Save and Cancel have branches.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Each mode checks name, user name, email presence, email format and, when adding,
            // password, in that order; mobile, address, city, zip, country and state are not
            // checked.
            R.id.saveLayout -> {
                //Check Validation

                if (roleName == "BRANCH ADMIN") {
                    if (from.equals("Add", true)) {
                        // The first empty or invalid field gets an error and the chain stops, so
                        // only one error is shown per tap and no request is sent.
                        if (roleEditBinding.layoutView.branchName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.branchName.error =
                                getString(R.string.please_enter_branch_name)
                        } else if (roleEditBinding.layoutView.userName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.userName.error =
                                getString(R.string.please_enter_user_name)

                        } else if (roleEditBinding.layoutView.email.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.email.error = getString(R.string.blank_email)

                        } else if (!AppUtils.isEmailValid(roleEditBinding.layoutView.email.text.toString())) {
                            roleEditBinding.layoutView.email.error =
                                getString(R.string.please_enter_valid_email)
                        } else if (roleEditBinding.layoutView.password.text.toString().isEmpty()) {
                            // A password is required only when adding, since the password field is
                            // hidden in Edit mode.
                            roleEditBinding.layoutView.password.error =
                                getString(R.string.please_enter_password)

                        } else {
                            // The progress indicator is turned on here; the request method turns
                            // it off when its response arrives or when it finds the device
                            // offline.
                            showProgressBar(true)
                            //Call Insert Branch
                            mMixpanel.track("Roles Add Branch")
                            insertBranch()
                        }

                    } else if (from.equals("Edit", true)) {
                        if (roleEditBinding.layoutView.branchName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.branchName.error =
                                getString(R.string.please_enter_branch_name)
                        } else if (roleEditBinding.layoutView.userName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.userName.error =
                                getString(R.string.please_enter_user_name)

                        } else if (roleEditBinding.layoutView.email.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.email.error = getString(R.string.blank_email)

                        } else if (!AppUtils.isEmailValid(roleEditBinding.layoutView.email.text.toString())) {
                            roleEditBinding.layoutView.email.error =
                                getString(R.string.please_enter_valid_email)
                        } else {
                            showProgressBar(true)
                            //Call Update Branch
                            mMixpanel.track("Roles Edit Branch")
                            updateBranch()
                        }

                    }

                } else if (roleName == "BRANCH MANAGER") {
                    if (from.equals("Add", true)) {
                        if (roleEditBinding.layoutView.branchName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.branchName.error =
                                getString(R.string.please_enter_branch_name)
                        } else if (roleEditBinding.layoutView.userName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.userName.error =
                                getString(R.string.please_enter_user_name)

                        } else if (roleEditBinding.layoutView.email.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.email.error = getString(R.string.blank_email)

                        } else if (!AppUtils.isEmailValid(roleEditBinding.layoutView.email.text.toString())) {
                            roleEditBinding.layoutView.email.error =
                                getString(R.string.please_enter_valid_email)
                        } else if (roleEditBinding.layoutView.password.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.password.error =
                                getString(R.string.please_enter_password)

                        } else {
                            // Tracks an analytics event before starting the request.
                            mMixpanel.track("Roles Add Contact")

                            showProgressBar(true)
                            //Call Insert Contact
                            insertContact()
                        }

                    } else if (from.equals("Edit", true)) {
                        if (roleEditBinding.layoutView.branchName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.branchName.error =
                                getString(R.string.please_enter_branch_name)
                        } else if (roleEditBinding.layoutView.userName.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.userName.error =
                                getString(R.string.please_enter_user_name)

                        } else if (roleEditBinding.layoutView.email.text.toString().isEmpty()) {
                            roleEditBinding.layoutView.email.error = getString(R.string.blank_email)

                        } else if (!AppUtils.isEmailValid(roleEditBinding.layoutView.email.text.toString())) {
                            roleEditBinding.layoutView.email.error =
                                getString(R.string.please_enter_valid_email)
                        } else {
                            showProgressBar(true)
                            //Call Update Contact
                            mMixpanel.track("Roles Edit Contact")

                            updateContact()
                        }
                    }

                }

            }

            R.id.cancel -> {
                // Finishes without setting a result, so the caller receives the default cancelled
                // result.
                finish()
            }
        }


    }

    /**
     * Builds the contact creation request from the form, the picked ids and the user's login
     * flags, then returns to the caller on success.
     */
    private fun insertContact() {
        if (NetworkUtil.isOnline(this)) {
            // The user is read again from preferences here rather than taken from the field set at
            // construction.
            val user = UserPreference.getUser()
            val jsonObj = JSONObject()
            try {

                jsonObj.put("contactName", roleEditBinding.layoutView.branchName.text.toString())
                jsonObj.put("mobileNo", roleEditBinding.layoutView.mobileNumber.text.toString())
                jsonObj.put("email", roleEditBinding.layoutView.email.text.toString())
                // The placeholder ids turn into 0 in the request.
                jsonObj.put("countryId", selectedCountryId.toInt())
                jsonObj.put("stateId", selectedStateId.toInt())
                jsonObj.put("city", roleEditBinding.layoutView.city.text.toString())
                jsonObj.put("address", roleEditBinding.layoutView.address.text.toString())
                jsonObj.put("zipCode", roleEditBinding.layoutView.zipCode.text.toString())
                jsonObj.put("userName", roleEditBinding.layoutView.userName.text.toString())
                jsonObj.put("roleId", roleId.toInt())
                jsonObj.put("password", roleEditBinding.layoutView.password.text.toString())

                // Each login flag is copied from the user only when it is non-null; a null flag
                // leaves that key out of the request.
                if (user.istmsLogin != null)
                    jsonObj.put("isTmsLogin", user.istmsLogin!!)

                if (user.ishosLogin != null)
                    jsonObj.put("isHosLogin", user.ishosLogin!!)

                if (user.istelematicsLogin != null)
                    jsonObj.put("isTelematicsLogin", user.istelematicsLogin!!)

                if (user.isLocation != null)
                    jsonObj.put("isLocation", user.isLocation!!)

            } catch (e: JSONException) {
                // A JSONException is only logged; the request is still sent with whatever keys
                // were put before the failure.
                e.message?.let {
                    Log.e("Tags", it)
                }
            }
            val activity = this
            // The response hides the progress indicator; success sets the result and finishes,
            // while failure shows the server message and keeps the form open.
            roleViewModel.insertContactDetails(jsonObj).observe(this, Observer {
                showProgressBar(false)
                if (it!!.success) {

                    val returnIntent = Intent()
                    returnIntent.putExtra("data", "Contact created successfully")
                    // The caller reads the "data" string from this intent.
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()

                } else {
                    AppUtils.showSnackBar(activity.getRootView(), it.message)
                }
            })
        } else {
            // Offline at submit time: the progress turned on by onClick is cleared and a
            // no-network message is shown.
            showProgressBar(false)
            AppUtils.showSnackBar(
                getRootView(),
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Same request as insertContact, plus the stored contact id and without a password.
     */
    private fun updateContact() {
        if (NetworkUtil.isOnline(this)) {
            val user = UserPreference.getUser()
            val jsonObj = JSONObject()
            // contactId comes from roleData converted with toInt, so this path needs the Edit
            // extra.
            try {
                //contactId
                jsonObj.put("contactId", roleData.contactId.toInt())
                jsonObj.put("contactName", roleEditBinding.layoutView.branchName.text.toString())
                jsonObj.put("mobileNo", roleEditBinding.layoutView.mobileNumber.text.toString())
                jsonObj.put("email", roleEditBinding.layoutView.email.text.toString())
                jsonObj.put("countryId", selectedCountryId.toInt())
                jsonObj.put("stateId", selectedStateId.toInt())
                jsonObj.put("city", roleEditBinding.layoutView.city.text.toString())
                jsonObj.put("address", roleEditBinding.layoutView.address.text.toString())
                jsonObj.put("zipCode", roleEditBinding.layoutView.zipCode.text.toString())
                jsonObj.put("userName", roleEditBinding.layoutView.userName.text.toString())
                // No password key is sent on update.
                jsonObj.put("roleId", roleId.toInt())


                if (user.istmsLogin != null)
                    jsonObj.put("isTmsLogin", user.istmsLogin!!)

                if (user.ishosLogin != null)
                    jsonObj.put("isHosLogin", user.ishosLogin!!)

                if (user.istelematicsLogin != null)
                    jsonObj.put("isTelematicsLogin", user.istelematicsLogin!!)

                if (user.isLocation != null)
                    jsonObj.put("isLocation", user.isLocation!!)

            } catch (e: JSONException) {
                e.message?.let {
                    Log.e("Tags", it)
                }
            }
            val activity = this
            roleViewModel.updateContactDetails(jsonObj).observe(this, Observer {
                showProgressBar(false)
                if (it!!.success) {

                    // The no-argument Handler posts to the current thread's looper, so the result
                    // is set and the activity finished about 1000 ms later on the main thread.
                    val handler = Handler()
                    handler.postDelayed({
                        val returnIntent = Intent()


                        returnIntent.putExtra("data", "Contact updated successfully")
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()

                    }, 1000)
                } else {
                    AppUtils.showSnackBar(activity.getRootView(), it.message)
                }
            })
        } else {
            showProgressBar(false)
            AppUtils.showSnackBar(
                getRootView(),
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Builds the branch creation request; unlike contacts it carries no roleId.
     */
    private fun insertBranch() {
        if (NetworkUtil.isOnline(this)) {
            val user = UserPreference.getUser()
            val jsonObj = JSONObject()
            try {

                jsonObj.put("branchName", roleEditBinding.layoutView.branchName.text.toString())
                jsonObj.put("mobileNo", roleEditBinding.layoutView.mobileNumber.text.toString())
                jsonObj.put("email", roleEditBinding.layoutView.email.text.toString())
                jsonObj.put("countryId", selectedCountryId.toInt())
                jsonObj.put("stateId", selectedStateId.toInt())
                jsonObj.put("city", roleEditBinding.layoutView.city.text.toString())
                jsonObj.put("address", roleEditBinding.layoutView.address.text.toString())
                jsonObj.put("zipCode", roleEditBinding.layoutView.zipCode.text.toString())
                jsonObj.put("userName", roleEditBinding.layoutView.userName.text.toString())

                jsonObj.put("password", roleEditBinding.layoutView.password.text.toString())

                if (user.istmsLogin != null)
                    jsonObj.put("isTmsLogin", user.istmsLogin!!)

                if (user.ishosLogin != null)
                    jsonObj.put("isHosLogin", user.ishosLogin!!)

                if (user.istelematicsLogin != null)
                    jsonObj.put("isTelematicsLogin", user.istelematicsLogin!!)

                if (user.isLocation != null)
                    jsonObj.put("isLocation", user.isLocation!!)

            } catch (e: JSONException) {
                e.message?.let {
                    Log.e("Tags", it)
                }
            }
            val activity = this
            roleViewModel.insertBranchDetails(jsonObj).observe(this, Observer {
                showProgressBar(false)
                if (it!!.success) {

                    val returnIntent = Intent()
                    returnIntent.putExtra("data", "Branch created successfully")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()

                } else {
                    AppUtils.showSnackBar(activity.getRootView(), it.message)
                }
            })
        } else {
            showProgressBar(false)
            AppUtils.showSnackBar(
                getRootView(),
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Same fields as insertBranch plus the stored branch id, and without a password.
     */
    private fun updateBranch() {
        if (NetworkUtil.isOnline(this)) {
            val user = UserPreference.getUser()
            val jsonObj = JSONObject()
            // branchId is put as a string, whereas updateContact puts contactId as an integer.
            try {

                //branchId
                jsonObj.put("branchId", roleData.branchId.toString())

                jsonObj.put("branchName", roleEditBinding.layoutView.branchName.text.toString())
                jsonObj.put("mobileNo", roleEditBinding.layoutView.mobileNumber.text.toString())
                jsonObj.put("email", roleEditBinding.layoutView.email.text.toString())
                jsonObj.put("countryId", selectedCountryId.toInt())
                jsonObj.put("stateId", selectedStateId.toInt())
                jsonObj.put("city", roleEditBinding.layoutView.city.text.toString())
                jsonObj.put("address", roleEditBinding.layoutView.address.text.toString())
                jsonObj.put("zipCode", roleEditBinding.layoutView.zipCode.text.toString())
                jsonObj.put("userName", roleEditBinding.layoutView.userName.text.toString())

                if (user.istmsLogin != null)
                    jsonObj.put("isTmsLogin", user.istmsLogin!!)

                if (user.ishosLogin != null)
                    jsonObj.put("isHosLogin", user.ishosLogin!!)

                if (user.istelematicsLogin != null)
                    jsonObj.put("isTelematicsLogin", user.istelematicsLogin!!)

                if (user.isLocation != null)
                    jsonObj.put("isLocation", user.isLocation!!)

            } catch (e: JSONException) {
                e.message?.let {
                    Log.e("Tags", it)
                }
            }
            val activity = this
            roleViewModel.updateBranchDetails(jsonObj).observe(this, Observer {
                showProgressBar(false)
                if (it!!.success) {

                    // The server's message is shown first, then the screen sets its result and
                    // finishes after about one second.
                    AppUtils.showSnackBar(getRootView(), it.message)
                    val handler = Handler()
                    handler.postDelayed({
                        val returnIntent = Intent()

                        returnIntent.putExtra("data", "Branch updated successfully")
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()

                    }, 1000)
                } else {
                    AppUtils.showSnackBar(activity.getRootView(), it.message)
                }
            })
        } else {
            showProgressBar(false)
            AppUtils.showSnackBar(
                getRootView(),
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    // Returns the first key whose value equals the target
    fun <K, V> getKey(map: Map<K, V>, target: V): K = map.filterValues { target == it }.keys.first()

}
