package com.pribenex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pribenex.base.R;

/**
 * Wraps a page's content and shows instead of it the empty (_loading_layout_empty, with its
 * text), error (_loading_layout_error) or loading (_loading_layout_loading) view. The error view is inflated
 * once, when first shown; the inflate listener then gets it, to set a retry click on it.
 */
public class EmptyLayout extends FrameLayout {
    private View emptyView;
    private View errorView;
    private View loadingView;
    private int emptyImage;
    private OnInflateListener onErrorInflateListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        if (emptyView != null) {
            ((ImageView) emptyView.findViewById(R.id.empty_image)).setImageResource(resId);
        }
    }

    public void setOnErrorInflateListener(OnInflateListener listener) {
        onErrorInflateListener = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = inflate(R.layout._loading_layout_empty);
            emptyView.findViewById(R.id.empty_text).setVisibility(VISIBLE);
            if (emptyImage != 0) setEmptyImage(emptyImage);
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflate(R.layout._loading_layout_error);
            if (onErrorInflateListener != null) {
                onErrorInflateListener.onInflate(errorView);
            }
        }
        show(errorView);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflate(R.layout._loading_layout_loading);
        }
        show(loadingView);
    }

    private View inflate(int layout) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean stateView = child == emptyView || child == errorView || child == loadingView;
            child.setVisibility(state == null ? (stateView ? GONE : VISIBLE) : (child == state ? VISIBLE : GONE));
        }
    }

    public interface OnInflateListener {
        void onInflate(View view);
    }
}
