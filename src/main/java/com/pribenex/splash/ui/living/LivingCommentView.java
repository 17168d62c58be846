/*
 * Shows the rating and comment panel for after a live ends: the viewer picks stars, types a
 * comment, and submits both to the comment API. The speaker data saved in SpHelper controls the
 * panel. Without that data the submit tap does nothing. When its comment flag is set, the panel is
 * hidden at construction and shown again once the live stops or once a play attempt finds no live,
 * though never to the room owner. A live start hides it, and a successful post finishes the live
 * activity.
 */
package com.pribenex.splash.ui.living;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.roompaas.biz.SampleRoomEventHandler;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.MyEdittext;
import com.pribenex.splash.R;

import io.reactivex.functions.Consumer;

/**
 * 直播结束后的评分评论view
 */
public class LivingCommentView extends RelativeLayout implements ComponentHolder {
    private final Component component;
    /**
     * This is read once at construction and is null when nothing was saved under the speaker key.
     */
    private final LiveMeetingTitleAndSpeaker speaker;
    /**
     * Holds whole stars from the rating bar; it stays 0 until the user rates, and submit refuses
     * 0.
     */
    private int numStars;

    public LivingCommentView(Context context) {
        this(context, null);
    }

    public LivingCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivingCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        component = new Component();
        View v = View.inflate(context, R.layout.ilr_view_live_comment, this);
        RatingBar ratingBar = v.findViewById(R.id.ratingBar);
        TextView tv_comment_level = v.findViewById(R.id.tv_comment_level);
        MyEdittext myet = v.findViewById(R.id.myet);
        Button btn_exit_room = v.findViewById(R.id.btn_exit_room);
        FrameLayout fl_et = findViewById(R.id.fl_et);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is cut to a whole number, so 3.5 becomes 3 and shows 不错; 0 or any
                // value outside one to five leaves the label empty.
                numStars = (int) ratingBar.getRating();
                String commentLevel = "";
                switch (numStars){
                    case 1:
                       commentLevel = "很差";
                        break;
                    case 2:
                        commentLevel = "一般";
                        break;
                    case 3:
                        commentLevel = "不错";
                        break;
                    case 4:
                        commentLevel = "很好";
                        break;
                    case 5:
                        commentLevel = "非常好";
                        break;
                }
                tv_comment_level.setText(commentLevel);
            }
        });
        myet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The frame is selected only while the trimmed text is non-empty, so input of only
                // spaces leaves it unselected.
                String content = myet.getText().toString().trim();
                if(content==null||content.isEmpty()){
                    fl_et.setSelected(false);
                }else{
                    fl_et.setSelected(true);
                }
            }
        });

        speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        // With comments enabled the panel starts animated out and not clickable, until a live stop
        // or a play attempt with no live shows it.
        if(speaker!=null&&speaker.comment){
            hideLiveNotStartCurtainIfNecessary();
        }


        btn_exit_room.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                // Without saved speaker data there is no id to comment on, so the tap is ignored;
                // with no rating, a toast asks for one and nothing is sent.
                if(speaker==null){
                    return;
                }
                if(numStars==0){
                    ToastUtils.showShort("请打分");
                    return;
                }

                // The request sends the auth value, the stored token, the type "live", the
                // speaker's id, "0", the star count as a string, and the trimmed comment text.
                RetrofitClient.getInstance("https://service.example/").create(ApiService.class)
                        .postComment(AppConfig.getAuth(1), SpHelper.INSTANCE.decodeString(Constants.Token),"live",speaker.id,"0",numStars+"",myet.getText().toString().trim())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object response) throws Exception {
                                ToastUtils.showShort("评论成功");
                                // On success the live activity is looked up through AppManager and
                                // finished if one is returned.
                                Activity activity1 = AppManager.getAppManager().getActivity(LiveActivity.class);
                                if(activity1!=null){
                                    activity1.finish();
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the error is printed and handled as the app's other
                                // requests are: a refusal or a lost connection is shown. The panel
                                // stays open and the user can submit again.
                                throwable.printStackTrace();
                                ExceptionHandle.handleException(throwable);
                            }
                        });


            }
        });



    }

    private void showUpLiveNotStartCurtainIfNecessary() {
        // 不是主播才显示此界面
        if (!component.isOwner() && ViewUtil.isNotVisible(this)) {
            ViewUtil.setVisible(this);
            ViewUtil.clickableView(this);
            AnimUtil.animIn(this);
        }
    }


    /**
     * Unlike showing, hiding has no owner or visibility check, so every call animates out and
     * drops clickability.
     */
    private void hideLiveNotStartCurtainIfNecessary() {
        AnimUtil.animOut(this);
        // 不允许点击
        ViewUtil.notClickableView(this);
    }


    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * Ties the panel to the room: a live start hides it, and a live stop or TryPlayLiveSuccess
     * without a live may show it.
     */
    private class Component extends BaseComponent {



        @Override
        public void onInit(LiveContext context) {
            super.onInit(context);
            // 房间事件
            roomChannel.addEventHandler(new SampleRoomEventHandler() {

            });
            // 直播事件
            liveService.addEventHandler(new SampleLiveEventHandler() {
                @Override
                public void onLiveStarted(LiveCommonEvent commonEvent) {
                    // 隐藏直播未开始
                    hideLiveNotStartCurtainIfNecessary();
                    AnimUtil.animOut(LivingCommentView.this);
                    ViewUtil.notClickableView(LivingCommentView.this);
                }

                @Override
                public void onLiveStopped(LiveCommonEvent commonEvent) {
                    // Landscape is switched off before the panel may be shown.
                    if (isLandscape()) {
                        setLandscape(false);
                    }
                    // 显示下直播未开始
                    if(speaker!=null&&speaker.comment){
                        showUpLiveNotStartCurtainIfNecessary();
                    }

                }

                @Override
                public void onPlayerError() {
                }

                @Override
                public void onPusherEvent(LiveEvent pushError) {
                    super.onPusherEvent(pushError);

                }


            });
        }

        @Override
        public void onEvent(String eventName, Object... args) {
            // A successful play attempt with no live running also shows the panel; this path reads
            // the speaker data again from SpHelper instead of using the field.
            if ("TryPlayLiveSuccess".equals(eventName) && !liveService.hasLive()) {
                LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
                if(speaker!=null&&speaker.comment){
                    showUpLiveNotStartCurtainIfNecessary();
                }

            }
        }
    }

}
