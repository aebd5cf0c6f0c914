/*
 * Colors a whole string with a Spannable. colorId goes straight to ForegroundColorSpan, so it must
 * be a color value, not a resource id.
 */
package biz.valsanor.assettracker.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

internal object TextViewUtils {
    fun getColoredString(mString: String?, colorId: Int): Spannable {
        val spn: Spannable = SpannableString(mString)
        spn.setSpan(
            ForegroundColorSpan(colorId),
            0,
            spn.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spn
    }
}
