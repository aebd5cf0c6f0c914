/*
 * Lets the user create a new alert or update an existing one. Each alert has a name, a
 * description, a threshold or geofence condition, an asset scope and notification contacts, and is
 * submitted through SpeedAlertsViewModel. onViewBind sets up the screen. For updates, it loads the
 * stored details, contacts and geofence shapes through LiveData observers into the fragment's
 * fields. The condition is edited in a separate activity started with request code 11303, and its
 * result is merged into alertsDetails and the matching fields by setResultData. Contacts are
 * picked, created and edited through two bottom sheets and EditContactActivity, all updating the
 * shared contact lists that createAlert finally sends.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Log.d
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.CoordinatesData
import biz.valsanor.assettracker.model.report.alert.AlertsDetails
import biz.valsanor.assettracker.model.report.alert.AlertsReport
import biz.valsanor.assettracker.model.report.alert.Contacts
import biz.valsanor.assettracker.model.report.alert.SpecificAssets
import biz.valsanor.assettracker.ui.activity.AlertsDataCreationActivity
import biz.valsanor.assettracker.ui.activity.EditContactActivity
import biz.valsanor.assettracker.ui.activity.GeofenceAlertsActivity
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.adapter.ContactAdapter
import biz.valsanor.assettracker.ui.listener.ContactsModificationListener
import biz.valsanor.assettracker.ui.viewmodel.SpeedAlertsViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.FontUtils
import biz.valsanor.assettracker.utils.GeoCodeUtils
import biz.valsanor.assettracker.utils.MixPanelEventsUtils
import biz.valsanor.assettracker.utils.NetworkUtil

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.from

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * The fragment acts as its own click, search-query and contact-modification listener. It registers
 * itself on views, on the search view and on every ContactAdapter it builds, so all those
 * callbacks arrive in the methods below.
 */
class CreateUpdateAlertFragments : CoreBaseFragment(), View.OnClickListener,
    SearchView.OnQueryTextListener, ContactsModificationListener {

    /**
     * Keys for arguments and intent extras exchanged with the condition and geofence activities,
     * plus the request code used for contact editing.
     */
    companion object {
        const val IS_CELCIUS: String = "IS_CELCIUS"
        const val TEMPERATURE: String = "TEMPERATURE"
        const val IS_UNDER: String = "IS_UNDER"
        const val ALERT_VALUE: String = "ALERT_VALUE"
        /**
         * Request code that onActivityResult matches for results coming back from contact editing.
         */
        const val EDIT_CONTACT_REQUEST = 1000
        const val ALERT_DETAILS: String = "ALERT_DETAILS"
        const val ALERT_UPDATE: String = "ALERT_UPDATE"
        const val ALERT_TYPE: String = "ALERT_TYPE"
        const val ALERT_TAGS: String = "ALERT_TAGS"
        const val ALERT_ASSETS: String = "ALERT_ASSETS"
        private const val SELECT_CONTACT_LIST: String = "SelectContactList"
        const val ALERT_ALL_ASSETS = "ALERT_ALL_ASSETS"
        const val TAGS_LIST = "TAGS_LIST"
        const val ALERT_GEOFENCE_TYPE = "ALERT_GEOFENCE_TYPE"
        const val ALERT_JSON_ARRAY = "ALERT_JSON_ARRAY"
        const val ALERT_COORDINATES_DATA = "ALERT_COORDINATES_DATA"
        const val ALERT_IS_INSIDE = "ALERT_IS_INSIDE"
        const val ALERT_IS_OUTSIDE = "ALERT_IS_OUTSIDE"
        const val TEMPERATURE_BELOW_TYPE = "TEMPERATURE_BELOW_TYPE"
        const val TEMPERATURE_ABOVE_TYPE = "TEMPERATURE_ABOVE_TYPE"
    }

    /**
     * Server id of the alert being updated, taken from the ALERT_MODEL argument. It stays 0 for a
     * new alert and is passed unchanged to createAlert.
     */
    private var masterId: Int = 0
    /**
     * Threshold for speed, battery, temperature or humidity alerts. A value of 0 means unset, so
     * setAlertValue replaces it with a default before submitting.
     */
    private var alertValue: Float = 0f
    private lateinit var btnCreateAlert: Button
    private lateinit var searchView: SearchView
    /**
     * Stays null until the contact picker first receives contacts, when observerContactsList looks
     * it up inside the generic sheet.
     */
    private var recyclerViewContact: RecyclerView? = null
    /**
     * Shows the contacts chosen for this alert. Its height is capped by setRecycerViewHeight once
     * the list grows long.
     */
    private lateinit var selectedContactList: RecyclerView
    private lateinit var bottomSheetGeneric: View
    private lateinit var speedAlertViewModel: SpeedAlertsViewModel
    private lateinit var contactAdapter: ContactAdapter
    /**
     * Controls the create-contact sheet (R.id.bottomSheet), set up in initBottomSheet.
     */
    private var behaviorContact: BottomSheetBehavior<View>? = null
    /**
     * Controls the generic sheet that hosts the contact picker, set up in initBottomSheetAssets.
     */
    private var bottomSheetBehaviorGeneric: BottomSheetBehavior<View>? = null
    /**
     * Controls the R.id.bottomSheetAlert sheet; the close handlers only ever collapse it.
     */
    private var bottomSheetBehaviorAssetGeneric: BottomSheetBehavior<View>? = null
    private var bottomSheetContact: View? = null
    /**
     * All contacts loaded from the view model; the picker shows and filters this list.
     */
    private var listContactData: MutableList<Contacts> = mutableListOf()
    /**
     * Contacts attached to the alert, sent with createAlert. Some adapters receive this same
     * instance, so in-place changes here show up in them.
     */
    private var listSelectedContactData: MutableList<Contacts> = mutableListOf()
    private lateinit var etAlertName: EditText
    private lateinit var etAlertDesc: EditText
    private lateinit var etFirstName: EditText
    private lateinit var etLastName: EditText
    private lateinit var etEmail: EditText
    private lateinit var etPhone: EditText
    private lateinit var noSelectList: TextView
    /**
     * Whether a temperature or humidity threshold is a "below" condition. It selects type id 4 or
     * 6 instead of 5 or 7.
     */
    private var isUnder: Boolean = false
    private var isCelcius: Boolean = false
    private var temperature: Int = 0
    private lateinit var tvTitle: TextView
    /**
     * Set once the contact picker is opened. onQueryTextChange only filters while it is true.
     */
    private var isSelectContact: Boolean = false
    /**
     * Becomes true when the arguments contain ALERT_MODEL. It switches titles, result extras and
     * geofence validation to update behaviour.
     */
    private var isUpdate: Boolean = false
    /**
     * Normalised alert type, such as "Speed", "Temperature" or "GeoFence". The when and equality
     * checks throughout the fragment compare against it.
     */
    private var alertType: String = ""
    private var alertsDetails: AlertsDetails? = null
    /**
     * Starts true and is only switched to false, by setAllAssetValue or a condition result
     * carrying ALERT_ALL_ASSETS=false.
     */
    private var isAllAssets = true
    /**
     * Geofence shapes loaded for an existing alert. When not empty, they go to the geofence screen
     * as parcelables instead of the JSON string.
     */
    private var coordinatesData: MutableList<CoordinatesData>? = mutableListOf()
    private var selectedTags: List<AssetTag>? = mutableListOf()
    private var selectedAssets: List<SpecificAssets>? = mutableListOf()
    /**
     * Geofence shape type from the geofence screen's result; -1 means no result has arrived yet.
     */
    var geoFenceType = -1
    private val selectContactListName: String = "SelectContactList"
    val EDIT_CONTACT_REQUEST: Int = 1000
    val ALERT_DETAILS: String = "ALERT_DETAILS"
    val ALERT_TYPE: String = "ALERT_TYPE"
    val ALERT_TAGS: String = "ALERT_TAGS"
    val ALERT_ASSETS: String = "ALERT_ASSETS"
    val ALERT_VALUE: String = "ALERT_VALUE"
    val ALERT_ALL_ASSETS: String = "ALERT_ALL_ASSETS"
    val ALERT_GEOFENCE_TYPE: String = "ALERT_GEOFENCE_TYPE"
    val ALERT_IS_INSIDE: String = "ALERT_IS_INSIDE"
    val ALERT_JSON_ARRAY: String = "ALERT_JSON_ARRAY"
    val ALERT_COORDINATES_DATA: String = "ALERT_COORDINATES_DATA"
    /**
     * Geofence shape objects sent with the alert. It is null for a new alert until a geofence
     * result arrives. In update mode it is created empty so the shape handlers can append to it.
     * createAlert replaces it with an empty array for every non-geofence type.
     */
    var array: JSONArray? = null
    /**
     * Inside (true) or outside (false) trigger for geofences. It is reset to false for all other
     * alert types.
     */
    var isInSide: Boolean = false
    /**
     * Circle radius read from the stored rowJson and rounded to an int; it stays 0 if parsing
     * fails.
     */
    private var radius = 0
    /**
     * Reference point for the loaded shape: the circle centre, the last polygon vertex, or the
     * rectangle's south-west corner.
     */
    private var latLng: LatLng? = null
    /**
     * Points gathered from the loaded shape: polygon vertices in order, or rectangle corners as
     * [southWest, northEast].
     */
    private val latLngs: MutableList<LatLng> = ArrayList()
    /**
     * Rectangle radius value written as the "radius" field for geofence type "3".
     */
    private var miles = 0f
    private val TAGS = "CreateUpdate"
    /**
     * Unit letter "C" or "F" for a below-threshold temperature, or empty; sent with createAlert.
     */
    private var temperatureBelowType = ""
    /**
     * Unit letter "C" or "F" for an above-threshold temperature, or empty; sent with createAlert.
     */
    private var temperatureAboveType = ""
    private var isDisconnected: Boolean = false
    /**
     * Set to true by getIntentData. It changes how update() matches selected contacts that have no
     * id.
     */
    var isViewAlert: Boolean = false


    /**
     * Layout inflated by the base fragment for this screen.
     */
    override fun getViewResourceId(): Int {
        return R.layout.fragment_create_update_alert
    }

    /**
     * The screen title shown by the base fragment is the "back" label.
     */
    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    /**
     * Locks the hosting activity to portrait while this fragment is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The order matters. alertType and isUpdate must be set before setViewAccordingToAlert builds
     * the title and button label. initViews creates the view model that observeError and
     * showNetworkError attach to. The views must exist before getIntentData starts observers that
     * write into them.
     */
    override fun onViewBind() {
        // ALERT_TYPE must be present in the arguments; the !! throws otherwise.
        alertType = arguments!!.getString(ALERT_TYPE)!!
        // Any type string containing "Temperature" or "Humidity" collapses to exactly that word,
        // so the later equality and when checks match it.
        if (alertType.contains("Temperature")) {
            alertType = "Temperature"
        } else if (alertType.contains("Humidity")) {
            alertType = "Humidity"
        }
        // A supplied ALERT_MODEL means update mode. The empty array lets handlePolygonData,
        // handleCircleData and handleRectangleData append the loaded shape.
        if (arguments != null && arguments!!.containsKey("ALERT_MODEL")) {
            isUpdate = true
            array = JSONArray()
        }
        initViews()
        setListeners()
        setViewAccordingToAlert()
        initBottomSheet()
        initBottomSheetAssets()
        getIntentData()
        observeError()
        showNetworkError()

    }

    /**
     * Hides the no-internet layout and any progress indicator when connectivity returns.
     */
    override fun onConnected() {
        showProgressBar(false)
        mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.GONE
        isDisconnected = false

    }

    /**
     * Shows the no-internet layout and records the disconnected state.
     */
    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    /**
     * Single dispatcher for every button on the screen and in the sheets. Several buttons are
     * bound through lambdas that call back into this method.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Validates and saves the contact typed into the create-contact sheet.
            R.id.save -> {
                AppUtils.hideKeyboard(context, view)
                save()
            }

            // Clears the contact form and collapses all sheets after a short delay.
            R.id.close, R.id.doneBottomSheet, R.id.done -> {
                closeBottomSheet(view)
            }

            // The picker opens only when online. It retitles the generic sheet, binds its three
            // buttons and starts loading contacts. observerContactsList expands the sheet once the
            // data arrives.
            R.id.addContact -> {
                if (NetworkUtil.isOnline(context)) {
                    isSelectContact = true
                    setText(getString(R.string.lblAddContact), getString(R.string.search_contacts))
                    // These listeners are rebound every time the picker opens, each routing back
                    // into onClick.
                    bottomSheetGeneric.findViewById<View>(R.id.createNewContact)
                        .setOnClickListener { v -> onClick(v) }
                    bottomSheetGeneric.findViewById<View>(R.id.add)
                        .setOnClickListener { v -> onClick(v) }
                    bottomSheetGeneric.findViewById<View>(R.id.closeAddContact)
                        .setOnClickListener { v -> onClick(v) }
                    showProgressBar(true)
                    observerContactsList()
                } else {
                    mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility =
                        View.VISIBLE
                    mContentView.findViewById<TextView>(R.id.tView).setText(R.string.no_internet_connection)
                }
            }

            // Both retry and create go through processCreateAlertApi, which checks connectivity
            // first.
            R.id.txtTryAgain, R.id.createAlert -> {
                processCreateAlertApi(view)
            }

            // Opens the condition editor (threshold or geofence) for this alert type.
            R.id.tvAlertMeWhen -> {
                redirectAlertMeWhenScreen()
            }

            // Focus is cleared and the keyboard hidden before the 200 ms delay. After the delay
            // the picker is hidden and the create-contact form is expanded.
            R.id.createNewContact -> {
                searchView.clearFocus()
                AppUtils.hideKeyboard(context, view)
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    if (bottomSheetBehaviorGeneric != null) {
                        bottomSheetBehaviorGeneric!!.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    behaviorContact!!.state = BottomSheetBehavior.STATE_EXPANDED
                }, 200L)
            }

            // Hides the picker and redraws the selected list from listSelectedContactData, which
            // onContactSelected has been editing as rows were ticked.
            R.id.add -> {
                mActivity.mMixpanel.track("Add Contact List Save")
                AppUtils.hideKeyboard(context, view)
                if (bottomSheetBehaviorGeneric != null) {
                    bottomSheetBehaviorGeneric!!.state = BottomSheetBehavior.STATE_HIDDEN
                }
                if (listSelectedContactData != null) {
                    observerSelectedList(listSelectedContactData)
                }
            }

            R.id.closeAddContact -> {
                AppUtils.hideKeyboard(context, view)
                if (bottomSheetBehaviorGeneric != null) {
                    bottomSheetBehaviorGeneric!!.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            // Collapses every sheet after 200 ms. The !! on the asset behaviour assumes
            // initBottomSheetAssets has already run.
            R.id.closeBottomSheet -> {
                AppUtils.hideKeyboard(context, view)
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    bottomSheetBehaviorAssetGeneric!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    if (bottomSheetContact != null) {
                        behaviorContact!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    if (bottomSheetBehaviorGeneric != null) {
                        bottomSheetBehaviorGeneric!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }, 200L)
            }

            R.id.homeBackButton -> {
                activity!!.onBackPressed()

            }
        }

    }

    /**
     * EDIT_CONTACT_REQUEST results carry a "from" tag naming the list that changed. Result code
     * RESULT_EDIT means the list was edited and RESULT_DELETE means a contact was deleted. extras!! throws if the
     * result has no extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The "from" tag decides which list is refreshed.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_CONTACT_REQUEST && data != null) {
            if (resultCode == EditContactActivity.RESULT_EDIT) {
                // An edit made from the picker reloads all contacts and refreshes matching
                // selected entries by email.
                if (data.extras!!.getString("from").equals("AddContact", true)) {
                    updateObserverContactList()
                }
                // An edit made from the selected list empties both lists in place, then adopts the
                // returned ALERT_CONTACT list as the selection.
                if (data.extras!!.getString("from").equals(selectContactListName, true)) {
                    clearOrInvalidateList()
                    listSelectedContactData =
                        data.getParcelableArrayListExtra<Contacts>("ALERT_CONTACT")!!
                            .toMutableList()
                    observerSelectedList(listSelectedContactData)
                }
            }
            // After a delete, the returned list becomes listContactData. onContactDelete then uses
            // "from" to decide which list loses the deleted contact.
            if (resultCode == EditContactActivity.RESULT_DELETE) {
                listContactData =
                    data.getParcelableArrayListExtra<Contacts>("ALERT_CONTACT")!!
                        .toMutableList()
                onContactDelete(
                    listContactData,
                    data.extras!!.getString("from")!!,
                    data.getParcelableExtra<Contacts>("deletecontact")!!
                )
            }

        } else if (requestCode == 11303 && resultCode == 12301 && data != null) {
            // Result from the alert condition / geofence screens
            setResultData(data)
        }
    }

    /**
     * Merges whatever extras the condition or geofence screen returned. Each block runs only when
     * its key is present, so a geofence result leaves threshold fields untouched. An AlertsDetails
     * holder is created if none was loaded, which is the case for new alerts.
     */
    private fun setResultData(data: Intent) {
        if (alertsDetails == null) {
            alertsDetails = AlertsDetails()
        }
        // The presence of ALERT_VALUE marks a threshold result; temperature and humidity also
        // carry direction and unit.
        if (data.hasExtra(ALERT_VALUE)) {
            alertValue = data.getFloatExtra(ALERT_VALUE, 0.0f)
            isCelcius = data.extras!!.getBoolean(IS_CELCIUS)
            isUnder = data.getBooleanExtra(IS_UNDER, false)
            temperature = data.getIntExtra(TEMPERATURE, 0)
            // The unit letter is written to alertsDetails here and to the fields below. The
            // temperature branch further down copies the field back and blanks the opposite
            // direction.
            if (isUnder) {
                if (isCelcius) {
                    alertsDetails?.temperatureBelowType = "C"
                } else {
                    alertsDetails?.temperatureBelowType = "F"
                }
            } else {
                if (isCelcius) {
                    alertsDetails?.temperatureAboveType = "C"
                } else {
                    alertsDetails?.temperatureAboveType = "F"
                }
            }

            if (isUnder) {
                temperatureBelowType = if (isCelcius) {
                    "C"
                } else {
                    "F"
                }
            } else {
                temperatureAboveType = if (isCelcius) {
                    "C"
                } else {
                    "F"
                }
            }
            // Type ids by alert type: Speed "2", Battery "3", Temperature "4" below and "5" above,
            // Humidity "6" below and "7" above. Values are stored as Float strings, so 40f becomes
            // "40.0".
            if (alertType.equals("Speed", true)) {
                alertsDetails!!.alertTypeId = "2"
                alertsDetails!!.speedAboveInMph = alertValue.toString()
            } else if (alertType.equals("Battery", true)) {
                alertsDetails!!.alertTypeId = "3"
                alertsDetails!!.batteryBelow = alertValue.toString()
            } else if (alertType.equals("Temperature", true)) {
                if (isUnder) {
                    alertsDetails!!.alertTypeId = "4"
                    alertsDetails!!.temperatureBelow = alertValue.toString()
                    alertsDetails!!.temperatureBelowType = temperatureBelowType
                    // Blanking the above side leaves only the below threshold and unit set on the
                    // details.
                    alertsDetails!!.temperatureAbove = ""
                    alertsDetails!!.temperatureAboveType = ""

                } else {
                    alertsDetails!!.alertTypeId = "5"
                    alertsDetails!!.temperatureAbove = alertValue.toString()
                    alertsDetails!!.temperatureAboveType = temperatureAboveType
                    alertsDetails!!.temperatureBelow = ""
                    alertsDetails!!.temperatureBelowType = ""
                }
            } else if (alertType.equals("Humidity", true)) {
                if (isUnder) {
                    alertsDetails!!.alertTypeId = "6"
                    alertsDetails!!.humidityBelow = alertValue.toString()
                } else {
                    alertsDetails!!.alertTypeId = "7"
                    alertsDetails!!.humidityAbove = alertValue.toString()
                }
            }
        }
        // Asset scope is stored on the details as the text "true" or "false".
        if (data.hasExtra(ALERT_ALL_ASSETS)) {
            isAllAssets = data.getBooleanExtra(ALERT_ALL_ASSETS, true)
            alertsDetails!!.isAllAssets = if (isAllAssets) "true" else "false"
        }
        // Replaces the chosen tags; the !! throws if the key is present but holds no list.
        if (data.hasExtra(ALERT_TAGS)) {
            selectedTags = data.getParcelableArrayListExtra<AssetTag>(ALERT_TAGS)!!
        }
        // Replaces the chosen assets; the !! throws if the key is present but holds no list.
        if (data.hasExtra(ALERT_ASSETS)) {
            selectedAssets = data.getParcelableArrayListExtra<SpecificAssets>(ALERT_ASSETS)!!
        }
        // Geofence extras are checked for every result; threshold results simply lack those keys.
        setGeofenceResult(data)
    }

    /**
     * A geofence type in the result forces the alert type id to "1", overriding any threshold id
     * set earlier.
     */
    private fun setGeofenceResult(data: Intent) {
        if (data.hasExtra(ALERT_GEOFENCE_TYPE)) {
            geoFenceType = data.getIntExtra(ALERT_GEOFENCE_TYPE, -1)
            alertsDetails!!.alertTypeId = "1"
            // Stored as text, so geofence type 3 becomes "3".
            alertsDetails!!.geoFenceType = geoFenceType.toString() + ""
        }
        // ALERT_IS_INSIDE sets both the field and the details' inside flag from the returned
        // boolean.
        if (data.hasExtra(ALERT_IS_INSIDE)) {
            isInSide = data.getBooleanExtra(ALERT_IS_INSIDE, false)
            alertsDetails!!.inside = if (isInSide) "true" else "false"
        }

        // An outside result sets isInSide to false and outside to "true", but leaves the details'
        // inside value as it was.
        if (data.hasExtra(ALERT_IS_OUTSIDE)) {
            isInSide = false
            alertsDetails!!.outside = "true"
        }
        // The returned shape JSON replaces any loaded array. If parsing fails, array keeps its
        // previous value and the error is logged.
        if (data.hasExtra(ALERT_JSON_ARRAY)) {
            val jsonString = data.getStringExtra(ALERT_JSON_ARRAY)
            try {
                array = JSONArray(jsonString)
            } catch (e: JSONException) {
                e.message?.let { Log.e(ALERT_TAGS, it) }
            }
        }
    }

    /**
     * Builds one geofence entry with latitude, longitude, radius, geoFenceTypeId and rowJson,
     * which holds the point array serialised as a string. Any exception, including a missing point
     * hitting !!, makes it return an empty JSONObject.
     */
    private fun getJSONObject(geoFenceId: String?): JSONObject? {
        return try {
            // A local array that shadows the field; only its serialised form leaves this method.
            val array = JSONArray()
            val innerObject = JSONObject()
            // A local copy so the nullable field can be smart-cast inside this method.
            val latLng = this.latLng
            // Type "3" takes the stored corners from latLngs when both are present; otherwise it
            // rebuilds a box by offsetting latLng by -0.2 and +0.2 through GeoCodeUtils. The
            // northeast corner is then written as the centre.
            if (geoFenceId == "3") {
                // If fewer than two corners are stored and latLng is null, southwest is null. The
                // !! below then throws and the catch returns an empty object.
                val southwest: LatLng? =
                    if (latLngs.size >= 2) latLngs[0] else if (latLng != null) GeoCodeUtils.getNewLatitudeLongitude(
                        latLng.latitude,
                        latLng.longitude,
                        -0.2f,
                        -0.2f
                    ) else null
                val northeast: LatLng? =
                    if (latLngs.size >= 2) latLngs[1] else if (latLng != null) GeoCodeUtils.getNewLatitudeLongitude(
                        latLng.latitude,
                        latLng.longitude,
                        0.2f,
                        0.2f
                    ) else null
                // For type "3", rowJson holds one object of the form {southWest:{lat,lng},
                // northEast:{lat,lng}}.
                val southWestObject = JSONObject()
                southWestObject.put("lat", southwest!!.latitude)
                southWestObject.put("lng", southwest.longitude)
                val northEastObject = JSONObject()
                northEastObject.put("lat", northeast!!.latitude)
                northEastObject.put("lng", northeast.longitude)
                val databox = JSONObject()
                databox.put("southWest", southWestObject)
                databox.put("northEast", northEastObject)
                array.put(databox)
                innerObject.put("latitude", northeast.latitude)
                innerObject.put("longitude", northeast.longitude)
            } else {
                // For other types, each stored point becomes {lat,lng} in order, so a three-vertex
                // polygon yields three entries. The centre is latLng, which handlePolygonData
                // leaves at the last vertex.
                var p: LatLng
                val it: Iterator<LatLng> = latLngs.iterator()
                while (it.hasNext()) {
                    p = it.next()
                    val jsonObject = JSONObject()
                    jsonObject.put("lat", p.latitude)
                    jsonObject.put("lng", p.longitude)
                    array.put(jsonObject)
                }
                innerObject.put("latitude", latLng!!.latitude)
                innerObject.put("longitude", latLng.longitude)
            }
            // Only type "3" carries a radius, taken from miles; 1.5f becomes "1.5". Every other
            // type gets an empty string.
            innerObject.put(
                "radius",
                if (geoFenceId == "3") miles.toString() + "" else ""
            )
            innerObject.put("geoFenceTypeId", geoFenceId)
            // rowJson is stored as a JSON-encoded string, not as a nested array.
            innerObject.put("rowJson", array.toString())
            innerObject
        } catch (e: Exception) {
            e.message?.let { Log.e(TAGS, it) }
            JSONObject()
        }
    }

    /**
     * Empties both contact lists in place, so adapters holding the same instances also see them
     * empty, then asks both lists to redraw.
     */
    private fun clearOrInvalidateList() {
        if (listSelectedContactData != null) listSelectedContactData.clear()
        if (listContactData != null) listContactData.clear()
        if (selectedContactList != null) selectedContactList.invalidate()
        if (recyclerViewContact != null) recyclerViewContact!!.invalidate()

    }

    /**
     * Checks run in order and stop at the first failure, which sets one field error or shows a
     * snackbar. Names are required and must not contain special characters. Email or phone is
     * required, and each is validated only when not empty.
     */
    private fun save() {
        val firstName = etFirstName.text.toString()
        val lastName = etLastName.text.toString()
        val email = etEmail.text.toString()
        val phone = etPhone.text.toString()
        // The trim predicate removes every character at or below a space, so a name made only of
        // spaces or control characters counts as blank.
        if (firstName.trim { it <= ' ' }.isEmpty()) {
            etFirstName.error = getString(R.string.blank_fname)
        } else if (AppUtils.isSpecialCharacterPresent(firstName) == true) {
            etFirstName.error = getString(R.string.dnt_include_special_character)
        } else if (lastName.trim { it <= ' ' }.isEmpty()) {
            etLastName.error = getString(R.string.blank_lname)
        } else if (AppUtils.isSpecialCharacterPresent(lastName) == true) {
            etLastName.error = getString(R.string.dnt_include_special_character)
        } else if (email.trim { it <= ' ' }.isEmpty() && phone.isEmpty()) {
            mActivity.showSnackbar(getString(R.string.please_enter_email_or_phone))
        } else if (!AppUtils.isEmpty(email) && !AppUtils.isEmailValid(email)) {
            etEmail.error = getString(R.string.please_enter_valid_email)
        } else if (!AppUtils.isEmpty(phone) && !AppUtils.isPhoneNumberValid(phone)) {
            etPhone.error = getString(R.string.please_enter_valid_phone_number)
        } else {
            // Saving needs connectivity; offline, the no-internet layout is shown instead.
            if (NetworkUtil.isOnline(context)) {
                saveContact()
            } else {
                mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility =
                    View.VISIBLE
                mContentView.findViewById<TextView>(R.id.tView).setText(R.string.no_internet_connection)
            }
        }
    }

    /**
     * Sends the trimmed fields with a fixed "+1" code. When customErrorState is 0, it reloads
     * contacts and clears the form, then after 500 ms collapses the form and expands the picker.
     * Any other state shows customMessage.
     */
    private fun saveContact() {
        mActivity.mMixpanel.track("Create Contact")
        mActivity.showProgress(true)
        speedAlertViewModel.saveContact(
            etFirstName.text.toString().trim { it <= ' ' },
            etLastName.text.toString().trim { it <= ' ' },
            "+1",
            etEmail.text.toString().trim { it <= ' ' },
            etPhone.text.toString().trim { it <= ' ' }
        )
            .observe(this, { alertsReports ->
                if (alertsReports!!.customErrorState == 0) {
                    android.os.Handler().postDelayed({
                        if (bottomSheetContact != null) {
                            behaviorContact!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        if (bottomSheetBehaviorGeneric != null) {
                            bottomSheetBehaviorGeneric!!.state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }

                    }, 500)
                    // Observes the contact list again so the picker includes the newly created
                    // contact.
                    observerContactsList()
                    mActivity.showSnackbar(getString(R.string.contact_added_successfully))
                    etFirstName.setText("")
                    etLastName.setText("")
                    etEmail.setText("")
                    etPhone.setText("")
                } else {
                    mActivity.showSnackbar(alertsReports.customMessage)
                }
            })
    }

    /**
     * Fewer than 7 selected contacts wrap their content. At 7 or more, the list gets a fixed 250
     * dp height converted to pixels, so it scrolls inside the page.
     */
    private fun setRecycerViewHeight() {
        if (listSelectedContactData!!.size < 7) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            selectedContactList.layoutParams = params
        } else {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                AppUtils.convertDpToPx(activity as Context?, 250.0f).toInt()
            )
            selectedContactList.layoutParams = params
        }
    }

    /**
     * A delete made from the selected list replaces both list fields with the same returned list.
     * A delete made from the picker removes the deleted contact from the selection and refreshes
     * the picker.
     */
    fun onContactDelete(
        listContact: List<Contacts>,
        from: String,
        contactDeleted: Contacts?
    ) {

        if (from.equals(selectContactListName, true)) {
            // The casts require the returned list to be a MutableList instance, or they throw.
            listContactData = listContact as MutableList<Contacts>
            listSelectedContactData = listContact
            if (listContact.isNotEmpty()) {
                setRecycerViewHeight()
                noSelectList.visibility = View.GONE
                selectedContactList.visibility = View.VISIBLE
                contactAdapter.updateListData(listSelectedContactData, listContactData)
                contactAdapter.updateList(listContactData)
            } else {
                noSelectList.visibility = View.VISIBLE
                selectedContactList.visibility = View.GONE
            }
        } else {
            if (listSelectedContactData != null) {
                // contactDeleted must be non-null on the picker path; the !! throws otherwise.
                update(contactDeleted!!)
            }
            listContactData = listContact as MutableList<Contacts>
            contactAdapter.updateListContactDataAfterDelete(listContactData)
            contactAdapter.updateList(listContactData)
            // Rebuilds the selected-list adapter so the removal shows.
            setContactAdapter()
        }
    }

    /**
     * The adapter is rebuilt only when the selected list already has child views. An empty
     * selection just swaps in the "none selected" label.
     */
    private fun setContactAdapter() {
        if (listSelectedContactData != null && listSelectedContactData.isNotEmpty()) {
            if (selectedContactList.childCount > 0) {
                selectedContactList.invalidate()
                setRecycerViewHeight()
                noSelectList.visibility = View.GONE
                selectedContactList.visibility = View.VISIBLE
                // The same list is passed as both the data and the selection, in selected-list
                // mode.
                contactAdapter = ContactAdapter(
                    context,
                    listSelectedContactData!!,
                    listSelectedContactData!!,
                    false,
                    selectContactListName
                )
                contactAdapter.setViewHolderClickListener(this as (ContactsModificationListener))
                selectedContactList.adapter = contactAdapter
            }
        } else {
            noSelectList.visibility = View.VISIBLE
            selectedContactList.visibility = View.GONE
        }
    }


    /**
     * Replaces the view model with a fresh instance. The error and network observers are attached
     * again because the earlier ones belong to the old instance. Selected entries are refreshed by
     * email before listContactData is replaced.
     */
    private fun updateObserverContactList() {
        speedAlertViewModel = SpeedAlertsViewModel()
        observeError()
        showNetworkError()
        speedAlertViewModel.contacts.observe(this, { contactsList ->
            updateSelectedContactData(contactsList as List<Contacts>)
            listContactData = contactsList.toMutableList()
            if (listSelectedContactData!!.isNotEmpty()) {
                contactAdapter.updateListData(listSelectedContactData, listContactData)
            }
            contactAdapter.updateList(contactsList)
            // Rebuilds the selected-list adapter only when that list is already laid out.
            if (selectedContactList.childCount > 0) {
                selectedContactList.invalidate()
                setRecycerViewHeight()
                contactAdapter = ContactAdapter(
                    context,
                    listSelectedContactData!!,
                    listSelectedContactData!!,
                    false,
                    selectContactListName
                )
                contactAdapter.setViewHolderClickListener(this as (ContactsModificationListener))
                selectedContactList.adapter = contactAdapter

            }
        })
    }

    /**
     * Matches every selected contact against every loaded contact by case-insensitive email. A
     * match copies name, number and id and sets the code to "+1". If several loaded contacts share
     * an email, the last one wins.
     */
    private fun updateSelectedContactData(contactsList: List<Contacts>) {
        if (listSelectedContactData.isNotEmpty()) {
            for (i in listSelectedContactData.indices) {
                for (j in contactsList.indices) {
                    if (listSelectedContactData[i].email.equals(contactsList[j].email, true)) {
                        listSelectedContactData[i].firstName = contactsList[j].firstName
                        listSelectedContactData[i].lastName = contactsList[j].lastName
                        listSelectedContactData[i].mobileCode = "+1"
                        listSelectedContactData[i].mobileNo = contactsList[j].mobileNo
                        listSelectedContactData[i].email = contactsList[j].email
                        listSelectedContactData[i].setId(contactsList[j].id)
                    }
                }
            }
        }

    }

    private fun update(contactDeleted: Contacts) {

        // Iterate backwards so removing an entry does not shift the indices still to visit
        for (i in listSelectedContactData!!.indices.reversed()) {

            // Outside view mode, entries match by id only. In view mode, entries without an id
            // match by mobile number (ignoring case) and the rest match by id.
            if (!isViewAlert) {
                removeItem(i, contactDeleted)
            } else {
                if (listSelectedContactData!![i].id == null) {
                    if (listSelectedContactData!![i].mobileNo.equals(contactDeleted.mobileNo, true)) {
                        listSelectedContactData.removeAt(i)
                    }
                } else {
                    removeItem(i, contactDeleted)
                }
            }
        }

    }

    /**
     * Removes entry i when its id equals the deleted contact's id, ignoring case.
     */
    private fun removeItem(i: Int, contactDeleted: Contacts) {
        if (listSelectedContactData!![i].id.equals(contactDeleted.id, true)) {
            listSelectedContactData.removeAt(i)
        }
    }


    /**
     * Creating needs connectivity. Offline, the keyboard is hidden and the no-internet layout is
     * shown.
     */
    private fun processCreateAlertApi(view: View) {
        if (NetworkUtil.isOnline(context)) {
            createAlert()
        } else {
            AppUtils.hideKeyboard(context, view)
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility =
                View.VISIBLE
            mContentView.findViewById<TextView>(R.id.tView).setText(R.string.no_internet_connection)
        }
    }

    /**
     * Delegates to the host activity's progress indicator.
     */
    private fun showProgressBar(b: Boolean) {
        mActivity.showProgress(b)
    }


    /**
     * Records an analytics event, then opens the condition editor for this alert type with the
     * current state as extras. Both editors are started with request code 11303, and
     * onActivityResult only accepts the result code 12301 from them.
     */
    private fun redirectAlertMeWhenScreen() {
        mActivity.mMixpanel.track("Alert Me When Save")
        if (alertType.equals("Temperature", true)) {
            // An empty above-unit is read as a below condition. If alertsDetails is null, the
            // comparison is false and isUnder becomes false. isCelcius is true when either unit is
            // "C".
            isUnder = alertsDetails?.getTemperatureAboveType() == ""
            isCelcius = alertsDetails?.getTemperatureAboveType() == "C" ||
                    alertsDetails?.getTemperatureBelowType() == "C"
        }
        // Geofence alerts go to GeofenceAlertsActivity. In update mode they carry the details,
        // assets and tags, plus either the loaded shapes or the JSON array string.
        if (alertType.equals("GeoFence", true)) {
            val intent = Intent(context!!, GeofenceAlertsActivity::class.java)
            intent.putExtra(ALERT_TYPE, alertType)

            if (isUpdate) {
                intent.putExtra(ALERT_DETAILS, alertsDetails)
                // The casts require the lists to be ArrayList instances at runtime.
                intent.putParcelableArrayListExtra(
                    ALERT_ASSETS, selectedAssets as ArrayList<out Parcelable>
                )
                intent.putParcelableArrayListExtra(
                    ALERT_TAGS, selectedTags as ArrayList<out Parcelable>
                )
                if (coordinatesData?.isNotEmpty() == true) {
                    intent.putParcelableArrayListExtra(
                        ALERT_COORDINATES_DATA, coordinatesData as ArrayList<out Parcelable>
                    )
                } else {
                    // Kotlin's toString on a null array produces the text "null".
                    intent.putExtra(ALERT_JSON_ARRAY, array.toString())
                }
            }
            startActivityForResult(intent, 11303)
        } else {
            // Other types go to AlertsDataCreationActivity. Humidity sends its direction and
            // value. Temperature sends its unit and degrees. The remaining types send the value.
            // Values are converted with toInt, so 40.7 is sent as 40.
            val intent = Intent(context!!, AlertsDataCreationActivity::class.java)
            intent.putExtra(ALERT_TYPE, alertType)
            if (alertType == "Humidity") {
                intent.putExtra(IS_UNDER, isUnder)
                intent.putExtra(ALERT_VALUE, alertValue.toInt())
            } else {
                if (alertType == "Temperature") {
                    if (isCelcius) {
                        intent.putExtra(IS_CELCIUS, isCelcius)
                        intent.putExtra(TEMPERATURE, temperature)
                    } else {
                        intent.putExtra(TEMPERATURE, temperature)
                        intent.putExtra(IS_CELCIUS, isCelcius)
                    }
                } else {
                    intent.putExtra(ALERT_VALUE, alertValue.toInt())
                }
                intent.putExtra(IS_UNDER, isUnder)
            }


            // The unit extras are put first from alertsDetails and then overwritten by the
            // isUnder/isCelcius pair, so the later puts win. For example, isUnder true and
            // isCelcius false sends tempBelowType "F" and tempAboveType "".
            if (isUpdate) {
                intent.putExtra(ALERT_DETAILS, alertsDetails)
                intent.putExtra("tempAboveType", alertsDetails?.getTemperatureAboveType())
                intent.putExtra("tempBelowType", alertsDetails?.getTemperatureBelowType())
                if (isUnder) {
                    if (isCelcius) {
                        intent.putExtra("tempBelowType", "C")
                        intent.putExtra("tempAboveType", "")
                    } else {
                        intent.putExtra("tempBelowType", "F")
                        intent.putExtra("tempAboveType", "")

                    }
                } else {
                    if (isCelcius) {
                        intent.putExtra("tempBelowType", "")
                        intent.putExtra("tempAboveType", "C")
                    } else {
                        intent.putExtra("tempBelowType", "")
                        intent.putExtra("tempAboveType", "F")
                    }
                }
                intent.putExtra(ALERT_UPDATE, isUpdate)
            }
            // Assets and tags are sent in both create and update mode.
            intent.putParcelableArrayListExtra(
                ALERT_ASSETS,
                selectedAssets as ArrayList<out Parcelable>
            )
            intent.putParcelableArrayListExtra(
                ALERT_TAGS,
                selectedTags as ArrayList<out Parcelable>
            )
            startActivityForResult(intent, 11303)
        }


    }

    /**
     * Clears the contact form and hides the keyboard, then after 200 ms collapses all three
     * sheets. The !! on behaviorContact assumes initBottomSheet has run.
     */
    private fun closeBottomSheet(view: View?) {
        etFirstName.setText("")
        etLastName.setText("")
        etPhone.setText("")
        etEmail.setText("")
        AppUtils.hideKeyboard(context, view)
        Handler().postDelayed({
            behaviorContact!!.state = BottomSheetBehavior.STATE_COLLAPSED
            if (bottomSheetBehaviorGeneric != null) {
                bottomSheetBehaviorGeneric!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            if (bottomSheetBehaviorAssetGeneric != null) {
                bottomSheetBehaviorAssetGeneric!!.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }

        }, 200L)
    }

    /**
     * Retitles the generic sheet and sets its search hint; both views are looked up inside that
     * sheet.
     */
    private fun setText(title: String, hint: String) {
        val tvTitle = bottomSheetGeneric.findViewById<TextView>(R.id.txtTitle)
        val searchView = bottomSheetGeneric.findViewById<SearchView>(R.id.assetsSearchView)
        tvTitle.text = title
        searchView.queryHint = hint
    }

    /**
     * Fills in a default value, validates the name and the geofence shape, and records create or
     * edit analytics. It then maps alertType to a type id and geometry, and submits the request;
     * on success it replaces this screen with ViewAlertsFragments.
     */
    private fun createAlert() {
        val alertName = etAlertName.text.toString().trim { it <= ' ' }
        val description = etAlertDesc.text.toString().trim { it <= ' ' }
        setAlertValue()
        // The threshold as a Float string, so 5f becomes "5.0".
        var alertValue = alertValue.toString() + ""
        if (AppUtils.isEmpty(alertName)) {
            AppUtils.showSnackBar(view, getString(R.string.enter_all_fields))
            return
        } else if (AppUtils.isSpecialCharacterPresent(alertName) == true) {
            etAlertName.error = getString(R.string.dnt_include_special_character)
            return
        } else if (alertType == "GeoFence" && !isUpdate && array == null) {
            AppUtils.showSnackBar(view, getString(R.string.enter_all_fields))
            return
        }
        var alertTypeId = "2"
        var geoFenceTypeId = -1
        // alert is true when the button label is not the Create string, which is the case in
        // update mode. It selects which analytics event is sent.
        val alert =
            !btnCreateAlert.text.toString().equals(getString(R.string.create), true)
        if (!alert) {
            MixPanelEventsUtils.sendMixpanelEvents(
                mActivity.mMixpanel,
                alertName,
                alertType,
                alert,
                array,
                isInSide
            )
        } else {
            MixPanelEventsUtils.sendEditEvents(
                mActivity.mMixpanel,
                alertName, alertType, isInSide, array
            )
        }

        showProgressBar(true)
        // Type ids by type: Speed "2", Battery "3", Temperature "4"/"5", Humidity "6"/"7", First
        // Time Moving "11", Crossed State Lines "9", GeoFence "1". Any other type keeps the
        // default "2". Every non-geofence branch sends an empty geometry array with isInSide
        // false.
        when (alertType) {
            "Speed" -> {
                alertTypeId = "2"
                array = null
                isInSide = false
                array = JSONArray()
            }
            "Battery" -> {
                alertTypeId = "3"
                array = null
                isInSide = false
                array = JSONArray()
            }
            "Temperature" -> {
                alertTypeId = if (isUnder) "4" else "5"
                array = null
                isInSide = false
                alertValue = alertValue.toString() + ""
                array = JSONArray()
            }
            "Humidity" -> {
                alertTypeId = if (isUnder) "6" else "7"
                array = null
                isInSide = false
                alertValue = alertValue.toString() + ""
                array = JSONArray()
            }
            "First Time Moving" -> {
                alertTypeId = "11"
                array = null
                isInSide = false
                array = JSONArray()
            }
            "Crossed State Lines" -> {
                alertTypeId = "9"
                array = null
                isInSide = false
                array = JSONArray()
            }
            "GeoFence" -> {
                // Geofence alerts send an empty value. The shape type comes from the first
                // object's geoFenceTypeId, where "1", "2" and "3" map to 1 to 3. A null or empty
                // array, or a missing key, is caught and leaves -1.
                alertTypeId = "1"
                alertValue = "" + ""
                try {
                    val ob = array!![0] as JSONObject
                    println(ob)
                    when (ob.getString("geoFenceTypeId")) {
                        "1" -> {
                            alertValue = "" + ""
                            geoFenceTypeId = 1
                        }
                        "2" -> {
                            alertValue = "" + ""
                            geoFenceTypeId = 2
                        }
                        "3" -> {
                            alertValue = "" + ""
                            geoFenceTypeId = 3
                        }
                    }
                } catch (e: Exception) {
                    e.message?.let { Log.e(this.toString(), it) }
                }
            }
        }
        // The emptiness flag is read before setAllAssetValue and goes with the request.
        val isEmptyAssets = selectedAssets!!.isEmpty()

        // Choosing any tag or asset switches the scope to specific assets.
        setAllAssetValue()
        Log.e(
            "temperatureAboveType - ",
            "createAlert: temperatureAboveType - $temperatureAboveType and " +
                    "temperatureBelowType - $temperatureBelowType"
        )
        // Progress is hidden on every response. Only success navigates; failures arrive through
        // the errorData observer.
        speedAlertViewModel.createAlert(
            masterId,
            alertName,
            description,
            isAllAssets,
            alertValue,
            selectedTags!!,
            selectedAssets!!,
            alertTypeId,
            isInSide,
            array,
            listSelectedContactData,
            isEmptyAssets,
            geoFenceTypeId,
            temperatureBelowType,
            temperatureAboveType
        ).observe(this, { alertsReport ->
            showProgressBar(false)
            if (alertsReport!!.success) {
                replaceFragment(ViewAlertsFragments())
                mActivity.showSnackbar(alertsReport.message.toString())
            }
        })
    }

    /**
     * Only ever sets false. Clearing tags and assets later does not restore true here.
     */
    private fun setAllAssetValue() {
        if (selectedTags!!.isNotEmpty() || selectedAssets!!.isNotEmpty()) {
            isAllAssets = false
        }

    }

    /**
     * Treats 0 as unset and substitutes 40 for Speed and 5 for every other type. A Battery alert
     * with value 0 is therefore sent as "5.0".
     */
    private fun setAlertValue() {
        if (alertValue == 0.0f) {
            alertValue = if (alertType.equals("Speed", true)) {
                40f
            } else {
                5f
            }
        }

    }


    /**
     * Uses the first details entry. isUnder comes from type id "4" or "6", and null units become
     * "". The value is parsed from the field matching the type, so "40.0" becomes 40f, and toFloat
     * throws on text that is not a number. When the stored scope is not all assets, tags and
     * assets are loaded too.
     */
    private fun observerAlertDetails(id: Int) {

        speedAlertViewModel.getAlertDetails(id).observe(
            this, { detailsList ->
                alertsDetails = detailsList[0]
                isUnder = alertsDetails!!.alertTypeId == "4" || alertsDetails!!.alertTypeId == "6"
                temperatureBelowType = alertsDetails!!.temperatureBelowType ?: ""
                temperatureAboveType = alertsDetails!!.temperatureAboveType ?: ""
                etAlertName.setText(detailsList[0]!!.alertName)
                etAlertDesc.setText(detailsList[0]!!.alertDescription)
                if (alertType == "Speed") {
                    alertValue = alertsDetails!!.speedAboveInMph!!.toFloat()
                } else if (alertType == "Battery") {
                    alertValue = alertsDetails!!.batteryBelow!!.toFloat()
                } else if (alertType == "Temperature" && (alertsDetails!!.alertTypeId.equals("4"))) {
                    alertValue = alertsDetails!!.temperatureBelow!!.toFloat()
                } else if (alertType == "Temperature" && (alertsDetails!!.alertTypeId.equals(
                        "5"
                    ))
                ) {
                    alertValue = alertsDetails!!.temperatureAbove!!.toFloat()
                } else if (alertType == "Humidity" && (alertsDetails!!.alertTypeId.equals("6"))) {
                    alertValue = alertsDetails!!.humidityBelow!!.toFloat()
                } else if (alertType == "Humidity" && (alertsDetails!!.alertTypeId.equals("7"))) {
                    alertValue = alertsDetails!!.humidityAbove!!.toFloat()
                }
                // In update mode, an "true" inside flag wins over outside; if neither is "true",
                // isInSide keeps its value.
                if (isUpdate) {
                    val inside = alertsDetails!!.inside
                    val outside = alertsDetails!!.outside
                    if (inside.equals("true", true)) {
                        isInSide = true
                    } else if (outside.equals("true", true)) {
                        isInSide = false
                    }
                }


                if (!detailsList[0]!!.isAllAssets.equals("true", true)) {
                    observerAlertTags(masterId)
                    observerSelectedSpecificAssets(masterId)
                }

            }
        )

    }

    /**
     * Replaces the chosen tags with the alert's stored tags.
     */
    private fun observerAlertTags(id: Int) {
        speedAlertViewModel.getSelectedTags(id).observe(this, { response ->
            selectedTags = response!!.getData() as List<AssetTag>
        })
    }

    /**
     * Every error hides progress and shows the message. It also re-enables the "alert me when"
     * view, which observerCoordinates disables while loading.
     */
    private fun observeError() {
        speedAlertViewModel.errorData.observe(this, { s ->
            showProgressBar(false)
            mContentView.findViewById<View>(R.id.tvAlertMeWhen).isEnabled = true
            mActivity.showSnackbar(s)
        })
    }

    /**
     * Loads the alert's chosen assets, showing progress until they arrive.
     */
    private fun observerSelectedSpecificAssets(id: Int) {
        showProgressBar(true)
        speedAlertViewModel.getSelectedSpecificAssets(id).observe(this, { response ->
            selectedAssets = response!!.getData() as List<SpecificAssets>
            showProgressBar(false)
        })
    }

    /**
     * Loads the alert's contacts into the selection, draws them and re-enables the "alert me when"
     * view. The cast requires a MutableList instance.
     */
    private fun observerContacts(id: Int) {
        speedAlertViewModel.getSelectedContacts(id).observe(
            this, { list ->
                listSelectedContactData = list as MutableList<Contacts>
                observerSelectedList(listSelectedContactData)
                mContentView.findViewById<View>(R.id.tvAlertMeWhen).isEnabled = true
            }
        )
    }

    /**
     * On each emission, builds the picker adapter over the selection and all contacts in add mode
     * ("AddContact"). It then expands the picker and empties the search query.
     */
    private fun observerContactsList() {
        speedAlertViewModel.contacts.observe(
            this, { contactList ->
                listContactData = contactList as MutableList<Contacts>
                recyclerViewContact = bottomSheetGeneric.findViewById(R.id.recyclerView)
                contactAdapter = ContactAdapter(
                    context,
                    listSelectedContactData,
                    listContactData,
                    true,
                    "AddContact"
                )
                contactAdapter.setViewHolderClickListener(this as ContactsModificationListener?)
                recyclerViewContact!!.adapter = contactAdapter
                showProgressBar(false)
                bottomSheetBehaviorGeneric!!.state = BottomSheetBehavior.STATE_EXPANDED
                searchView.setQuery("", false)
            }
        )
    }

    /**
     * Toggles between the list and the "none selected" label, then installs a new adapter whose
     * data and selection are the same list, with the fragment as listener.
     */
    private fun observerSelectedList(contactList: List<Contacts>) {
        if (contactList != null && contactList.isNotEmpty()) {
            setRecycerViewHeight()
            selectedContactList.visibility = View.VISIBLE
            noSelectList.visibility = View.GONE
        } else {
            selectedContactList.visibility = View.GONE
            noSelectList.visibility = View.VISIBLE
        }
        contactAdapter = ContactAdapter(
            context, contactList, contactList, false, selectContactListName
        )
        contactAdapter.setViewHolderClickListener(this as ContactsModificationListener?)
        selectedContactList.adapter = contactAdapter
    }

    /**
     * Submitting does nothing extra; filtering happens as the text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * While the picker is active, each query is filtered by the view model over listContactData
     * and pushed into the current adapter.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (isSelectContact) {
            setContactsResult(speedAlertViewModel.filterContacts(newText, listContactData) as List<Contacts>)
        }
        return false
    }

    /**
     * Ticking (b true) appends the contact, so ticking the same contact twice adds it twice.
     * Unticking removes the first entry whose id, or notificationContactId when id is null, equals
     * the contact's id. The break stops the loop right after removeAt, so no shifted index is
     * visited.
     */
    override fun onContactSelected(contacts: Contacts, b: Boolean) {
        if (listSelectedContactData == null) {
            listSelectedContactData = ArrayList()
        }
        if (!b) for (i in listSelectedContactData.indices) {

            if ((if (listSelectedContactData[i].id == null) listSelectedContactData[i].notificationContactId else listSelectedContactData[i].id) == contacts!!.id
            ) {
                listSelectedContactData.removeAt(i)
                break
            }
        } else {
            listSelectedContactData.add(contacts!!)
        }

    }

    /**
     * Requires the host to be a HomeActivity; shows its back button on every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity?)!!.showBackButton(true)
    }

    /**
     * Shows the filtered contacts in whichever adapter is current.
     */
    private fun setContactsResult(contacts: List<Contacts>) {
        contactAdapter.updateList(contacts)
    }

    /**
     * Any network-error emission shows the no-internet layout.
     */
    private fun showNetworkError() {
        speedAlertViewModel.networkErrorLiveData
            .observe(this, { s -> noInternetViewInit() })
    }

    /**
     * Shows the shared no-internet layout with its message.
     */
    fun noInternetViewInit() {
        mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
        mContentView.findViewById<TextView>(R.id.tView).setText(R.string.no_internet_connection)
    }

    /**
     * Disables the "alert me when" view until the shapes arrive, then stores them and rebuilds the
     * geofence array from them.
     */
    private fun observerCoordinates(id: Int) {
        showProgressBar(true)
        mContentView.findViewById<View>(R.id.tvAlertMeWhen).isEnabled = false
        speedAlertViewModel.getCoordinates(id).observe(this, { coordinates ->
            showProgressBar(false)
            mContentView.findViewById<View>(R.id.tvAlertMeWhen)
                .isEnabled = true
            coordinatesData = coordinates!!.getData()
            creatingJsonArray(coordinatesData)
        })

    }

    /**
     * Only the first shape is used, dispatched by its name: "Polygon", "Circle" or "Rectangle".
     * Any other name adds nothing.
     */
    private fun creatingJsonArray(coordinatesData: List<CoordinatesData>?) {
        if (coordinatesData != null && coordinatesData.isNotEmpty()) {
            if (coordinatesData[0].name == "Polygon") {
                handlePolygonData(coordinatesData[0])
            } else if (coordinatesData[0].name == "Circle") {
                handleCircleData(coordinatesData[0])
            } else if (coordinatesData[0].name == "Rectangle") {
                handleRectangleData(coordinatesData[0])
            }
        }
    }

    /**
     * Parses rowJson entries of the form {lat,lng} (read as strings, then doubles) into latLngs,
     * leaving latLng at the last vertex. It then re-encodes them through getJSONObject("2") into
     * array, which must already exist, as it does in update mode.
     */
    private fun handlePolygonData(coordinatesData: CoordinatesData) {
        val rowJson: String = coordinatesData.rowJson.toString()
        try {
            val jsonArray = JSONArray(rowJson)
            for (i in 0 until jsonArray.length()) {
                val latObject = jsonArray.getJSONObject(i)
                val lat = latObject.getString("lat")
                val lng = latObject.getString("lng")
                latLng = LatLng(lat.toDouble(), lng.toDouble())
                latLngs.add(latLng!!)
            }
            array!!.put(getJSONObject("2"))
        } catch (e: JSONException) {
            e.message?.let { Log.e(TAGS, it) }
        }
    }

    /**
     * The centre comes from the latitude and longitude strings. The radius comes from the first
     * rowJson object's integer "radius", so 150 stays 150 after the float rounding. If that read
     * fails, radius keeps its previous value.
     */
    private fun handleCircleData(coordinatesData: CoordinatesData) {
        latLng =
            LatLng(coordinatesData.latitude!!.toDouble(), coordinatesData.longitude!!.toDouble())
        try {
            val rowJson = coordinatesData.rowJson
            val jsonArray = JSONArray(rowJson)
            val json = jsonArray.getJSONObject(0)
            radius = java.lang.Float.valueOf(json.getInt("radius").toString())
                .roundToInt()
        } catch (e: Exception) {
            e.message?.let { Log.e(TAGS, it) }
        }
        val mObject = JSONObject()
        try {
            mObject.put("latitude", latLng!!.latitude)
            mObject.put("longitude", latLng!!.longitude)
            mObject.put("radius", radius)
            mObject.put("geoFenceTypeId", "1")
            val latObject = JSONObject()
            latObject.put("lat", latLng!!.latitude)
            latObject.put("lng", latLng!!.longitude)
            val center = JSONObject()
            center.put("center", latObject)
            center.put("radius", radius)
            // A local array that shadows the field; the entry itself is appended to this.array.
            val array = JSONArray()
            array.put(center)
            mObject.put("rowJson", array.toString())
            this.array!!.put(mObject)
        } catch (e: JSONException) {
            e.message?.let { Log.e(TAGS, it) }
        }
    }

    /**
     * Reads the south-west and north-east corners from the first rowJson object into latLngs in
     * that order, as getJSONObject("3") expects index 0 and 1. Any failure, including a null
     * stored radius hitting !!, is caught and skips the append.
     */
    private fun handleRectangleData(coordinatesData: CoordinatesData) {
        val rowJson: String = coordinatesData.rowJson.toString()
        try {
            val databox = JSONArray(rowJson)
            val json: JSONObject = databox[0] as JSONObject
            val southWest = json.getJSONObject("southWest")
            val southWestLat = southWest.getString("lat")
            val southWestLng = southWest.getString("lng")
            val southWestLatLng =
                LatLng(southWestLat.toDouble(), southWestLng.toDouble())
            latLngs.add(southWestLatLng)
            val northEast = json.getJSONObject("northEast")
            val northEastLat = northEast.getString("lat")
            val northEastLng = northEast.getString("lng")
            val northEastLatLng =
                LatLng(northEastLat.toDouble(), northEastLng.toDouble())
            latLngs.add(northEastLatLng)
            // latLng is set to the south-west corner. getJSONObject("3") posts the stored corners
            // from latLngs, and miles becomes the sent radius when the stored one is not
            // empty.
            if (latLngs.isNotEmpty() && coordinatesData.name == "Rectangle") {
                if (coordinatesData.radius!!.isNotEmpty()) {
                    miles = coordinatesData.radius!!.toFloat()
                }
                latLng = latLngs[0]
            }
            array!!.put(getJSONObject("3"))
        } catch (e: Exception) {
            e.message?.let { Log.e(TAGS, it) }
        }
    }

    /**
     * Creates the view model and binds the main views. The alert-name watcher marks special
     * characters after each edit; it never clears an error it set.
     */
    private fun initViews() {
        speedAlertViewModel = SpeedAlertsViewModel()
        searchView = mContentView.findViewById(R.id.assetsSearchView)
        tvTitle = mContentView.findViewById(R.id.tvTitle)
        etAlertName = mContentView.findViewById(R.id.etAlertName)
        etAlertName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                d(TAGS, charSequence.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                d(TAGS, charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
                if (etAlertName.text.toString().isNotEmpty()) {
                    if (AppUtils.isSpecialCharacterPresent(
                            etAlertName.text.toString()
                        ) == true
                    ) {
                        etAlertName.error =
                            getString(R.string.dnt_include_special_character)
                    }
                }
            }
        })
        etAlertDesc = mContentView.findViewById(R.id.etAlertDesc)
        btnCreateAlert = mContentView.findViewById(R.id.createAlert)
        selectedContactList = mContentView.findViewById(R.id.selectedContactList)
        selectedContactList.isNestedScrollingEnabled = true
        selectedContactList.setHasFixedSize(true)
        noSelectList = mContentView.findViewById(R.id.noSelectList)
        // Both branches show the host's logo; only the visibility of the list and the "none
        // selected" label differs.
        if (listSelectedContactData != null && listSelectedContactData.isNotEmpty()) {
            selectedContactList.visibility = View.VISIBLE
            noSelectList.visibility = View.GONE
            (activity as HomeActivity?)!!.showLogo(true)
        } else {
            selectedContactList.visibility = View.GONE
            noSelectList.visibility = View.VISIBLE
            (activity as HomeActivity?)!!.showLogo(true)
        }
    }

    /**
     * The create button uses a lambda that calls onClick; the other views register the fragment
     * directly.
     */
    private fun setListeners() {
        searchView.setOnQueryTextListener(this)
        btnCreateAlert.setOnClickListener { view: View? -> onClick(view!!) }
        mContentView.findViewById<View>(R.id.addContact).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.tvAlertMeWhen).setOnClickListener(this)
    }

    /**
     * The Create or Update label fills the title together with alertType. The same label on the
     * button is what createAlert compares to tell create from update.
     */
    private fun setViewAccordingToAlert() {
        var creatHint = getString(R.string.create)
        if (isUpdate) {
            creatHint = getString(R.string.update)
        }
        tvTitle.text = getString(R.string.create_alert_title, creatHint, alertType)
        btnCreateAlert.text = creatHint
    }

    /**
     * Marks view mode, then fills name and description from ALERT_MODEL and starts loading
     * details, contacts and, for geofences, shapes. The two model branches differ only in the
     * analytics event sent when the name is not empty. Without a model, the "alert me when" view
     * is enabled straight away.
     */
    private fun getIntentData() {
        isViewAlert = true;
        val alertsReport: AlertsReport? = arguments!!.getParcelable("ALERT_MODEL")

        if (alertsReport != null && !AppUtils.isEmpty(alertsReport.name)) {
            MixPanelEventsUtils.sendMixpanelEvents(
                mActivity.mMixpanel, alertsReport.name!!, alertType,
                isUpdate, null, false
            )
            etAlertName.setText(alertsReport.name)
            etAlertDesc.setText(alertsReport.description)
            masterId = alertsReport.id
            showProgressBar(true)
            observerAlertDetails(masterId)
            observerContacts(masterId)
            if (alertType.equals("GeoFence", true)) {
                observerCoordinates(masterId)
            }
        } else if (alertsReport != null) {
            etAlertName.setText(alertsReport.name)
            etAlertDesc.setText(alertsReport.description)
            masterId = alertsReport.id
            showProgressBar(true)
            observerAlertDetails(masterId)
            observerContacts(masterId)
            if (alertType.equals("GeoFence", true)) {
                observerCoordinates(masterId)
            }
        } else {
            mContentView.findViewById<View>(R.id.tvAlertMeWhen).isEnabled =
                true
        }
    }


    /**
     * Binds the create-contact form. The name watchers mark special characters, and the phone
     * field is formatted with US rules.
     */
    private fun initBottomSheet() {
        bottomSheetContact = mContentView.findViewById(R.id.bottomSheet)
        etFirstName = bottomSheetContact!!.findViewById(R.id.etFirstName)
        etFirstName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                d(TAGS, charSequence.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                d(TAGS, charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
                if (etFirstName.text.toString().isNotEmpty()) {
                    if (AppUtils.isSpecialCharacterPresent(
                            etFirstName.text.toString()
                        ) == true
                    ) {
                        etFirstName.error =
                            getString(R.string.dnt_include_special_character)
                    }
                }
            }
        })
        etLastName = bottomSheetContact!!.findViewById(R.id.etLastName)
        etLastName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                d(TAGS, charSequence.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                d(TAGS, charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
                if (etLastName.text.toString().isNotEmpty()) {
                    if (AppUtils.isSpecialCharacterPresent(
                            etLastName.text.toString()
                        ) == true
                    ) {
                        etLastName.error =
                            getString(R.string.dnt_include_special_character)
                    }
                }
            }
        })
        etEmail = bottomSheetContact!!.findViewById(R.id.etEmail)
        etPhone = bottomSheetContact!!.findViewById(R.id.etPhone)
        mContentView.findViewById<View>(R.id.save).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.close).setOnClickListener(this)
        etPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
        behaviorContact = BottomSheetBehavior.from(bottomSheetContact!!)
        // The callback reacts to no state change or slide.
        behaviorContact!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Binds the generic picker sheet and the alert sheet behaviours. It also applies the app font
     * to the query text view of the sheet's search view.
     */
    private fun initBottomSheetAssets() {
        bottomSheetGeneric = mContentView.findViewById(R.id.bottomSheetGeneric)
        bottomSheetBehaviorGeneric = from(bottomSheetGeneric)
        val bottomSheetAssets = mContentView.findViewById<View>(R.id.bottomSheetAlert)

        FontUtils.setFont(
            context, bottomSheetGeneric.findViewById<View>(R.id.assetsSearchView)
                .findViewById<TextView>(R.id.search_src_text)
        )
        bottomSheetBehaviorAssetGeneric = from(bottomSheetAssets)
    }
}
