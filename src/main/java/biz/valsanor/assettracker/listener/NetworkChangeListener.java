/*
 * Callbacks an implementer receives when network connectivity is gained or lost.
 */
package biz.valsanor.assettracker.listener;

public interface NetworkChangeListener {
    void onNetworkConnected();
    void onNetworkDisconnected();
}
