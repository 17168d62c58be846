package com.pribenex.tencent.widget.feature;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pribenex.tencent.R;
import com.pribenex.tencent.model.TRTCLiveRoom;

/**
 * 更多通话设置: 上麦时关闭麦克风
 */
public class FeatureSettingDialog extends BottomSheetDialog {
    private TRTCLiveRoom mTRTCLiveRoom;

    public FeatureSettingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.trtcliveroom_dialog_feature_setting);
        CompoundButton muteAudio = findViewById(R.id.switch_mute_audio);
        muteAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mTRTCLiveRoom != null) {
                mTRTCLiveRoom.muteLocalAudio(isChecked);
            }
        });
    }

    public void setTRTCLiveRoom(TRTCLiveRoom liveRoom) {
        mTRTCLiveRoom = liveRoom;
    }
}
