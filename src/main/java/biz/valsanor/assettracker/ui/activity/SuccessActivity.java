/*
 * Shows a success animation, then after three seconds or on Continue deletes the messaging token,
 * logs the user out, clears the task's activities and opens login.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.databinding.ActivitySuccessBinding;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;

public class SuccessActivity extends CoreBaseActivity {
    private Handler handler;
    /**
     * A single shared Runnable lets both the Continue button and onDestroy cancel the same pending
     * callback.
     */
    private Runnable runnable = () -> clearPreferenceAndRedirect();

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected void onContentViewBind() {
        ActivitySuccessBinding mBinding = DataBindingUtil.bind(getRootView());

        Glide.with(this)
                .load(R.drawable.success)
                .into(mBinding.imgSuccessGif);

        mBinding.btnContinue.setOnClickListener(view -> {
            // Removing the pending callback keeps the logout and redirect from running a second
            // time when the delay ends.
            if (null!= handler)
            handler.removeCallbacks(runnable);
            clearPreferenceAndRedirect();
        });
        redirectToLogin();
    }

    /**
     * redirect after 3 sec
     */
    private void redirectToLogin() {
        // A Handler built with no Looper binds to the current thread's looper, here the main
        // thread.
        handler = new Handler();
        handler.postDelayed(runnable, 3000);
    }

    private void clearPreferenceAndRedirect() {
        FirebaseMessaging.getInstance().deleteToken();
        UserPreference.logout();
        // finishAffinity closes this activity and every activity below it in the task before login
        // opens, so back cannot return to them.
        finishAffinity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        if (null != handler)
            handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_success;
    }

    /**
     * back key is disabled on this screen
     */
    @Override
    public void onBackPressed() {

    }
}
