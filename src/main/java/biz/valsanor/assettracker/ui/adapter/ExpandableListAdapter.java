/*
 * Two-level menu adapter for an ExpandableListView, with Menu entries as groups and SubMenu
 * entries as children. Group positions index listDataHeader. Child counts and getChild come from
 * the listDataChild map keyed by that Menu, while getChildView takes its text from the Menu's own
 * getChild() list, so the two sources must stay in step. getGroupView styles each header from its
 * menu id, banner flag, children, line flag and optional icon URL, which Picasso loads. Ids are
 * plain positions and hasStableIds returns false.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.Menu;
import biz.valsanor.assettracker.model.SubMenu;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Menu> listDataHeader;
    /**
     * Keyed by Menu objects, so lookups depend on Menu's equals and hashCode. A header with no
     * entry counts as having no children.
     */
    private Map<Menu, List<SubMenu>> listDataChild;

    public ExpandableListAdapter(Context context, List<Menu> listDataHeader, Map<Menu, List<SubMenu>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // Throws NullPointerException if the header has no map entry, since the map lookup then
        // returns null.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Reads the child from the header's own list rather than from listDataChild. The cast
        // requires that list to hold SubMenu items.
        String childText = ((SubMenu) listDataHeader.get(groupPosition).getChild().get(childPosition)).getMenuName();

        // Inflates row_left_menu only when no view is offered for reuse; a reused view just gets
        // new text. With a null root, layout attributes that need a parent are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_left_menu, null);
        }

        TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Returns 0 when the map has no list for this header, such as a top-level item without a
        // submenu.
        if (this.listDataChild.get(this.listDataHeader.get(groupPosition)) != null)
            return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                    .size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {

        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String headerTitle = this.listDataHeader.get(groupPosition).getMenuName();
        // Same reuse rule as the child rows, with list_group as the layout.
        if (convertView == null) {

            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        ImageView imgMenu = (ImageView) convertView.findViewById(R.id.imgMenu);
        final ImageView imgArrow = (ImageView) convertView.findViewById(R.id.imgArrow);
        // The arrow and the order button start hidden on every call, so a reused header view never
        // carries them over; the checks below show them again where needed.
        imgArrow.setVisibility(View.GONE);
        final TextView btnOrderNow = (TextView) convertView.findViewById(R.id.btnOrderNow);
        btnOrderNow.setVisibility(View.GONE);
        View viewLine = convertView.findViewById(R.id.viewLine);
        // Menu id 0 marks a plain header with no icon and gray text. Any other id shows the icon
        // and uses black text.
        if (this.listDataHeader.get(groupPosition).getMenuId() == 0) {
            imgArrow.setVisibility(View.GONE);
            imgMenu.setVisibility(View.GONE);
            lblListHeader.setTextColor(context.getColor(R.color.gray));
        } else {
            imgMenu.setVisibility(View.VISIBLE);
            lblListHeader.setTextColor(context.getColor(R.color.black));

        }
        // Menu id 65 is the order entry, shown with an "order now" button
        if (this.listDataHeader.get(groupPosition).getMenuId() == 65) {
            // With the banner flag set, the button gets a gray border and black text; without it,
            // a red border and white text.
            if (this.listDataHeader.get(groupPosition).getBanner()) {
                imgArrow.setVisibility(View.GONE);
                btnOrderNow.setVisibility(View.VISIBLE);
                btnOrderNow.setBackgroundResource(R.drawable.order_now_border_gray);
                btnOrderNow.setTextColor(context.getColor(R.color.black));
            } else {
                imgArrow.setVisibility(View.GONE);
                btnOrderNow.setVisibility(View.VISIBLE);
                btnOrderNow.setBackgroundResource(R.drawable.order_now_border_red);
                btnOrderNow.setTextColor(context.getColor(R.color.white));
            }
        } else {
            btnOrderNow.setVisibility(View.GONE);

        }
        // Runs after the order-entry checks, so a header with children shows its arrow even when
        // it is the order entry. getChild() must be non-null here.
        if (this.listDataHeader.get(groupPosition).getChild().size() > 0) {
            imgArrow.setVisibility(View.VISIBLE);
        }
        // The divider follows the viewLine flag on every call, so reused views show the current
        // item's setting.
        if (this.listDataHeader.get(groupPosition).getViewLine()) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }

        // Without a pngIcon, any pending load into imgMenu is cancelled and its image cleared.
        if (this.listDataHeader.get(groupPosition).getPngIcon() != null) {

            Picasso.get().load(this.listDataHeader.get(groupPosition).getPngIcon().toString()).into(imgMenu);
        } else {
            Picasso.get().cancelRequest(imgMenu);
            imgMenu.setImageDrawable(null);
        }
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    /**
     * Ids are positions, so they are declared unstable.
     */
    @Override
    public boolean hasStableIds() {

        return false;
    }

    /**
     * Every child row can be selected.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }
}
