/*
 * Callbacks carrying DriverLocationData to the implementer: a list when a filter is applied, a
 * single entry on search, a replacement list through updateData, and a reset with no data.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.model.DriverLocationData;

import java.util.List;

public interface onHosListener {
    void onFilterApply(List<DriverLocationData> driverLoctionDetailList);
    void onSearch(DriverLocationData driverLoctionDetail);
    void resetData();
    void updateData(List<DriverLocationData> driverLoctionDetailList);
}
