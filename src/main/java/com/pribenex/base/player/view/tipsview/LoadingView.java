/*
 * Shows the buffering overlay for the player: it inflates the loading layout, plays an animated
 * PNG read from the app assets and offers a back button. Back clicks go through an internal
 * listener to whatever listener the owner set with setOnBackClickListener, so the owner can set or
 * replace it at any time after construction. The owner switches between the full overlay and a
 * bare progress bar with setOnlyLoading and hideOnlyLoading, and starts and stops the animation
 * with startApng and stopApng.
 */
package com.pribenex.base.player.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.pribenex.base.R;

/**
 * 加载中几种状态view<br/>
 */
public class LoadingView extends RelativeLayout {
    private static final String TAG = "LoadingView";

    /**
     * 视频加载百分比
     */
    private TextView mLoadPercentView;
    private ImageView ivBack;

    /**
     * Created once in init and shared by startApng and stopApng, so both act on the same animation
     * that the loading image shows.
     */
    private APNGDrawable apngDrawable;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Every constructor ends here. The layout is inflated with no parent and then added with
        // MATCH_PARENT params, so the overlay fills this RelativeLayout.
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.alivc_dialog_loading, null);
        LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(contentView, contentLayoutParams);
        mLoadPercentView = (TextView) contentView.findViewById(R.id.net_speed);
        ImageView load_image = contentView.findViewById(R.id.iv_loading);
        ivBack = contentView.findViewById(R.id.alivc_title_back);
        // The animation comes from the assets folder, not from resources, and auto-play starts it
        // as soon as the drawable is shown.
        AssetStreamLoader assetStreamLoader = new AssetStreamLoader(getContext(), "vedio_loading.png");
        apngDrawable = new APNGDrawable(assetStreamLoader);
        load_image.setImageDrawable(apngDrawable);
        apngDrawable.setAutoPlay(true);

        // Reads the forwarding field at click time, so a listener set after init is still reached.
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTipsViewBackClickListener != null) {
                    onTipsViewBackClickListener.onBackClick();
                }
            }
        });
    }

    /**
     * Clears the animation callbacks, hides the drawable and ends playback. startApng later makes
     * it visible again with the restart flag set.
     */
    public void stopApng() {
        if (apngDrawable != null) {
            apngDrawable.clearAnimationCallbacks();
            apngDrawable.setVisible(false, false);
            apngDrawable.onEnd();
        }
    }

    /**
     * The second true asks the drawable to restart when it becomes visible, so the animation plays
     * again after stopApng.
     */
    public void startApng() {
        if (apngDrawable != null) {
            apngDrawable.setVisible(true, true);
        }
    }

    /**
     * 更新缓冲进度
     */
    public void updateLoadingPercent(int percent) {
    }

    /**
     * 设置只显示加载中
     */
    public void setOnlyLoading() {
        // Hides the full loading layout and the back button, leaving only the progress bar.
        findViewById(R.id.loading_layout).setVisibility(GONE);
        ivBack.setVisibility(GONE);
        findViewById(R.id.loading_pbar).setVisibility(VISIBLE);
    }

    private OnTipsViewBackClickListener mOnTipsViewBackClickListener = null;
    /**
     * Always non-null and passes the click on to mOnTipsViewBackClickListener. Clicks are dropped
     * while no outer listener is set.
     */
    private OnTipsViewBackClickListener onTipsViewBackClickListener = new OnTipsViewBackClickListener() {
        @Override
        public void onBackClick() {
            if (mOnTipsViewBackClickListener != null) {
                mOnTipsViewBackClickListener.onBackClick();
            }
        }
    };

    public void setOnBackClickListener(OnTipsViewBackClickListener onBackClickListener) {
        this.mOnTipsViewBackClickListener = onBackClickListener;
    }

    /**
     * 隐藏只显示加载
     */
    public void hideOnlyLoading() {
        // Hides the progress bar and shows the back button again. The loading layout's visibility
        // is not touched here.
        findViewById(R.id.loading_pbar).setVisibility(GONE);
        ivBack.setVisibility(VISIBLE);
    }

    /**
     * true hides the back button and false shows it. This works on its own, apart from the
     * only-loading mode switches.
     */
    public void sigleHide(boolean hideBack) {
        if (hideBack) {
            ivBack.setVisibility(GONE);
        } else {
            ivBack.setVisibility(VISIBLE);
        }
    }
}
