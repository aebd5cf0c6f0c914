/*
 * Export-format chooser shown over its anchor. Each of the two buttons passes its own view id to
 * the listener and then closes the popup. The popup is built and shown here instead of through the
 * base helper, so it can be lifted 100 px upward.
 */
package biz.valsanor.assettracker.ui.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import biz.valsanor.assettracker.R;

public class DriversExportPopupWindow extends BasePopupWindow {

    private OnOptionsSelectionListener optionsSelectionListener;
    /**
     * Holds the same view as the base class's anchor; it is kept here because that field is
     * private.
     */
    private View selectedView;

    public DriversExportPopupWindow(View anchor, OnOptionsSelectionListener listener) {
        super(anchor);
        this.optionsSelectionListener = listener;
        this.selectedView = anchor;
    }

    public void showPopupWindow() {
        mPopupView = LayoutInflater.from(selectedView.getContext())
                .inflate(getPopupView(), null, false);
        int popupWidth = selectedView.getContext().getResources().getDimensionPixelSize(R.dimen.popup_width);
        final PopupWindow popupWindow = new PopupWindow(mPopupView, popupWidth, WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(this::onDismiss);
        // A y offset of -100 px moves the popup up from its default spot just below the anchor.
        popupWindow.showAsDropDown(selectedView, 0, -100);

        mPopupView.findViewById(R.id.btnPdf).setOnClickListener(view -> onClick(popupWindow, view.getId()));
        mPopupView.findViewById(R.id.btnCsv).setOnClickListener(view -> onClick(popupWindow, view.getId()));
    }

    /**
     * The listener receives the raw view id, R.id.btnPdf or R.id.btnCsv, and tells the formats
     * apart by it.
     */
    public void onClick(PopupWindow popupWindow, int viewId) {
        optionsSelectionListener.onSelection(viewId);
        popupWindow.dismiss();

    }

    @Override
    public int getPopupView() {
        return R.layout.driver_export_popup_view;
    }

    @Override
    public void onDismiss() {
    }


    public interface OnOptionsSelectionListener {
        void onSelection(int viewId);
    }
}
