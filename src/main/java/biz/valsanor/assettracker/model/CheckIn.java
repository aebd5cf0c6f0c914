package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A check-in rate a tracker can use while moving or stationary (type), in seconds.
 */
public class CheckIn {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("default")
    @Expose
    private boolean isDefault;
    @SerializedName("valueInSec")
    @Expose
    private int valueInSec;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public int getValueInSec() {
        return valueInSec;
    }

    /**
     * The spinners list check-ins through an ArrayAdapter, which shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
