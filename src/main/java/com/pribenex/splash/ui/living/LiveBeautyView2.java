/*
 * Opens a bottom beauty panel with eight option buttons and one seek bar, and pushes the adjusted
 * values to the live pusher. Tapping the view shows the dialog and rewires its controls. An option
 * tap records the current option in currentSelected and moves the bar to that option's stored
 * value. Seek bar changes go through setBeautyValue, which writes into the matching field of one
 * shared AliLiveBeautyOptions and sends the whole object through the component's
 * updateBeautyOptions. The component also makes the view visible on "PreviewSuccess" and dismisses
 * the dialog when the activity is destroyed.
 */
package com.pribenex.splash.ui.living;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.aliyun.roompaas.live.exposable.AliLiveBeautyOptions;
import com.aliyun.roompaas.uibase.util.DialogUtil;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.splash.R;

/**
 * 美颜相关功能
 */
public class LiveBeautyView2 extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();
     /**
      * One entry per panel button. setBeautyValue maps each entry to its field in
      * AliLiveBeautyOptions, and the two face-shape entries land on slimFace and shortenFace.
      */
     private enum BeautyOptions {
        beautyCheekPink,
        beautyBrightness,
        beautyBuffing,
        beautyWhite,
        beautyRuddy,
        beautySlimFace,
        beautyShortenFace,
        beautyBigEye
    }

    /**
     * Holds every option's value for the life of this view, so switching options keeps earlier
     * settings and each push carries all stored values.
     */
    private final AliLiveBeautyOptions beautyOptions = new AliLiveBeautyOptions.Builder().build();
    /**
     * Created once in the constructor and reused on every open.
     */
    private final Dialog dialog;
    /**
     * Names the field that the next seek bar value is written to. It starts on cheek pink,
     * matching the button that setBeautyToolbarListener clicks.
     */
    private BeautyOptions currentSelected = BeautyOptions.beautyCheekPink;

    public LiveBeautyView2(Context context) {
        this(context, null);
    }

    public LiveBeautyView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBeautyView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSelected(true);
        View.inflate(context, R.layout.ilr_view_live_beauty2, this);

        // The panel's content comes from a layout separate from the inflated button layout, and
        // its views are looked up only after it is shown.
        dialog = DialogUtil.createDialogOfBottom(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.ilr_view_float_live_beauty2, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBeauty();
            }
        });
    }

    /**
     * The dialog is shown before its child views are looked up. Every open re-runs the wiring, so
     * each opening starts again on cheek pink with the bar at that option's stored value.
     */
    private void onBeauty() {
        dialog.show();
        setBeautyToolbarListener();
    }

    private TextView beautyCheekPink;
    private TextView beautyBrightness;
    private TextView beautyWhite;
    private TextView beautyBuffing;
    private TextView beautyRuddy;
    private TextView beautySlimFace;
    private TextView beautyShortenFace;
    private TextView beautyBigEye;

    /**
     * Finds the eight option buttons, the seek bar and its label inside the dialog and attaches
     * listeners that replace any from an earlier open. It then clicks cheek pink, so one option is
     * always current when the panel appears.
     */
    private void setBeautyToolbarListener() {
        ResourcesCompat.getDrawable(getResources(), R.drawable.bg_indicator_width_16, null);
        beautyCheekPink = dialog.findViewById(R.id.beauty_cheek_pink);
        beautyBrightness = dialog.findViewById(R.id.beauty_brightness);
        beautyWhite = dialog.findViewById(R.id.beauty_white);
        beautyBuffing = dialog.findViewById(R.id.beauty_buffing);
        beautyRuddy = dialog.findViewById(R.id.beauty_ruddy);
        beautySlimFace = dialog.findViewById(R.id.beauty_slim_face);
        beautyShortenFace = dialog.findViewById(R.id.beauty_shorten_face);
        beautyBigEye = dialog.findViewById(R.id.beauty_big_eye);

        SeekBar seekBar = dialog.findViewById(R.id.beauty_seek_bar);
        TextView beautyValue = dialog.findViewById(R.id.beauty_value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // User drags store each step into the selected option and push it. It also fires
                // when setBeautyOptionSelected moves the bar programmatically, which pushes nothing.
                if (fromUser) {
                    setBeautyValue(progress);
                }
                beautyValue.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the label and the current option are both set from the final
                // position, which pushes that value once more after the drag updates.
                beautyValue.setText(String.valueOf(seekBar.getProgress()));
                setBeautyValue(seekBar.getProgress());
            }
        });
        // One shared listener serves all eight buttons, and setBeautyOptionSelected tells them
        // apart by view id.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                setBeautyOptionSelected(seekBar, v);
            }
        };
        beautyCheekPink.setOnClickListener(onClickListener);
        beautyBrightness.setOnClickListener(onClickListener);
        beautyBuffing.setOnClickListener(onClickListener);
        beautyWhite.setOnClickListener(onClickListener);
        beautyRuddy.setOnClickListener(onClickListener);
        beautySlimFace.setOnClickListener(onClickListener);
        beautyShortenFace.setOnClickListener(onClickListener);
        beautyBigEye.setOnClickListener(onClickListener);
        // callOnClick runs the listener directly, which selects cheek pink and loads its stored
        // value into the bar.
        beautyCheekPink.callOnClick();
    }


    /**
     * Writes the value into the field that currentSelected names, then pushes the whole options
     * object. With brightness current and a value of 40, beautyBrightness becomes 40 and all
     * stored values go to the pusher.
     */
    private void setBeautyValue(int value) {
        switch (currentSelected) {
            case beautyCheekPink:
                beautyOptions.beautyCheekPink = value;
                break;
            case beautyBrightness:
                beautyOptions.beautyBrightness = value;
                break;
            case beautyWhite:
                beautyOptions.beautyWhite = value;
                break;
            case beautyBuffing:
                beautyOptions.beautyBuffing = value;
                break;
            case beautyRuddy:
                beautyOptions.beautyRuddy = value;
                break;
            case beautySlimFace:
                beautyOptions.slimFace = value;
                break;
            case beautyShortenFace:
                beautyOptions.shortenFace = value;
                break;
            case beautyBigEye:
                beautyOptions.beautyBigEye = value;
                break;
            default:
                break;
        }
        component.updateBeautyOptions(beautyOptions);
    }

    /**
     * Clears the selected state on all eight buttons. For the tapped id it then sets
     * currentSelected, moves the bar to that option's stored value and selects that button.
     */
    private void setBeautyOptionSelected(SeekBar seekBar, View v) {
        // 先设置TextView为灰色
        beautyCheekPink.setSelected(false);
        beautyBrightness.setSelected(false);
        beautyWhite.setSelected(false);
        beautyBuffing.setSelected(false);
        beautyRuddy.setSelected(false);
        beautySlimFace.setSelected(false);
        beautyShortenFace.setSelected(false);
        beautyBigEye.setSelected(false);
        // An id that matches none of the branches leaves every button unselected and
        // currentSelected unchanged.
        int id = v.getId();
        if (id == R.id.beauty_cheek_pink) {
            currentSelected = BeautyOptions.beautyCheekPink;
            seekBar.setProgress(beautyOptions.beautyCheekPink);
            beautyCheekPink.setSelected(true);
        } else if (id == R.id.beauty_brightness) {
            currentSelected = BeautyOptions.beautyBrightness;
            seekBar.setProgress(beautyOptions.beautyBrightness);
            beautyBrightness.setSelected(true);
        } else if (id == R.id.beauty_white) {
            currentSelected = BeautyOptions.beautyWhite;
            seekBar.setProgress(beautyOptions.beautyWhite);
            beautyWhite.setSelected(true);
        } else if (id == R.id.beauty_buffing) {
            currentSelected = BeautyOptions.beautyBuffing;
            seekBar.setProgress(beautyOptions.beautyBuffing);
            beautyBuffing.setSelected(true);
        } else if (id == R.id.beauty_ruddy) {
            currentSelected = BeautyOptions.beautyRuddy;
            seekBar.setProgress(beautyOptions.beautyRuddy);
            beautyRuddy.setSelected(true);
        } else if (id == R.id.beauty_slim_face) {
            currentSelected = BeautyOptions.beautySlimFace;
            // If slimFace was left at 30, tapping slim face puts both the bar and its label at 30.
            seekBar.setProgress(beautyOptions.slimFace);
            beautySlimFace.setSelected(true);
        } else if (id == R.id.beauty_shorten_face) {
            currentSelected = BeautyOptions.beautyShortenFace;
            seekBar.setProgress(beautyOptions.shortenFace);
            beautyShortenFace.setSelected(true);
        } else if (id == R.id.beauty_big_eye) {
            currentSelected = BeautyOptions.beautyBigEye;
            seekBar.setProgress(beautyOptions.beautyBigEye);
            beautyBigEye.setSelected(true);
        }
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {

        @Override
        public void onEvent(String what, Object... args) {
            if ("PreviewSuccess".equals(what)) {
                LiveBeautyView2.this.setVisibility(VISIBLE);
            }
        }

        private void updateBeautyOptions(AliLiveBeautyOptions options) {
            // liveService comes from BaseComponent, and the same options instance is handed over
            // on every change.
            liveService.getPusherService().updateBeautyOptions(options);
        }

        @Override
        public void onActivityDestroy() {
            // DialogUtil.dismiss is called with the panel whether or not it is showing when the
            // host activity is destroyed.
            DialogUtil.dismiss(LiveBeautyView2.this.dialog);
        }
    }
}
