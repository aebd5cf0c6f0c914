/*
 * Shows one trip's details and, for an active trip, lets the user delete it after confirming in a
 * dialog. The screen opens either from a list, returning the row position after a deletion, or
 * from a notification, in which case back relaunches the home screen on the matching tab.
 * setupViewContent reads the trip from the intent, and processApi checks the network and fetches
 * the details. The response then decides the delete button and the pickup and drop-off panels.
 * Failure and offline states share one layout whose retry repeats either the fetch or the pending
 * deletion, depending on isAccpted.
 */
package biz.valsanor.assettracker.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity;
import biz.valsanor.assettracker.databinding.ActivityTripDetailsBinding;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.ui.dialog.AppDialog;
import biz.valsanor.assettracker.ui.listener.DialogListener;
import biz.valsanor.assettracker.ui.viewmodel.TripDetailsViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

public class TripDetailsActivity extends CoreActionBarActivity implements View.OnClickListener, DialogListener<String> {

    public static final String EXT_TRIP = "ext_trip";
    public static final String FROM_NOTIFICATION = "from_notification";
    private TripDetailsViewModel viewModel;
    private ActivityTripDetailsBinding mBinding;
    private Trip trip;
    /**
     * Stays -1 when launched from a notification, since that path never sets a position.
     */
    private int position = -1;
    private String from = "";
    Boolean isFromNotification =  false;
    /**
     * Set when the user confirms deletion and cleared once the delete call starts, so a retry
     * after going offline repeats the delete instead of reloading.
     */
    private boolean isAccpted;
    /**
     * Last status from the details response. It is empty until the response arrives, and
     * onBackPressed reads it to pick the home tab.
     */
    private String status ="";
    private boolean isDisconnected = false;

    public static void startTripDetailsActivity(Activity activity, Trip trip, String from, int pos) {
        Intent intent = new Intent(activity, TripDetailsActivity.class);
        intent.putExtra(EXT_TRIP, trip);
        intent.putExtra("from", from);
        intent.putExtra("position", pos);
        // After a deletion, the caller's onActivityResult receives RESULT_OK with the position for
        // this request code.
        activity.startActivityForResult(intent, 12401);
    }

    public static void startTripDetailsActivity(Activity activity, Trip trip, Boolean isFromNotification){
        Intent intent = new Intent(activity, TripDetailsActivity.class);
        intent.putExtra(EXT_TRIP, trip);
        intent.putExtra(FROM_NOTIFICATION, isFromNotification);
        // Started without requesting a result, so a deletion from here reports back to no caller.
        activity.startActivity(intent);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected String getScreenSubTitle() {
        return "";
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.back);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trip_details;
    }

    @Override
    protected void onActionBarAttached() {
        mBinding = (ActivityTripDetailsBinding) binding;
        viewModel = new TripDetailsViewModel();
        setupViewContent();

        processApi();

        showError();

        showNetworkError();

    }

    /**
     * showNetworkError- showing network failure view if some error occurs during network call
     */
    private void showNetworkError() {
        viewModel.getNetworkErrorLiveData().observe(this, error -> {
            noInternetViewInit();
        });
    }

    /**
     * noInternetViewInit- view initialization if error occurs
     */
    void noInternetViewInit(){
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
        mBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection);
    }

    @Override
    protected void onConnected() {
        if(isDisconnected) {
            // Reloads only after a disconnect was seen, so the first connected callback does not
            // fetch twice.
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);

            processApi();
        }
        isDisconnected =false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        noInternetViewInit();
    }

    private void processApi() {
        if(NetworkUtil.isOnline(this)){
            // The delete button stays hidden and disabled until the response shows an Active trip.
            mBinding.layoutView.btnDelete.setVisibility(View.GONE);
            mBinding.layoutView.btnDelete.setEnabled(false);
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            setListener();
            getTripDetails();

        }else{
            // setListener has not run on this path, so the retry listener is bound here.
            mBinding.layoutInternetFailure.txtTryAgain.setOnClickListener(this::onClick);
            noInternetViewInit();
        }
    }

    private void setupViewContent() {
        if (getIntent().hasExtra(EXT_TRIP)) {
            this.trip = getIntent().getParcelableExtra(EXT_TRIP);
            // The list launch supplies both extras; otherwise the notification flag is read.
            if (getIntent().hasExtra("from") && getIntent().hasExtra("position")) {
                position = getIntent().getIntExtra("position", -1);
                from = getIntent().getStringExtra("from");
                mBinding.layoutView.setFrom(from);
            }else if(getIntent().hasExtra(FROM_NOTIFICATION))
                isFromNotification = getIntent().getBooleanExtra(FROM_NOTIFICATION,false);
            if(isFromNotification){
                // A notification launch uses the Active Trips layout whatever the trip's actual
                // status.
                from = "Active Trips";
                mBinding.layoutView.setFrom(from);
            }

            mBinding.setTrip(trip);
        }
    }

    /**
     * Api call
     * fetch trip details
     */
    private void getTripDetails() {
        showProgress(true);

        viewModel.getTripDetails(trip).observe(this, response ->
        {
            // The response status drives both the delete button and the back navigation, and null
            // counts as not active.
            status = response.getData().getStatus();
            response.getData().setStatus(status);
            mBinding.setTripDetails(response);
            if (status!=null && status.equalsIgnoreCase("Active")) {
                viewModel.sendMixpanelEvent(mMixpanel, "Active Trip Detail", trip.getTripName());
                mMixpanel.track("Active Trip Detail");
                mBinding.layoutView.btnDelete.setVisibility(View.VISIBLE);
                mBinding.layoutView.btnDelete.setEnabled(true);
            } else {
                viewModel.sendMixpanelEvent(mMixpanel, "Finished Trip Detail", trip.getTripName());
                mBinding.layoutView.btnDelete.setVisibility(View.GONE);
                mBinding.layoutView.btnDelete.setEnabled(false);
            }

            // The two panels are filled only when the first route entry has at least two points.
            if (response.getData().getTripRouteData() != null &&
                    !response.getData().getTripRouteData().isEmpty() &&
                    response.getData().getTripRouteData().get(0).getTripRoutePickUpDropUp() != null &&
                    response.getData().getTripRouteData().get(0).getTripRoutePickUpDropUp().size() >= 2) {
                // Only the first two points are read, and each goes to pickup if flagged as a
                // pickup, else to drop-off. If both are pickups, the second overwrites the first
                // and the drop-off panel stays unset.
                for (int i = 0; i < 2; ++i) {
                    if (response.getData().getTripRouteData().get(0).getTripRoutePickUpDropUp().get(i).isIsPickUp()) {
                        mBinding.layoutView.layoutPickUpLocation.setTripDetails(response.getData().getTripRouteData().get(0).getTripRoutePickUpDropUp().get(i));
                    } else {
                        mBinding.layoutView.layoutDropOffLocation.setTripDetails(response.getData().getTripRouteData().get(0).getTripRoutePickUpDropUp().get(i));
                    }
                }
            }
            showProgress(false);
        });

    }

    /**
     * set listeners
     */
    private void setListener() {
        mBinding.layoutView.btnDelete.setOnClickListener(this::onClick);
        mBinding.layoutInternetFailure.txtTryAgain.setOnClickListener(this::onClick);
    }

    /**
     * onClick- delete trip and retry button listener
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnDelete) {

            // The dialog reports back through onAccepted or onCancel on this activity.
            new AppDialog(getRootView(), this, this)
                    .openDialog(getString(R.string.are_you_sure),
                            getString(R.string.delete_trip_msg),
                            getString(R.string.delete), "TripDetails");

        }else if (id == R.id.txtTryAgain) {
            if(isAccpted)
                processDeleteTripApi();
            else
                processApi();
        }
    }

    /**
     * delete trip api call
     * internet availability
     * if true - do api call
     * else shows no internet layout
     */
    private void processDeleteTripApi(){
        // Offline here shows the failure layout while isAccpted stays true, so its retry comes
        // back to this method.
        if(NetworkUtil.isOnline(getBaseContext())) {
            isAccpted = false;
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            deleteTrip();
        }else{
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
            mBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection);
        }
    }

    /**
     * deleteTrip- delete trip api call
     */
    private void deleteTrip() {
        showProgress(true);
        viewModel.sendMixpanelEvent(mMixpanel, "Trip Delete",trip.getTripName());
        viewModel.deleteTrip(trip,null).observe(this, response -> {
            showProgress(false);
            // On success the caller gets RESULT_OK with the position it passed in, or -1 from a
            // notification. On failure the server message shows and the screen stays open.
            if (response.isSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(Activity.RESULT_OK, intent);
                finish();

            } else {
                AppUtils.showSnackBar(getRootView(), response.getMessage());
            }

        });
    }

    /**
     * showError- error if network fails during api call
     */
    private void showError() {
        viewModel.getErrorLiveData().observe(this, error -> {
            showProgress(false);
            // The button is disabled but not hidden, so it stays visible if the details had loaded
            // before the error.
            mBinding.layoutView.btnDelete.setEnabled(false);
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
            mBinding.layoutInternetFailure.tView.setText(R.string.something_went_wrong);
        });
    }

    /**
     * handle back key
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first, and the home launch below follows only
        // for notification launches.
        super.onBackPressed();
        if(isFromNotification) {
            Intent intent =  new Intent(this, HomeActivity.class);
            // A null or non-Active status sends the user to the Finished Trips tab.
            if(status!=null && status.equalsIgnoreCase("Active"))
               intent.putExtra("from", "Active Trips");
            else
                intent.putExtra("from", "Finished Trips");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * onCancel- nothing to do
     */
    @Override
    public void onCancel(String isDelete) {

    }

    /**
     * onAccepted- call delete trip api
     */
    @Override
    public void onAccepted(String tripId) {
        // The id passed back by the dialog is not used; the delete works on the trip field.
        isAccpted = true;
        processDeleteTripApi();
    }
}
