package com.pribenex.base.player.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribenex.base.R;

/**
 * The player's control bar: play/pause, the position, share, more and the full-screen toggle.
 */
public class ControlView extends LinearLayout {
    private final TextView playState;
    private final TextView position;
    private final TextView share;
    private final TextView more;
    private final TextView screenMode;
    private OnShareListener onShareListener;

    public ControlView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#66000000"));
        playState = text(context.getString(R.string.player_play));
        position = text("");
        position.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        position.setSingleLine();
        share = text(context.getString(R.string.player_share));
        addView(playState);
        addView(position);
        addView(share);
        more = text(context.getString(R.string.player_more));
        more.setId(R.id.alivc_more_view);
        more.setVisibility(GONE);
        addView(more);
        screenMode = text(context.getString(R.string.player_full_screen));
        addView(screenMode);
        share.setOnClickListener(v -> {
            if (onShareListener != null) {
                onShareListener.onShare();
            }
        });
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setPadding(16, 16, 16, 16);
        view.setText(s);
        return view;
    }

    public TextView getPlayStateView() {
        return playState;
    }

    void setPlaying(boolean playing) {
        playState.setText(playing ? R.string.player_pause : R.string.player_play);
    }

    public void setPlaying(boolean playing, long positionMs, long durationMs) {
        setPlaying(playing);
        position.setText(format(positionMs) + " / " + format(durationMs));
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void setShareVisible(boolean visible) {
        share.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMoreVisible(boolean visible) {
        more.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        more.setOnClickListener(listener);
    }

    public void setOnScreenModeClickListener(OnClickListener listener) {
        screenMode.setOnClickListener(listener);
    }

    /** The toggle names the mode a tap goes to. */
    public void setFullScreen(boolean full) {
        screenMode.setText(full ? R.string.player_small_screen : R.string.player_full_screen);
    }

    public void setOnShareListener(OnShareListener listener) {
        onShareListener = listener;
    }

    public interface OnShareListener {
        void onShare();
    }
}
