package com.pribenex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pribenex.base.R;

/**
 * Wraps a page's content and shows instead of it an empty, an error or a loading state.
 */
public class EmptyLayout extends FrameLayout {
    private final LinearLayout stateView;
    private final ImageView stateImage;
    private final TextView stateText;
    private final ProgressBar loading;
    private int emptyImage;
    private String emptyText;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyText = context.getString(R.string.empty_layout_empty);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateImage = new ImageView(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateView.addView(stateImage);
        stateView.addView(stateText);
        loading = new ProgressBar(context);
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        stateImage.setImageResource(emptyImage);
        stateText.setText(emptyText);
        show(stateView);
    }

    public void showError() {
        stateImage.setImageDrawable(null);
        stateText.setText(R.string.empty_layout_error);
        show(stateView);
    }

    public void showLoading() {
        show(loading);
    }

    private void show(View state) {
        removeView(stateView);
        removeView(loading);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == null ? VISIBLE : GONE);
        }
        if (state != null) {
            addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
