/*
 * Shows the end-of-playback overlay with replay, share and back buttons, each passing its click to
 * a listener the owner sets. Until a listener is set, clicks on that button do nothing because
 * each handler checks for null. Views are looked up once in init, which every constructor calls.
 * After that, setScreenModeStatus decides whether the share button shows and sigleHide decides
 * whether the back button shows.
 */
package com.pribenex.base.player.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribenex.base.R;
import com.pribenex.base.extensions.ViewExtensionsKt;

/**
 * 重播几种状态view<br/>
 */
public class ReplayView extends RelativeLayout {

    private OnReplayClickListener mOnReplayClickListener = null;

    private TextView mReplayBtn;

    private ImageView mTitleBarShareBtn;

    private OnTipsViewBackClickListener mOnTipsViewBackClickListener = null;

    private OnShareListener mOnShareListener;

    public ReplayView(Context context) {
        super(context);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private ImageView mBackImageView;

    public ReplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * true hides the back button and false shows it. mBackImageView is non-null here because every
     * constructor runs init first.
     */
    public void sigleHide(boolean hideBack) {
        if (hideBack) {
            mBackImageView.setVisibility(GONE);
        } else {
            mBackImageView.setVisibility(VISIBLE);
        }
    }

    public void setmOnShareListener(OnShareListener mOnShareListener) {
        this.mOnShareListener = mOnShareListener;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout straight to this view and returns this
        // view, so contentView and this find the same children.
        View contentView = inflater.inflate(R.layout.alivc_dialog_replay, this);
        mReplayBtn = (TextView) contentView.findViewById(R.id.replay);
        // Looked up on this rather than on contentView. Both give the same result because inflate
        // attached the layout to this.
        mTitleBarShareBtn = findViewById(R.id.alivc_share_button);
        mBackImageView = contentView.findViewById(R.id.iv_back);
        // The click only reaches a caller registered with setOnReplayClickListener. Without one it
        // does nothing.
        mReplayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReplayClickListener != null) {
                    mOnReplayClickListener.onReplay();
                }
            }
        });
        // Uses the project's setDullOnClickListener extension instead of a plain click listener.
        // The share callback comes from setmOnShareListener and is checked for null on each click.
        ViewExtensionsKt.setDullOnClickListener(mTitleBarShareBtn, v -> {
            if (mOnShareListener != null) {
                mOnShareListener.onShare();
            }
        });
        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTipsViewBackClickListener != null) {
                    mOnTipsViewBackClickListener.onBackClick();
                }
            }
        });
    }

    /**
     * The share button shows only in full screen and is hidden (GONE, so it takes no space)
     * otherwise.
     */
    public void setScreenModeStatus(boolean isFullScreen){
        if(isFullScreen){
            mTitleBarShareBtn.setVisibility(VISIBLE);
        } else {
            mTitleBarShareBtn.setVisibility(GONE);
        }
    }

    public interface OnReplayClickListener {
        /**
         * 重播按钮点击响应事件
         */
        void onReplay();
    }

    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        this.mOnReplayClickListener = onReplayClickListener;
    }

    public void setOnBackClickListener(OnTipsViewBackClickListener onBackClickListener) {
        this.mOnTipsViewBackClickListener = onBackClickListener;
    }


    public interface OnShareListener {
        /**
         * 分享按钮点击响应事件
         */
        void onShare();
    }
}
