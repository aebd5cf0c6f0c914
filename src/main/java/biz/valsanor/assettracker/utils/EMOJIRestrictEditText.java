/*
 * An AppCompatEditText that caps input length from a styled attribute and rejects inserted text
 * containing surrogate or "other symbol" characters. Both constructors read the attribute before
 * installing the filters, since the filters need the length.
 */
package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import biz.valsanor.assettracker.R;

public class EMOJIRestrictEditText extends AppCompatEditText {
    int attr;

    /**
     * With no attributes, attr takes the default length applied by initAttrs.
     */
    public EMOJIRestrictEditText(Context context) {
        super(context);
        initAttrs(null);
        init();
    }

    public EMOJIRestrictEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(
                attrs, R.styleable.emojiRestrictEditText);
        // Index 0 of the styleable array.
        attr = attributes.getInt(0, 120);
        attributes.recycle();
    }

    private void init() {
        // setFilters replaces any filters set earlier, including an XML maxLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(attr), new EmojiExcludeFilter()});
    }

    private class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null accepts the change; oversized inserts are left to the LengthFilter.
            if (source.length() > attr)
                return null;
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // One match returns "", dropping the whole inserted chunk, not just that
                // character.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }
}
