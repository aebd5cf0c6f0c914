/*
 * Turns each connectivity broadcast into one listener call.
 */
package biz.valsanor.assettracker.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import biz.valsanor.assettracker.listener.NetworkChangeListener;
import biz.valsanor.assettracker.utils.NetworkUtil;

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION; tells its listener whether the device
 * is online after each connectivity change.
 */
public class NetworkReceiver extends BroadcastReceiver {

    /**
     * This value is never checked for null, so the receiver needs a listener.
     */
    private final NetworkChangeListener listener;

    public NetworkReceiver(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores the intent's extras and checks the connection again each time, so two broadcasts
        // with the same state call the same method twice.
        if (NetworkUtil.isOnline(context)) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkDisconnected();
        }
    }
}
