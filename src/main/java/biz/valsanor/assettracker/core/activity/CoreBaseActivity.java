package biz.valsanor.assettracker.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import biz.pelmemex.utils.AppLog;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.dialog.ProgressDialog;

import com.google.android.material.snackbar.Snackbar;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Parent of every screen: sets the content from getLayout (through data binding when the layout
 * is a binding layout, binding stays null otherwise), then calls onContentViewBind.
 */
public abstract class CoreBaseActivity extends AppCompatActivity {

    private static final String TAG = "CoreBaseActivity";

    public MixpanelAPI mMixpanel;
    protected ViewDataBinding binding;
    private ProgressDialog progressDialog;
    private boolean progressShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), false);
        binding = DataBindingUtil.setContentView(this, getLayout());
        initProgress();
        onContentViewBind();
    }

    protected abstract int getLayout();

    /**
     * Anchor view for the snackbars of this screen.
     */
    public abstract View getRootView();

    /**
     * Called once the content view is set.
     */
    protected abstract void onContentViewBind();

    /**
     * Res Id of the container replaceFragment puts fragments in; 0 means none.
     */
    public int getFragmentContainer() {
        return 0;
    }

    public <T extends View> T findById(int id) {
        return findViewById(id);
    }

    protected void initProgress() {
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
    }

    /**
     * Shows or hides the blocking progress dialog.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressDialog.openDialog("Progress", getString(R.string.please_wait));
            progressShown = true;
        } else if (progressShown) {
            progressShown = false;
            if (progressDialog.isShowing()) {
                progressDialog.hideDialog();
            }
        }
    }

    public void showSnackbar(String message) {
        Snackbar.make(getRootView(), message, Snackbar.LENGTH_LONG)
                .setAction(R.string.dlg_ok, v -> {
                })
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the fragment in getFragmentContainer, tagged with its simple class name and added
     * to the back stack. A failure (no container, state already saved) is logged, not thrown.
     */
    public void replaceFragment(Fragment fragment) {
        try {
            if (getFragmentContainer() == 0) {
                throw new IllegalStateException(getString(R.string.no_fragment_container_found));
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(getFragmentContainer(), fragment, fragment.getClass().getSimpleName());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        } catch (Exception e) {
            AppLog.e(TAG, e.getMessage(), e);
        }
    }
}
