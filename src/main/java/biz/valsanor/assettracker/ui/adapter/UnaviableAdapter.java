/*
 * Feeds a list of assets to a list widget; each row uses the platform's single-line text layout to
 * show the asset's name, and the row position doubles as the item id.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import biz.valsanor.assettracker.model.Asset;

import java.util.List;

/**
 * Rows of the unavailable-assets popup: one asset name each. backgroundDrawableRes is the popup's
 * background, which the rows are drawn on.
 */
public class UnaviableAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<Asset> items;

    public UnaviableAdapter(Context context, List<Asset> items, int backgroundDrawableRes) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, so changes made to it appear after notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Asset getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the cast holds because the root of simple_list_item_1
        // is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(getItem(position).getAssetName());
        return view;
    }
}
