/*
 * Builds a trip from user input and submits it through CreateTripViewModel. The bound layout sends
 * clicks to onClick, which opens a place search, an asset picker, or date and time dialogs. Their
 * results come back through onActivityResult or picker listeners, are written into one shared
 * TripRequest, and are mirrored on screen. The isPickUp and isStartTime fields record which side
 * and which bound a pending dialog or search is for, so they are set before the dialog opens.
 * createTrip checks the collected request in a fixed order, then processApi checks connectivity
 * before observerCreateTrip sends it and, on a response, moves to the trip list.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;
import biz.valsanor.assettracker.databinding.FragmentCreateTripBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.TripRequest;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;
import biz.valsanor.assettracker.ui.activity.SpecificAssetsActivity;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.CreateTripViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.DateTimeUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class CreateTripFragment extends CoreBaseFragment implements ClickListener {


    /**
     * Request code for the place autocomplete screen; onActivityResult uses it to tell place
     * results apart from asset selections, which use 12302.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 12304;
    private FragmentCreateTripBinding mBinding;
    private CreateTripViewModel mViewModel;
    /**
     * Created once per fragment instance and filled field by field as the pickers return;
     * openDatePicker calls isEmpty() on the date getters directly, so those must return non-null
     * strings, while createTrip checks fields through AppUtils.isEmpty.
     */
    private TripRequest mTripRequest = new TripRequest();
    /**
     * Side of the trip that the open search or picker is for; onSearchCalled, openDatePicker and
     * openTimePicker set it, and updateLocationLabel, updateDateLabel and updateTimeLabel read it
     * later to route the result.
     */
    private boolean isPickUp;
    /**
     * Whether the open time picker sets the from time or the to time; only updateTimeLabel reads
     * it.
     */
    private boolean isStartTime;
    /**
     * Set on a disconnect so that onConnected clears the progress and failure layout only after a
     * drop was actually seen.
     */
    private boolean isDisconnected = false;
    /**
     * Assets returned by the asset picker; null until the first result, and handed back to that
     * picker when it is reopened.
     */
    private List<SpecificAssets> selectedAssetsList;
    private List<Asset> listSelectedAssets;

    public static CreateTripFragment getInstance() {
        return new CreateTripFragment();
    }


    @Override
    public String getScreenTitle() {
        return getString(R.string.trips);
    }

    @Override
    public String getScreenSubTitle() {
        return "";
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_create_trip;
    }

    /**
     * Places has to be initialised with the manifest meta-data value "placesKey" before
     * onSearchCalled builds an autocomplete intent; if the package lookup fails, the error is only
     * printed and binding still goes ahead.
     */
    @Override
    protected void onViewBind() {
        try {
            String placesKey = getContext().getPackageManager().
                            getApplicationInfo(getContext().getPackageName(),
                                    PackageManager.GET_META_DATA).metaData.
                            getString("placesKey");
            Places.initialize(Objects.requireNonNull(getContext()), placesKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The binding's handler is this fragment, so layout click attributes reach onClick; the
        // view model has to exist before the observers below subscribe to it.
        mBinding = DataBindingUtil.bind(mContentView);
        mBinding.setHandler(this);
        initViewModel();
        setHandler();
        observeError();
        observeNetworkError();
    }

    private void observeNetworkError() {
        // A network error from the view model only shows the no-network layout; isDisconnected is
        // left unchanged.
        mViewModel.getNetworkErrorLiveData().observe(this, err -> noInternetViewInit());
    }

    void noInternetViewInit() {
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Runs on reconnect; the flag is reset either way, so a second connect event does nothing
     * visible.
     */
    @Override
    protected void onConnected() {
        if (isDisconnected) {
            mActivity.showProgress(false);
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
        }
        isDisconnected = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Locks the host activity to portrait once it exists.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDisconnected() {
        // Marks the drop so that onConnected will undo the failure layout shown here.
        isDisconnected = true;
        noInternetViewInit();
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(CreateTripViewModel.class);
    }


    private void setHandler() {
        // Retry goes back through createTrip, so all checks run again and the request is rebuilt
        // from the current fields.
        mBinding.layoutInternetFailure.txtTryAgain.setOnClickListener(v -> {
            createTrip();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the create button and the retry text run the full check-and-submit path.
            case R.id.btnCreateTrip:
            case R.id.txtTryAgain:
                createTrip();
                break;
            case R.id.layoutAsset:
                Intent intent = new Intent(getContext(), SpecificAssetsActivity.class);
                // The current selection is passed in under "ALERT_ASSETS", the same key read from
                // the result; the cast holds because the list came from
                // getParcelableArrayListExtra, which returns an ArrayList.
                intent.putExtra("from", "CREATE_TRIP");
                if (selectedAssetsList != null) {
                    intent.putParcelableArrayListExtra("ALERT_ASSETS", (ArrayList<? extends Parcelable>) selectedAssetsList);
                }
                // Request code 12302 must match onActivityResult, which also requires the result
                // code to equal 12302.
                startActivityForResult(intent, 12302);
                break;
            case R.id.txtPickUpLocation:
                onSearchCalled(true);
                break;
            case R.id.txtDropOffLocation:
                mBinding.etTripName.clearFocus();
                mBinding.etTripDesc.clearFocus();
                onSearchCalled(false);
                break;
            case R.id.layoutAdvancedPickUp: {
                // Toggles the panel: if it is visible, it becomes GONE with the forward arrow;
                // otherwise it becomes visible with the drop-down arrow. Drop-off below works the
                // same way.
                boolean isExpand = mBinding.layoutPickUpLocation.viewDateTime.getVisibility() == View.VISIBLE;
                mBinding.layoutPickUpLocation.viewDateTime.setVisibility(isExpand ? View.GONE : View.VISIBLE);
                mBinding.layoutPickUpLocation.imgArrow.setBackgroundResource(isExpand ? R.drawable.ic_arrow_forward_blue : R.drawable.ic_drop_down_blue);

            }
            break;
            case R.id.layoutAdvancedDropOff: {
                boolean isExpand = mBinding.layoutDropOffLocation.viewDateTime.getVisibility() == View.VISIBLE;
                mBinding.layoutDropOffLocation.viewDateTime.setVisibility(isExpand ? View.GONE : View.VISIBLE);
                mBinding.layoutDropOffLocation.imgArrow.setBackgroundResource(isExpand ? R.drawable.ic_arrow_forward_blue : R.drawable.ic_drop_down_blue);

            }
            break;
            case R.id.txtPickUpStartTime:
                openTimePicker(true, true);
                break;
            case R.id.txtPickUpEndTime:
                openTimePicker(true, false);
                break;
            case R.id.txtDropOffStartTime:
                openTimePicker(false, true);
                break;
            case R.id.txtDropOffEndTime:
                openTimePicker(false, false);
                break;
            case R.id.txtPickUpStartDate:
                openDatePicker(true);
                break;
            case R.id.txtDropOffStartDate:
                openDatePicker(false);
                break;
            // Each cancel clears both the shown text and the request field, so the checks in
            // createTrip treat the value as unset, and it hides its own cancel button until a new
            // value is picked.
            case R.id.cancelPickUpDate:
                mBinding.layoutPickUpLocation.txtPickUpStartDate.setText("");
                mTripRequest.setPickUpDate("");
                mBinding.layoutPickUpLocation.cancelPickUpDate.setVisibility(View.GONE);
                break;
            case R.id.cancelPickUpFromTime:
                mBinding.layoutPickUpLocation.txtPickUpStartTime.setText("");
                mTripRequest.setPickUpFromTime("");
                mBinding.layoutPickUpLocation.cancelPickUpFromTime.setVisibility(View.GONE);
                break;
            case R.id.cancelPickupToTime:
                mBinding.layoutPickUpLocation.txtPickUpEndTime.setText("");
                mTripRequest.setPickUpToTime("");
                mBinding.layoutPickUpLocation.cancelPickupToTime.setVisibility(View.GONE);
                break;
            case R.id.cancelDropOffDate:
                mBinding.layoutDropOffLocation.txtDropOffStartDate.setText("");
                mTripRequest.setDropOffDate("");
                mBinding.layoutDropOffLocation.cancelDropOffDate.setVisibility(View.GONE);
                break;
            case R.id.cancelDropOffFromTime:
                mBinding.layoutDropOffLocation.txtDropOffStartTime.setText("");
                mTripRequest.setDropOffFromTime("");
                mBinding.layoutDropOffLocation.cancelDropOffFromTime.setVisibility(View.GONE);
                break;
            case R.id.cancelDropOffToTime:
                mBinding.layoutDropOffLocation.txtDropOffEndTime.setText("");
                mTripRequest.setDropOffToTime("");
                mBinding.layoutDropOffLocation.cancelDropOffToTime.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Records the side before launching, because the result arrives later in onActivityResult.
     * LAT_LNG supplies coordinates, ADDRESS the location name and NAME the editable label used by
     * updateLocationLabel.
     */
    public void onSearchCalled(boolean isPickUp) {
        this.isPickUp = isPickUp;
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(Objects.requireNonNull(getContext()));
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Opens on the stored date for that side, otherwise today, and bounds the picker so drop-off
     * cannot precede the pickup date and pickup cannot follow the drop-off date.
     */
    private void openDatePicker(boolean isPickUp) {
        this.isPickUp = isPickUp;
        Calendar calendar = Calendar.getInstance();
        if (isPickUp) {
            if (!mTripRequest.getPickUpDate().isEmpty()) {
                calendar.setTimeInMillis(DateTimeUtils.getTimeInMillis(mTripRequest.getPickUpDate()));
            }
        } else {
            if (!mTripRequest.getDropOffDate().isEmpty()) {
                calendar.setTimeInMillis(DateTimeUtils.getTimeInMillis(mTripRequest.getDropOffDate()));
            }
        }
        DatePickerDialog pickUpDateDialog = new DatePickerDialog(getContext(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (!isPickUp) {

            if (!mTripRequest.getPickUpDate().isEmpty()) {
                pickUpDateDialog.getDatePicker().setMinDate(DateTimeUtils.getTimeInMillis(mTripRequest.getPickUpDate()));
            } else {
                // With no pickup date set, drop-off may not be earlier than now; pickup itself
                // never gets a lower bound.
                pickUpDateDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            }
        } else {
            if (!mTripRequest.getDropOffDate().isEmpty()) {

                pickUpDateDialog.getDatePicker().setMaxDate(DateTimeUtils.getTimeInMillis(mTripRequest.getDropOffDate()));
            }
        }
        pickUpDateDialog.show();
    }

    /**
     * One listener serves both date dialogs; the side comes from isPickUp as set when the dialog
     * opened. DatePicker months are zero-based, so March arrives as 2 and is passed unchanged to
     * getFormattedDate.
     */
    private DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
        updateDateLabel(DateTimeUtils.getFormattedDate(year, month, day));
    };

    private void createTrip() {
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
        AppUtils.hideKeyboard(Objects.requireNonNull(getContext()), mContentView);
        // Trimmed first, so a name of only spaces fails the empty-name check.
        String tripName = mBinding.etTripName.getText().toString().trim();
        String desc = mBinding.etTripDesc.getText().toString().trim();
        // Checks run in order and only the first failure is shown; with no asset and no name, only
        // the asset message appears.
        if (selectedAssetsList == null || selectedAssetsList.isEmpty()) {
            mActivity.showSnackbar(getString(R.string.please_select_an_asset));
        } else if (AppUtils.isEmpty(tripName)) {
            mActivity.showSnackbar(getString(R.string.please_enter_trip_name));
        } else if (AppUtils.isEmpty(mTripRequest.getPickUpLocationName())) {
            mActivity.showSnackbar(getString(R.string.please_enter_pickup_location));
        } else if (AppUtils.isEmpty(mTripRequest.getDropOffLocationName())) {
            mActivity.showSnackbar(getString(R.string.please_enter_drop_location));
        } else if (isPickUpDateTimeEmpty()) {
            mActivity.showSnackbar(getString(R.string.please_enter_pickup_date_time));
        } else if (isDropOffDateTimeEmpty()) {
            mActivity.showSnackbar(getString(R.string.please_enter_dropOff_date_time));
        } else if (isPickStartTimeAfter()) {
            mActivity.showSnackbar(getString(R.string.error_pickUp_time));
        } else if (isStartTimeAfter()) {
            mActivity.showSnackbar(getString(R.string.error_dropoff_time));
        } else {
            // Labels are read from the editable fields at submit time, so edits made after a place
            // pick are sent, while the location names stay as the picked addresses.
            mTripRequest.setTripName(tripName);
            mTripRequest.setTripDesc(desc);
            mTripRequest.setDropOffLocationLabel(mBinding.layoutDropOffLocation.etDropOffLocationName.getText().toString().trim());
            mTripRequest.setPickUpLocationLabel(mBinding.layoutPickUpLocation.etPickUpLocationName.getText().toString().trim());
            processApi();
        }
    }

    /**
     * Rechecks connectivity itself rather than relying on isDisconnected; offline shows the
     * failure layout and sends nothing.
     */
    private void processApi() {
        if (!NetworkUtil.isOnline(getContext())) {
            noInternetViewInit();
        } else {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            observerCreateTrip();
        }
    }

    /**
     * True when the pickup date, from time and to time are only partly filled; all three empty or
     * all three set gives false, so pickup timing is optional but all or nothing. Example: date
     * and from time set, to time empty, so the first clause is true.
     */
    private boolean isPickUpDateTimeEmpty() {
        return (!AppUtils.isEmpty(mTripRequest.getPickUpDate()) && (AppUtils.isEmpty(mTripRequest.getPickUpFromTime()) || AppUtils.isEmpty(mTripRequest.getPickUpToTime())))
                || (!AppUtils.isEmpty(mTripRequest.getPickUpFromTime()) && (AppUtils.isEmpty(mTripRequest.getPickUpDate()) || AppUtils.isEmpty(mTripRequest.getPickUpToTime())))
                || (!AppUtils.isEmpty(mTripRequest.getPickUpToTime()) && (AppUtils.isEmpty(mTripRequest.getPickUpDate()) || AppUtils.isEmpty(mTripRequest.getPickUpFromTime())));
    }

    /**
     * Same all-or-nothing rule for the drop-off date, from time and to time.
     */
    private boolean isDropOffDateTimeEmpty() {
        return (!AppUtils.isEmpty(mTripRequest.getDropOffDate()) && (AppUtils.isEmpty(mTripRequest.getDropOffFromTime()) || AppUtils.isEmpty(mTripRequest.getDropOffToTime())))
                || (!AppUtils.isEmpty(mTripRequest.getDropOffFromTime()) && (AppUtils.isEmpty(mTripRequest.getDropOffDate()) || AppUtils.isEmpty(mTripRequest.getDropOffToTime())))
                || (!AppUtils.isEmpty(mTripRequest.getDropOffToTime()) && (AppUtils.isEmpty(mTripRequest.getDropOffDate()) || AppUtils.isEmpty(mTripRequest.getDropOffFromTime())));
    }

    /**
     * Only runs when both pickup times are set. The DateTimeUtils.isTimeAfter result is kept,
     * except that when it is true and the from hour is 12 or more, the result becomes whether the
     * to hour is also 12 or more. Trace: from "15:30", to "10:00" gives hour 15, then 10 < 12, so
     * the method returns false. The hour is the text before the first colon parsed with parseInt,
     * which throws NumberFormatException if it is not numeric.
     */
    private boolean isPickStartTimeAfter() {
        boolean isTimeAfter = false;
        if (!AppUtils.isEmpty(mTripRequest.getPickUpFromTime()) && !AppUtils.isEmpty(mTripRequest.getPickUpToTime())) {
            isTimeAfter = DateTimeUtils.isTimeAfter(mTripRequest.getPickUpFromTime(), mTripRequest.getPickUpToTime());
            if (isTimeAfter) {
                if (Integer.parseInt(mTripRequest.getPickUpFromTime().split(":")[0]) >= 12) {
                    return Integer.parseInt(mTripRequest.getPickUpToTime().split(":")[0]) >= 12;
                }
            }
        }
        return isTimeAfter;
    }

    /**
     * Same hour rule as isPickStartTimeAfter, applied to the drop-off from and to times.
     */
    private boolean isStartTimeAfter() {
        boolean isTimeAfter = false;
        if (!AppUtils.isEmpty(mTripRequest.getDropOffFromTime()) && !AppUtils.isEmpty(mTripRequest.getDropOffToTime())) {
            isTimeAfter = DateTimeUtils.isTimeAfter(mTripRequest.getDropOffFromTime(), mTripRequest.getDropOffToTime());
            if (isTimeAfter) {
                if (Integer.parseInt(mTripRequest.getDropOffFromTime().split(":")[0]) >= 12) {
                    return Integer.parseInt(mTripRequest.getDropOffToTime().split(":")[0]) >= 12;
                }
            }
        }
        return isTimeAfter;
    }

    /**
     * True only when a drop-off from time is set and DateTimeUtils.isLessThanTOCurrentTime reports
     * it; an unset time gives false.
     */
    private boolean isStartTimeBeforeCurrentTime() {
        if (!AppUtils.isEmpty(mTripRequest.getDropOffFromTime())) {
            return DateTimeUtils.isLessThanTOCurrentTime(mTripRequest.getDropOffFromTime());
        }
        return false;
    }

    /**
     * Shows progress before sending. On a response, hides it, shows a toast and replaces this
     * fragment with the trip list for "Active Trips". Errors posted by the view model are handled
     * by observeError, which also hides progress.
     */
    private void observerCreateTrip() {
        mActivity.showProgress(true);
        try {
            // The analytics event is sent with the trip name before the request; a JSONException
            // from either call only hides progress, with no message.
            mViewModel.sendMixpanelEvent(mActivity.mMixpanel, mTripRequest.getTripName());
            mViewModel.createTrip(mTripRequest).observe(this, response -> {
                mActivity.showProgress(false);
                mActivity.showToast(getString(R.string.trip_created_successfully));
                mActivity.replaceFragment(ViewTripsFragment.getInstance("Active Trips"));
            });
        } catch (JSONException e) {
            mActivity.showProgress(false);
        }
    }


    private void observeError() {
        // Registered once in onViewBind; each error hides progress and shows the message as a
        // snackbar.
        mViewModel.getErrorObservable().observe(this, err -> {
            mActivity.showProgress(false);
            mActivity.showSnackbar(err);
        });
    }


    /**
     * A place result fills the side chosen in onSearchCalled; an error shows the status message; a
     * cancel or empty data matches neither branch and leaves everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                updateLocationLabel(place);

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                Status status = Autocomplete.getStatusFromIntent(data);
                mActivity.showSnackbar(status.getStatusMessage());
            }
        } else if (requestCode == 12302 && resultCode == 12302) {
            if (data != null) {
                selectedAssetsList = data.getParcelableArrayListExtra("ALERT_ASSETS");
                // Only the first asset is used for the asset id and label. The list field is still
                // replaced first, so a null or empty result makes createTrip report that no asset
                // is selected while the earlier name stays on screen.
                if (selectedAssetsList != null && !selectedAssetsList.isEmpty()) {
                    mTripRequest.setAssetId(selectedAssetsList.get(0).getAssetId());
                    mBinding.txtAssetName.setText(selectedAssetsList.get(0).getAssetName());
                }
            }
        }
    }

    /**
     * Address goes to the request's location name and the read-only text, the place name goes to
     * the editable label that createTrip reads, and coordinates come from the LAT_LNG field
     * requested in onSearchCalled.
     */
    private void updateLocationLabel(Place place) {
        if (isPickUp) {
            mTripRequest.setPickUpLocationName(place.getAddress());
            mTripRequest.setPickUpLatitude(place.getLatLng().latitude);
            mTripRequest.setPickUpLongitude(place.getLatLng().longitude);
            mBinding.layoutPickUpLocation.txtPickUpLocation.setText(place.getAddress());
            mBinding.layoutPickUpLocation.etPickUpLocationName.setText(place.getName());
        } else {
            mTripRequest.setDropOffLatitude(place.getLatLng().latitude);
            mTripRequest.setDropOffLongitude(place.getLatLng().longitude);
            mTripRequest.setDropOffLocationName(place.getAddress());
            mBinding.layoutDropOffLocation.txtDropOffLocation.setText(place.getAddress());
            mBinding.layoutDropOffLocation.etDropOffLocationName.setText(place.getName());
        }
    }

    /**
     * Sets the routing fields, then opens at the current time rather than at the stored value; the
     * final false shows a 12-hour clock.
     */
    private void openTimePicker(boolean isPickUp, boolean isStartTime) {
        this.isPickUp = isPickUp;
        this.isStartTime = isStartTime;
        final Calendar myCalendar = Calendar.getInstance();
        // A new listener is made per call, but which request field it fills is still decided by
        // isPickUp and isStartTime when it fires.
        TimePickerDialog.OnTimeSetListener time = (view, hour, minute) -> updateTimeLabel(DateTimeUtils.getFormattedTime(hour, minute));
        new TimePickerDialog(getContext(), time, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Stores the formatted date for the chosen side, shows it, and reveals its cancel button so it
     * can be cleared again.
     */
    private void updateDateLabel(String date) {
        if (isPickUp) {
            mTripRequest.setPickUpDate(date);
            mBinding.layoutPickUpLocation.txtPickUpStartDate.setText(date);
            mBinding.layoutPickUpLocation.cancelPickUpDate.setVisibility(View.VISIBLE);
        } else {
            mTripRequest.setDropOffDate(date);
            mBinding.layoutDropOffLocation.txtDropOffStartDate.setText(date);
            mBinding.layoutDropOffLocation.cancelDropOffDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Element 0 is shown on screen and element 1 is stored; the stored value is later split at ":"
     * to read the hour, so it must begin with the hour. The flags choose pickup from, pickup to,
     * drop-off from or drop-off to, in that order.
     */
    private void updateTimeLabel(String[] time) {
        if (isPickUp && isStartTime) {
            mTripRequest.setPickUpFromTime(time[1]);
            mBinding.layoutPickUpLocation.txtPickUpStartTime.setText(time[0]);
            mBinding.layoutPickUpLocation.cancelPickUpFromTime.setVisibility(View.VISIBLE);
        } else if (isPickUp) {
            mTripRequest.setPickUpToTime(time[1]);
            mBinding.layoutPickUpLocation.txtPickUpEndTime.setText(time[0]);
            mBinding.layoutPickUpLocation.cancelPickupToTime.setVisibility(View.VISIBLE);
        } else if (isStartTime) {
            mTripRequest.setDropOffFromTime(time[1]);
            mBinding.layoutDropOffLocation.txtDropOffStartTime.setText(time[0]);
            mBinding.layoutDropOffLocation.cancelDropOffFromTime.setVisibility(View.VISIBLE);
        } else {
            mTripRequest.setDropOffToTime(time[1]);
            mBinding.layoutDropOffLocation.txtDropOffEndTime.setText(time[0]);
            mBinding.layoutDropOffLocation.cancelDropOffToTime.setVisibility(View.VISIBLE);
        }
    }
}
