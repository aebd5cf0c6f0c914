/*
 * Callback that hands the implementer an updated list of DriverLocationData entries.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.model.DriverLocationData;

import java.util.List;

public interface HOSSearchListner {
    void onUpdatedList(List<DriverLocationData> driverLocationData);
}
