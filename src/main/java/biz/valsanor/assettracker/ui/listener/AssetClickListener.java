/*
 * Callback that hands a list of SpecificAssets to the handler of an asset click.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.model.report.alert.SpecificAssets;

import java.util.List;

public interface AssetClickListener {
    void onAssetClick(List<SpecificAssets> assetsList);
}
