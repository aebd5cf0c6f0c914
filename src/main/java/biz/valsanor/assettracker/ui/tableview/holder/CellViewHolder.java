/*
 * View holder for one table cell that shows the Cell's text, optionally recoloured by a suffix
 * embedded in the data, on a background striped by row parity.
 */
package biz.valsanor.assettracker.ui.tableview.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.tableview.model.Cell;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class CellViewHolder extends AbstractViewHolder {
    private final TextView cellTextview;

    public CellViewHolder(View itemView) {
        super(itemView);
        cellTextview = (TextView) itemView.findViewById(R.id.cell_data);
    }

    public void setCell(Cell cell,int rowPosition) {
        if(cell != null) {
            // getData() must be non-null here, since toString is called on it directly.
            String data = cell.getData().toString();

            // Cell data may carry a text color as "<text>#color:<color>"
            if (data.contains("#color:")){
                // Example: "Late#color:#FF0000" splits into "Late" and "#FF0000"; the text after
                // the marker must be a colour string Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                String splitValue [] = data.split("#color:");
                cellTextview.setText(splitValue[0]);
                cellTextview.setTextColor(Color.parseColor(splitValue[1]));
                }else{
                    // The default colour is applied on every plain bind so a recycled holder does
                    // not keep a previous cell's custom colour.
                    cellTextview.setTextColor(Color.parseColor("#363E45"));
                cellTextview.setText(data);
                }
        }

        // Same parity rule as the row header: odd rows grey, even rows white, reapplied on each
        // bind because holders are recycled.
        if (rowPosition % 2 != 0) {
            cellTextview.setBackgroundColor(Color.parseColor("#F7F7FA"));
        } else {
            cellTextview.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }
}
