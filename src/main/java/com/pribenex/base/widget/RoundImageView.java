package com.pribenex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pribenex.base.player.view.roundimg.RoundedImageView;

/**
 * A round image (a cover or an avatar).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
