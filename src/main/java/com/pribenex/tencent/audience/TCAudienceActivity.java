/*
 * Runs the audience side of a live room: it reads the room, anchor and cover details from the
 * launching Intent, enters the room through the shared TRTCLiveRoom object, and turns that
 * object's delegate callbacks into video layout, chat lines, danmaku, like animations and a viewer
 * count. Remote streams are tracked in mAnchorList and userId2View; with exactly one stream the
 * video is moved full screen into mPKContainer, with more they share the micRenderContainer grid.
 * An invitation message from the anchor opens a confirm dialog that can start publishing this
 * viewer's own camera. A "live_end" text from the anchor ends the session, and 'join', 'pause' and
 * 'leave' reports go out on entry, every three minutes and on destroy.
 */
package com.pribenex.tencent.audience;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.Compere;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.player.util.GlideApp;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.AwesomeLikeButtonLayout;
import com.pribenex.base.widget.GlideBlurTransformation;
import com.pribenex.base.widget.MyEdittext;
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog;
import com.pribenex.tencent.R;
import com.pribenex.tencent.TencentReportLearn;
import com.pribenex.tencent.basic.UserModel;
import com.pribenex.tencent.basic.UserModelManager;
import com.pribenex.tencent.beauty.BeautyParams;
import com.pribenex.tencent.beauty.model.ItemInfo;
import com.pribenex.tencent.beauty.model.TabInfo;
import com.pribenex.tencent.common.CompereList;
import com.pribenex.tencent.common.LinkMicUsers;
import com.pribenex.tencent.common.PptBottomDialog;
import com.pribenex.tencent.common.adapter.GridMicContainer;
import com.pribenex.tencent.common.msg.TCChatEntity;
import com.pribenex.tencent.common.msg.TCChatMsgListAdapter;
import com.pribenex.tencent.common.utils.TCConstants;
import com.pribenex.tencent.common.utils.TCUtils;
import com.pribenex.tencent.model.TRTCLiveRoom;
import com.pribenex.tencent.model.TRTCLiveRoomCallback;
import com.pribenex.tencent.model.TRTCLiveRoomDef;
import com.pribenex.tencent.model.TRTCLiveRoomDelegate;
import com.pribenex.tencent.model.impl.room.impl.TXRoomService;
import com.pribenex.tencent.view.BeautyPanel;
import com.pribenex.tencent.widget.InputTextMsgDialog;
import com.pribenex.tencent.widget.danmaku.TCDanmuMgr;
import com.pribenex.tencent.widget.feature.FeatureSettingDialog;
import com.pribenex.tencent.widget.feature.MoreSettingFgDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.IDanmakuView;

import org.json.JSONArray;

/**
 * Module:   TCAudienceActivity
 * <p>
 * Function: 观众观看直播
 * 1. 通过roomId进房、看直播
 * 2. 接受主持人的上麦邀请
 * 3. 退出直播间
 */
public class TCAudienceActivity extends AppCompatActivity implements View.OnClickListener, InputTextMsgDialog.OnTextSendListener {
    private final static String TAG = TCAudienceActivity.class.getSimpleName();

    /**
     * Countdown built by startTime() when the live ends without comment mode; its finish leaves
     * the room, and the exit button cancels it first.
     */
    private CountDownTimer timer;
    /**
     * Two-minute countdown built by startOnPauseTime(); onResume cancels it when it exists.
     */
    private CountDownTimer timerPause;
    /**
     * Subscription to the three-minute reporting interval started in onCreate; onDestroy disposes
     * it so no tick runs after the final report.
     */
    private Disposable pause;

    private static final int CODE_ERROR = -1;
    private static final int CODE_TIMEOUT = -2;
    private static final long LINK_MIC_INTERVAL = 3000L;
    private TCDanmuMgr mDanmuMgr;
    /**
     * Bound to the main looper, so the anchor-leave check, the audience-list fetch and its
     * retries, the invitation timeout and chat updates all run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * In seconds; multiplied by 1000 for postDelayed, so an unanswered invitation times out after
     * 15000 ms.
     */
    private static final int LINK_MIC_TIMEOUT = 15;

    private AlertDialog mDialogError;

    private ListView mListIMMessage;
    private IDanmakuView mDanmuView;

    private InputTextMsgDialog mInputTextMsgDialog; // 消息弹窗
    private Button btClose;
    private ImageView mIvAnchorLeave;
    private TextView mTextSubLeave;
    private TextView mTextAnchorLeave;
    private LinearLayout mllOverComment;
    private Button mButtonLinkMic;
    private Button btLinkMic;
    private Button btPpt; //ppt
    private TextView btMore; //更多功能
    private Button btInput;
    private Button btExitRoom; //提交
    private RelativeLayout mPKContainer;
    private RelativeLayout RlPusher;
    private AwesomeLikeButtonLayout btLike;

    /**
     * Backing list of mChatMsgListAdapter, changed only inside notifyMsg on the main thread, which
     * trims it so it never holds more than 1001 entries.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<TCChatEntity>();

    private Timer mNoticeTimer;
    private Toast mToastNotice;
    private PptBottomDialog bottomSheetDialog; //ppt底部框
    private long mLastLinkMicTime;
    /**
     * Starts from the Intent's audience_num, gets one added in initView for this viewer, then
     * rises and falls with join and quit events and the first audience list.
     */
    private long mCurrentAudienceCount;   // 直播当前人数

    private TCChatMsgListAdapter mChatMsgListAdapter;

    private TextView mTextRoomId;
    private TextView mTextAnchorName;
    private TextView mTextLikeNum;     // 点赞人数
    private ImageView mImageBackground;
    private RoundedImageView mImageAnchorAvatar;
    private ConstraintLayout mRootView;
    private Guideline mGuideLineVertical;
    private Guideline mGuideLineHorizontal;
    private RecyclerView mRecyclerUserAvatar;

    /**
     * User ids already counted in mCurrentAudienceCount; join events and the audience list add a
     * user only when absent, and a quit subtracts only when an entry is removed, so each user is
     * counted at most once.
     */
    private final ConcurrentMap<String, TRTCLiveRoomDef.TRTCLiveUserInfo> mUserInfoMap = new ConcurrentHashMap<String, TRTCLiveRoomDef.TRTCLiveUserInfo>();
    /**
     * Set only by a successful enterRoom callback and cleared by exitRoom, so the room is left at
     * most once per entry although exitRoom is reached from buttons, timers and onDestroy.
     */
    private boolean isEnterRoom = false;
    /**
     * Set to true here and again in onCreate and never set false in this class, so
     * onRoomInfoChange returns right after storing the status.
     */
    private boolean isUseCDNPlay = true;    // 默认是CDN
    /**
     * Turns true when the anchor's stream becomes available; mShowAnchorLeave reads it to choose
     * between video and the leave image.
     */
    private boolean mIsAnchorEnter = false; // 主播已进房
    /**
     * True from a successful camera preview during a link until stopLinkMic.
     */
    private boolean mIsBeingLinkMic = false; // 是否正在连麦
    private int mRoomId = 0;
    private boolean mShowLog;
    /**
     * Last roomStatus received in onRoomInfoChange.
     */
    private int mCurrentStatus = 0;
    private String mSelfUserId = "";
    private String mSelfNickname = "";
    private String mSelfAvatar = "";

    private String mAnchorId;
    private String mAnchorNickname;
    private String mAnchorAvatarURL;
    private String mCoverUrl = "";
    /**
     * Ids whose stream is on screen, this viewer included while linked. Its size drives the
     * layout: 1 means full screen in mPKContainer, 0 means cover and leave image, 2 or more means
     * the grid.
     */
    private List<String> mAnchorList = new ArrayList<>();

    private TXCloudVideoView mVideoViewPKAnchor;

    private TRTCLiveRoom mLiveRoom;
    private GridMicContainer micRenderContainer;
    private TCLikeFrequencyControl mLikeFrequencyControl;
    private FeatureSettingDialog mFeatureSettingDialog;
    private BeautyPanel mBeautyControl;
    /**
     * From the Intent extra "comment"; when true, the end of the live shows the rating form and
     * the exit button submits a comment instead of leaving at once.
     */
    private boolean comment;

    private BeautyPanel mPanelBeautyControl;
    /**
     * Becomes true once mShowAnchorLeave runs, 3 s after onCreate; onRecvCTCRoomTextMsg ignores
     * every C2C message before then.
     */
    private boolean isBegin = false;
    private SimpleCupertinoDialog dialog;

    /**
     * Runs once, 3 s after onCreate. The leave image is shown only when the anchor's stream has
     * not arrived and the rating form is hidden; the blurred cover follows mIsAnchorEnter alone.
     */
    private Runnable mShowAnchorLeave = new Runnable() {
        @Override
        public void run() {
            isBegin = true;
            if (mIvAnchorLeave != null) {
                if (mllOverComment.getVisibility() == View.VISIBLE) {
                    mIvAnchorLeave.setVisibility(View.GONE);
                } else {
                    mIvAnchorLeave.setVisibility(mIsAnchorEnter ? View.GONE : View.VISIBLE);
                }
                mImageBackground.setVisibility(mIsAnchorEnter ? View.GONE : View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.TRTCLiveRoomBeautyTheme);
        SpHelper.INSTANCE.removeValueForKey("puthand");
        // onDestroy sets the type back to NONE.
        UserModelManager.getInstance().getUserModel().userType = UserModel.UserType.LIVE_ROOM;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Android only accepts window features before content is added, so this must stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NewStatusUtil.setStatusBarColor(this, R.color.transparent);
        NewStatusUtil.setLightStatusBar(this, false);
        setContentView(R.layout.trtcliveroom_activity_audience);

        Intent intent = getIntent();

        isUseCDNPlay = true;

        // Missing extras fall back to 0, null or false; the anchor's avatar comes from the user
        // model rather than the Intent.
        mRoomId = intent.getIntExtra("group_id", 0);
        mAnchorId = intent.getStringExtra("pusher_id");
        mAnchorNickname = intent.getStringExtra("pusher_name");
        mCoverUrl = intent.getStringExtra("cover_pic");
        mCurrentAudienceCount = intent.getIntExtra("audience_num", 0);
        comment = intent.getBooleanExtra("comment", false);
        userModel = UserModelManager.getInstance().getUserModel();
        if (null != userModel) {
            mSelfNickname = userModel.userName;
            mSelfUserId = userModel.userId;
            mSelfAvatar = userModel.userAvatar;
            mAnchorAvatarURL = userModel.anchorAvatar;
        }
        // The shared room object receives this activity's delegate, so every room event lands in
        // mTRTCLiveRoomDelegate; onDestroy destroys the shared instance.
        mLiveRoom = TRTCLiveRoom.sharedInstance(this);
        mLiveRoom.setDelegate(mTRTCLiveRoomDelegate);

        micRenderContainer = findViewById(R.id.mic_render_container);
        // The grid gets each user's render view from userId2View, so joinPusher and
        // onTRTCStreamAvailable put a fresh view there before adding that user to the grid.
        micRenderContainer.setCallback(userId2View::get);
        micRenderContainer.setLiveRoom(mLiveRoom);

        // isAnchor becomes true when this user's id appears in the Intent's compere list; it is
        // only passed on to the more-settings dialog.
        CompereList<Compere> list = (CompereList<Compere>) intent.getSerializableExtra("list");
        if (list != null && list.compereList != null) {
            for (Compere compere : list.compereList) {
                if (mSelfUserId.equals(compere.getId())) {
                    isAnchor = true;
                    break;
                }
            }
        }

        // Views are bound before entering the room, because the enter callback and later room
        // events write to mTextRoomId and other views found in initView.
        initView();
        enterRoom();
        // After 3 s the leave check settles the empty-room look and opens isBegin for invitations.
        mHandler.postDelayed(mShowAnchorLeave, 3000);

        // The result of this count request is dropped and any error is only logged, so it never
        // changes what the screen shows.
        RetrofitClient.getInstance("https://api.example/")
                .create(ApiService.class)
                .getLiveCount(AppConfig.getAuth(1), userModel.appHash, userModel.detailId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.e(throwable.getMessage());
                    }
                });

        // Tapping the content area toggles the chat list; INVISIBLE keeps its layout space, so
        // other views do not shift.
        findViewById(R.id.rl_content).setOnClickListener(view -> {
            if (mListIMMessage.getVisibility() == View.VISIBLE) {
                mListIMMessage.setVisibility(View.INVISIBLE);
            } else {
                mListIMMessage.setVisibility(View.VISIBLE);
            }
        });

        // startTime marks the start of the current reporting span: 'join' goes out now, each tick
        // sends 'pause' for the span and restarts it, and onDestroy sends 'leave' and sets it to 0
        // so later ticks report nothing.
        startTime = System.currentTimeMillis();
        TencentReportLearn.upLoadData("join", userModel, startTime, this);
        // Observable.interval emits on RxJava's computation scheduler; the lock on the activity
        // matches the one in onDestroy, so a tick and the final report never read or reset
        // startTime at the same time.
        pause = Observable.interval(3, TimeUnit.MINUTES).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                synchronized (TCAudienceActivity.this) {
                    if (startTime != 0) {
                        TencentReportLearn.upLoadData("pause", userModel, startTime, TCAudienceActivity.this);
                        startTime = System.currentTimeMillis();
                    }
                }
            }
        }).subscribe();
    }

    /**
     * Binds the views and listeners that room callbacks use later, builds the PPT sheet from the
     * Intent, loads the blurred cover and wires the end-of-live rating form; called once from
     * onCreate before enterRoom.
     */
    private void initView() {
        // 初始化消息列表
        mListIMMessage = findViewById(R.id.lv_im_msg);
        mListIMMessage.setVisibility(View.VISIBLE);

        mTextAnchorName = findViewById(R.id.tv_anchor_broadcasting_time);
        mTextAnchorName.setText(TCUtils.getLimitString(mAnchorNickname, 10));
        findViewById(R.id.iv_anchor_record_ball).setVisibility(View.GONE);
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.TRTCLiveRoomInputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        mImageAnchorAvatar = findViewById(R.id.iv_anchor_head);
        RlPusher = findViewById(R.id.layout_live_pusher_info);
        btClose = findViewById(R.id.btn_close);
        btLike = findViewById(R.id.btn_like);
        btPpt = findViewById(R.id.audience_btn_ppt);
        btLinkMic = findViewById(R.id.audience_btn_linkmic);
        btMore = findViewById(R.id.btn_more_settings);
        btInput = findViewById(R.id.btn_message_input);
        btExitRoom = findViewById(R.id.btn_exit_room);

        // The frequency control is created on the first tap; only taps it allows send custom
        // message '4', which receivers map to a like in onRecvRoomCustomMsg.
        btLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLikeFrequencyControl == null) {
                    mLikeFrequencyControl = new TCLikeFrequencyControl(); // 点赞频率控制
                    mLikeFrequencyControl.init(2, 1);
                }
                if (mLikeFrequencyControl.canTrigger()) {
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                }
            }
        });
        // Pushes the anchor info bar below the status bar, since onCreate made the status bar
        // transparent.
        setBackIconMargin(RlPusher);


        mTextRoomId = findViewById(R.id.tv_room_id);
        mTextLikeNum = findViewById(R.id.view_like_count);
        // Counts this viewer before the first display; for example audience_num 5 is shown as 6.
        mCurrentAudienceCount += 1;

        mTextRoomId.setText(String.format(getString(R.string.trtcliveroom_room_id), String.valueOf(mCurrentAudienceCount)));
        mTextLikeNum.setText(String.format(getString(R.string.trtcliveroom_room_like), String.valueOf(0)));

        // 初始化消息列表
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListIMMessage, mArrayListChatEntity);
        mListIMMessage.setAdapter(mChatMsgListAdapter);

        // 初始化弹幕
        mDanmuView = findViewById(R.id.anchor_danmaku_view);
        mDanmuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(mDanmuView);

        mImageBackground = findViewById(R.id.audience_background);
        mImageBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Beauty panel toggled from the more-settings dialog with result '1'; every listener
        // method is empty or returns false.
        mPanelBeautyControl = new BeautyPanel(this);
        mPanelBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        mPanelBeautyControl.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClick(TabInfo tab, int selectedTabPosition, ItemInfo item, int selectedItemPosition) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tab, int selectedTabPosition, ItemInfo item, int selectedItemPosition, int progress) {
                return false;
            }

            @Override
            public boolean onClose() {
                return false;
            }

            @Override
            public void onTabChange(TabInfo tab, int selectedTabPosition) {
            }
        });

        // 初始化更多通话设置弹框
        mFeatureSettingDialog = new FeatureSettingDialog(this, R.style.BottomDialog);
        mFeatureSettingDialog.setTRTCLiveRoom(mLiveRoom);
        // Each JSON array element is appended to a fixed URL prefix. The sheet is built once, at
        // the last element, so an empty array builds none; a parse error is printed and the loop
        // stops.
        List<String> pptList = new ArrayList<>();
        try {
            String ppt = getIntent().getStringExtra(TCConstants.PPT);
            if (ppt != null && !ppt.isEmpty()) {
                JSONArray jsonArray = new JSONArray(ppt);
                for (int i = 0; i < jsonArray.length(); i++) {
                    pptList.add("https://cdn.example/" + jsonArray.get(i));
                    if (i == jsonArray.length() - 1){
                        initPptBottomDialog(pptList); //ppt底部框
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The PPT button appears only when at least one page was read.
        if (pptList.size() > 0) {
            btPpt.setVisibility(View.VISIBLE);
        } else {
            btPpt.setVisibility(View.GONE);
        }

        try {
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                    .error(R.drawable.gray_bg);
            // The "loaded" tag keeps the cover from being fetched again once set. The cover is
            // decoded at 200x200, blurred with GlideBlurTransformation and darkened by multiplying
            // with gray; any exception skips the background.
            if (mCoverUrl != null && !"loaded".equals(mImageBackground.getTag())) {
                Glide.with(TCAudienceActivity.this).asBitmap().load(mCoverUrl).override(200, 200).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        RequestOptions options = RequestOptions
                                .placeholderOf(com.pribenex.base.R.drawable.gray_bg)
                                .error(com.pribenex.base.R.drawable.gray_bg);
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideBlurTransformation());
                        GlideApp.with(TCAudienceActivity.this)
                                .load(resource)
                                .apply(requestOptions)
                                .into(mImageBackground);

                        mImageBackground.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        mImageBackground.setTag("loaded");
                    }
                });

            }
        } catch (Exception e) {
        }
        // Same view id as btLinkMic; during a link it serves as the end-link button and asks for
        // confirmation before stopLinkMic.
        mButtonLinkMic = findViewById(R.id.audience_btn_linkmic);
        mButtonLinkMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleCupertinoDialog dialog = SimpleCupertinoDialog.newInstance("确认结束连麦？", "", "确认", "取消", false, () -> {
                    stopLinkMic();
                    return true;
                }, () -> {
                    return true;
                });
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "overLinkMic");
            }
        });
        mBeautyControl = new BeautyPanel(this);
        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        mGuideLineVertical = findViewById(R.id.gl_vertical);
        mGuideLineHorizontal = findViewById(R.id.gl_horizontal);
        mPKContainer = findViewById(R.id.pk_container);
        mRootView = findViewById(R.id.root);
        TCUtils.showPicWithUrl(this, mImageAnchorAvatar, mAnchorAvatarURL, R.drawable.touxiang);
        mTextAnchorLeave = findViewById(R.id.tv_anchor_leave);
        mllOverComment = findViewById(R.id.ll_over_comment);
        FrameLayout flEt = findViewById(R.id.fl_et);
        mIvAnchorLeave = findViewById(R.id.iv_anchor_leave);
        mTextSubLeave = findViewById(R.id.tv_exit_submit);
        TextView tvCommentLevel = findViewById(R.id.tv_comment_level);
        MyEdittext et = findViewById(R.id.myet);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        // getRating is truncated to whole stars, so 3.5 becomes 3. Values 1 to 5 map to labels and
        // 0 clears the label; the exit button in comment mode refuses to submit while numStars is
        // 0.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                numStars = (int) ratingBar.getRating();
                String level;
                switch (numStars) {
                    case 5:
                        level = "非常好";
                        break;
                    case 4:
                        level = "很好";
                        break;
                    case 3:
                        level = "不错";
                        break;
                    case 2:
                        level = "一般";
                        break;
                    case 1:
                        level = "很差";
                        break;
                    default:
                        level = "";
                        break;
                }
                tvCommentLevel.setText(level);
            }
        });
        // The input frame is marked selected while the trimmed text is non-empty, so whitespace
        // alone leaves it unselected.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = et.getText().toString().trim();
                if (content != null && !content.isEmpty()) {
                    flEt.setSelected(true);
                } else {
                    flEt.setSelected(false);
                }
            }
        });
        // In comment mode, a rating of at least one star is required. Both success and failure of
        // the comment request leave the room; a failure is told to the user first. Without comment, the 10 s auto-exit timer is
        // cancelled so it does not fire after finish().
        btExitRoom.setOnClickListener(v -> {
            if (comment) {
                if (numStars == 0) {
                    ToastUtils.showShort("请打分");
                    return;
                }
                RetrofitClient.getInstance("https://api.example/")
                        .create(ApiService.class)
                        .postComment(AppConfig.getAuth(1), userModel.appHash,
                                "live", userModel.detailId,
                                "0", String.valueOf(numStars), et.getText().toString().trim())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ToastUtils.showShort("评论成功");
                                exitRoom();
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                ExceptionHandle.handleException(throwable);
                                exitRoom();
                                finish();
                            }
                        });
            } else {
                if (timer != null) {
                    timer.cancel();
                }
                exitRoom();
                finish();
            }
        });
    }

    /**
     * Moves one user's render view from the grid into mPKContainer at full size and records the id
     * in playerId. clearData empties the grid, so setViewCloumn can later put this user back when
     * a second stream arrives.
     */
    private void setAnchorViewFull(String userId) {
        playerId = userId;
        mPKContainer.setVisibility(View.VISIBLE);
        micRenderContainer.setVisibility(View.GONE);
        TXCloudVideoView pkVideoView = micRenderContainer.getRenderView(userId);
        micRenderContainer.clearData();
        ViewUtil.addChildMatchParentSafely(mPKContainer, pkVideoView);
    }

    protected void showErrorAndQuit(int code, String errorMsg) {
    }

    /**
     * Builds a toast with its own TextView: theme background, white 16sp text, padded, stretched
     * across the bottom and raised 200 px.
     */
    private Toast makeToast(String msg, int duration) {
        Toast toast = new Toast(TCAudienceActivity.this);

        TextView textView = new TextView(TCAudienceActivity.this);
        textView.setBackgroundColor(getResources().getColor(R.color.theme_color));
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setTextSize(16);
        textView.setPadding(30, 40, 30, 40);
        textView.setText(msg);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 200);
        return toast;
    }

    /**
     * Shows the feature settings only when not already showing, so repeated taps do not stack
     * dialogs.
     */
    private void showMoreSettings() {
        if (mFeatureSettingDialog != null && !mFeatureSettingDialog.isShowing()) {
            mFeatureSettingDialog.show();
        }
    }


    /**
     * Set by getAudienceList; onDestroy removes it from mHandler so no pending fetch or retry runs
     * after teardown.
     */
    private Runnable mGetAudienceRunnable;

    @Override
    protected void onResume() {
        super.onResume();
        if (timerPause != null) {
            timerPause.cancel();
        }
        if (null != mDanmuMgr)
            mDanmuMgr.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses danmaku and closes the input dialog whenever the activity leaves the foreground;
        // onResume resumes danmaku but does not reopen the dialog.
        if (null != mDanmuMgr)
            mDanmuMgr.pause();
        if (null != mInputTextMsgDialog) {
            mInputTextMsgDialog.dismiss();
        }
    }

    // 两分钟后退出直播间
    private void startOnPauseTime() {
        if (timerPause != null) {
            timerPause.start();
        } else {
            timerPause = new CountDownTimer(1000 * 60 * 2, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    exitRoom();
                    finish();
                }
            };
            timerPause.start();
        }
    }


    /**
     * Invitation timeout, built once and reused for later invitations; accepting, refusing or an
     * anchor cancel removes it from mHandler before it fires.
     */
    private Runnable cancel;

    private UserModel userModel;

    private long startTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAnchorList.clear();
        // The shared user model is cleared here, while the final 'leave' report below uses the
        // userModel field read in onCreate.
        UserModelManager.getInstance().getUserModel().userType = UserModel.UserType.NONE;
        UserModelManager.getInstance().clearUserModel();
        mPanelBeautyControl.clear();
        mLiveRoom.showVideoDebugLog(false);
        mHandler.removeCallbacks(mGetAudienceRunnable);
        mHandler.removeCallbacks(mShowAnchorLeave);
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        // The room is left before the grid is released and nulled; stopLinkMic then runs against a
        // null grid, which its null check skips.
        exitRoom();
        micRenderContainer.removeAll();
        micRenderContainer.setCallback(null);
        micRenderContainer = null;
        stopLinkMic();
        hideNoticeToast();
        if (pause != null) {
            pause.dispose();
        }
        // Destroyed only after exitRoom and stopLinkMic have finished using the shared room
        // object.
        TRTCLiveRoom.destroySharedInstance();
        // Runs under the same lock as the three-minute tick, and zeroing startTime makes any later
        // tick skip its report.
        synchronized (this) {
            if (startTime != 0) {
                if (userModel != null) {
                    TencentReportLearn.upLoadData("leave", userModel, startTime, this);
                    startTime = 0;
                }
            }
        }
    }

    /**
     * Enters mRoomId once. Code 0 marks isEnterRoom and schedules the audience fetch; any other
     * code leaves and finishes the activity.
     */
    private void enterRoom() {
        if (isEnterRoom) {
            return;
        }
        mLiveRoom.enterRoom(mRoomId, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    isEnterRoom = true;
                    getAudienceList();
                } else {
                    exitRoom();
                    finish();
                }
            }
        });
    }

    /**
     * The first fetch runs 2 s after entering. Example: count 6 and a list of A, B and this user
     * gives A and B as new ids, so the label shows 8.
     */
    private void getAudienceList() {
        mGetAudienceRunnable = new Runnable() {
            @Override
            public void run() {
                mLiveRoom.getAudienceList(new TRTCLiveRoomCallback.UserListCallback() {
                    @Override
                    public void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list) {
                        if (code == 0) {
                            for (TRTCLiveRoomDef.TRTCLiveUserInfo userInfo : list) {
                                if (mUserInfoMap.putIfAbsent(userInfo.userId, userInfo) == null
                                        && !TextUtils.equals(mSelfUserId, userInfo.userId)) {
                                    mCurrentAudienceCount += 1;
                                }
                            }
                            // Only users not yet in the map, other than ourselves, are added to
                            // the count, and the displayed count is refreshed. A failed fetch is
                            // retried every 2000 ms. A successful one is not repeated.
                            mTextRoomId.setText(String.format(getString(R.string.trtcliveroom_room_id), String.valueOf(mCurrentAudienceCount)));
                            KLog.e("getAudienceList", System.currentTimeMillis() + " 获取人员数：" + list.size());
                        } else {
                            mHandler.postDelayed(mGetAudienceRunnable, 2000);
                        }
                    }
                });
            }
        };
        mHandler.postDelayed(mGetAudienceRunnable, 2000);
    }

    /**
     * Closes the PPT sheet first, then leaves the room only if entered; a second call finds
     * isEnterRoom false and leaves nothing.
     */
    private void exitRoom() {
        // 关闭ppt底部框
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }

        if (isEnterRoom && mLiveRoom != null) {
            mLiveRoom.exitRoom(null);
            isEnterRoom = false;
        }
    }

    //开始连麦
    private void onStartLinkMic() {
        mIvAnchorLeave.setVisibility(View.GONE);
        mImageBackground.setVisibility(View.GONE);
        mButtonLinkMic.setVisibility(View.VISIBLE);
        mButtonLinkMic.setEnabled(false);
        mButtonLinkMic.setBackgroundResource(R.drawable.trtcliveroom_linkmic_off);
        joinPusher();
    }

    private boolean isAnchor = false;
    private int numStars = 0;

    /**
     * Adds this viewer's tile to the grid and id to mAnchorList. If one stream was full screen,
     * setViewCloumn first returns it to the grid and the self tile follows 500 ms later. After 1
     * s, if this viewer is the only stream, its own view goes full screen.
     */
    private void joinPusher() {
        // Each link gets a new render view, replacing any earlier one for this id.
        userId2View.put(mSelfUserId, new TXCloudVideoView(this));
        if (micRenderContainer.getVisibility() != View.VISIBLE) {
            mImageBackground.setVisibility(View.GONE);
            micRenderContainer.setVisibility(View.VISIBLE);
        }
        // Size 1 here means only one remote stream is showing, full screen in mPKContainer.
        if (mAnchorList.size() == 1) {
            setViewCloumn();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinkMicUsers selfInfo = new LinkMicUsers();
                    selfInfo.isAnchor = false;
                    selfInfo.userId = mSelfUserId;
                    selfInfo.isMyself = true;
                    micRenderContainer.add(selfInfo);
                }
            }, 500);

        } else {
            LinkMicUsers selfInfo = new LinkMicUsers();
            selfInfo.isAnchor = false;
            selfInfo.userId = mSelfUserId;
            selfInfo.isMyself = true;
            micRenderContainer.add(selfInfo);
        }
        mAnchorList.add(mSelfUserId);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAnchorList.size() == 1) {
                    setAnchorViewFull(mSelfUserId);
                }
            }
        }, 1000);
        // Beauty starts from a default BeautyParams each time, not from the panel's current
        // choices.
        BeautyParams beautyParams = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(beautyParams.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(beautyParams.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(beautyParams.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(beautyParams.mRuddyLevel);

        // Code 0 enables the end button and marks the link active; any other code undoes the link
        // through stopLinkMic and shows the error text.
        micRenderContainer.setStartCameraPreviewCallBack(new GridMicContainer.StartCameraPreviewCallBack() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    mButtonLinkMic.setEnabled(true);
                    mIsBeingLinkMic = true;
                } else {
                    stopLinkMic();
                    mButtonLinkMic.setVisibility(View.GONE);
                    mButtonLinkMic.setEnabled(true);
                    Toast.makeText(TCAudienceActivity.this, getString(R.string.trtcliveroom_fail_link_mic, msg), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Reverses joinPusher: drops this viewer from mAnchorList and the grid, stops preview and
     * publishing, hides the end button, then re-lays out what remains. onDestroy and kick-outs
     * call it even without an active link.
     */
    private void stopLinkMic() {
        mIsBeingLinkMic = false;
        mAnchorList.remove(mSelfUserId);
        if (mButtonLinkMic != null) {
            mButtonLinkMic.setEnabled(true);
            mButtonLinkMic.setVisibility(View.GONE);
        }
        mLiveRoom.stopCameraPreview();
        mLiveRoom.stopPublish(null);
        if (null != micRenderContainer) {
            micRenderContainer.remove(mSelfUserId);
        }
        showOneOrEmatyUi();
    }

    /**
     * Re-lays out by the number of streams left. One: the grid's last id goes full screen. Zero:
     * the leave image shows unless the end text or rating form is visible, and the cover shows
     * unless the end text is visible. Two or more: nothing changes.
     */
    private void showOneOrEmatyUi() {
        if (mAnchorList.size() == 1) {
            if (micRenderContainer.getLastId() != null) {
                setAnchorViewFull(micRenderContainer.getLastId());
            }
        } else if (mAnchorList.size() == 0) {
            if (mTextSubLeave.getVisibility() == View.VISIBLE) {
                mIvAnchorLeave.setVisibility(View.GONE);
            } else {
                if (mllOverComment.getVisibility() == View.VISIBLE) {
                    mIvAnchorLeave.setVisibility(View.GONE);
                } else {
                    mIvAnchorLeave.setVisibility(View.VISIBLE);
                }
                mImageBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    // 处理进房消息
    public void handleAudienceJoinMsg(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        if (!mUserInfoMap.containsKey(userInfo.userId) &&
                !TextUtils.equals(mSelfUserId, userInfo.userId)) {
            mUserInfoMap.put(userInfo.userId, userInfo);
            mCurrentAudienceCount += 1;
            mTextRoomId.setText(String.format(getString(R.string.trtcliveroom_room_id), String.valueOf(mCurrentAudienceCount)));
        }
    }

    // 处理退房消息
    public void handleAudienceQuitMsg(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        // A quit lowers the count only for a user in the map, so a user who leaves and rejoins
        // is counted once.
        if (mCurrentAudienceCount <= 0) {
            // Only logs when the count has reached zero or below; the decrement still depends on
            // the map alone.
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        if (mUserInfoMap.remove(userInfo.userId) != null) {
            mCurrentAudienceCount -= 1;
            mTextRoomId.setText(String.format(getString(R.string.trtcliveroom_room_id), String.valueOf(mCurrentAudienceCount)));
        }
    }

    // 处理点赞消息
    public void handlePraiseMsg(final TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        if (btLike != null) {
            btLike.addFavor();
        }
    }

    // 处理弹幕消息
    public void handleDanmuMsg(final TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, final String content) {
        handleTextMsg(userInfo, content);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.userAvatar, userInfo.userName, content);
        }
    }

    // 处理文本消息
    public void handleTextMsg(final TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, final String content) {
        // The text "live_end" from the anchor is the end-of-live signal, not a chat message. It
        // tears down all video and hides the controls. With comment enabled, the rating panel is
        // shown and the exit button turns into submit. Otherwise the room is left automatically
        // after 10 s.
        if ("live_end".equals(content) && TextUtils.equals(mAnchorId, userInfo.userId)) {
            micRenderContainer.closeData();
            micRenderContainer.setVisibility(View.GONE);
            mPKContainer.removeAllViews();
            mPKContainer.setVisibility(View.GONE);
            mImageBackground.setVisibility(View.VISIBLE);
            mIvAnchorLeave.setVisibility(View.GONE);
            btExitRoom.setVisibility(View.VISIBLE);
            if (comment) {
                mllOverComment.setVisibility(View.VISIBLE);
                mTextSubLeave.setVisibility(View.GONE);
                mTextAnchorLeave.setVisibility(View.GONE);
                mIvAnchorLeave.setVisibility(View.GONE);
                btExitRoom.setText("提交");
            } else {
                mllOverComment.setVisibility(View.GONE);
                mTextSubLeave.setVisibility(View.VISIBLE);
                mTextAnchorLeave.setVisibility(View.VISIBLE);
                mTextAnchorLeave.setText("直播学习已结束");
                startTime();
            }
            RlPusher.setVisibility(View.GONE);
            btClose.setVisibility(View.GONE);
            btLike.setVisibility(View.GONE);
            btPpt.setVisibility(View.GONE);
            btLinkMic.setVisibility(View.GONE);
            btInput.setVisibility(View.GONE);
            btMore.setVisibility(View.GONE);
            // Stops playing the anchor's stream once the end-of-live layout is in place.
            mLiveRoom.stopPlay(userInfo.userId, null);
        } else {
            TCChatEntity entity = new TCChatEntity();
            entity.setSenderName(userInfo.userName);
            entity.setContent(content);
            entity.setType(0);
            notifyMsg(entity);
        }
    }

    /**
     * Ten-second countdown whose finish leaves the room; each call builds a new timer in the
     * field, which the exit button cancels.
     */
    private void startTime() {
        timer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                exitRoom();
                finish();
            }
        };
        timer.start();
    }


    /**
     * Posting to the main handler lets callers on any thread add a line. When the list holds 1001
     * entries, the oldest 101 are removed to reach 900, then the new one makes 901.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches by view id; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            showExitDialog();
        } else if (id == R.id.btn_message_input) {
            showInputMsgDialog();
        } else if (id == R.id.audience_btn_ppt) {
            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } else if (id == R.id.btn_more_settings) {
            showMoreDialogSettings();
        }
    }

    /**
     * ongoing is true while the end-link button is visible, that is during a link. Result '1'
     * toggles the beauty panel and '2' opens the feature settings; other ids are ignored. A new
     * fragment is built on each call.
     */
    private void showMoreDialogSettings() {
        NewBaseDialogFragment newBaseDialogFragment = MoreSettingFgDialog.newBuilder()
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 106))
                .setFormSourece("audience")
                .setAnchorid(mAnchorId)
                .isAnchorRole(isAnchor)
                .ongoing(mButtonLinkMic.getVisibility() == View.VISIBLE)
                .setGravity(Gravity.BOTTOM)
                .build()
                .setDialogResultListener(new DialogResultListener<String>() {
                    @Override
                    public void result(String viewId) {
                        if ("1".equals(viewId)) {
                            if (mPanelBeautyControl.isShowing()) {
                                mPanelBeautyControl.hide();
                            } else {
                                mPanelBeautyControl.show();
                            }
                        } else if ("2".equals(viewId)) {
                            showMoreSettings();
                        }
                    }
                });
        if (!newBaseDialogFragment.isAdded()) {
            newBaseDialogFragment.show(getSupportFragmentManager(), "audienceDialogFragment");
        }

    }

    /**
     * Used by both the close button and the back key. Confirming sends AUDINCE_HAND_CANCEL to the
     * anchor, then leaves and finishes; cancelling only closes the dialog.
     */
    private void showExitDialog() {
        SimpleCupertinoDialog dialog = SimpleCupertinoDialog.newInstance("是否退出直播间？", "", "确认", "取消", false, () -> {
            //取消排麦
            mLiveRoom.sendRoomC2CTextMsg(TCConstants.AUDINCE_HAND_CANCEL, mAnchorId, null);
            exitRoom();
            finish();
            return true;
        }, () -> {
            return true;
        });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "exitRoomConfirm");
    }

    private SimpleCupertinoDialog micDialog;
    /**
     * Id of the sender of the open invitation, null when none; while set, onRecvCTCRoomTextMsg
     * passes only an anchor cancel.
     */
    private String invitedId;

    /**
     * Receives every room event for this activity; several callbacks only log or do nothing.
     */
    private TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {

        @Override
        public void onError(int errorCode, String errorMsg) {
        }

        @Override
        public void onDebugLog(String tag) {

        }

        @Override
        public void onWarning(int warningCode, String warningMsg) {
        }

        @Override
        public void onAnchorEnter(String userId) {
            Log.d(TAG, "onAnchorEnter: " + userId);
        }

        @Override
        public void onAnchorExit(String userId) {
            System.out.println(userId);
        }

        @Override
        public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            Log.d(TAG, "onAudienceEnter: " + userInfo);

            handleAudienceJoinMsg(userInfo);
        }

        @Override
        public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            Log.d(TAG, "onAudienceExit: " + userInfo);
            handleAudienceQuitMsg(userInfo);
        }

        @Override
        public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int timeOut) {

        }

        @Override
        public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {

        }

        @Override
        public void onQuitRoomPK() {

        }

        // The kick-out toast is skipped once the end-of-live text is visible; the link is stopped
        // either way.
        @Override
        public void onKickoutJoinAnchor() {
            if (mTextAnchorLeave.getVisibility() != View.VISIBLE) {
                makeToast(getResources().getString(R.string.trtcliveroom_warning_kick_out_by_anchor), Toast.LENGTH_LONG).show();
            }
            stopLinkMic();
        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            handleTextMsg(userInfo, message);
        }

        @Override
        public void onRecvCTCRoomTextMsg(String content, TRTCLiveRoomDef.TRTCLiveUserInfo userinfo) {
            // Messages pass only after isBegin and only when no invitation is open or the text is
            // a cancel. Example: with an invitation open, a second "invitation_link" is dropped.
            if (isBegin && ("anchor_invitation_cancel".equals(content) || invitedId == null)) {
                if ("invitation_link".equals(content)) {
                    if (cancel == null) {
                        cancel = new Runnable() {
                            @Override
                            public void run() {
                                mLiveRoom.sendRoomC2CTextMsg(TCConstants.AUDINCE_HAND_TIMEOUT, mAnchorId, null);
                                if (null != micDialog) {
                                    invitedId = null;
                                    micDialog.dismiss();
                                }
                            }
                        };
                    }
                    // The timeout sends AUDINCE_HAND_TIMEOUT to the anchor and closes the dialog
                    // after 15 s if neither button was pressed.
                    mHandler.postDelayed(cancel, LINK_MIC_TIMEOUT * 1000);
                    invitedId = userinfo.userId;
                    micDialog = SimpleCupertinoDialog.newInstance("主持人邀请你上麦", "",
                            "确定", "拒绝", false, () -> {
                                onStartLinkMic();
                                invitedId = null;
                                mHandler.removeCallbacks(cancel);
                                return true;
                            }, () -> {
                                invitedId = null;
                                mLiveRoom.sendRoomC2CTextMsg(TCConstants.AUDINCE_HAND_REFUSE, mAnchorId, null);
                                mHandler.removeCallbacks(cancel);
                                return true;
                            });
                    micDialog.setCancelable(false);
                    // Guards against showing the same fragment twice if it is already attached.
                    if (!micDialog.isAdded()) {
                        micDialog.show(getSupportFragmentManager(), "BeginLinkMic");
                    }
                } else if ("anchor_invitation_cancel".equals(content)) {
                    mHandler.removeCallbacks(cancel);
                    invitedId = null;
                    if (null != micDialog) {
                        micDialog.dismiss();
                    }

                }
            }
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            // The command numbers match what this activity sends: '4' from the like button and '5'
            // from danmaku input; other numbers are ignored.
            int type = Integer.valueOf(cmd);
            switch (type) {
                case 4:
                    handlePraiseMsg(userInfo);
                    break;
                case 5:
                    handleDanmuMsg(userInfo, message);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
            int lastStatus = mCurrentStatus;
            mCurrentStatus = roomInfo.roomStatus;
            // In CDN mode only the new status is stored; nothing else reacts here.
            if (isUseCDNPlay) {
                return;
            }
            Log.d(TAG, "onRoomInfoChange: " + mCurrentStatus);
        }

        // The id joins mAnchorList once. Example: the anchor's stream arrives first, the list
        // grows to 1, and after 1 s it goes full screen. A second stream B finds size 1, so
        // setViewCloumn returns the anchor to the grid; with size 2 nothing goes full screen.
        @Override
        public void onTRTCStreamAvailable(String userId) {
            Log.d(TAG, "onTRTCStreamAvailable: " + userId);
            if (mAnchorList.size() == 1) {
                setViewCloumn();
            }
            if (!mAnchorList.contains(userId)) {
                mAnchorList.add(userId);
            }
            // A new render view replaces any earlier one for this id before the grid is asked to
            // show it.
            userId2View.put(userId, new TXCloudVideoView(TCAudienceActivity.this));
            if (userId.equals(mAnchorId)) {
                mIvAnchorLeave.setVisibility(View.GONE);
                mImageBackground.setVisibility(View.GONE);
                mIsAnchorEnter = true;
                if (micRenderContainer.getVisibility() != View.VISIBLE) {
                    mImageBackground.setVisibility(View.GONE);
                    micRenderContainer.setVisibility(View.VISIBLE);
                }
                LinkMicUsers info = new LinkMicUsers();
                info.isAnchor = false;
                info.userId = mAnchorId;
                micRenderContainer.add(info);
            } else {
                if (micRenderContainer.getVisibility() != View.VISIBLE) {
                    micRenderContainer.setVisibility(View.VISIBLE);
                }
                LinkMicUsers info = new LinkMicUsers();
                info.isAnchor = false;
                info.userId = userId;
                micRenderContainer.add(info);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAnchorList.size() == 1) {
                        setAnchorViewFull(userId);
                    }
                }
            }, 1000);
        }

        // Removes the tile and id and stops playing, then re-lays out 500 ms later; going from two
        // streams to one puts the remaining grid id full screen.
        @Override
        public void onTRTCStreamUnavailable(String userId) {
            Log.d(TAG, "onTRTCStreamAvailable: " + userId);
            micRenderContainer.remove(userId);
            if (mAnchorList.contains(userId)) {
                mAnchorList.remove(userId);
            }
            mLiveRoom.stopPlay(userId, null);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showOneOrEmatyUi();
                }
            }, 500);
        }

        @Override
        public void onAnchorRequestRoomPKTimeout(String userId) {

        }

        @Override
        public void onAudienceRequestJoinAnchorTimeout(String userId) {

        }

        @Override
        public void onRoomDestroy(String roomId) {
            showErrorAndQuit(0, getString(R.string.trtcliveroom_warning_room_disband));
        }
    };
    /**
     * Render view per user id, read by the grid callback set in onCreate; this class replaces
     * entries but never removes them.
     */
    private final Map<String, TXCloudVideoView> userId2View = new HashMap<>();
    /**
     * Id currently full screen in mPKContainer; null while the grid is in use.
     */
    private String playerId;


    /**
     * Undoes setAnchorViewFull: when a user is full screen, clears mPKContainer, shows the grid
     * and adds that user back as a player tile. Clearing playerId makes it run once per
     * full-screen span.
     */
    private void setViewCloumn() {
        if (playerId != null) {
            mPKContainer.removeAllViews();
            mPKContainer.setVisibility(View.GONE);
            mImageBackground.setVisibility(View.GONE);
            micRenderContainer.setVisibility(View.VISIBLE);
            LinkMicUsers info = new LinkMicUsers();
            info.isPlayer = true;
            info.userId = playerId;
            micRenderContainer.add(info);
            playerId = null;
        }
    }

    /**
     * The sheet holds the page URLs built in initView; onClick shows it from the PPT button.
     */
    private void initPptBottomDialog(List<String> pptList) {
        bottomSheetDialog = new PptBottomDialog(this, R.style.BottomDialog, pptList);
    }

    /**
     * Opens the input only while the IM manager reports a logged-in user; otherwise it initializes
     * TXRoomService and shows nothing. The dialog is set to screen width without dimming, and
     * ADJUST_RESIZE keeps it above the keyboard.
     */
    private void showInputMsgDialog() {
        if (V2TIMManager.getInstance().getLoginUser() != null) {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
            lp.width = defaultDisplay.getWidth(); //设置宽度
            mInputTextMsgDialog.getWindow().setAttributes(lp);
            mInputTextMsgDialog.setCancelable(true);
            mInputTextMsgDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mInputTextMsgDialog.show();
        } else {
            TXRoomService.getInstance().init(getApplicationContext());
        }
    }

    /**
     * Rejects empty text and text over 160 UTF-8 bytes; a common Chinese character takes 3 bytes,
     * so about 53 fit. The line is shown locally as from "me" before sending; tograph sends it as
     * custom message '5', otherwise as room text whose failure is toasted.
     */
    @Override
    public void onTextSend(String msg, boolean tograph) {

        if (msg.length() == 0) return;
        if (msg.getBytes(StandardCharsets.UTF_8).length > 160) {
            Toast.makeText(TCAudienceActivity.this, R.string.trtcliveroom_tips_input_content, Toast.LENGTH_SHORT).show();
            return;
        }

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(getString(R.string.trtcliveroom_me));
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);

        if (tograph) {
            if (null != mDanmuMgr)
                mDanmuMgr.addDanmu(mSelfAvatar, mSelfNickname, msg);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new TRTCLiveRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int errCode, String errMsg) {
                    if (errCode != 0) {
                        ToastUtils.showShort(getString(R.string.trtcliveroom_message_send_fail, errCode, errMsg));
                    }
                }
            });
        }
    }

    /**
     * Shows the toast at once and again every 3000 ms until hideNoticeToast cancels both; while
     * the toast exists, later calls keep its first message.
     */
    private void showNoticeToast(String msg) {
        if (null == mToastNotice) {
            mToastNotice = makeToast(msg, Toast.LENGTH_LONG);
        }

        if (null == mNoticeTimer) {
            mNoticeTimer = new Timer();
        }

        mNoticeTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mToastNotice.show();
            }
        }, 0, 3000);
    }

    /**
     * Nulls both fields so the next showNoticeToast builds a fresh toast and timer.
     */
    private void hideNoticeToast() {
        if (null != mToastNotice) {
            mToastNotice.cancel();
            mToastNotice = null;
        }
        if (null != mNoticeTimer) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    /**
     * Only above API 22: top margin is status bar height plus 12 px, so a 72 px bar gives 84. Only
     * RelativeLayout and ConstraintLayout params get the margin; other params are set back
     * unchanged.
     */
    public void setBackIconMargin(View container) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int backImageViewMargin = 12;
            int statusBarHeight = NewStatusUtil.getStatusBarHeight(this);
            int backImageTopMargin = statusBarHeight + backImageViewMargin;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = backImageTopMargin;
            } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).topMargin = backImageTopMargin;
            }
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses open the exit confirmation instead of finishing directly, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
