/*
 * Provides an abstract fragment base that inflates a subclass layout, passes connectivity
 * broadcasts to subclass hooks, and sends title and drawer-icon state to the host activity.
 * onCreateView inflates the layout given by getViewResourceId and caches the host as mActivity,
 * then onViewCreated calls onViewBind. Between onStart and onStop, a NetworkReceiver built with
 * this fragment listens for CONNECTIVITY_ACTION, and its callbacks are forwarded to onConnected
 * and onDisconnected. On each resume, the action bar text and drawer indicator are refreshed when
 * the host activity supports them.
 */
package biz.valsanor.assettracker.core.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import biz.valsanor.assettracker.broadcastreceiver.NetworkReceiver;
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.core.activity.CoreDrawerActivity;
import biz.valsanor.assettracker.listener.NetworkChangeListener;

public abstract class CoreBaseFragment extends Fragment implements NetworkChangeListener {
    private static final String TAG = CoreBaseFragment.class.getSimpleName();
    protected View mContentView;
    protected CoreBaseActivity mActivity;
    /**
     * Passed with mHasHamburger to changeDrawerIndicator on every resume, so subclasses must set
     * both before onResume; the defaults pass false for the arrow and true for the hamburger.
     */
    protected boolean mHasArrow = false;
    protected boolean mHasHamburger = true;
    /**
     * When false, onResume, setScreenTitle and setScreenSubTitle all leave the action bar text
     * unchanged.
     */
    protected boolean allowCurrentScreenTitle=true;
    private NetworkReceiver receiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again after onStop; drop any receiver still registered
        if (mActivity != null && receiver != null) mActivity.unregisterReceiver(receiver);
        // A new receiver is built on every start with this fragment as its listener, so
        // connectivity events reach the abstract hooks only between onStart and onStop.
        receiver = new NetworkReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        if (mActivity != null && receiver != null) mActivity.unregisterReceiver(receiver);
        // Clearing the field makes the checks in onStart and onDestroy skip a receiver that is
        // already unregistered, since unregistering it a second time would throw.
        receiver = null;
        super.onStop();
    }

    @Override
    public void onNetworkDisconnected() {
        onDisconnected();
    }

    @Override
    public void onNetworkConnected() {
        onConnected();
    }

    protected abstract void onDisconnected();

    protected abstract void onConnected();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver if one is still registered; nothing is registered if onStart
        // never ran.
        if (mActivity != null && receiver != null) mActivity.unregisterReceiver(receiver);
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root attributes have no parent to resolve
        // against; mActivity is cached here because onStart, which runs later in the lifecycle,
        // registers the receiver through it.
        mContentView = inflater.inflate(getViewResourceId(), null, false);
        mActivity = (CoreBaseActivity) getActivity();
        setHasOptionsMenu(true);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewBind();
    }

    protected abstract void onViewBind();

    @Override
    public void onResume() {
        // Title and subtitle are set before super.onResume, each time the fragment resumes, from
        // the subclass's getScreenTitle and getScreenSubTitle.
        if (getActivity() instanceof CoreActionBarActivity && allowCurrentScreenTitle) {
            CoreActionBarActivity activity = (CoreActionBarActivity) getActivity();
            activity.setActionBarTitle(getScreenTitle());
            activity.setActionBarSubtitle(getScreenSubTitle());
        }
        changeDrawerIconState();
        super.onResume();
    }

    public void setScreenTitle(String title){
        if (getActivity() instanceof CoreActionBarActivity && allowCurrentScreenTitle) {
            ((CoreActionBarActivity)getActivity()).setActionBarTitle(title);
        }
    }
    public void setScreenSubTitle(String subTitle){
        if (getActivity() instanceof CoreActionBarActivity && allowCurrentScreenTitle) {
            ((CoreActionBarActivity)getActivity()).setActionBarSubtitle(subTitle);
        }
    }

    protected abstract int getViewResourceId();

    public abstract String getScreenTitle();
    public abstract String getScreenSubTitle();

    /**
     * The return type is inferred from the assignment target, so call sites need no cast. This
     * method and _findViewById both search only the inflated content view and need onCreateView to
     * have run first.
     */
    public <T extends View> T viewById(int id) {
        return mContentView.findViewById(id);
    }

    private void changeDrawerIconState() {
        Log.d(TAG, "changeDrawerIconState: ");
        if (getActivity() instanceof CoreDrawerActivity) {
            ((CoreDrawerActivity) getActivity()).changeDrawerIndicator(mHasArrow, mHasHamburger);
        }
    }

    protected CoreBaseFragment.OnFragmentInteractionListener mListener;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Object data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener stays null when the host does not implement the interface, so calls through it
        // need a null check.
        if (context instanceof CoreBaseFragment.OnFragmentInteractionListener) {
            mListener = (CoreBaseFragment.OnFragmentInteractionListener) context;
        }

    }

    public View _findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void replaceFragment(Fragment fragment) {
        mActivity.replaceFragment(fragment);
    }

    public boolean isAllowCurrentScreenTitle() {
        return allowCurrentScreenTitle;
    }

    public void setAllowCurrentScreenTitle(boolean allowCurrentScreenTitle) {
        this.allowCurrentScreenTitle = allowCurrentScreenTitle;
    }

    /**
     * Base default for every subclass that does not override it.
     */
    public boolean isHomePage() {
        return false;
    }
}
