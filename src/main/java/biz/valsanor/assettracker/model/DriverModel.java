/*
 * Wraps the list of DriversData held in a data field and returns that same list from getData.
 */
package biz.valsanor.assettracker.model;

import java.util.List;

public class DriverModel {
    private List<DriversData> data;

    public List<DriversData> getData() {
        return data;
    }
}
