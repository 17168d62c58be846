/*
 * Opens a bottom beauty panel with eight option buttons and a single seek bar, and sends the
 * adjusted values to the live pusher. Its button layout is ilr_view_live_beauty3, while the dialog
 * reuses the ilr_view_float_live_beauty2 panel layout. Tapping the view shows the dialog and
 * rewires its controls. An option tap sets currentSelected and loads that option's stored value
 * into the bar. Seek bar changes go through setBeautyValue, which fills the matching field of one
 * shared AliLiveBeautyOptions and pushes it via the component. The component also shows the view
 * on "PreviewSuccess" and dismisses the dialog when the activity is destroyed.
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
public class LiveBeautyView3 extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();
     /**
      * Each entry stands for one panel button. setBeautyValue maps each one to an
      * AliLiveBeautyOptions field, with the face-shape pair stored in slimFace and shortenFace.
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
     * A single options object keeps all eight values while the view lives, so earlier settings
     * survive switching options and every push carries all stored values.
     */
    private final AliLiveBeautyOptions beautyOptions = new AliLiveBeautyOptions.Builder().build();
    /**
     * Built once in the constructor and shown again on each tap.
     */
    private final Dialog dialog;
    /**
     * Chooses which field receives the next seek bar value. It begins on cheek pink, the same
     * button setBeautyToolbarListener clicks on every open.
     */
    private BeautyOptions currentSelected = BeautyOptions.beautyCheekPink;

    public LiveBeautyView3(Context context) {
        this(context, null);
    }

    public LiveBeautyView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBeautyView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSelected(true);
        View.inflate(context, R.layout.ilr_view_live_beauty3, this);

        // The dialog content is a separate layout from the inflated buttons, and its views are
        // looked up only after it is shown.
        dialog = DialogUtil.createDialogOfBottom(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.ilr_view_float_live_beauty2, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBeauty();
            }
        });
    }

    /**
     * The dialog is shown first and its views are looked up afterwards. Every open repeats the
     * wiring, so the panel always reopens on cheek pink with the bar at that option's stored
     * value.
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
     * Looks up the eight option buttons, the seek bar and its value label in the dialog and
     * installs listeners that replace the previous ones. It ends by clicking cheek pink, so some
     * option is always current when the panel opens.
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
                // User drags write the value into beautyOptions and push it. Programmatic
                // setProgress calls also reach here but only update the label.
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
                // The label is refreshed from the final position before the value is stored, so a
                // release pushes that value again after any drag updates.
                beautyValue.setText(String.valueOf(seekBar.getProgress()));
                // Release writes the final seek bar value into beautyOptions.
                setBeautyValue(seekBar.getProgress());
            }
        });
        // A single listener is shared by all eight buttons, and setBeautyOptionSelected
        // distinguishes them by view id.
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
        // callOnClick invokes the listener without a touch, which selects cheek pink and moves the
        // bar to its stored value.
        beautyCheekPink.callOnClick();
    }


    /**
     * Stores the value in the field named by currentSelected and then pushes the full options
     * object. With white current and a value of 25, beautyWhite becomes 25 and every stored value
     * is sent to the pusher.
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
     * Deselects all eight buttons. For the tapped id it then records the option in
     * currentSelected, moves the bar to that option's stored value and selects that button alone.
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
        // An id outside the eight branches leaves all buttons deselected and keeps the previous
        // currentSelected.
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
            // When slimFace holds 30, tapping slim face sets both the bar and its label to 30.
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
                LiveBeautyView3.this.setVisibility(VISIBLE);
            }
        }

        private void updateBeautyOptions(AliLiveBeautyOptions options) {
            // liveService is inherited from BaseComponent, and the same options object is passed
            // on every change.
            liveService.getPusherService().updateBeautyOptions(options);
        }

        @Override
        public void onActivityDestroy() {
            // The panel is handed to DialogUtil.dismiss on activity destruction whether or not it
            // is open.
            DialogUtil.dismiss(LiveBeautyView3.this.dialog);
        }
    }
}
