/*
 * Callback reporting a new checked state together with the AssetTag it concerns.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.model.AssetTag;

public interface CheckChangeListener {
    void onCheckChange(boolean isChecked, AssetTag assetTag);
}
