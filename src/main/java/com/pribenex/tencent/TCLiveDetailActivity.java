package com.pribenex.tencent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.OtherApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.Compere;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.tencent.anchor.TCCameraAnchorActivity;
import com.pribenex.tencent.audience.TCAudienceActivity;
import com.pribenex.tencent.basic.UserModel;
import com.pribenex.tencent.basic.UserModelManager;
import com.pribenex.tencent.common.CompereList;
import com.pribenex.tencent.common.utils.TCConstants;
import com.pribenex.tencent.model.impl.room.impl.TXRoomService;

import java.util.ArrayList;
import java.util.List;

/**
 * /tencent/detail: 进入详情页存下的直播 (Constants.LIVE_SPEAKER_SP_KEY) 的腾讯直播间。
 * 取当前用户的 IM 签名并登录 IM 后, type 为 anchor 时以主播身份打开 TCCameraAnchorActivity, 否则以观众身份打开
 * TCAudienceActivity; 房间号为直播 id, 主播为主持人列表的第一位。
 */
@Route(path = "/tencent/detail")
public class TCLiveDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        if (speaker == null || user == null) {
            finish();
            return;
        }
        String hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        userModel.userId = String.valueOf(user.getId());
        userModel.userName = user.getName();
        userModel.userAvatar = user.getAvatarResource() == null ? null : user.getAvatarResource().getPreview();
        userModel.anchorAvatar = speaker.avatar;
        userModel.appHash = hash;
        userModel.detailId = speaker.id;
        userModel.title = speaker.title;

        String json = getIntent().getStringExtra("list");
        List<Compere> comperes = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, new TypeToken<List<Compere>>() {
        }.getType());
        if (comperes == null) {
            comperes = new ArrayList<>();
        }
        String count = getIntent().getStringExtra("mCurrentAudienceCount");
        Intent intent = new Intent(this, "anchor".equals(getIntent().getStringExtra("type")) ? TCCameraAnchorActivity.class : TCAudienceActivity.class);
        intent.putExtra("group_id", Integer.parseInt(speaker.id));
        intent.putExtra("pusher_id", comperes.isEmpty() ? "" : comperes.get(0).getId());
        intent.putExtra("pusher_name", speaker.name);
        intent.putExtra("cover_pic", speaker.bg);
        intent.putExtra("audience_num", !TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count) ? Integer.parseInt(count) : 0);
        intent.putExtra("comment", getIntent().getBooleanExtra("comment", false));
        intent.putExtra("list", new CompereList<>(comperes));
        intent.putExtra(TCConstants.PPT, getIntent().getStringExtra(TCConstants.PPT));

        RetrofitClient.getInstance("").create(OtherApiService.class)
                .getIMsign(AppConfig.getAuth(1), hash, userModel.userId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    userModel.userSig = response.getData() == null ? null : response.getData().getUserSig();
                    TXRoomService.getInstance().init(getApplicationContext());
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    finish();
                });
    }
}
