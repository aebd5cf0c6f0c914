/*
 * Runs the change-password screen. The view model emits either an error string or a RequestBody,
 * and this fragment sends that body to the server and reacts to the reply. onViewBind creates the
 * binding, then registers the click listener and the LiveData observers. After that, each emitted
 * body triggers an online check, an analytics event, a progress indicator and the changePassword
 * call. Connectivity callbacks and the try-again link show or hide a no-network overlay and rerun
 * the view model's submit action.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;
import biz.valsanor.assettracker.databinding.FragmentChangePasswordBinding;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.SuccessActivity;
import biz.valsanor.assettracker.ui.viewmodel.ChangePasswordViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

import okhttp3.RequestBody;

public class ChangePasswordFragment extends CoreBaseFragment {

    private FragmentChangePasswordBinding mBinding;
    private ChangePasswordViewModel mViewModel;
    /**
     * Set only by onDisconnected, so onConnected retries the submission only after a real loss of
     * connection, not on every connect callback.
     */
    private boolean isDisconnected = false;

    public static ChangePasswordFragment getInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.change_password);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //set the orientation "portrait"
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onViewBind() {
        ((HomeActivity) getActivity()).showLogo(false);

        // The binding must exist before the observers below are registered, because they all use
        // mBinding.
        mBinding = DataBindingUtil.bind(mContentView);
        mViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        setClickListener();
        observerRequestData();
        observerError();
        observeNetworkError();
    }

    private void observeNetworkError() {
        mViewModel.getNetworkErrorLiveData()
                .observe(this, networkError -> {
                    noInternetViewInit();
                });
    }

    @Override
    protected void onConnected() {
        if (isDisconnected) {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);

            // Calls the view model's click handler again so the attempt interrupted by the
            // disconnect is retried.
            mViewModel.onClick(getActivity());
        }
        isDisconnected = false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        noInternetViewInit();
    }


    void noInternetViewInit() {
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    private void setClickListener() {
        mBinding.layoutInternetFailure.txtTryAgain.setOnClickListener(view -> {
            mViewModel.onClick(getActivity());
        });
    }

    private void observerRequestData() {
        // Each emitted body is one submit attempt; the keyboard is closed before the request is
        // made.
        mViewModel.getRequestBodyObservable().observe(this, requestBodyMap -> {
            AppUtils.hideKeyboard(getContext(), mContentView);
            processApi(requestBodyMap);
        });
    }

    private void processApi(RequestBody body) {
        // When offline, the request is not sent at all and only the overlay is shown. The
        // try-again link, or a reconnect after onDisconnected, submits again.
        if (NetworkUtil.isOnline(getContext())) {
            mActivity.mMixpanel.track("Change Password");
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            observeChangePasswordRequest(body);
        } else {
            noInternetViewInit();
        }
    }

    private void observeChangePasswordRequest(RequestBody body) {
        mActivity.showProgress(true);
        mViewModel.changePassword(body).observe(this, data -> {
                    // The progress indicator is hidden in both outcomes. Only response code 200
                    // opens SuccessActivity; any other code shows the server's message in a
                    // snackbar.
                    mActivity.showProgress(false);
                    if (data.getCode() == 200) {
                        startActivity(new Intent(getContext(), SuccessActivity.class));
                    }else {
                        mActivity.showSnackbar(data.getMessage());
                    }
                }
        );
    }

    private void observerError() {
        mViewModel.getErrorObservable().observe(this, s -> {
            AppUtils.hideKeyboard(getContext(), mContentView);
            mActivity.showSnackbar(s);
        });
    }

    @Override
    public String getScreenSubTitle() {
        return "";
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_change_password;
    }
}
