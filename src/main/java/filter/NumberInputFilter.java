package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only a decimal number into the field: digits and at most one ".".
 */
public class NumberInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d*)?") ? null : "";
    }
}
