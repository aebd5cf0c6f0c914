/*
 * Callback through which an implementer receives a hosId string via onHOSConnect.
 */
package biz.valsanor.assettracker.ui.listener;

public interface ConnectDisconnectHosListner {
    void onHOSConnect(String hosId);
}
