/*
 * Builds a modal popup list of assets anchored to a view and sized to its widest row.
 * getPlainListPopUpWindow wires in the adapter, anchor, offsets and optional background, and asks
 * measureContentWidth to measure every row once while building the popup.
 */
package biz.valsanor.assettracker.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.adapter.UnaviableAdapter

object UIUtils {

    fun getPlainListPopUpWindow(
        context: Context,
        items: List<Asset> = ArrayList(),
        anchorview: View, backgroundDrawableRes: Int = 0,
        horizontalOffsetValue: Int = 150, verticalOffsetValue: Int = 0
    ): ListPopupWindow {
        val adapter = UnaviableAdapter(context, items, backgroundDrawableRes)

        val popupWindow = ListPopupWindow(context)
        popupWindow.setAdapter(adapter)
        // Width comes from the rows the adapter holds at this moment. An empty list gives a width
        // of 0.
        popupWindow.width = measureContentWidth(context, adapter)
        popupWindow.height = ListPopupWindow.WRAP_CONTENT
        popupWindow.isModal = true
        popupWindow.anchorView = anchorview
        // ListPopupWindow offsets are in pixels, so the default moves the popup 150 pixels
        // horizontally from the anchor.
        popupWindow.horizontalOffset = horizontalOffsetValue
        popupWindow.verticalOffset = verticalOffsetValue

        // A resource id of 0 keeps the popup's default background.
        if (backgroundDrawableRes != 0)
            popupWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    backgroundDrawableRes
                )
            )

        return popupWindow
    }

    /**
     * Measures each row unconstrained and returns the largest measured width. The FrameLayout is
     * only handed to getView as a parent and is never attached to a window.
     */
    private fun measureContentWidth(context: Context, adapter: ListAdapter): Int {
        var mMeasureParent: ViewGroup? = null
        var maxWidth = 0
        var itemView: View? = null
        var itemType = 0

        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        if (mMeasureParent == null) {
            mMeasureParent = FrameLayout(context)
        }

        val count = adapter.count
        var positionType: Int
        for (i in 0 until count) {
            positionType = adapter.getItemViewType(i)
            // A row view goes back to getView for reuse only while the view type stays the same,
            // because a different type needs a fresh view.
            if (positionType != itemType) {
                itemType = positionType
                itemView = null
            }
            itemView = adapter.getView(i, itemView, mMeasureParent)
            itemView.measure(widthMeasureSpec, heightMeasureSpec)

            val itemWidth = itemView.measuredWidth

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth
    }
}
