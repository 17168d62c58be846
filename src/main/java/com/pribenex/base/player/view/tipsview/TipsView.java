package com.pribenex.base.player.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribenex.base.R;

/**
 * The tips over the player: an error with a retry button, or the replay offer at the end.
 */
public class TipsView extends RelativeLayout {
    private final LinearLayout box;
    private final TextView message;
    private final TextView action;
    private OnTipClickListener onTipClickListener;
    private OnShareListener onShareListener;
    private Runnable onReplay;
    private int errorCode = -1;

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#99000000"));
        setVisibility(GONE);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        action = new TextView(context);
        action.setTextColor(Color.parseColor("#1677FF"));
        action.setPadding(24, 24, 24, 24);
        box.addView(message);
        box.addView(action);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(box, params);
        action.setOnClickListener(v -> {
            setVisibility(GONE);
            if (errorCode < 0 && onReplay != null) {
                onReplay.run();
            }
            if (onTipClickListener == null) {
                return;
            }
            if (errorCode >= 0) {
                onTipClickListener.onRetryPlay(errorCode);
            } else {
                onTipClickListener.onReplay();
            }
        });
    }

    public void showErrorTipView(int code, String msg) {
        errorCode = code;
        message.setText(msg);
        action.setText(R.string.player_retry);
        setVisibility(VISIBLE);
    }

    public void showReplayTipView() {
        errorCode = -1;
        message.setText("");
        action.setText(R.string.player_replay);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        onTipClickListener = listener;
    }

    /** What the replay offer does itself, before the page hears of it. */
    public void setOnReplay(Runnable replay) {
        onReplay = replay;
    }

    public void setOnShareListener(OnShareListener listener) {
        onShareListener = listener;
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    public interface OnShareListener {
        void onShare();
    }
}
