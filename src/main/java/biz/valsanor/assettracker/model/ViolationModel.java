/*
 * Wraps the ViolationData parsed from a JSON data key; it is read-only, with no setter.
 */
package biz.valsanor.assettracker.model;

public class ViolationModel {

    private ViolationData data;

    public ViolationData getData() {
        return data;
    }

}
