package com.pribenex.base.widget.dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps spaces out of an input: typed or pasted text loses its spaces.
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        return text.contains(" ") ? text.replace(" ", "") : null;
    }
}
