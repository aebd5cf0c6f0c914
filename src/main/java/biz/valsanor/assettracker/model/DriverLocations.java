/*
 * Wraps the list of DriverLocationData held in a data field; getData returns that list itself, or
 * null if it was never set.
 */
package biz.valsanor.assettracker.model;

import java.util.List;

public class DriverLocations {

    private List<DriverLocationData> data;

    public List<DriverLocationData> getData() {
        return data;
    }

}
