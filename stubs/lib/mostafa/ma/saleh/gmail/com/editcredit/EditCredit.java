// Stand-in for EditCredit (mostafa.ma.saleh.gmail.com.editcredit, not served): an EditText for a
// card number, taking digits only, at most 19.
package mostafa.ma.saleh.gmail.com.editcredit;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditCredit extends EditText {

    private static final int MAX_DIGITS = 19;

    public EditCredit(Context context) {
        super(context);
        init();
    }

    public EditCredit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditCredit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only digits and a length limit are enforced here; the library's EditCredit also groups the
     * digits with separators and shows the card type.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
    }
}
