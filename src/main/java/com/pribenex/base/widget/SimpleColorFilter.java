/*
 * Color filter that draws the given color over a drawable's non-transparent pixels, using the
 * SRC_ATOP blend mode.
 */
package com.pribenex.base.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SimpleColorFilter extends PorterDuffColorFilter {
    public SimpleColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
