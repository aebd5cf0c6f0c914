/*
 * Lets the user create or edit a geofence alert: choose the assets it covers (all, specific tags
 * or specific assets), look up a zip code, draw a circle, polygon or rectangle on a Google Map,
 * and pick whether the alert fires inside or outside the area. Any existing alert arrives through
 * intent extras in onActionBarAttached. Once the map is ready, onMapReady either redraws that
 * shape through updateCoordinateData or moves to the device location. Tab clicks, map taps and
 * seek bar moves all branch on geoFenceType (1 circle, 2 polygon, 3 rectangle) and share the
 * anchor latLng, the vertex list latLngs, radius and miles. save validates that state, and
 * setAlertResult packs the shape into a JSON array returned with result code 12301.
 */
package biz.valsanor.assettracker.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityGeofenceAlertBinding
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.CoordinatesData
import biz.valsanor.assettracker.model.report.alert.AlertsDetails
import biz.valsanor.assettracker.model.report.alert.SpecificAssets
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.GeoCodeUtils
import biz.valsanor.assettracker.utils.NetworkUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own listener for view clicks, map readiness and taps, seek bar changes and seek bar
 * touches, so every input path ends in a method of this class.
 */
class GeofenceAlertsActivity : CoreActionBarActivity(), ClickListener, GoogleMap.OnMapClickListener,
    SeekBar.OnSeekBarChangeListener, OnMapReadyCallback, View.OnTouchListener, View.OnClickListener {
    /**
     * Assigned in onActionBarAttached. Every later !! access assumes that has already run.
     */
    private var mBinding: ActivityGeofenceAlertBinding? = null
    private var viewModel: AlertDataCreationViewModel? = null

    /**
     * setAlertResult writes ALERT_IS_INSIDE when this is true and ALERT_IS_OUTSIDE otherwise, so
     * exactly one of the two extras is sent.
     */
    private var isInside = false
    var alertsDetails: AlertsDetails? = null
    /**
     * Both lists can be replaced wholesale from intent extras or activity results. Picking assets
     * clears the tags and picking tags clears the assets, so at most one list is non-empty after a
     * user choice.
     */
    private var listSelectedAssets: ArrayList<SpecificAssets>? = ArrayList()
    private var listSelectedTags: ArrayList<AssetTag>? = ArrayList()

    /**
     * Set by onDisconnected so that onConnected reruns processApi only after a real loss of
     * connection.
     */
    private var isDisconnected = false
    /**
     * Circle radius taken from the seek bar (0 to 1000). It resets to DEAFULT_RADIUS each time the
     * circle tab is drawn and is saved unchanged in the circle JSON.
     */
    private var radius = 0
    /**
     * Base rectangle offset. miles holds the current offset, which is milesFloat + progress / 10;
     * for example, progress 5 gives 0.8 + 0.5 = 1.3.
     */
    private var milesFloat = .8f
    private var miles = .8f
    /**
     * Becomes true once inside or outside is chosen by a click or restored from alertsDetails.
     * save refuses to finish without it.
     */
    private var isGeofenceAreaSelected = false
    /**
     * Shape being edited. Only element 0's name decides which shape updateCoordinateData restores.
     */
    private var coordinatesData: ArrayList<CoordinatesData>? = null
    /**
     * Holds the polygon vertices, or the two restored rectangle corners. Entries are nullable
     * because setPolygonView adds latLng directly.
     */
    private val latLngs = arrayListOf<LatLng?>()
    var latLngsPolyline = mutableListOf<LatLng>()
    /**
     * Stays null until a search, a restore or a move to the current location creates it. While it
     * is null, the shape tabs only show the blank_zipcode snackbar.
     */
    private var geoCodeUtils: GeoCodeUtils? = null
    private var googleMap: GoogleMap? = null
    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }
    /**
     * 0 means no shape has been chosen, and save rejects it with pl_select_geofence_type.
     */
    private var geoFenceType = 0
    /**
     * Anchor point: the circle centre, the rectangle centre, or the first or last polygon vertex.
     * Every map tap overwrites it.
     */
    private var latLng: LatLng? = null
    private var geoFenceTypeId: String = ""
    /**
     * Parsed ALERT_JSON_ARRAY. onMapReady moves to the current location only while this is still
     * empty.
     */
    var array: JSONArray = JSONArray()

    override fun getScreenTitle(): String = getString(R.string.back)
    override fun getScreenSubTitle(): String = ""
    override fun getLayout(): Int = R.layout.activity_geofence_alert
    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Wires the binding and view model, then starts the map and observers before the extras are
     * read. The presence of ALERT_DETAILS decides between edit mode and default values.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityGeofenceAlertBinding
        viewModel = ViewModelProvider(this).get(AlertDataCreationViewModel::class.java)
        mBinding!!.alertViewModel = viewModel
        mBinding!!.handler = this
        setToolbar()
        processApi()
        if (intent.hasExtra("ALERT_DETAILS")) {
            alertsDetails = intent.extras!!.getParcelable("ALERT_DETAILS")
            viewModel!!.setExistingAlertData(alertsDetails)
            listSelectedAssets = intent.getParcelableArrayListExtra("ALERT_ASSETS")
            listSelectedTags = intent.getParcelableArrayListExtra("ALERT_TAGS")
            // ALERT_COORDINATES_DATA takes priority. Otherwise a single CoordinatesData is rebuilt
            // from element 0 of the JSON array, which has the same layout setAlertResult produces.
            if (intent.hasExtra("ALERT_COORDINATES_DATA")) {
                coordinatesData = intent.getParcelableArrayListExtra("ALERT_COORDINATES_DATA")
            } else if (intent.hasExtra("ALERT_JSON_ARRAY")) {
                val jsonExtra = intent.getStringExtra("ALERT_JSON_ARRAY")
                try {
                    array = JSONArray(jsonExtra)
                    val obj = array.get(0) as JSONObject
                    println(obj)
                    val coordinatesDataNew = CoordinatesData()
                    coordinatesDataNew.latitude = obj.getString("latitude")
                    coordinatesDataNew.longitude=obj.getString("longitude")
                    coordinatesDataNew.radius = obj.getString("radius")
                    // The type id maps to the name that updateCoordinateData matches on. Any other
                    // id leaves the name unchanged, so no shape is restored.
                    if (obj.getString("geoFenceTypeId").equals("1")) {
                        geoFenceTypeId = "1"
                        coordinatesDataNew.name = "Circle"
                    } else if (obj.getString("geoFenceTypeId").equals("2")) {
                        geoFenceTypeId = "2"
                        coordinatesDataNew.name = "Polygon"
                    } else if (obj.getString("geoFenceTypeId").equals("3")) {
                        geoFenceTypeId = "3"
                        coordinatesDataNew.name = "Rectangle"
                    }
                    coordinatesDataNew.rowJson = obj.getString("rowJson")
                    coordinatesData = ArrayList<CoordinatesData>()
                    coordinatesData!!.add(coordinatesDataNew)
                } catch (err: Exception) {
                    err.message?.let { Log.e(this.toString(), it) }
                }

            }
            // Runs after both lists are read from the extras, so the view model receives the
            // incoming selections.
            viewModel!!.setAlertApplies(alertsDetails, listSelectedTags, listSelectedAssets)
        } else viewModel!!.setDefaultValues()
    }

    override fun onConnected() {
        if (isDisconnected) {
            processApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
    }

    /**
     * Does nothing while offline; txtTryAgain and onConnected call it again later. getMapFragment
     * leads asynchronously to onMapReady.
     */
    private fun processApi() {
        if (NetworkUtil.isOnline(this)) {
            getMapFragment()
            mBinding!!.includeLayoutGeofence.seekBar.setOnSeekBarChangeListener(this)
            mBinding!!.includeLayoutGeofence.seekBar.setOnTouchListener(this)
            observeSpecificCount()
            observeTagsCount()
        }

    }

    private fun observeTagsCount() {
        // Both count observers are tied to this activity's lifecycle and write the view model's
        // formatted count straight into the text views.
        viewModel!!.assetTagsCountObservable.observe(this) { count: String? -> mBinding!!.includeLayout.txtTagsCount.text = count }
    }

    private fun observeSpecificCount() {
        viewModel!!.specificAssetsCountObservable.observe(
            this
        ) { count: String? -> mBinding!!.includeLayout.txtAssetsCount.text = count }
    }

    private fun setToolbar() {
        // Hides the logo in the shared toolbar layout.
        mBinding!!.toolbarLayout.imgLogo.visibility = View.GONE
    }


    /**
     * Dispatches every clickable view bound through the handler variable. The asset scope,
     * geofence area and shape tab choices each update the view model and the local state together.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // All assets is expressed as both selection lists being empty, and setAlertResult
            // derives ALERT_ALL_ASSETS from exactly that.
            R.id.layoutAllAssets -> {
                mBinding!!.alertViewModel = viewModel
                viewModel!!.setValues(true, false, false)
                viewModel!!.setSpecificAssetsCount(0)
                viewModel!!.setSpecificTagsCount(0)
                listSelectedAssets!!.clear()
                listSelectedTags!!.clear()
            }
            // Its result is read in onActivityResult under request code 11302 with RESULT_OK.
            R.id.layoutSpecificTags -> SelectTagsActivity.startSelectTagsActivity(
                this, listSelectedTags, false, false
            )
            R.id.layoutSpecificAssets -> {
                val intent1 = Intent(baseContext, SpecificAssetsActivity::class.java)
                if (listSelectedAssets != null) {
                    intent1.putParcelableArrayListExtra("ALERT_ASSETS", listSelectedAssets)
                }
                // The returned selection is accepted only when both the request code and the
                // result code are 12302.
                startActivityForResult(intent1, 12302)

            }
            // Rebinds the view model so the layout reflects the new area flags, then toggles the
            // two check marks.
            R.id.layoutInsideGeofence -> {
                isGeofenceAreaSelected = true;
                isInside = true;
                mBinding!!.alertViewModel = viewModel
                viewModel!!.setGeofenceArea(true, false)
                mBinding!!.includeLayoutGeofence.checkInside.visibility = View.VISIBLE
                mBinding!!.includeLayoutGeofence.checkOutside.visibility = View.GONE
            }
            R.id.layoutOutsideGeofence -> {
                isGeofenceAreaSelected = true;
                isInside = false;
                mBinding!!.alertViewModel = viewModel
                viewModel!!.setGeofenceArea(false, true)
                mBinding!!.includeLayoutGeofence.checkInside.visibility = View.GONE
                mBinding!!.includeLayoutGeofence.checkOutside.visibility = View.VISIBLE
            }
            R.id.btnSave -> save()
            R.id.btnCancel -> finish()
            // resetMap clears any earlier shape and its vertices before the new lookup starts, and
            // only while online.
            R.id.btnSearch -> {
                AppUtils.hideKeyboard(this, view)
                if (NetworkUtil.isOnline(baseContext)) {
                    resetMap()
                    performSearch(view)
                }
            }
            R.id.circle -> setCircleTab(view)
            R.id.rectangle -> setRectangleView()
            R.id.polygon -> setPolygonView()
            R.id.txtTryAgain -> processApi()
        }
    }


    /**
     * Checks run in order: a zip code or an anchor, then a shape type, then a usable area, then an
     * alert type. For example, a polygon with two taps fails the third check with
     * please_select_an_area, and an anchor at exactly 0,0 is rejected the same way.
     */
    private fun save() {
        if (mBinding!!.etzipcode.text.toString().trim().isEmpty() && latLng == null) {
            showSnackbar(getString(R.string.enter_zipcode))
        } else if (geoFenceType == 0) {
            showSnackbar(getString(R.string.pl_select_geofence_type))
        } else {
            // A typed zip code passes the first check, but saving still needs a non-null latLng. A
            // polygon needs at least three entries in latLngs, and the anchor counts as the first
            // of them.
            if (latLng != null && !(latLng!!.latitude == 0.0 && latLng!!.longitude == 0.0) && (geoFenceType != 2 || latLngs.size >= 3)) {
                if (isGeofenceAreaSelected) {
                    setAlertResult()
                } else {
                    showSnackbar(getString(R.string.please_select_an_alert_type))
                }
            } else {
                showSnackbar(getString(R.string.please_select_an_area))
            }
        }
    }


    /**
     * Creates a fresh GeoCodeUtils for each search. After 2000 ms it redraws the previously chosen
     * shape type around the result, or a circle when none was chosen. An empty or null result
     * resets the map and disables the tabs.
     */
    private fun performSearch(view: View) {
        val zipCode = mBinding!!.etzipcode.text.toString()
        if (!AppUtils.isEmpty(zipCode)) {
            geoCodeUtils = GeoCodeUtils(googleMap)
            val list = geoCodeUtils!!.getLatLng(this, view, zipCode)
            val handler = Handler()
            // Give the geocoder time to return before drawing the selected shape
            handler.postDelayed({
                if (list != null && !list.isEmpty()) {
                    // Re-enables the shape tabs that an earlier failed search may have disabled.
                    enabledTab(true)
                    if (geoFenceType == 1) {
                        setCircleTab(view)
                    } else if (geoFenceType == 3) {
                        setRectangleView()
                    } else if (geoFenceType == 2) {
                        setPolygonView()
                    } else {
                        setCircleTab(view)
                    }
                } else {
                    resetMap()
                    mBinding!!.includeLayoutGeofence.seekBar.visibility = View.GONE
                    setTabsBackground(isCircle = false, isRectangle = false, isPolygon = false)
                    enabledTab(false)
                }
            }, 2000)
        } else {
            showSnackbar(getString(R.string.blank_zipcode))
        }
    }

    /**
     * Used to lock the tabs after a failed search and unlock them after a successful one.
     */
    private fun enabledTab(isEnabled: Boolean) {
        mBinding!!.includeLayoutGeofence.circle.isEnabled = isEnabled
        mBinding!!.includeLayoutGeofence.rectangle.isEnabled = isEnabled
        mBinding!!.includeLayoutGeofence.polygon.isEnabled = isEnabled
    }

    /**
     * Highlights the circle tab and draws a circle of DEAFULT_RADIUS around latLng. latLng falls
     * back to the camera target only when unset, so an earlier tap or search point is kept.
     */
    private fun setCircleTab(view: View) {
        geoFenceType = 1
        setTabsBackground(isCircle = true, isRectangle = false, isPolygon = false)
        if (geoCodeUtils != null) {
            if (googleMap != null) {
                if (latLng == null) {
                    latLng = googleMap!!.cameraPosition.target
                }
                // Clears the polygon or rectangle vertices so they do not survive a switch to the
                // circle.
                latLngs.clear()
                // Reinstalls the tap handler, which resetMap removes.
                googleMap!!.setOnMapClickListener { point: LatLng -> onMapClick(point) }
            }
            mBinding!!.includeLayoutGeofence.seekBar.visibility = View.VISIBLE
            if (latLng != null) {
                // Sets the range of the radius slider that onProgressChanged passes straight to
                // the circle.
                mBinding!!.includeLayoutGeofence.seekBar.max = 1000
                radius = DEAFULT_RADIUS
                geoCodeUtils!!.addCircleGeoFence(radius, latLng, false)
            } else {
                AppUtils.showSnackBar(view, "Something wrong with your zip code")
            }
            mBinding!!.includeLayoutGeofence.selectedMessage.visibility = View.VISIBLE
            mBinding!!.includeLayoutGeofence.selectedMessage.setText(R.string.geofence_circle_rectangle_message)
        } else {
            showSnackbar(getString(R.string.blank_zipcode))
        }
    }

    /**
     * Switches to the rectangle, drawn at the base offset. The seek bar range becomes 1 to 10,
     * which onProgressChanged turns into offsets from 0.8 up to 1.8.
     */
    private fun setRectangleView() {
        geoFenceType = 3
        setTabsBackground(isCircle = false, isRectangle = true, isPolygon = false)
        if (geoCodeUtils != null) {
            latLngs.clear()
            if (googleMap != null) {
                googleMap!!.setOnMapClickListener { point: LatLng -> onMapClick(point) }
                if (latLng == null) {
                    latLng = googleMap!!.cameraPosition.target
                }
            }
            mBinding!!.includeLayoutGeofence.seekBar.progress = 0
            mBinding!!.includeLayoutGeofence.seekBar.visibility = View.VISIBLE
            mBinding!!.includeLayoutGeofence.seekBar.min = 1
            mBinding!!.includeLayoutGeofence.seekBar.max = 10
            // The rectangle restarts at the base size milesFloat, and miles follows so the saved
            // corners match the drawn ones.
            miles = milesFloat
            geoCodeUtils!!.addPolygon(milesFloat, latLng, latLngs)
            mBinding!!.includeLayoutGeofence.selectedMessage.visibility = View.VISIBLE
            mBinding!!.includeLayoutGeofence.selectedMessage.setText(R.string.geofence_circle_rectangle_message)
        } else {
            showSnackbar(getString(R.string.blank_zipcode))
        }
    }

    /**
     * Hides the seek bar and seeds latLngs with the anchor as the first vertex. Each later tap
     * appends a vertex in onMapClick.
     */
    private fun setPolygonView() {
        geoFenceType = 2
        setTabsBackground(isCircle = false, isRectangle = false, isPolygon = true)
        if (geoCodeUtils != null) {
            latLngs.clear()
            if (googleMap != null) {
                googleMap!!.setOnMapClickListener { point: LatLng -> onMapClick(point) }
                if (latLng == null) {
                    latLng = googleMap!!.cameraPosition.target
                }
            }
            mBinding!!.includeLayoutGeofence.seekBar.visibility = View.GONE
            latLngs.add(latLng)

            geoCodeUtils!!.addPolygonLines(latLngs, true)
            mBinding!!.includeLayoutGeofence.selectedMessage.visibility = View.VISIBLE
            mBinding!!.includeLayoutGeofence.selectedMessage.setText(R.string.geofence_polygon_message)
        } else {
            showSnackbar(getString(R.string.blank_zipcode))
        }
    }

    /**
     * Builds a one-element coordinates array for the current shape. For a circle at 10,20 with
     * radius 100, rowJson is the string of [{"center":{"lat":10,"lng":20},"radius":100}]. If
     * building fails, the error is logged and an empty array is still returned.
     */
    private fun setAlertResult() {
        val coordinates = JSONArray()
        try {
            if (geoFenceType == 1) {
                val jsonObject = JSONObject()
                jsonObject.put("latitude", latLng!!.latitude)
                jsonObject.put("longitude", latLng!!.longitude)
                jsonObject.put("radius", radius)
                jsonObject.put("geoFenceTypeId", "1")

                val jsonObject1 = JSONObject()
                jsonObject1.put("lat", latLng!!.latitude)
                jsonObject1.put("lng", latLng!!.longitude)

                val jsonArray = JSONObject()
                jsonArray.put("center", jsonObject1)
                jsonArray.put("radius", radius)

                val jsonArray1 = JSONArray()
                jsonArray1.put(jsonArray)
                jsonObject.put("rowJson", jsonArray1.toString())

                coordinates.put(jsonObject)
            } else if (geoFenceType == 2) {
                coordinates.put(getJSONObject("2"))
            } else if (geoFenceType == 3) {
                coordinates.put(getJSONObject("3"))
            }
        } catch (e: Exception) {
            e.message?.let { Log.d("GeoFenceAlertFragment", it) }
        }
        // The result carries the shape type, the inside/outside flag, the coordinates JSON and
        // both selection lists.
        val intent1 = Intent()
        intent1.putExtra("ALERT_GEOFENCE_TYPE", geoFenceType)
        if (isInside) {
            intent1.putExtra("ALERT_IS_INSIDE", true)
        } else {
            intent1.putExtra("ALERT_IS_OUTSIDE", true)
        }
        intent1.putExtra("ALERT_JSON_ARRAY", coordinates.toString())
        intent1.putParcelableArrayListExtra("ALERT_TAGS", listSelectedTags)
        intent1.putParcelableArrayListExtra("ALERT_ASSETS", listSelectedAssets)
        // ALERT_ALL_ASSETS is true only when neither tags nor assets are selected.
        intent1.putExtra("ALERT_ALL_ASSETS", listSelectedAssets!!.isEmpty() && listSelectedTags!!.isEmpty())
        setResult(12301, intent1)
        finish()
    }

    /**
     * Builds the JSON entry for a polygon ("2") or a rectangle ("3"), with rowJson as a
     * stringified array. On any exception it logs the error and returns an empty JSONObject.
     */
    private fun getJSONObject(geoFence: String): JSONObject {
        var latLngSouth: LatLng? = null
        var latLngNorth: LatLng? = null
        try {
            val geoFenceCoordinates = JSONObject()
            val latitudeLongitude = JSONArray()

            // The rectangle corners are offset from the anchor by miles in both axes:
            // south-west by -miles and north-east by +miles.
            if (geoFence == "3") {
                if (latLng != null) {
                    latLngSouth = GeoCodeUtils.getNewLatitudeLongitude(
                        latLng!!.latitude, latLng!!.longitude, -miles,
                        -miles
                    )
                }
                if (latLng != null) {
                    latLngNorth = GeoCodeUtils.getNewLatitudeLongitude(
                        latLng!!.latitude,
                        latLng!!.longitude, miles, miles
                    )
                }

                // With latLng at 10,20 and miles 0.8, getNewLatitudeLongitude is asked for offsets
                // of -0.8,-0.8 and 0.8,0.8. The results become the southWest and northEast
                // corners.
                val latitudeLongitudesouth = JSONObject()
                latitudeLongitudesouth.put("lat", latLngSouth!!.latitude)
                latitudeLongitudesouth.put("lng", latLngSouth.longitude)

                val latitudeLongitudenorth = JSONObject()
                latitudeLongitudenorth.put("lat", latLngNorth!!.latitude)
                latitudeLongitudenorth.put("lng", latLngNorth.longitude)

                val jsonObjectNorthSouth = JSONObject()
                jsonObjectNorthSouth.put("southWest", latitudeLongitudesouth)
                jsonObjectNorthSouth.put("northEast", latitudeLongitudenorth)

                latitudeLongitude.put(jsonObjectNorthSouth)
                // For a rectangle, the top-level latitude and longitude are the north-east corner
                // rather than the anchor.
                geoFenceCoordinates.put("latitude", latLngNorth.latitude)
                geoFenceCoordinates.put("longitude", latLngNorth.longitude)
            } else {
                // The loop variable shadows the latLng field. After the loop, latLng refers to the
                // anchor field again.
                for (latLng in latLngs) {
                    val latlong = JSONObject()
                    latlong.put("lat", latLng!!.latitude)
                    latlong.put("lng", latLng.longitude)
                    latitudeLongitude.put(latlong)
                }
                geoFenceCoordinates.put("latitude", latLng!!.latitude)
                geoFenceCoordinates.put("longitude", latLng!!.longitude)
            }
            // A rectangle stores its offset as the radius string so updateCoordinateData can
            // restore miles. A polygon stores an empty string.
            geoFenceCoordinates.put("radius", if (geoFence == "3") miles.toString() else "")
            geoFenceCoordinates.put("geoFenceTypeId", geoFence)
            geoFenceCoordinates.put("rowJson", latitudeLongitude.toString())
            return geoFenceCoordinates
        } catch (err: Exception) {
            err.message?.let { Log.e("Error", it) }
        }
        return JSONObject()
    }

    /**
     * For tags, only a non-empty list switches the scope to specific tags and clears the assets.
     * An empty list still replaces listSelectedTags but leaves the counts as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11302 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("ALERT_TAGS")) {
                    listSelectedTags = data.getParcelableArrayListExtra("ALERT_TAGS")
                    if (listSelectedTags != null) {
                        if (!listSelectedTags!!.isEmpty()) {
                            listSelectedAssets!!.clear()
                            viewModel!!.setSpecificTagsCount(listSelectedTags!!.size)
                            viewModel!!.setSpecificAssetsCount(0)
                            mBinding!!.alertViewModel = viewModel
                            viewModel!!.setValues(false, true, false)
                        }
                    }
                }
            }
        } else if (requestCode == 12302 && resultCode == 12302) {
            if (data != null) {
                if (data.hasExtra("ALERT_ASSETS")) {
                    listSelectedAssets = data.getParcelableArrayListExtra("ALERT_ASSETS")
                }
            }
            // The asset count and the tag count are refreshed on every 12302 result. The scope
            // switches to specific assets only when at least one asset came back.
            viewModel!!.setSpecificAssetsCount(listSelectedAssets!!.size)
            viewModel!!.setSpecificTagsCount(0)
            if (!listSelectedAssets!!.isEmpty()) {
                listSelectedTags!!.clear()
                mBinding!!.alertViewModel = viewModel
                viewModel!!.setValues(false, false, true)
            }
        }
    }

    /**
     * fromUser is not checked, so changes made in code also arrive here. For the rectangle,
     * progress 10 gives miles 0.8 + 1.0 = 1.8, and values of 1 or below are ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (geoFenceType == 1) {
            this.radius = progress
            // The circle is redrawn at every value, including the maximum of 1000.
            geoCodeUtils!!.addCircleGeoFence(progress, latLng, false)
        } else if (geoFenceType == 2) {
            // Polygon vertices do not depend on progress; the lines are only redrawn with the flag
            // true.
            geoCodeUtils!!.addPolygonLines(latLngs, true)
        } else if (geoFenceType == 3 && progress > 1) {
            miles = milesFloat + (progress / 10.0f)
            geoCodeUtils!!.addPolygon(miles, latLng, latLngs)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * An existing shape is redrawn and its analytics event sent. With no shape and no JSON extra,
     * the map moves to the device location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (coordinatesData != null && !coordinatesData!!.isEmpty()) {
            if (alertsDetails != null)
                viewModel!!.sendMixpanelEvents(
                    mMixpanel,
                    alertsDetails,
                    coordinatesData!![0].name
                )
            updateCoordinateData()
        } else {
            if (array.length() == 0)
                moveToCurrentLocation()
        }
        // Installed last, so taps work in every branch until resetMap removes the listener.
        googleMap.setOnMapClickListener { point: LatLng -> onMapClick(point) }
    }

    /**
     * Every tap moves the anchor. For a polygon the tap is also appended as a vertex, so latLng
     * ends at the last vertex added.
     */
    override fun onMapClick(point: LatLng) {
        latLng = point
        if (geoFenceType == 1) {
            // A tap redraws the circle at the current seek bar radius.
            geoCodeUtils!!.addCircleGeoFence(radius, point, false)
        } else if (geoFenceType == 2) {
            latLngs.add(point)
            geoCodeUtils!!.addPolygonLines(latLngs, false)
        } else if (geoFenceType == 3) {
            geoCodeUtils!!.addPolygon(miles, point, latLngs)
        }
    }

    /**
     * Restores the shape named by coordinatesData[0], then applies the saved inside or outside
     * flag whatever the shape.
     */
    private fun updateCoordinateData() {
        if (coordinatesData!![0].name.equals("Polygon")) {
            geoFenceType = 2
            mBinding!!.includeLayoutGeofence.seekBar.visibility = View.GONE
            setTabsBackground(false, false, true)
            drawPolygonLines()
        } else if (coordinatesData!![0].name.equals("Circle")) {
            geoFenceType = 1
            setTabsBackground(true, false, false)
            latLng = LatLng(coordinatesData!![0].latitude.toDouble(), coordinatesData!![0].longitude.toDouble())
            geoCodeUtils = GeoCodeUtils(googleMap)
            try {
                // The radius is read from rowJson[0].radius as an int and rounded back to an int
                // through a float, so a value like 100 stays 100.
                radius = Math.round(
                    JSONArray(coordinatesData!![0].rowJson)
                        .getJSONObject(0)
                        .getInt("radius")
                        .toString().toFloat()
                )
                geoCodeUtils!!.addCircleGeoFence(radius, latLng, true)
            } catch (err: Exception) {
                err.message?.let { Log.d("GeofenceAlertActivity", it) }
            }
        } else if (coordinatesData!![0].name.equals("Rectangle")) {
            geoFenceType = 3
            setTabsBackground(false, true, false)

            try {
                val jsArray =
                    JSONArray(coordinatesData!![0].rowJson)
                val rectJson = jsArray.getJSONObject(0)

                val souwestcoordinatesData = rectJson.getJSONObject("southWest")
                val south_Lat = souwestcoordinatesData.getString("lat")
                val south_Lng = souwestcoordinatesData.getString("lng")
                val lowerRight = LatLng(
                    south_Lat.toDouble(),
                    south_Lng.toDouble()
                )
                val lowerLeft = LatLng(
                    south_Lat.toDouble(),
                    south_Lng.toDouble()
                )
                // latLngs ends up as [south-west, north-east]. Their midpoint becomes the anchor
                // below.
                latLngs.add(lowerRight)

                val northeastcoordinatesData = rectJson.getJSONObject("northEast")
                val north_Lat = northeastcoordinatesData.getString("lat")
                val north_Lng = northeastcoordinatesData.getString("lng")

                val upper_right = LatLng(
                    north_Lat.toDouble(),
                    north_Lng.toDouble()
                )
                val upper_left = LatLng(
                    north_Lat.toDouble(),
                    north_Lng.toDouble()
                )
                latLngs.add(upper_left)

                if (!latLngs.isEmpty()) {
                    if (coordinatesData!![0].name.equals("Rectangle")) {
                        geoCodeUtils = GeoCodeUtils(googleMap)
                        if (coordinatesData!![0].radius.length != 0) {
                            // The saved offset string replaces miles, so a later save without seek
                            // bar changes reuses the same offset.
                            miles = coordinatesData!![0].radius.toFloat()
                        }
                        latLng = LatLng(
                            (latLngs[0]!!.latitude + latLngs[1]!!.latitude) / 2,
                            (latLngs[0]!!.longitude + latLngs[1]!!.longitude) / 2
                        )
                        // Draws from the north-east and south-west corners read above.
                        geoCodeUtils!!.drawRactangle(upper_right, lowerLeft)
                    }
                }
            } catch (error: Exception) {
                error.message?.let { Log.e("GeofenceAlertActivity", it) }
            }
        }
        setInsideOutsideValues()
    }

    /**
     * Appends the points of every rowJson in coordinatesData to latLngs and redraws after each
     * entry. latLng ends as the last point parsed.
     */
    private fun drawPolygonLines() {
        if (googleMap != null) {
            geoCodeUtils = GeoCodeUtils(googleMap)
            for (i in coordinatesData!!.indices) {
                val values = coordinatesData!![i].rowJson
                try {
                    val jsonArray = JSONArray(values)
                    for (j in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(j)
                        latLng = LatLng(
                            jsonObject.getString("lat").toDouble(),
                            jsonObject.getString("lng").toDouble()
                        )
                        latLngs.add(latLng)
                    }
                    if (!latLngs.isEmpty()) {
                        geoCodeUtils!!.addPolygonLines(latLngs, true)
                    }
                } catch (error: JSONException) {
                    error.message?.let { Log.e("GeofenceAlertActivity", it) }
                }
            }
        }
    }

    /**
     * Highlights at most one tab with the blue background and white text and greys the others.
     * Passing all false clears every highlight.
     */
    private fun setTabsBackground(isCircle: Boolean, isRectangle: Boolean, isPolygon: Boolean) {
        mBinding!!.includeLayoutGeofence.circle.setBackgroundResource(
        if (isCircle) R.drawable.bg_blue_with_corners else android.R.color.transparent
        )
        mBinding!!.includeLayoutGeofence.rectangle.setBackgroundResource(
            if (isRectangle) R.drawable.bg_blue_with_corners else android.R.color.transparent
        )
        mBinding!!.includeLayoutGeofence.polygon.setBackgroundResource(
        if (isPolygon) R.drawable.bg_blue_with_corners else android.R.color.transparent
        )

        mBinding!!.includeLayoutGeofence.circle.setTextColor(
            resources.getColor(if (isCircle) R.color.white else R.color.gray, null)
        )
        mBinding!!.includeLayoutGeofence.rectangle.setTextColor(
            resources.getColor(if (isRectangle) R.color.white else R.color.gray, null)
        )
        mBinding!!.includeLayoutGeofence.polygon.setTextColor(
            resources.getColor(if (isPolygon) R.color.white else R.color.gray, null)
        )
    }

    /**
     * Inside wins when both flags are "true". When neither is "true", nothing is set and save will
     * ask for an alert type.
     */
    private fun setInsideOutsideValues() {
        if (alertsDetails != null) {
            val isInside = alertsDetails!!.inside
            val isOutside = alertsDetails!!.outside
            if (isInside.equals("true", ignoreCase = true)) {
                this.isInside = true
                viewModel!!.setGeofenceArea(true, false)
                mBinding!!.includeLayoutGeofence.checkInside.visibility = View.VISIBLE
                mBinding!!.includeLayoutGeofence.checkOutside.visibility = View.GONE
                isGeofenceAreaSelected = true
            } else if (isOutside.equals("true", ignoreCase = true)) {
                this.isInside = false
                viewModel!!.setGeofenceArea(false, true)
                mBinding!!.includeLayoutGeofence.checkInside.visibility = View.GONE
                mBinding!!.includeLayoutGeofence.checkOutside.visibility = View.VISIBLE
                isGeofenceAreaSelected = true
            }
        }
    }

    /**
     * Request code 200 is matched in onRequestPermissionsResult.
     */
    private fun requestPermission() {
        requestPermissions(
            arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            200
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant of either fine or coarse location moves the map.
        if (requestCode == 200) if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) moveToCurrentLocation() else showSnackbar(
            getString(
                R.string.location_permission
            )
        )
    }

    /**
     * With neither location permission granted, it asks for them and returns; a later grant calls
     * it again. Without a last known location nothing is drawn.
     */
    private fun moveToCurrentLocation() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission()
            return
        }
        googleMap!!.isMyLocationEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        val coordinatesData = GeoCodeUtils.getLastKnownLocation(this)
        if (coordinatesData != null) {
            googleMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(coordinatesData.latitude, coordinatesData.longitude), 13.0f
                )
            )
            // A second animation targets the same point at zoom 14 with bearing 90 and tilt 40.
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(coordinatesData.latitude, coordinatesData.longitude))
                .zoom(14f)
                .bearing(90f)
                .tilt(40f)
                .build()
            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            // setCircleTab then draws the default circle, taking the camera target as the anchor
            // because latLng is still null here.
            geoCodeUtils = GeoCodeUtils(googleMap)
            setCircleTab(rootView)
        }
    }

    /**
     * Installed on the seek bar. It compares the touch point with the bar's on-screen bounds and
     * then either passes the event to the bar and consumes it, or asks the parent not to intercept
     * and leaves the event unhandled.
     */
    override fun onTouch(childView: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        childView.getLocationOnScreen(location)
        val rect = RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            location[0] + childView.width.toFloat(),
            location[1] + childView.height.toFloat()
        )
        return if (rect.contains(event.x, event.y)) {
            childView.parent.requestDisallowInterceptTouchEvent(false)
            childView.onTouchEvent(event)
            true
        } else {
            childView.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * Removes every map overlay and the tap listener, so taps do nothing until a shape tab
     * reinstalls the listener. Both point lists are also emptied.
     */
    private fun resetMap() {
        latLngsPolyline.clear()
        googleMap!!.setOnMapClickListener(null)
        googleMap!!.clear()
        latLngs.clear()
    }

    /**
     * Each call asks the fragment for the map again, and each request ends in onMapReady.
     */
    private fun getMapFragment() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    companion object {
        /**
         * Initial circle radius, applied on every setCircleTab call.
         */
        private const val DEAFULT_RADIUS = 100
        private const val TAG = "GeofenceAlertActivity"
    }
}
