package com.pribenex.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.ToastUtils;

/**
 * /splash/aliyun: opens the live-room SDK's LiveActivity (skinned by MainActivity's LiveHook) for the
 * live meeting that the detail screen stored under Constants.LIVE_SPEAKER_SP_KEY, as its host when
 * type is "anchor" and as audience otherwise, then closes itself.
 */
public class AliyunLiveLauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        LivePrototype.OpenLiveParam param = new LivePrototype.OpenLiveParam();
        // An empty room id lets the host open a new room; MainActivity binds it once the live starts.
        param.liveId = speaker == null ? null : speaker.roomId;
        if (user != null) {
            param.userId = String.valueOf(user.getId());
            param.nick = user.getName();
        }
        param.role = "anchor".equals(getIntent().getStringExtra("type")) ? LivePrototype.Role.ANCHOR : LivePrototype.Role.AUDIENCE;
        LivePrototype.getInstance().setup(this, param, new Callback<String>() {
            @Override
            public void onSuccess(String liveId) {
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
        finish();
    }
}
