/*
 * Plays a live class in an embedded Aliyun live player and, when the live has an id, adds a
 * MasterLiveFragment for it below. start passes a BudleLiveInfo as a Serializable extra, which
 * initParam reads back. initData builds the player inputs from it, starts playback, adds the
 * fragment, sends a "join" learning record and pauses the audio player. Every orientation change
 * runs updatePlayerViewMode, which sizes the player and switches the window's fullscreen flags.
 * onDestroy sends a "leave" record and releases the player. If the info is missing, initData
 * returns early and nothing plays.
 */
package com.pribenex.emba.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.aliyun.player.source.LiveShift;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.BudleLiveInfo;
import com.pribenex.base.bean.EmbaLearningRecordsInfo;
import com.pribenex.base.bean.EmbaUserBean;
import com.pribenex.base.bean.JIGouLiveInfo;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.audio.AudioPlayManagerSupportKt;
import com.pribenex.base.player.live.AliyunLivePlayerView;
import com.pribenex.base.player.util.DateUtil;
import com.pribenex.base.player.util.DensityUtils;
import com.pribenex.base.player.util.NetworkUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.utils.ScreenUtils;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.EmbaActivityLivejoinBinding;
import com.pribenex.emba.fragment.MasterLiveFragment;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.text.ParseException;

public class TempAudienceJoinLiveActivity extends BaseActivity<EmbaActivityLivejoinBinding, EmbaViewModel> {

    /**
     * Null when the extra is missing. livePlayerView is created only after this passes its null
     * check, so the livePlayerView check in onDestroy also keeps report from reading a null value
     * here.
     */
    private BudleLiveInfo budleLiveInfo;
    private AliyunLivePlayerView livePlayerView;
    private String hash;

    public static void start(Context context, BudleLiveInfo budleLiveInfo) {
        Intent intent = new Intent(context, TempAudienceJoinLiveActivity.class);
        intent.putExtra("live_info", budleLiveInfo);
        context.startActivity(intent);
    }


    @Override
    public EmbaViewModel initViewModel() {
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(this.getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.emba_activity_livejoin;
    }

    @Override
    public int initVariableId() {
        // ADJUST_RESIZE makes the window resize when the soft keyboard opens rather than cover the
        // content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return BR.viewmodle;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The cast relies on start having put a BudleLiveInfo under "live_info".
        budleLiveInfo = (BudleLiveInfo) getIntent().getSerializableExtra("live_info");
    }

    @Override
    public void initData() {
        super.initData();
        hash = SpHelper.INSTANCE.decodeString(Constants.Emab);
        if (budleLiveInfo == null) {
            return;
        }
        setStatusBar();
        livePlayerView = new AliyunLivePlayerView(this);
        // Any exception while attaching the player view calls finish().
        try {
            binding.livePlayerView.addView(livePlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            finish();
        }
        // Sizes the player for the current orientation right after it is attached.
        updatePlayerViewMode();

        // Copies the room, anchor, live id and both pull URLs into the form the player view takes.
        JIGouLiveInfo liveInfo = new JIGouLiveInfo();
        liveInfo.setRoomId(budleLiveInfo.getRoomID());
        liveInfo.setAnchorID(budleLiveInfo.getAnchorID());
        liveInfo.setPullUrl(budleLiveInfo.getPullUrl());
        liveInfo.setLiveId(budleLiveInfo.getLiveId());
        liveInfo.setPullUrl2(budleLiveInfo.getPullUrl2());
        livePlayerView.setJiGouLiveInfo(liveInfo);
        // The first pull URL serves as both the stream URL and the timeline URL.
        LiveShift liveShift = new LiveShift();
        liveShift.setUrl(budleLiveInfo.getPullUrl());
        liveShift.setTimeLineUrl(budleLiveInfo.getPullUrl());
        liveShift.setTitle("正课直播");
        livePlayerView.playVideo(liveShift, budleLiveInfo);
        // Lets the player view close this activity.
        livePlayerView.setCloseActivityListener(new AliyunLivePlayerView.addCloseActivityListener() {
            @Override
            public void setCloseListener() {
                finish();
            }
        });
        // The fragment is added only for a non-empty live id. The id is trimmed and must then
        // parse as a long, so " 1024 " gives 1024, while a non-numeric id makes parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(budleLiveInfo.getLiveId())) {
            MasterLiveFragment fragment = MasterLiveFragment.newInstance(Long.parseLong(budleLiveInfo.getLiveId().trim()));
            addFragment(R.id.fl_content, fragment);
            // The screen is kept awake only in the case where the fragment is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        report("join");
        // Pauses the app's audio playback so it does not play over the live stream.
        AudioPlayManagerSupportKt.pause();
    }

    /**
     * Builds a learning record from the stored user, the device and the network, then sends it
     * through the view model. It sends nothing when no user is stored.
     */
    private void report(String action) {
        EmbaLearningRecordsInfo learningRecordsInfo = new EmbaLearningRecordsInfo();
        EmbaUserBean user = SpHelper.INSTANCE.decodeParcelable(Constants.EmbaUser, EmbaUserBean.class);
        if (user == null) return;
        learningRecordsInfo.setId(user.getId().longValue());
        learningRecordsInfo.setUname(user.getName());
        learningRecordsInfo.setUphone(user.getPhone());
        learningRecordsInfo.setName(user.getName());
        learningRecordsInfo.setPhone(user.getPhone());
        // A RuntimeException while formatting the time is caught, so the record is still sent,
        // only without a time.
        try {
            learningRecordsInfo.setTime(DateUtil.longToString(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        learningRecordsInfo.setAppVersion(DisplayUtil.getVersionName());
        learningRecordsInfo.setConnectionType(NetworkUtils.getNetwork(BschoolApplication.context()));
        learningRecordsInfo.setDeviceModel(android.os.Build.MODEL);
        learningRecordsInfo.setDeviceName(android.os.Build.MANUFACTURER);
        learningRecordsInfo.setDeviceId(DensityUtils.getUniquePsudoID());
        learningRecordsInfo.setScreenHeight(String.valueOf(ScreenUtils.getHeight(BschoolApplication.context())));
        learningRecordsInfo.setScreenWidth(String.valueOf(ScreenUtils.getWidth(BschoolApplication.context())));
        // These values are fixed tags sent with every record, whatever the action.
        learningRecordsInfo.setSystemType("android_szsxy");
        learningRecordsInfo.setSystemVersion(android.os.Build.VERSION.RELEASE);

        learningRecordsInfo.setAction(action);
        learningRecordsInfo.setType("live");
        learningRecordsInfo.setResourceType("online");
        learningRecordsInfo.setOperator(NetworkUtils.getOperatorName(BschoolApplication.context()));
        // An empty live id is reported as "0".
        learningRecordsInfo.setLive_id(TextUtils.isEmpty(budleLiveInfo.getLiveId())?"0":budleLiveInfo.getLiveId());
        viewModel.reportLearn(hash, learningRecordsInfo);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both branches do the same thing: updatePlayerViewMode reads the orientation again
        // itself.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updatePlayerViewMode();
        } else {
            updatePlayerViewMode();
        }
    }

    /**
     * Called once from initData and again on each configuration change. It does nothing until the
     * player view exists.
     */
    public void updatePlayerViewMode() {
        if (livePlayerView != null) {
            livePlayerView.updatePlayerViewMode();
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setScreenStatusBar(true);
                ViewGroup.LayoutParams layoutParams = livePlayerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                livePlayerView.setLayoutParams(layoutParams);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setScreenStatusBar(false);
                ViewGroup.LayoutParams layoutParams = livePlayerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 16:9 player height in portrait
                layoutParams.height = (int) (ScreenUtils.getWidth(BschoolApplication.context()) * 9.0f / 16);
                livePlayerView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * true means landscape: a transparent bar and fullscreen layout. false means portrait: a
     * coloured bar with normal layout.
     */
    public void setScreenStatusBar(boolean isOpen) {
        if (!isOpen) {
            NewStatusUtil.setLightStatusBar(this, false);
            NewStatusUtil.setStatusBarColor(this, R.color.color_d90000);
            setBackIconMargin(this, binding.livePlayerView);
        } else {
            NewStatusUtil.transparencyBar(this);
            NewStatusUtil.setStatusBarColor(this, R.color.color_999999);
            setBackIconMargin(this, binding.livePlayerView);
        }
        // Turning FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS on or off together switches whether
        // content draws under the status bar.
        if (!isOpen) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUserLightMode() {
        return false;
    }

    @Override
    protected void addFragment(int layoutId, Fragment f) {
        if (f != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (f.isAdded()) {
                ft.show(f);
            } else {
                ft.add(layoutId, f);
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only if initData got past its null check, so "leave" is reported only
        // for a session that reached playback.
        if (livePlayerView != null) {
            report("leave");
            livePlayerView.onDestory();
        }
    }
}
