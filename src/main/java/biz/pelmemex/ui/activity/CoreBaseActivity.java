package biz.pelmemex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import biz.valsanor.assettracker.R;
import biz.pelmemex.exceptions.FragmentContainerResourceNotFoundException;
import biz.pelmemex.utils.AppLog;
import biz.pelmemex.utils.ErrorUtils;
import biz.pelmemex.utils.ResourceUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Core Base Activity class
 * <p>
 * This class is the main parent for all the Activity classes
 */
public abstract class CoreBaseActivity extends AppCompatActivity {

    private static final String TAG = "CoreBaseActivity";

    protected ProgressBar progressBar;
    protected FloatingActionButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set content
        setContentView(getLayout());

        // An id of 0 means the layout has no progress bar, and progressBar stays null.
        if(getProgressBarId() != 0){
            progressBar = _findViewById(getProgressBarId());
        }

        // An id of 0 means no FAB and fab stays null. A non-zero id must exist in the layout, or
        // setOnClickListener fails on null.
        if(getFabId() != 0){
            fab = _findViewById(getFabId());
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFabClick(view);
                }
            });
        }

        // Called last so the subclass sees the content view, progressBar and fab already bound.
        onContentViewBind();
    }

    /**
     * The default shows a snackbar whose OK action does nothing.
     */
    public void onFabClick(View view) {
        //default behaviour when not overridden by a child class
        showSnackbar(R.string.fab_clicked, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Res Id for fragment container, this method is used to replace a fragment with current fragment
     *
     * @return Res Id of container
     */
    public int getFragmentContainer() {
        // 0 means no container, so replaceFragment only logs an error.
        return 0;
    }

    /**
     * Generic wrapper for findViewById()
     *
     * @param id Res Id of required view
     * @param <T> Type of view
     * @return Type casted view
     */
    public <T extends View> T _findViewById(int id) {
        // Unchecked cast. A wrong T fails with ClassCastException where the caller assigns the
        // result.
        return (T) findViewById(id);
    }

    /**
     * Method that handles callback after setting all views,
     * <p>
     * This method should be directly overridden by inheriting class
     */
    public abstract void onContentViewBind();

    /**
     * The layout id for an activity
     *
     * @return Layout Res Id
     */
    public abstract int getLayout();

    /**
     * Anchor view for every snackbar this class shows.
     */
    public abstract View getRootView();

    /**
     * Method responsible for showing error
     *
     * @param messageId               Error message Res Id
     * @param exception               Exception occurred
     * @param snackbarActionListeners Snackbar listeners for different purposes
     */
    public void showSnackbarError(int messageId, Exception exception, View.OnClickListener snackbarActionListeners) {
        ErrorUtils.showSnackbar(getRootView(), messageId, exception, R.string.dlg_retry, snackbarActionListeners);
    }

    /**
     * Replace a fragment in activity
     *
     * @param fragment Fragment to be attached
     */
    public void replaceFragment(Fragment fragment) {

        // Any failure, including a missing container or a commit after state is saved, is logged
        // and not rethrown.
        try {
            if(getFragmentContainer() == 0){
                throw new FragmentContainerResourceNotFoundException(
                        ResourceUtils.getString(R.string.no_fragment_container_found)
                );
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The simple class name is the tag. CoreFragmentActivity compares it to skip reloading
            // the fragment already shown.
            transaction.replace(getFragmentContainer(), fragment, fragment.getClass().getSimpleName());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // Back then returns to the previous fragment instead of finishing the activity.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();

        } catch (Exception e) {
            AppLog.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Show generic {@code Snackbar} message to the user
     *
     * @param messageId Res Id for the message
     * @param actionListener Click action callback
     */
    public void showSnackbar(int messageId, View.OnClickListener actionListener){
        ErrorUtils.showSnackbar(getRootView(), messageId, R.string.dlg_ok, actionListener);
    }

    public void showSnackbar(String message){
        ErrorUtils.showSnackbar(getRootView(), message, R.string.dlg_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 0 means no FAB; override to return the FAB view id.
     */
    public int getFabId() {
        return 0;
    }

    /**
     * 0 means no progress bar; override to return its view id.
     */
    public int getProgressBarId() {
        return 0;
    }

    public void changeSelectedMenu() {
    }
}
