/*
 * Edits the condition of one alert and hands it back to the calling screen as an activity result.
 * onActionBarAttached reads the launch extras and shapes the form by alert type: a numeric field
 * for Speed or Battery, a seek bar with unit radios and an under/over spinner for Temperature or
 * Humidity, and no value input for Crossed State Lines or First Time Moving. onResume fills the
 * seek bar, either from an existing AlertsDetails or from launch values. The asset and tag pickers
 * are child screens whose results come back through onActivityResult, which runs before onResume.
 * The seek listener, radio listeners and spinner share temperature, tempType, isUnder and
 * isCelcius, which setAlertResult packs into the result.
 */
package biz.valsanor.assettracker.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityAlertDataCreationBinding
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.report.alert.AlertsDetails
import biz.valsanor.assettracker.model.report.alert.SpecificAssets
import biz.valsanor.assettracker.ui.adapter.PurchaseAdapter
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.viewmodel.AlertDataCreationViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.NetworkUtil

/**
 * Acts as the click handler for the layout, through mBinding.handler, and as the listener for the
 * under/over spinner.
 */
class AlertsDataCreationActivity : CoreActionBarActivity(), ClickListener,
    AdapterView.OnItemSelectedListener {

    private lateinit var mBinding: ActivityAlertDataCreationBinding
    private lateinit var mViewModel: AlertDataCreationViewModel
    private var purchaseAdapter: PurchaseAdapter? = null
    /**
     * Current seek-bar value in the unit shown. It is written by the seek listener, by onPause and
     * by the specific-assets result, then sent to SpecificAssetsActivity and returned as
     * TEMPERATURE.
     */
    var temperature = 0
    /**
     * Set from ALERT_TYPE and compared case-sensitively with the literal type names to choose the
     * layout, the validation and the result extras.
     */
    private var alertType: String? = ""
    private var isSpeed = false
    /**
     * Existing alert, present only when ALERT_DETAILS was passed. The update path in
     * setUpdateTempHumidValue dereferences it with !!.
     */
    private var alertsDetails: AlertsDetails? = null
    private var tempBelowType: String = ""
    private var tempAboveType: String = ""
    /**
     * Unit codes "C" or "F" for the above and below limits, or empty. A saved result carries a
     * code on only one side.
     */
    private var temperatureAboveType: String = ""
    private var temperatureBelowType: String = ""
    private var isCelcius = false
    var strTemperature = ""
    private var isTemprature = false
    private var isDisconnected = false
    private var tempDefaultValue = "Celsius"
    /**
     * onActivityResult sets this just before onResume runs, so onResume leaves the values returned
     * by a child screen in place. onPause clears it again.
     */
    private var isComingFromOnActivityResult = false
    /**
     * Suffix appended to etTemp text and to the seek-bar end labels. It is "%" for humidity. It
     * must be set before progress changes, because the seek listener reads it.
     */
    private var tempType: String = "℃" // Celsius
    private var listSelectedAssets: ArrayList<SpecificAssets>? = arrayListOf()
    private var listSelectedTags: ArrayList<AssetTag>? = arrayListOf()

    /**
     * True when the spinner points at its "under" item, position 0. Position 1 means over.
     */
    private var isUnder: Boolean = false

    /**
     * Holds the ComingFrom extra of the specific-assets result. When it equals "SpecificAssets",
     * the stored temperature wins over the launch extras.
     */
    private var screenName: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_alert_data_creation
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getRootView(): View {
        return this.findViewById<View>(R.id.rootView)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    /**
     * Refills only Temperature and Humidity forms, and skips the refill on the resume that follows
     * a child-screen result.
     */
    override fun onResume() {
        super.onResume()
        if (alertType.equals("Humidity") || alertType.equals("Temperature")) {
            if (!isComingFromOnActivityResult) {
                setUpdateTempHumidValue()
            }
        }
    }


    override fun onPause() {
        // Keeps the bar value so the create-mode refill on the next resume can reuse a nonzero
        // temperature instead of the launch extra.
        temperature = mBinding.tempSeekBar.progress
        isComingFromOnActivityResult = false
        super.onPause()
    }

    /**
     * Has two modes. With ALERT_UPDATE it copies limits, units and side from alertsDetails.
     * Otherwise it rebuilds from temperature and the launch extras. Any exception, such as
     * NumberFormatException from toFloat on a non-numeric limit, is printed, and the UI stays
     * partly filled.
     */
    private fun setUpdateTempHumidValue() {
        if (intent.getBooleanExtra("ALERT_UPDATE", false)) {
            try {
                if (isUnder) {
                    temperatureBelowType = temperatureBelowType
                } else {
                    temperatureAboveType = temperatureAboveType
                }

                // A limit string is parsed as a float and truncated, so "35.7" shows as 35.
                if (alertsDetails!!.temperatureAbove.isNullOrEmpty().not()) {
                    isUnder = false
                    temperatureAboveType =
                        alertsDetails?.temperatureAbove?.toFloat()?.toInt().toString()
                    mBinding.spUnderAbove.setSelection(1)
                    if (alertsDetails?.temperatureAboveType.isNullOrEmpty().not()) {

                        if (alertsDetails?.temperatureAboveType == "C") {
                            mBinding.rbCelsius.isChecked = true
                        }

                        if (alertsDetails?.temperatureAboveType == "F") {
                            mBinding.rbFahren.isChecked = true
                        }
                    }

                    // When either side is "C", Celsius wins and the range is 0..100. Otherwise
                    // Fahrenheit uses 32..212. SeekBar.setMin needs API level 26.
                    if (alertsDetails?.temperatureBelowType == "C" || alertsDetails?.temperatureAboveType == "C" || alertsDetails?.temperatureBelowType == "F" || alertsDetails?.temperatureAboveType == "F") {
                        if (alertsDetails?.temperatureBelowType == "C" || alertsDetails?.temperatureAboveType == "C") {
                            tempType = "℃"
                            mBinding.etTemp.setText(
                                "${
                                    alertsDetails?.temperatureAbove?.toFloat()?.toInt()!!
                                } $tempType"
                            )
                            mBinding.rbCelsius.isChecked = true
                            temperatureAboveType = "C"
                            mBinding.tempSeekBar.min = 0
                            mBinding.tempSeekBar.max = 100
                            mBinding.startSeekValue.text = "0 $tempType"
                            mBinding.lastSeekValue.text = "100 $tempType"
                        } else {
                            tempType = "℉"
                            mBinding.rbFahren.isChecked = true
                            temperatureAboveType = "F"
                            mBinding.etTemp.setText(
                                "${
                                    alertsDetails?.temperatureAbove?.toFloat()?.toInt()!!
                                } $tempType"
                            )
                            mBinding.tempSeekBar.min = 32
                            mBinding.tempSeekBar.max = 212
                            mBinding.startSeekValue.text = "32 $tempType"
                            mBinding.lastSeekValue.text = "212 $tempType"
                        }
                    }

                    // The progress is set after min and max, so the bar clamps to the new range.
                    // For example, 250 in Fahrenheit rests at 212. The seek listener attached
                    // earlier in onActionBarAttached then rewrites etTemp with the clamped value.
                    mBinding.tempSeekBar.progress =
                        alertsDetails!!.temperatureAbove.toFloat().toInt()
                }

                // Runs after the above block, so when both limits exist the below limit decides
                // the spinner, isUnder, the unit and the bar.
                if (alertsDetails!!.temperatureBelow.isNullOrEmpty().not()) {
                    isUnder = true
                    temperature = alertsDetails?.temperatureBelow?.toFloat()?.toInt()!!
                    mBinding.spUnderAbove.setSelection(0)
                    if (alertsDetails?.temperatureBelowType.isNullOrEmpty().not()) {

                        if (alertsDetails?.temperatureBelowType == "C") {
                            mBinding.rbCelsius.isChecked = true
                        }

                        if (alertsDetails?.temperatureBelowType == "F") {
                            mBinding.rbFahren.isChecked = true
                        }
                    }

                    // A missing below unit inherits the above unit, written into the shared
                    // alertsDetails object.
                    if (alertsDetails?.temperatureBelowType.isNullOrEmpty()) {
                        alertsDetails?.temperatureBelowType = alertsDetails?.temperatureAboveType
                    }

                    if (alertsDetails?.temperatureBelowType == "C" || alertsDetails?.temperatureAboveType == "C" || alertsDetails?.temperatureBelowType == "F" || alertsDetails?.temperatureAboveType == "F") {
                        if (alertsDetails?.temperatureBelowType == "C" || alertsDetails?.temperatureAboveType == "C") {
                            tempType = "℃"
                            mBinding.etTemp.setText(
                                "${
                                    alertsDetails?.temperatureBelow?.toFloat()?.toInt()!!
                                } $tempType"
                            )
                            mBinding.rbCelsius.isChecked = true
                            temperatureBelowType = "C"
                            mBinding.tempSeekBar.min = 0
                            mBinding.tempSeekBar.max = 100
                            mBinding.startSeekValue.text = "0 $tempType"
                            mBinding.lastSeekValue.text = "100 $tempType"
                        } else {
                            tempType = "℉"
                            mBinding.etTemp.setText(
                                "${
                                    alertsDetails?.temperatureBelow?.toFloat()?.toInt()!!
                                } $tempType"
                            )
                            mBinding.rbFahren.isChecked = true
                            temperatureBelowType = "F"
                            mBinding.tempSeekBar.min = 32
                            mBinding.tempSeekBar.max = 212
                            mBinding.startSeekValue.text = "32 $tempType"
                            mBinding.lastSeekValue.text = "212 $tempType"
                        }
                    }
                    mBinding.tempSeekBar.progress =
                        alertsDetails!!.temperatureBelow.toFloat().toInt()
                }

                // Replaces any listener set by radioButtonClick. Any radio whose label is not
                // exactly "Celsius" counts as Fahrenheit. A switch records the unit on the side
                // picked at that moment and resets the bar: to 0 in Celsius, and to the minimum of
                // 32 in Fahrenheit, since progress 0 clamps to it.
                mBinding.spCelciusFehrniate.setOnCheckedChangeListener { group, checkedId ->
                    val radio: RadioButton = findViewById(checkedId)
                    if (radio.text == "Celsius") {
                        isCelcius = true
                        tempDefaultValue = "Celsius"
                        setSeekbarTemp()
                        if (isUnder) {
                            temperatureBelowType = "C"
                        } else {
                            temperatureAboveType = "C"
                        }
                        mBinding.tempSeekBar.min = 0
                        mBinding.tempSeekBar.max = 100

                        tempType = "℃"
                        mBinding.tempSeekBar.progress = 0

                        mBinding.etTemp.setText("0 $tempType")

                        mBinding.startSeekValue.setText(
                            "0 $tempType"
                        )
                        mBinding.lastSeekValue.setText(
                            "100 $tempType"
                        )
                    } else {
                        isCelcius = false
                        tempDefaultValue = "FAHRENHEIT"
                        setSeekbarTemp()
                        if (isUnder) {
                            temperatureBelowType = "F"
                        } else {
                            temperatureAboveType = "F"
                        }
                        mBinding.tempSeekBar.min = 32
                        mBinding.tempSeekBar.max = 212


                        tempType = "℉"
                        mBinding.tempSeekBar.progress = 0


                        mBinding.etTemp.setText(
                            "32 $tempType"
                        )

                        mBinding.startSeekValue.setText(
                            "32 $tempType"
                        )
                        mBinding.lastSeekValue.setText(
                            "212 $tempType"
                        )
                    }

                }


                // Humidity limits set the spinner and bar regardless of type. The "%" text appears
                // only when alertTypeId matches the side, "7" for above and "6" for below.
                if (alertsDetails?.humidityAbove.isNullOrEmpty().not()) {
                    val humidityAbove: String = alertsDetails!!.humidityAbove
                    isUnder = false
                    mBinding.spUnderAbove.setSelection(1)
                    if (alertsDetails?.alertTypeId == "7") {
                        mBinding.etTemp.setText(humidityAbove + " %")
                    }
                    mBinding.tempSeekBar.progress =
                        alertsDetails!!.humidityAbove.toFloat().toInt()
                }

                if (alertsDetails?.humidityBelow.isNullOrEmpty().not()) {
                    isUnder = true
                    mBinding.spUnderAbove.setSelection(0)
                    if (alertsDetails?.alertTypeId == "6") {
                        mBinding.etTemp.setText("${alertsDetails!!.humidityBelow} %")
                    }
                    mBinding.tempSeekBar.progress =
                        alertsDetails!!.humidityBelow.toFloat().toInt()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            // After the specific-assets screen, the temperature it returned is shown. Otherwise
            // ALERT_VALUE is used only while temperature is still 0.
            if (alertType.equals("Humidity")) {
                if (screenName == "SpecificAssets") {
                    mBinding.etTemp.setText("$temperature %")
                    mBinding.tempSeekBar.progress = temperature
                } else {
                    if (temperature == 0) temperature = intent.getIntExtra("ALERT_VALUE", 0)
                    mBinding.etTemp.setText("$temperature %")
                    mBinding.tempSeekBar.progress = temperature
                }
            } else {
                // For a temperature alert coming back from the specific-assets screen,
                // onActivityResult has already set the radio and bar, so nothing is redone here.
                if (screenName == "SpecificAssets") {
                    return
                }
                if (isCelcius) {
                    mBinding.rbCelsius.isChecked = true
                    mBinding.tempSeekBar.min = 0
                    mBinding.tempSeekBar.max = 100
                    tempType = "℃"
                    if (screenName == "SpecificAssets") {
                        mBinding.etTemp.setText("$temperature ${tempType}")
                        mBinding.tempSeekBar.progress = temperature
                    } else {
                        mBinding.etTemp.setText(
                            "${intent.getIntExtra("TEMPERATURE", 0)} $tempType"
                        )
                        mBinding.tempSeekBar.progress = intent.getIntExtra("TEMPERATURE", 0)

                    }
                    mBinding.startSeekValue.setText(
                        "0 $tempType"
                    )
                    mBinding.lastSeekValue.setText(
                        "100 $tempType"
                    )
                } else {
                    mBinding.rbFahren.isChecked = true
                    mBinding.tempSeekBar.min = 32
                    mBinding.tempSeekBar.max = 212
                    tempType = "℉"
                    if (screenName == "SpecificAssets") {
                        mBinding.etTemp.setText("$temperature $tempType")
                        mBinding.tempSeekBar.progress = temperature
                    } else {
                        // A temperature of 0 means no value is kept yet, so the launch TEMPERATURE
                        // is used, defaulting to 32. For example, an extra of 75 gives progress 75
                        // and "75 ℉".
                        if (temperature == 0) {
                            temperature = intent.getIntExtra("TEMPERATURE", 32)
                        }
                        mBinding.tempSeekBar.progress = temperature
                        if (temperature > 0) {
                            mBinding.etTemp.setText("$temperature $tempType")
                        } else {
                            mBinding.etTemp.setText("32 $tempType")
                        }
                    }

                    mBinding.startSeekValue.setText(
                        "32 $tempType"
                    )
                    mBinding.lastSeekValue.setText(
                        "212 $tempType"
                    )

                }
            }
        }
    }


    /**
     * binding is cast first because every later step uses mBinding. intent.extras!! throws if the
     * activity was started without extras. The seek listener is attached at the end, so progress
     * set during setup does not rewrite etTemp.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityAlertDataCreationBinding
        mViewModel = ViewModelProvider(this).get(AlertDataCreationViewModel::class.java)
        mBinding.alertViewModel = mViewModel
        mBinding.handler = this
        setToolbar()
        processApi()
        alertType = intent.extras!!.getString("ALERT_TYPE")
        isSpeed =
            intent.extras!!.getString("ALERT_TYPE").equals("Speed", true)
        isTemprature =
            intent.extras!!.getString("ALERT_TYPE").equals("Temperature", true)
        isCelcius = intent.extras!!.getBoolean("IS_CELCIUS")
        isUnder = intent.extras!!.getBoolean("IS_UNDER")
        purchaseAdapter = PurchaseAdapter(this, arrayListOf())


        // Picks one of three sources. An existing alert goes to the view model. A nonzero int
        // ALERT_VALUE goes into etAlert. Otherwise the defaults apply, "40" for Speed and "5" for
        // every other type.
        if (intent.hasExtra("ALERT_DETAILS")) {
            temperatureBelowType = intent.getStringExtra("tempBelowType").toString()
            temperatureAboveType = intent.getStringExtra("tempAboveType").toString()
            alertsDetails =
                intent.extras!!.getParcelable<Parcelable>("ALERT_DETAILS")!! as AlertsDetails
            mViewModel.setExistingAlertData(alertsDetails)
        } else if (intent.hasExtra("ALERT_VALUE") && intent.getIntExtra("ALERT_VALUE", 0) != 0) {
            mBinding.etAlert.setText(intent.getIntExtra("ALERT_VALUE", 0).toString())
        } else {
            if (isSpeed) mBinding.etAlert.setText(DEFAULT_SPEED_VALUE)
            else mBinding.etAlert.setText(DEFAULT_BATTERY_VALUE)
            mViewModel.setDefaultValues()
        }

        // These types carry no threshold, so every value input and label is hidden.
        if (alertType.equals("Crossed State Lines") || alertType.equals("First Time Moving")) {
            mBinding.txtAlertCondition.visibility = View.GONE
            mBinding.labelMph.visibility = View.GONE
            mBinding.etAlert.visibility = View.GONE
            mBinding.lastSeekValue.visibility = View.GONE
            mBinding.startSeekValue.visibility = View.GONE
            mBinding.spCelciusFehrniate.visibility = View.GONE
            mBinding.tempSeekBar.visibility = View.GONE
            mBinding.txtAlertHeader.visibility = View.GONE

        } else if (alertType.equals("Temperature") || alertType.equals("Humidity")) {

            mBinding.txtAlertCondition.text =
                if (isTemprature) getString(R.string.temprature_limit) else getString(R.string.humidity_limit)
            mBinding.labelMph.visibility = View.GONE
            mBinding.etAlert.visibility = View.GONE
            mBinding.tempSeekBar.visibility = View.VISIBLE
            mBinding.lastSeekValue.visibility = View.VISIBLE
            mBinding.startSeekValue.visibility = View.VISIBLE
            mBinding.spCelciusFehrniate.visibility = View.VISIBLE
            mBinding.etTemp.visibility = View.VISIBLE
            mBinding.spUnderAbove.visibility = View.VISIBLE
            mBinding.txtAlertHeader.visibility = View.VISIBLE
            // The spinner adapter is installed before the setSelection calls below, which need its
            // items.
            underAboveAdapter(alertsDetails)

            // In create mode, a temperature alert takes its starting unit, range and value from
            // radioButtonClick.
            if (!intent.getBooleanExtra("ALERT_UPDATE", false)) {
                //default value for the temperature
                if (alertType.equals("Temperature")) {
                    radioButtonClick()
                }
            }

            if (alertType.equals("Humidity")) {
                // Humidity uses only the under/over spinner. The unit radios are hidden and the
                // bar runs 0..100 percent.
                isUnder = intent.getBooleanExtra("IS_UNDER", false)
                if (isUnder) {
                    mBinding.spUnderAbove.setSelection(0)

                } else {

                    mBinding.spUnderAbove.setSelection(1)
                }

                mBinding.spCelciusFehrniate.visibility = View.GONE
                tempType = "%"
                mBinding.tempSeekBar.min = 0
                mBinding.tempSeekBar.max = 100
                // The default here is true, so a launch without ALERT_UPDATE still reads
                // ALERT_VALUE, as a float this time. For example, 35.6f becomes progress 35 and
                // "35 %".
                if (intent.getBooleanExtra("ALERT_UPDATE", true)) {
                    mBinding.tempSeekBar.progress =
                        intent.getFloatExtra("ALERT_VALUE", 0f).toInt()

                    strTemperature =
                        intent.getFloatExtra("ALERT_VALUE", 0f).toInt().toString() + " " + tempType
                    mBinding.etTemp.setText(strTemperature)
                } else {
                    mBinding.tempSeekBar.progress = 0

                    mBinding.etTemp.setText(
                        "0 $tempType"
                    )
                }

                mBinding.startSeekValue.setText(
                    "0 $tempType"
                )
                mBinding.lastSeekValue.setText(
                    "100 $tempType"
                )
            } else {

                // Records the unit code only on the side chosen by IS_UNDER, based on IS_CELCIUS.
                isUnder = intent.getBooleanExtra("IS_UNDER", false)
                if (isUnder) {
                    mBinding.spUnderAbove.setSelection(0)
                    temperatureBelowType = if (isCelcius) "C" else "F"
                } else {
                    mBinding.spUnderAbove.setSelection(1)
                    temperatureAboveType = if (isCelcius) "C" else "F"
                }
                mBinding.spCelciusFehrniate.visibility = View.VISIBLE
                fahrenCelciusAdapter(alertsDetails)
            }

            setSeekbarTemp()

        } else {
            mBinding.txtAlertCondition.text =
                if (isSpeed) getString(R.string.alert_if_speed_greater) else getString(R.string.alert_if_battery_is_below)
            mBinding.labelMph.text = if (isSpeed) getString(R.string.mph) else getString(R.string.perc)

        }


        // Selections are restored only when both lists were passed. Assets take priority over
        // tags. The three setValues flags, in the order used across this class, mark all assets,
        // tags and specific assets.
        if (intent?.hasExtra("ALERT_ASSETS") == true) {
            if (intent?.hasExtra("ALERT_TAGS") == true) {
                listSelectedAssets = intent.getParcelableArrayListExtra("ALERT_ASSETS")
                listSelectedTags = intent.getParcelableArrayListExtra("ALERT_TAGS")
                mViewModel.setAlertApplies(alertsDetails, listSelectedTags, listSelectedAssets)

                if (listSelectedAssets!!.size > 0) {
                    mViewModel.setValues(false, false, true)
                    mViewModel.setSpecificAssetsCount(listSelectedAssets!!.size)
                    mViewModel.setSpecificTagsCount(0)
                } else if (listSelectedTags!!.size > 0) {
                    mViewModel.setValues(false, true, false)
                    mViewModel.setSpecificAssetsCount(0)
                    mViewModel.setSpecificTagsCount(listSelectedTags!!.size)
                } else {
                    mViewModel.setValues(true, false, false)
                    mViewModel.setSpecificAssetsCount(0)
                    mViewModel.setSpecificTagsCount(0)
                }
            }

        }
    }

    /**
     * Sets the create-mode temperature form from the TEMPERATURE extra, which defaults to 0 in
     * Celsius and 32 in Fahrenheit, and then installs the unit-switch listener.
     */
    private fun radioButtonClick() {
        if (isCelcius) {
            mBinding.tempSeekBar.progress = intent.getIntExtra("TEMPERATURE", 0)
            mBinding.rbCelsius.isChecked = true
            mBinding.tempSeekBar.min = 0
            mBinding.tempSeekBar.max = 100
            tempType = "℃"
            mBinding.etTemp.setText(
                "${intent.getIntExtra("TEMPERATURE", 0)} $tempType"
            )
            mBinding.startSeekValue.setText(
                "0 $tempType"
            )
            mBinding.lastSeekValue.setText(
                "100 $tempType"
            )
        } else {
            mBinding.tempSeekBar.progress = intent.getIntExtra("TEMPERATURE", 32)
            mBinding.rbFahren.isChecked = true
            mBinding.tempSeekBar.min = 32
            mBinding.tempSeekBar.max = 212
            tempType = "℉"
            mBinding.etTemp.setText(
                "${intent.getIntExtra("TEMPERATURE", 32)} $tempType"
            )
            mBinding.startSeekValue.setText(
                "32 $tempType"
            )
            mBinding.lastSeekValue.setText(
                "212 $tempType"
            )
        }

        // Works like the listener in setUpdateTempHumidValue, except that switching to Fahrenheit
        // after the specific-assets screen keeps the returned temperature instead of resetting to
        // 32.
        mBinding.spCelciusFehrniate.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = findViewById(checkedId)
            if (radio.text == "Celsius") {
                isCelcius = true
                tempDefaultValue = "Celsius"
                setSeekbarTemp()
                if (isUnder) {
                    temperatureBelowType = "C"
                } else {
                    temperatureAboveType = "C"
                }

                mBinding.tempSeekBar.min = 0
                mBinding.tempSeekBar.max = 100
                tempType = "℃"
                mBinding.tempSeekBar.progress = 0
                mBinding.etTemp.setText(
                    "0 $tempType"
                )
                mBinding.startSeekValue.setText(
                    "0 $tempType"
                )
                mBinding.lastSeekValue.setText(
                    "100 $tempType"
                )
            } else {
                isCelcius = false
                tempDefaultValue = "FAHRENHEIT"
                setSeekbarTemp()
                if (isUnder) {
                    temperatureBelowType = "F"
                } else {
                    temperatureAboveType = "F"
                }
                mBinding.tempSeekBar.min = 32
                mBinding.tempSeekBar.max = 212
                tempType = "℉"
                if (screenName == "SpecificAssets") {
                    mBinding.etTemp.setText("${temperature} $tempType")
                    mBinding.tempSeekBar.progress = temperature
                } else {
                    mBinding.tempSeekBar.progress = 0
                    mBinding.etTemp.setText(
                        "32 $tempType"
                    )
                }

                mBinding.startSeekValue.setText(
                    "32 $tempType"
                )
                mBinding.lastSeekValue.setText(
                    "212 $tempType"
                )
            }

        }
    }

    /**
     * Every progress change, by the user or by code, is copied into temperature and shown in
     * etTemp with the current tempType. Each call replaces the previous listener with an identical
     * one.
     */
    private fun setSeekbarTemp() {
        mBinding.tempSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                temperature = progress
                mBinding.etTemp.setText("$temperature $tempType")
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {
            }

            override fun onStopTrackingTouch(seek: SeekBar?) {
            }
        })
    }


    /**
     * The spinner items come from R.array.under_over. Position 0 must be the text of
     * R.string.under, because onItemSelected compares against that string. For existing alerts,
     * alertTypeId "5" and "7" are shown as over and "4" and "6" as under. The temperature ids also
     * fix the unit code on their side.
     */
    private fun underAboveAdapter(alertsDetails: AlertsDetails?) {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.under_over)
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spUnderAbove.adapter = adapter
        if (isUnder) {
            mBinding.spUnderAbove.setSelection(0)
        } else {
            mBinding.spUnderAbove.setSelection(1)
        }

        if (alertsDetails != null) {
            if (alertsDetails.alertTypeId.equals("5")) {
                mBinding.spUnderAbove.setSelection(1)

                // Stored unit codes override IS_CELCIUS: "C" on either side wins, then "F". With
                // neither, the launch flag stays.
                if (temperatureAboveType == "C" || temperatureBelowType == "C") {
                    isCelcius = true
                } else if (temperatureAboveType == "F" || temperatureBelowType == "F") {
                    isCelcius = false
                }
                if (isCelcius) {
                    temperatureAboveType = "C"
                    mBinding.rbCelsius.isChecked = true
                } else {
                    temperatureAboveType = "F"
                    mBinding.rbFahren.isChecked = true
                }
            } else if (alertsDetails.alertTypeId.equals("4")) {
                mBinding.spUnderAbove.setSelection(0)
                if (isCelcius) {
                    temperatureBelowType = "C"
                    temperatureAboveType = ""
                    mBinding.rbCelsius.isChecked = true
                } else {
                    temperatureAboveType = ""
                    temperatureBelowType = "F"
                    mBinding.rbFahren.isChecked = true
                }
            } else if (alertsDetails.alertTypeId.equals("7")) {
                mBinding.spUnderAbove.setSelection(1)
            } else if (alertsDetails.alertTypeId.equals("6")) {
                mBinding.spUnderAbove.setSelection(0)
            }
        }
        // The selection listener is attached last, after the setSelection calls above.
        mBinding.spUnderAbove.onItemSelectedListener = this
    }

    /**
     * Reloads only after a recorded disconnect, so a first connect callback does not repeat setup.
     */
    override fun onConnected() {
        if (isDisconnected) processApi()
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        mBinding.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding.layoutInternetFailure.noNetworkLayout.findViewById<TextView>(R.id.txtTryAgain)
            .setOnClickListener { onClick(it) }
    }


    /**
     * When online, it hides the no-network layout and attaches the view-model observers. When
     * offline, it shows the layout, and its Try Again button goes through onClick back to this
     * method.
     */
    private fun processApi() {
        if (NetworkUtil.isOnline(this)) {
            mBinding.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            observeSpeedOrBatteryValues()
            observeSpecificCount()
            observeTagsCount()
        } else {
            mBinding.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
            mBinding.layoutInternetFailure.noNetworkLayout.findViewById<TextView>(R.id.txtTryAgain)
                .setOnClickListener { onClick(it) }
        }
    }


    /**
     * The same observable feeds etAlert for Speed or Battery and etTemp for every other type.
     */
    private fun observeSpeedOrBatteryValues() {
        mViewModel.getSpeedOrBatteryObservable().observe(this) {
            if (alertType.equals("Speed") || alertType.equals("Battery")) {
                mBinding.etAlert.setText(it)
            } else {
                mBinding.etTemp.setText(it)
            }
        }
    }


    private fun observeTagsCount() {
        mViewModel.getAssetTagsCountObservable().observe(this) {
            mBinding.includeLayout.txtTagsCount.text = it
        }
    }

    private fun observeSpecificCount() {
        mViewModel.getSpecificAssetsCountObservable().observe(this) {
            mBinding.includeLayout.txtAssetsCount.text = it
        }
    }

    private fun setToolbar() {
        mBinding.toolbarLayout.imgLogo.visibility = View.GONE
    }


    /**
     * Save returns only after validation passes. All assets empties both selection lists in place.
     * Specific assets passes the current threshold state so that screen can hand it back with
     * request code 12302. onActivityResult reads tag picks from a result with request code 11302.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                finish()
            }
            R.id.btnSave -> {
                if (validation()) {
                    setAlertResult(v)
                }
            }
            R.id.layoutAllAssets -> {
                mBinding.alertViewModel = mViewModel
                mViewModel.setValues(true, false, false)
                mViewModel.setSpecificAssetsCount(0)
                mViewModel.setSpecificTagsCount(0)
                listSelectedAssets!!.clear()
                listSelectedTags!!.clear()
            }

            R.id.layoutSpecificAssets -> {
                val intent = Intent(baseContext, SpecificAssetsActivity::class.java)
                if (listSelectedAssets != null)
                    intent.putParcelableArrayListExtra("ALERT_ASSETS", listSelectedAssets)
                intent.putExtra("ALERT_TYPE", alertType)
                intent.putExtra("TEMPERATURE", temperature)
                intent.putExtra("IS_CELCIUS", isCelcius)
                intent.putExtra("IS_UNDER", isUnder)

                startActivityForResult(intent, 12302)
            }

            R.id.layoutSpecificTags -> {
                SelectTagsActivity.startSelectTagsActivity(
                    this, listSelectedTags,
                    false, false
                )
            }
            R.id.txtTryAgain -> {
                processApi()
            }
        }
    }

    /**
     * Speed and Battery take the number typed in etAlert, and other types take the seek-bar value.
     * Only Speed and Battery go through the range check. On success, the result is returned with
     * code 12301 and the activity finishes. On failure, the keyboard is hidden and the form stays
     * open.
     */
    private fun setAlertResult(v: View) {
        var alertValue = 0f
        var alertValue1 = 0f
        if (alertType.equals("Speed") || alertType.equals("Battery")) {
            alertValue = mBinding.etAlert.text.toString().toFloat()
        } else {
            temperature = mBinding.tempSeekBar.progress
            mBinding.tempSeekBar.progress = temperature
            alertValue1 = temperature.toFloat()
        }
        // True for no-value, Temperature and Humidity types. For the other types it is the
        // negation of showError; for example, speed 30 is below 40 and keeps the form open.
        val isAlertDialog =
            if (!alertType.equals("First Time Moving", ignoreCase = false) && !alertType.equals("Crossed State Lines", ignoreCase = false)) {
                if (!alertType.equals("Temperature", ignoreCase = false) && !alertType.equals("Humidity", ignoreCase = false)) {
                    !showError(v, alertValue)
                } else true
            } else true
        if (isAlertDialog) {
            val result = Intent()

            if (alertType.equals("Temperature") || alertType.equals("Humidity")) {
                result.putExtra("ALERT_VALUE", alertValue1)
                if (result.hasExtra("ALERT_DETAILS")) {
                    if (isUnder) {
                        temperatureBelowType = temperatureAboveType
                    } else {
                        temperatureAboveType = temperatureBelowType
                    }

                    if (isUnder) {
                        isCelcius = temperatureBelowType == "C"
                    } else {
                        isCelcius = temperatureAboveType == "C"
                    }
                    result.putExtra("IS_CELCIUS", isCelcius)
                    result.putExtra("IS_UNDER", isUnder)
                    result.putExtra("TEMPERATURE", temperature)
                    if (isUnder) {
                        if (isCelcius) {
                            temperatureBelowType = "C"
                            result.putExtra("TEMPERATURE_BELOW_TYPE", "C")
                            result.putExtra("TEMPERATURE_ABOVE_TYPE", "")
                        } else {
                            temperatureBelowType = "F"
                            result.putExtra("TEMPERATURE_BELOW_TYPE", "F")
                            result.putExtra("TEMPERATURE_ABOVE_TYPE", "")
                        }
                    }
                } else {
                    // Packs the unit code only for the active side and leaves the other side
                    // empty. For example, under, Fahrenheit, 50 gives TEMPERATURE 50, IS_UNDER
                    // true, TEMPERATURE_BELOW_TYPE "F" and TEMPERATURE_ABOVE_TYPE "".
                    result.putExtra("IS_CELCIUS", isCelcius)
                    result.putExtra("IS_UNDER", isUnder)
                    result.putExtra("TEMPERATURE", temperature)
                    if (isUnder) {
                        if (isCelcius) {
                            temperatureBelowType = "C"
                            result.putExtra("TEMPERATURE_BELOW_TYPE", "C")
                            result.putExtra("TEMPERATURE_ABOVE_TYPE", "")
                        } else {
                            temperatureBelowType = "F"
                            result.putExtra("TEMPERATURE_BELOW_TYPE", "F")
                            result.putExtra("TEMPERATURE_ABOVE_TYPE", "")
                        }
                    } else {
                        temperatureAboveType = if (isCelcius) "C" else "F"
                        result.putExtra("TEMPERATURE_BELOW_TYPE", "")
                        result.putExtra("TEMPERATURE_ABOVE_TYPE", temperatureAboveType)
                    }
                }

            } else {
                result.putExtra("ALERT_VALUE", alertValue)
            }
            result.putParcelableArrayListExtra("ALERT_TAGS", listSelectedTags)
            result.putParcelableArrayListExtra("ALERT_ASSETS", listSelectedAssets)
            // True only when neither assets nor tags are selected, which matches the all-assets
            // state set in onClick.
            result.putExtra(
                "ALERT_ALL_ASSETS",
                listSelectedAssets!!.isEmpty() && listSelectedTags!!.isEmpty()
            )
            setResult(12301, result)
            finish()
        } else AppUtils.hideKeyboard(baseContext, rootView)
    }


    /**
     * Speed must be 40..150. Any non-speed type is checked against the battery range 5..99. When
     * out of range, it shows a snackbar on v and returns true. validation passes 0f for an empty
     * field, so an empty field always gets the below-minimum message.
     */
    private fun showError(v: View, value: Float): Boolean {
        return if (value < DEFAULT_MIN_SPEED_VALUE && isSpeed) {
            AppUtils.showSnackBar(v, getString(R.string.valid_value_speed_40))
            true
        } else if (value > DEFAULT_MAX_SPEED_VALUE && isSpeed) {
            AppUtils.showSnackBar(v, getString(R.string.valid_value_speed_150))
            true
        } else if (value < DEFAULT_MIN_BATTERY_VALUE && !isSpeed) {
            AppUtils.showSnackBar(v, getString(R.string.valid_value_battery_5))
            true
        } else if (value > DEFAULT_MAX_BATTERY_VALUE && !isSpeed) {
            AppUtils.showSnackBar(v, getString(R.string.valid_value_battery_99))
            true
        } else false
    }

    /**
     * Chooses the temperature or humidity message by isTemprature, shows it on v and reports an
     * error.
     */
    private fun showTempError(v: View, value: Float): Boolean {
        return if (isTemprature) {
            AppUtils.showSnackBar(v, getString(R.string.valid_value_temp_100))
            true
        } else if (isTemprature.not()) {
            AppUtils.showSnackBar(v, getString(R.string.valid_value_humidity_100))
            true
        } else false
    }

    /**
     * The type cases come before the etAlert check, so Temperature and Humidity are judged only by
     * etTemp, and no-value types always pass.
     */
    private fun validation(): Boolean {
        return when {
            alertType.equals("First Time Moving", ignoreCase = false) || alertType.equals(
                "Crossed State Lines",
                ignoreCase = false
            ) -> true
            alertType.equals(
                "Temperature",
                ignoreCase = false
            ) || alertType.equals("Humidity", ignoreCase = false) -> {
                if (AppUtils.isEmpty(mBinding.etTemp.text.toString())) {
                    AppUtils.hideKeyboard(this, rootView)
                    showTempError(mBinding.etTemp, 0f)
                    false
                } else true
            }
            AppUtils.isEmpty(mBinding.etAlert.text.toString()) -> {
                AppUtils.hideKeyboard(this, rootView)
                showError(mBinding.etAlert, 0f)
                false
            }
            else -> true
        }
    }


    /**
     * The flag is set first so the following onResume keeps what this method applies. Both
     * branches leave one kind of selection active. For example, picking tags clears the asset
     * list, and returning three assets clears the tags.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isComingFromOnActivityResult = true
        if (requestCode == 11302
            && resultCode == RESULT_OK
            && data != null
            && data.hasExtra("ALERT_TAGS")
        ) {
            // Tags are taken only on RESULT_OK. A non-empty list clears the assets. An empty list
            // falls back to all assets.
            listSelectedTags =
                data.getParcelableArrayListExtra("ALERT_TAGS")
            mViewModel.setSpecificTagsCount(listSelectedTags!!.size)
            if (listSelectedAssets != null && listSelectedAssets!!.isNotEmpty()) {
                mViewModel.setValues(false, true, true)
                mViewModel.setSpecificAssetsCount(listSelectedAssets!!.size)
            } else {
                mViewModel.setValues(false, true, false)
                mViewModel.setSpecificAssetsCount(0)
            }
            mBinding.alertViewModel = mViewModel
            if (listSelectedTags != null && listSelectedTags!!.isNotEmpty()) {
                listSelectedAssets!!.clear()
                mViewModel.setSpecificTagsCount(listSelectedTags!!.size)
                mViewModel.setSpecificAssetsCount(0)
                mBinding.alertViewModel = mViewModel
                mViewModel.setValues(false, true, false)
            } else mViewModel.setValues(true, false, false)
        } else if (requestCode == 12302
            && resultCode == 12302
            && data != null
        ) {
            listSelectedAssets =
                data.getParcelableArrayListExtra("ALERT_ASSETS")
            // When ComingFrom is missing, toString on the null value gives "null", so the
            // SpecificAssets branch is skipped.
            screenName = data.getStringExtra("ComingFrom").toString()
            if (screenName == "SpecificAssets") {
                temperature = data.getIntExtra("TEMPERATURE", 0)
                isCelcius = data.extras!!.getBoolean("IS_CELCIUS")
                // Checking a radio can fire the group listener, which resets the bar. In Celsius
                // the radio is checked before the value, so the returned value is written last. In
                // Fahrenheit the value comes first, and radioButtonClick's listener reapplies
                // temperature because screenName is already set.
                if (alertType.equals("Temperature", ignoreCase = false)) {
                    if (isCelcius) {
                        mBinding.rbCelsius.isChecked = true
                        setDataOnSeekBar(data.getIntExtra("TEMPERATURE", 0))
                    } else {
                        setDataOnSeekBar(data.getIntExtra("TEMPERATURE", 0))
                        mBinding.rbFahren.isChecked = true
                    }
                } else if (alertType.equals("Humidity", ignoreCase = false)) {
                    setDataOnSeekBar(data.getIntExtra("TEMPERATURE", 0))
                }
            }
            mViewModel.setSpecificAssetsCount(listSelectedAssets!!.size)
            if (listSelectedTags != null && listSelectedTags!!.isNotEmpty()) {
                mViewModel.setValues(false, true, true)
                mViewModel.setSpecificTagsCount(listSelectedTags!!.size)
            } else {
                mViewModel.setValues(false, true, false)
                mViewModel.setSpecificTagsCount(0)
            }
            mBinding.alertViewModel = mViewModel
            mViewModel.setSpecificAssetsCount(listSelectedAssets!!.size)
            mViewModel.setSpecificTagsCount(0)
            // The final state depends only on the returned assets. A non-empty list clears the
            // tags, and an empty list reverts to all assets.
            if (listSelectedAssets!!.isNotEmpty()) {
                listSelectedTags!!.clear()
                mBinding.alertViewModel = mViewModel
                mViewModel.setValues(false, false, true)
            } else {
                listSelectedTags?.clear()
                mViewModel.setValues(true, false, false)
            }
        }
    }

    /**
     * Setting the progress also runs the seek listener, which updates temperature and the etTemp
     * text.
     */
    fun setDataOnSeekBar(progressValue: Int) {
        mBinding.tempSeekBar.progress = progressValue
    }


    /**
     * isUnder follows both user picks and programmatic setSelection calls, by comparing the
     * selected text with R.string.under.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent!!.id) {
            mBinding.spUnderAbove.id -> {
                isUnder = mBinding.spUnderAbove.selectedItem.toString() == getString(R.string.under)
            }
        }
    }

    private fun fahrenCelciusAdapter(alertsDetails: AlertsDetails?) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Placed in etAlert when there is no existing alert or launch value.
         */
        private const val DEFAULT_SPEED_VALUE = "40"
        private const val DEFAULT_BATTERY_VALUE = "5"

        /**
         * The inclusive bounds checked by showError are 40..150 for speed and 5..99 for battery.
         */
        private const val DEFAULT_MIN_SPEED_VALUE = 40

        private const val DEFAULT_MIN_TEMPRATURE = 0
        private const val DEFAULT_MAX_TEMPRATURE = 100

        private const val DEFAULT_MIN_HUMIDITY = 0
        private const val DEFAULT_MAX_HUMIDITY = 100


        private const val DEFAULT_MAX_SPEED_VALUE = 150

        private const val DEFAULT_MIN_BATTERY_VALUE = 5

        private const val DEFAULT_MAX_BATTERY_VALUE = 99
    }

}
