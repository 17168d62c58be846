/*
 * Drives a sleep timer on the shared audio player: the user picks a fixed number of minutes,
 * stopping once the current audio ends, or turning the timer off. Each option row maps to a status
 * code from 0 to 6 that is stored in the player through setTimerStatus. setView reads that code
 * back, so reopening the dialog highlights the same row. currentPos mirrors the code and decides
 * which countdown label onTimer and onProgress fill. A click stores the status, passes minutes, -1
 * or 0 to the OnRefreshListener through setTime, and dismisses; the fragment registers as a
 * progress listener in setView and unregisters in onDestroy.
 */
package com.pribenex.home.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.player.audio.AudioPlayManager;
import com.pribenex.base.player.audio.AudioPlayerTimerListener;
import com.pribenex.base.player.audio.AudioProgressListener;
import com.pribenex.base.player.util.DateUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.home.R;

/**
 * 设置定时关闭弹出框
 */

public class TimingFragment extends NewBaseDialogFragment implements View.OnClickListener, AudioPlayerTimerListener, AudioProgressListener {

    /**
     * Clickable rows, one per option; onClick tells them apart by view id.
     */
    private RelativeLayout timing10;
    private RelativeLayout timing20;
    private RelativeLayout timing30;
    private RelativeLayout timing60;
    private RelativeLayout timing90;
    private RelativeLayout timingClose;

    /**
     * Option labels; selectPos paints the active one with theme_color and the others grey.
     */
    private TextView tvTiming10;
    private TextView tvTiming20;
    private TextView tvTiming30;
    private TextView tvTiming60;
    private TextView tvTiming90;
    private TextView tvTimingClose;
    private TextView tvTimingPlayOver;
    /**
     * Countdown labels beside the options. onTimer and onProgress leave text in at most one of
     * them, chosen by currentPos.
     */
    private TextView tvTimerValue10;
    private TextView tvTimerValue20;
    private TextView tvTimerValue30;
    private TextView tvTimerValue60;
    private TextView tvTimerValue90;
    private TextView tvTimerValutOver;
    private ImageView ivSelectOverClose;
    private ImageView ivSelect10;
    private ImageView ivSelect20;
    private ImageView ivSelect30;
    private ImageView ivSelect60;
    private ImageView ivSelect90;
    private ImageView ivSelectClose;
    private TextView tvCancle;

    /**
     * Receives the value from setTime; it can be assigned directly or through
     * setOnRefreshListener.
     */
    public OnRefreshListener mOnRefreshListener;

    private AudioPlayManager audioPlayManager;

    /**
     * Status code of the highlighted option: 0 to 4 are the fixed-minute rows, 5 stops after the
     * current audio, and 6 is off. It starts at 6, the off state, until setView reads the player's
     * status.
     */
    private int currentPos = 6;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Carries only the base class's bundle; the timer state comes from the player, not from
     * arguments.
     */
    public static TimingFragment newInstance(Builder builder) {
        TimingFragment fragment = new TimingFragment();
        fragment.setArguments(getArgumentBundle(builder));
        return fragment;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_timing, container);
        timing10 = (RelativeLayout) rootView.findViewById(R.id.rl_timing_10min);
        timing20 = (RelativeLayout) rootView.findViewById(R.id.rl_timing_20min);
        timing30 = (RelativeLayout) rootView.findViewById(R.id.rl_timing_30min);
        timing60 = (RelativeLayout) rootView.findViewById(R.id.rl_timing_60min);
        timing90 = (RelativeLayout) rootView.findViewById(R.id.rl_timing_90min);
        timingClose = (RelativeLayout) rootView.findViewById(R.id.rl_timing_close);

        tvTiming10 = (TextView) rootView.findViewById(R.id.timing_10min);
        tvTiming20 = (TextView) rootView.findViewById(R.id.timing_20min);
        tvTiming30 = (TextView) rootView.findViewById(R.id.timing_30min);
        tvTiming60 = (TextView) rootView.findViewById(R.id.timing_60min);
        tvTiming90 = (TextView) rootView.findViewById(R.id.timing_90min);
        tvTimingClose = (TextView) rootView.findViewById(R.id.timing_close);
        tvTimingPlayOver = (TextView) rootView.findViewById(R.id.timing_playover_than_close);
        tvTimerValue10 = (TextView) rootView.findViewById(R.id.tv_timer_value_10);
        tvTimerValue20 = (TextView) rootView.findViewById(R.id.tv_timer_value_20);
        tvTimerValue30 = (TextView) rootView.findViewById(R.id.tv_timer_value_30);
        tvTimerValue60 = (TextView) rootView.findViewById(R.id.tv_timer_value_60);
        tvTimerValue90 = (TextView) rootView.findViewById(R.id.tv_timer_value_90);
        tvTimerValutOver = (TextView) rootView.findViewById(R.id.tv_timer_value_over);

        ivSelectOverClose = (ImageView) rootView.findViewById(R.id.iv_select_over_close);
        ivSelect10 = (ImageView) rootView.findViewById(R.id.iv_select_10);
        ivSelect20 = (ImageView) rootView.findViewById(R.id.iv_select_20);
        ivSelect30 = (ImageView) rootView.findViewById(R.id.iv_select_30);
        ivSelect60 = (ImageView) rootView.findViewById(R.id.iv_select_60);
        ivSelect90 = (ImageView) rootView.findViewById(R.id.iv_select_90);
        ivSelectClose = (ImageView) rootView.findViewById(R.id.iv_select_close);
        tvCancle = (TextView) rootView.findViewById(R.id.tv_cancle);
        // The play-over row is held in a field declared further down and shares the single click
        // handler with the other rows.
        timingPlayOverThanCLose = rootView.findViewById(R.id.rl_timing_playover_than_close);
        timing10.setOnClickListener(this);
        timing20.setOnClickListener(this);
        timing30.setOnClickListener(this);
        timing60.setOnClickListener(this);
        timing90.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        timingClose.setOnClickListener(this);
        timingPlayOverThanCLose.setOnClickListener(this);

        // Runs only when the player exists. It registers for progress callbacks and restores the
        // stored status after every view is bound, because selectPos recolors those views. Without
        // a player, currentPos stays 6 and no label is recolored.
        audioPlayManager = AudioPlayManager.get();
        if (audioPlayManager != null) {
            audioPlayManager.setAudioProgressListener(this);
            currentPos = audioPlayManager.getTimerStatus();
            selectPos(currentPos);
        }

        return rootView;
    }

    /**
     * Stores the position in currentPos, then recolors seven labels: theme color for the chosen
     * one and grey for the others. For example, position 3 highlights the 60-minute label. Values
     * outside 0 to 6 still update currentPos but leave the colors unchanged. It reads colors
     * through getContext(), so it must run while the fragment is attached.
     */
    public void selectPos(int position) {
        currentPos = position;
        switch (position) {
            case 0:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                break;
            case 1:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                break;
            case 2:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                break;
            case 3:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                break;
            case 4:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                break;
            case 5:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                break;
            case 6:
                tvTimingPlayOver.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming30.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming60.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTiming90.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvTimingClose.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // R.id values are not constants in a library module, so no switch here
        int id = view.getId();
        // Without a player no status can be stored, so any click only closes the dialog.
        if (audioPlayManager == null) {
            dismiss();
            return;
        }
        // Every option branch follows the same order: store the status in the player, highlight
        // the row, set the play-complete flag, report through setTime, then dismiss. Only the
        // play-over branch sets that flag to true.
        if (id == R.id.rl_timing_10min) {
            audioPlayManager.setTimerStatus(0);
            selectPos(0);
            audioPlayManager.setCurrentAudioPlayComplete(false);
            setTime(15);
            Toast.makeText(getContext(), "将在15分钟后停止播放", Toast.LENGTH_SHORT).show();
            dismiss();
        } else if (id == R.id.rl_timing_20min) {
            audioPlayManager.setTimerStatus(1);
            selectPos(1);
            audioPlayManager.setCurrentAudioPlayComplete(false);
            setTime(20);
            Toast.makeText(getContext(), "将在20分钟后停止播放", Toast.LENGTH_SHORT).show();
            dismiss();
        } else if (id == R.id.rl_timing_30min) {
            audioPlayManager.setTimerStatus(2);
            selectPos(2);
            audioPlayManager.setCurrentAudioPlayComplete(false);
            setTime(30);
            Toast.makeText(getContext(), "将在30分钟后停止播放", Toast.LENGTH_SHORT).show();
            dismiss();
        } else if (id == R.id.rl_timing_60min) {
            audioPlayManager.setTimerStatus(3);
            selectPos(3);
            audioPlayManager.setCurrentAudioPlayComplete(false);
            setTime(60);
            Toast.makeText(getContext(), "将在60分钟后停止播放", Toast.LENGTH_SHORT).show();
            dismiss();
        } else if (id == R.id.rl_timing_90min) {
            audioPlayManager.setTimerStatus(4);
            selectPos(4);
            audioPlayManager.setCurrentAudioPlayComplete(false);
            setTime(90);
            Toast.makeText(getContext(), "将在90分钟后停止播放", Toast.LENGTH_SHORT).show();
            dismiss();
        } else if (id == R.id.rl_timing_close) {
            // Off uses code 6 and setTime(0), which leads setTime to show its timer-off message.
            audioPlayManager.setTimerStatus(6);
            selectPos(6);
            audioPlayManager.setCurrentAudioPlayComplete(false);
            setTime(0);
            dismiss();
        } else if (id == R.id.rl_timing_playover_than_close) {
            audioPlayManager.setTimerStatus(5);
            selectPos(5);
            audioPlayManager.setCurrentAudioPlayComplete(true);
            // The remaining time is duration minus the current position, clamped to 0 so that a
            // position past the end shows zero. For example, duration 300000 and position 120000
            // leave 180000 for stringForTime1.
            long leftTime = audioPlayManager.getDuration() - audioPlayManager.getCurrentDuration();
            tvTimerValutOver.setText("倒计时" + DateUtil.stringForTime1(leftTime <= 0 ? 0 : leftTime));
            // -1 tells the listener to stop after the current audio, and setTime shows no toast
            // for it.
            setTime(-1);
            dismiss();
        } else if (id == R.id.tv_cancle) {
            dismiss();
        }
    }

    private RelativeLayout timingPlayOverThanCLose;

    /**
     * Covers three cases. Positive minutes show a confirmation toast with the number, -1 shows
     * nothing, and 0 or any other non-positive value shows the timer-off message. The listener, if
     * set, receives the value unchanged in every case.
     */
    private void setTime(int time) {
        Log.e("setTime", time + "setTime");
        if (time > 0) {
            ToastUtils.showShort(String.format("设置成功，将于%s分钟后关闭", String.valueOf(time)));
        } else if (time == -1) {
            //播放完本课程后关闭，不提示
        } else {
            ToastUtils.showShort("已关闭倒计时");
        }

        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(time);
        }
    }

    /**
     * Callback for the host. settingTime is the number of minutes for a fixed option, 0 for off
     * and -1 for stopping after the current audio.
     */
    public interface OnRefreshListener {
        void onRefresh(int settingTime);
    }

    public void setOnRefreshListener(OnRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }


    //定时器倒计时与播放进度回调
    @Override
    public void onTimer(long remain) {
        // Picks the label by currentPos rather than by the timer itself. For codes 0 to 4 the
        // matching row shows the remaining time formatted by stringForTime1 and the other labels
        // are cleared. For 5 and 6 every label is cleared, since the play-over countdown comes
        // from onProgress. Any other code leaves the labels untouched.
        switch (currentPos) {
            case 0://10
                tvTimerValue10.setText("倒计时" + DateUtil.stringForTime1(remain));
                tvTimerValue20.setText("");
                tvTimerValue30.setText("");
                tvTimerValue60.setText("");
                tvTimerValue90.setText("");
                tvTimerValutOver.setText("");
                break;
            case 1://20
                tvTimerValue10.setText("");
                tvTimerValue20.setText("倒计时" + DateUtil.stringForTime1(remain));
                tvTimerValue30.setText("");
                tvTimerValue60.setText("");
                tvTimerValue90.setText("");
                tvTimerValutOver.setText("");

                break;
            case 2://30
                tvTimerValue10.setText("");
                tvTimerValue20.setText("");
                tvTimerValue30.setText("倒计时" + DateUtil.stringForTime1(remain));
                tvTimerValue60.setText("");
                tvTimerValue90.setText("");
                tvTimerValutOver.setText("");
                break;
            case 3://60
                tvTimerValue10.setText("");
                tvTimerValue20.setText("");
                tvTimerValue30.setText("");
                tvTimerValue60.setText("倒计时" + DateUtil.stringForTime1(remain));
                tvTimerValue90.setText("");
                tvTimerValutOver.setText("");
                break;
            case 4://90
                tvTimerValue10.setText("");
                tvTimerValue20.setText("");
                tvTimerValue30.setText("");
                tvTimerValue60.setText("");
                tvTimerValue90.setText("倒计时" + DateUtil.stringForTime1(remain));
                tvTimerValutOver.setText("");
                break;
            case 5://本课程
                tvTimerValue10.setText("");
                tvTimerValue20.setText("");
                tvTimerValue30.setText("");
                tvTimerValue60.setText("");
                tvTimerValue90.setText("");
                tvTimerValutOver.setText("");
                break;
            case 6://不使用
                tvTimerValue10.setText("");
                tvTimerValue20.setText("");
                tvTimerValue30.setText("");
                tvTimerValue60.setText("");
                tvTimerValue90.setText("");
                tvTimerValutOver.setText("");
                break;
            default:
                break;

        }
    }

    @Override
    public void onProgress(long progress, int percent, long duration) {
        //本课程听完
        if (5 == currentPos) {
            tvTimerValue10.setText("");
            tvTimerValue20.setText("");
            tvTimerValue30.setText("");
            tvTimerValue60.setText("");
            tvTimerValue90.setText("");
            tvTimerValutOver.setText("倒计时" + DateUtil.stringForTime1(Math.max(0, duration - progress)));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the player no longer calls back into this fragment
        // and its views after destruction.
        if (audioPlayManager != null) {
            audioPlayManager.removeAudioProgressListeners(this);
        }
        super.onDestroy();
    }

    /**
     * Adds nothing to the base builder; build creates the fragment through newInstance.
     */
    public static class Builder extends NewBaseDialogFragment.Builder<Builder, TimingFragment> {

        @Override
        public TimingFragment build() {
            return TimingFragment.newInstance(this);
        }
    }

}
