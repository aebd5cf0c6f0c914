/*
 * Base for popups that drop down from an anchor view. A subclass supplies a layout id and a
 * dismiss hook. getPopupWindow inflates that layout into mPopupView, builds a focusable popup with
 * a fixed width and wrapped height, shows it just below the anchor, and returns it so the caller
 * can wire up child views.
 */
package biz.valsanor.assettracker.ui.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import biz.valsanor.assettracker.R;

public abstract class BasePopupWindow {

    private View mAnchor;
    /**
     * Null until getPopupWindow runs; subclasses read it right after that call to find their child
     * views.
     */
    protected View mPopupView;

    public BasePopupWindow(View anchor) {
        this.mAnchor = anchor;
    }

    /**
     * Each call inflates a new view, replaces mPopupView and shows another popup.
     */
    public PopupWindow getPopupWindow() {
        mPopupView = LayoutInflater.from(mAnchor.getContext())
                .inflate(getPopupView(), null, false);
        int popupWidth = mAnchor.getContext().getResources().getDimensionPixelSize(R.dimen.popup_width);
        final PopupWindow popupWindow = new PopupWindow(mPopupView, popupWidth, WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(this::onDismiss);
        popupWindow.showAsDropDown(mAnchor, 0, 0);
        return popupWindow;
    }

    public abstract int getPopupView();

    public abstract void onDismiss();
}
