/*
 * Hosts the video chapter screen: it loads a chapter's details for a plan or a lesson, shows the
 * chapter's HTML description in a web view, and plays its video in a shared AliyunVodPlayerView
 * that is taken from SingletonViewGroup and placed into flVideo. initData runs after ARouter
 * injection; it decides whether an already-playing video can be kept, wires the player callbacks,
 * and fires view-model requests whose results come back through the ChapterDetailView methods.
 * getChapterDetailView then asks for play authorization, getPlayAuthor hands a VidAuth and report
 * metadata to the player, and onPrepared restores the last position. Chapter switches come from
 * the catalog dialogs and from a TaskBean RxBus stream, and both update chapterId and planId
 * before reloading. Most player listeners are wrappers that hold the activity weakly, and
 * onDestroy unhooks them and detaches the view.
 */
package com.pribenex.home.activity;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.ChapterDetailBean;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.CommentScore;
import com.pribenex.base.bean.PlanChapterBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bean.VideoReportContent;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.imageviewer.ImageViewerConfigKt;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.playcontroller.PlayControlBar;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.PlayerNotificator;
import com.pribenex.base.player.theme.Theme;
import com.pribenex.base.player.util.AliyunScreenMode;
import com.pribenex.base.player.util.ScreenUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.view.control.ControlView;
import com.pribenex.base.player.view.gesturedialog.BrightnessDialog;
import com.pribenex.base.player.view.tipsview.ErrorInfo;
import com.pribenex.base.player.view.tipsview.OnTipsViewBackClickListener;
import com.pribenex.base.player.view.tipsview.TipsView;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.base.share.LearningShareDialog;
import com.pribenex.base.share.ShareInfoDetectorKt;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.widget.BsWebview;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.base.widget.ViewPlacer;
import com.pribenex.home.BR;
import com.pribenex.home.CreditOrIntegralTipsUtilKt;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.bean.DialogResult;
import com.pribenex.home.databinding.HomeActivityChapterBinding;
import com.pribenex.home.dialog.CatoryDialogFragment;
import com.pribenex.home.dialog.ClassCatoryDialogFragment;
import com.pribenex.home.dialog.CommentScoreDialogFragment;
import com.pribenex.home.viewmodel.ChapterDetailView;
import com.pribenex.home.viewmodel.CommentView;
import com.pribenex.home.viewmodel.DetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

@Route(path = "/home/chapter/detail")
public class ChapterDetailVideoActivity extends BaseActivity<HomeActivityChapterBinding, DetailViewModel> implements ChapterDetailView, ControlView.OnShareListener, TipsView.OnShareListener {
    private static final String TAG = "ChapterDetailVideoActivity";

    /**
     * Filled from Intent extras by ARouter.inject in initData. It changes later when another
     * chapter is picked from a catalog dialog or arrives on the TaskBean bus. A value of 0 skips
     * the reuse check for the playing video.
     */
    int chapterId;
    String reportName;
    /**
     * Sent with every detail, list, comment and report request. Because it is an int,
     * Objects.toString in getChapterDetailView always gives its decimal form, for example 7
     * becomes "7".
     */
    int planId;
    /**
     * Only the exact string "plan" selects the plan endpoints and the plan comment type; null or
     * any other value is treated as a lesson.
     */
    String reportType;
    /**
     * Set by the detectShareInfo callback and read only by onShare. It stays null until that
     * callback has run.
     */
    private String shareUrl;
    private BsWebview webView;                      //web页面

    private NewBaseDialogFragment newBaseDialogFragment;//目录
    /**
     * Once learnList sets this list, the catalog button opens the plan dialog instead of the class
     * dialog.
     */
    private List<PlanChapterBean> planSubList;
    private List<ClassChapterListBean> chapterList;
    private AliyunVodPlayerView mAliyunVodPlayerView = null;
    /**
     * Switched between Normal and UnConnectInternet by the network callbacks; nothing in this
     * class reads it back.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private long startTime;
    private int mCurrentBrightValue;
    private String mCurrentVideoId;
    /**
     * True when initData finds the shared player already playing this same chapter, unfinished;
     * getChapterDetailView then skips the play-auth request so playback is not restarted. Every
     * chapter switch resets it to false.
     */
    private boolean videoReload;
    /**
     * Taken from the plan or lesson comment flag of the latest chapter detail. It is cleared when
     * the rating dialog is dismissed, so the dialog is not offered again for that chapter.
     */
    private boolean needComment;
    /**
     * Starts as true so no rating dialog can appear before getCommentState reports the user has
     * not yet commented.
     */
    private boolean isComment = true;
    private NewBaseDialogFragment commentDialogFragment;
    private ChapterDetailBean chapterDetail;
    /**
     * Kept so onDestroy can remove exactly this subscription from RxSubscriptions.
     */
    private Disposable subscribe;
    /**
     * Stored login token, read once in initData and passed as the first argument to every
     * view-model request.
     */
    private String hash;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_chapter;
    }

    @Override
    public int initVariableId() {
        // Saved here so initAliyunPlayerView can pass it, as a 0–100 percent, to
        // setScreenBrightness as its last brightness call. The value is on the system 0–255 scale.
        mCurrentBrightValue = getCurrentBrightValue();
        return BR.viewModel;
    }

    @Override
    public DetailViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(DetailViewModel.class);
    }

    /**
     * Switches the window between normal and fullscreen styling: back-icon margin, status-bar
     * colour and transparency, then the FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS window flags.
     * updatePlayerViewMode calls it with true in landscape and false in portrait.
     */
    public void setScreenStatusBar(boolean fullScreen) {
        if (!fullScreen) {
            setBackIconMargin(this, binding.flVideo, 1);
            NewStatusUtil.setLightStatusBar(this, false);
            NewStatusUtil.setStatusBarColor(this, R.color.black);
        } else {
            setBackIconMargin(this, binding.flVideo, 0);
            NewStatusUtil.transparencyBar(this);
            NewStatusUtil.setStatusBarColor(this, R.color.tran);
        }

        if (!fullScreen) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // Clears only the FLAG_FULLSCREEN bit through the mask, leaving every other window
            // flag as it was.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Must come before any read of chapterId, planId or reportType below, because those fields
        // hold their Intent values only after injection.
        ARouter.getInstance().inject(this);

        setScreenStatusBar(false);
        // Registered before any request is sent, so that results delivered to the
        // ChapterDetailView methods have a receiver.
        viewModel.setView(this);
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        // The view model reports the user's comment state here. A successful submit marks the
        // chapter as commented and closes the rating dialog, if one is shown.
        viewModel.setCommentView(new CommentView() {
            @Override
            public void commentState(boolean isComment) {
                ChapterDetailVideoActivity.this.isComment = isComment;
            }

            @Override
            public void commentSubmit() {
                ChapterDetailVideoActivity.this.isComment = true;
                if (commentDialogFragment != null) {
                    commentDialogFragment.dismissAllowingStateLoss();
                }
            }
        });

        SingletonViewGroup.tryDetach(PlayControlBar.class);
        // Reads the report metadata of whatever video the shared player last loaded; the reuse
        // check below compares it against this chapter.
        VideoReportContent videoReportBean = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent().videoReportBean;
        if (chapterId != 0) {
            // The running video is kept only if its stored chapter id matches this one as a string
            // and it has not finished. For example, chapterId 42 with a stored "42" and playback
            // still in progress gives true; a stored "41", or a finished video, gives false.
            videoReload = videoReportBean != null
                    && videoReportBean.getChapterId() != null && videoReportBean.getChapterId().equals(chapterId+"")
                    && !SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent().isCompletion();
            if (!videoReload) {
                // The player content is destroyed before the singleton itself, so the next obtain
                // call builds a fresh player view.
                SingletonViewGroup.obtain(AliyunVodPlayerView.class, null).getContent().onDestroy();
                SingletonViewGroup.tryDestroy(AliyunVodPlayerView.class);
            }
        }
        SingletonViewGroup singletonViewGroup = SingletonViewGroup.obtain(AliyunVodPlayerView.class, null);
        // The placer adds the player view into flVideo, which is also the container that onDestroy
        // empties.
        singletonViewGroup.replace((ViewPlacer<SingletonViewGroup>) view -> binding.flVideo.addView(view));
        mAliyunVodPlayerView = (AliyunVodPlayerView) singletonViewGroup.getContent();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setFromRoute("/home/chapter/detail");
            mAliyunVodPlayerView.showFloatCover(false);
        }
        // Must follow the assignment of mAliyunVodPlayerView above, since initAliyunPlayerView
        // dereferences it without a null check.
        initAliyunPlayerView();
        intiWebview();
        // The two detail calls take their ids in opposite order: the plan call takes planId and
        // then the chapter id as a string, while the lesson call takes chapterId and then the plan
        // id as a string.
        if (reportType !=null && reportType.equals("plan")) {
            viewModel.getChapterPlanDetail(hash, planId, chapterId + "");
            viewModel.getLearnSubList(hash, planId);
        } else {
            viewModel.getChapterDetail(hash, chapterId, planId + "");
            viewModel.getClassChapterList(hash, planId);
        }

        // Reacts to task selections on the bus. A video task with a different id loads that
        // chapter; a task whose id equals chapterId only closes the plan catalog; any other task
        // closes this screen.
        subscribe = RxBus.getDefault().toObservable(TaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TaskBean>() {
                    @Override
                    public void accept(TaskBean taskBean) throws Exception {
                        if ("video".equals(taskBean.getTask_type()) && taskBean.getTask_id() != chapterId) {
                            videoReload = false;
                            if ("plan".equals(reportType)) {
                                viewModel.getChapterPlanDetail(hash, taskBean.getPlan_id(), taskBean.getTask_id() + "");
                            } else {
                                viewModel.getChapterDetail(hash, taskBean.getTask_id(), taskBean.getPlan_id() + "");
                            }
                            // Updated only after the request above has been sent with the task's
                            // own ids, so the request does not depend on this order.
                            chapterId = taskBean.getTask_id();
                            // The plan list is fetched only once per plan, when it is still missing.
                            if (planSubList == null || taskBean.getPlan_id() != planId) {
                                viewModel.getLearnSubList(hash, taskBean.getPlan_id());
                            }
                            // Reports, the comment state and sharing follow the task's plan.
                            planId = taskBean.getPlan_id();
                            if (newBaseDialogFragment != null) {
                                newBaseDialogFragment.dismiss();
                            }
                        } else if (taskBean.getTask_id() == chapterId) {
                            if (newBaseDialogFragment != null) {
                                newBaseDialogFragment.dismiss();
                            }
                        } else {
                            if (newBaseDialogFragment != null) {
                                newBaseDialogFragment.dismiss();
                            }
                            finish();
                        }

                    }
                });
        // Added to the shared subscription set; onDestroy removes it again.
        RxSubscriptions.add(subscribe);

        // Opens a bottom sheet three quarters of the screen high, for example 1440 px on a 1920 px
        // screen. The plan catalog is used when planSubList is loaded; otherwise the class catalog
        // is built from chapterList, which may still be null if chapterList() has not run.
        binding.fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planSubList != null) {
                    // Only the plan dialog is stored, so the TaskBean handler can dismiss it.
                    // Chapter changes from this dialog arrive through the RxBus stream, not
                    // through its result listener.
                    newBaseDialogFragment = CatoryDialogFragment.newBuilder()
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 3 / 4)
                            .setPlanSubList(planSubList)
                            .setPlayId(chapterId)
                            .setGravity(Gravity.BOTTOM)
                            .build()
                            .setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment dialog) {

                                }
                            }).setDialogResultListener(new DialogResultListener<String>() {
                                @Override
                                public void result(String state) {

                                }
                            });
                    newBaseDialogFragment.show(getSupportFragmentManager(), "CatoryDialogFragment");
                } else {
                    ClassCatoryDialogFragment.newBuilder()
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 3 / 4)
                            .setPlanSubList(chapterList)
                            .setPlanId(planId)
                            .setReportName(reportName)
                            .setChapterId(chapterId)
                            .setGravity(Gravity.BOTTOM)

                            .build()
                            .setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment dialog) {

                                }
                            }).setDialogResultListener(new DialogResultListener<DialogResult>() {
                                @Override
                                public void result(DialogResult dialogResult) {
                                    // A "video" result with a new id reloads the detail and
                                    // updates chapterId; a "video" result with the current id does
                                    // nothing; any other type closes this screen.
                                    if ("video".equals(dialogResult.getType())) {
                                        if (chapterId != dialogResult.getId()) {
                                            videoReload = false;
                                            if ("plan".equals(dialogResult.getType())) {
                                                viewModel.getChapterPlanDetail(hash, planId, dialogResult.getId() + "");
                                            } else {
                                                viewModel.getChapterDetail(hash, dialogResult.getId(), planId + "");
                                            }
                                            chapterId = dialogResult.getId();
                                        }
                                    } else {
                                        finish();
                                    }
                                }

                            }).show(getSupportFragmentManager(), "ClassCatoryDialogFragment");
                }

            }
        });
    }


    /**
     * Shows page-load progress in progressBar and hides the bar once loading reaches 100.
     */
    private void intiWebview() {
        webView = binding.webView;
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(binding.progressBar!=null) {
                    if (newProgress == 100) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress(newProgress);
                    }
                }
            }
        });

        ImageViewerConfigKt.configureImageBrowsableWebView(webView, this);

    }

    @Override
    public void getChapterDetailView(ChapterDetailBean chapterDetail) {
        this.chapterDetail = chapterDetail;
        String type = reportType !=null && reportType.equals("plan")?"plan":"lesson";

        ShareInfoDetectorKt.detectShareInfo(this, type, chapterDetail.getId(),
            Objects.toString(planId, "0"), "video", (visible, url) -> {
                mAliyunVodPlayerView.setShareVisible(visible);
                if(visible) {
                    mAliyunVodPlayerView.setShareListener(this);
                    mAliyunVodPlayerView.setTipsShareListener(this);
                }
                shareUrl = url;
                return Unit.INSTANCE;
            });

        // The course counts as studied only when userComplete is exactly "1"; null or any other
        // value counts as not studied.
        boolean isStudyed = chapterDetail.getUserComplete() != null && chapterDetail.getUserComplete().equals("1");
        CreditOrIntegralTipsUtilKt.freshUIWith(binding.tvScore, isStudyed, chapterDetail.getIntegral()+"", chapterDetail.getCredit()+"");

        // The play-auth result comes back through getPlayAuthor, which passes it to
        // PlayAuthorSource to start playback.
        if (!videoReload) viewModel.getPlayAuthor(hash);

        webView.clearCache(true);
        binding.tvTitle.setText(chapterDetail.getName());
        if (chapterDetail.getDescribe() == null || chapterDetail.getDescribe().isEmpty()) {
            binding.tvSub.setVisibility(View.GONE);
        } else {
            binding.tvSub.setVisibility(View.VISIBLE);
            binding.tvSub.setText("简介：" + chapterDetail.getDescribe());
        }

        // Both "0" and "0.0" show the no-score text; any other string, including null, is shown
        // after the score label.
        if ("0".equals(chapterDetail.getComment_score()) || "0.0".equals(chapterDetail.getComment_score())) {
            binding.tvComment.setText("暂无评分");
        } else {
            binding.tvComment.setText("评分：" + chapterDetail.getComment_score());
        }
        // Each <img tag gets an inline style that scales it down to the page width before the
        // image-click script is appended. The page is loaded with a null base URL.
        String mString = ImageViewerConfigKt.appendImageClickDetectorJs(chapterDetail.getDetail().
                replace("<img", "<img style=max-width:100%;height:auto;"));
        webView.loadDataWithBaseURL(null, mString, "text/html", "utf-8", null);

        if (chapterDetail.getPlan() != null) {
            ChapterDetailBean.Plan plan =chapterDetail.getPlan();
            needComment = "1".equals(plan.getComment());
            if ("1".equals(plan.getComment())) {
                viewModel.getCommentState(hash, "plan", String.valueOf(planId), String.valueOf(chapterId));
            }

        }

        // The lesson flag is checked after the plan flag, so when a detail carries both, the
        // lesson's value decides needComment; a comment-state request is still sent for each flag
        // equal to "1".
        if (chapterDetail.getLesson() != null) {
            needComment = "1".equals(chapterDetail.getLesson().getComment());
            if ("1".equals(chapterDetail.getLesson().getComment())) {
                viewModel.getCommentState(hash, "lesson", String.valueOf(planId), String.valueOf(chapterId));
            }
        }
    }

    @Override
    public void getPlayAuthor(PlayAuthorBean playAuthorBean) {
        if (playAuthorBean != null && playAuthorBean.getVideoMeta() != null) {
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(playAuthorBean.getVideoMeta().getVideoId());
            vidAuth.setPlayAuth(playAuthorBean.getPlayAuth());
            PlayAuthorSource(vidAuth);
        }
    }

    @Override
    public void learnList(PlanSubDetail planSubDetail) {
        if (planSubDetail != null) {
            PlanSubDetail.PlanBean plan = planSubDetail.getPlan();
            if (plan != null) {
                reportName = plan.getName();
            }

            planSubList = planSubDetail.getPlanChapter();
        }

    }



    @Override
    public void chapterList(List<ClassChapterListBean> chapterListBeans) {
        this.chapterList = chapterListBeans;
    }

    /**
     * 配置播放器并设置各类监听
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        // 主题切换
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        //是否自动播放
        mAliyunVodPlayerView.setAutoPlay(true);
        //设置监听
        mAliyunVodPlayerView.setOnQueryStateListener(new AliyunVodPlayerView.QueryStateListener() {
            @Override
            public void onQueryStateListener() {
                // Returns early while a rating dialog is already attached, so repeated queries
                // never stack dialogs.
                if (commentDialogFragment != null && commentDialogFragment.isAdded()) return;
                if (needComment && !isComment) {
                    // Offered only when the chapter requires a comment and the user has not
                    // commented. The bottom sheet is half the screen high, for example 960 px on a
                    // 1920 px screen, and cannot be cancelled, so it closes only through its
                    // dismiss listener or a successful submit.
                    commentDialogFragment = CommentScoreDialogFragment.newBuilder()
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 1 / 2)
                            .setTypeId(chapterId)

                            .setGravity(Gravity.BOTTOM)

                            .build()
                            .setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment dialog) {
                                    // Clearing needComment here stops the next query from
                                    // reopening the dialog for this chapter.
                                    needComment = false;
                                    commentDialogFragment.dismissAllowingStateLoss();
                                }
                            }).setDialogResultListener(new DialogResultListener<CommentScore>() {
                                @Override
                                public void result(CommentScore model) {
                                    boolean isPlan = reportType !=null && reportType.equals("plan");
                                    // Sent with the same plan-or-lesson type rule as reportType; a
                                    // successful post reaches commentSubmit, which closes this
                                    // dialog.
                                    viewModel.postCommentState(hash, isPlan?"plan":"lesson", String.valueOf(planId), String.valueOf(chapterId),model.getScore(),model.getContent());
                                }
                            });
                    commentDialogFragment.setCancelable(false);
                    if (!commentDialogFragment.isAdded()) {
                        commentDialogFragment.show(getSupportFragmentManager(), "CommentScoreDialogFragment");
                    }
                }
            }
        });
        // The player holds these wrappers, which reference the activity only weakly, so each
        // callback does nothing once the activity has been collected.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        //网络变化
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        //播放完成
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        //全屏非全屏切换
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        //点击事件的监听(播放暂停等)
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        //亮度监听
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        //错误监听
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        //亮度
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        // 信息的监听
        mAliyunVodPlayerView.setOnInfoListener(new MyOnInfoListener(this));
        // 点击事件
        mAliyunVodPlayerView.setOnTipClickListener(  new MyOnTipClickListener(this));
        // 返回键按钮监听
        mAliyunVodPlayerView.setOnTipsViewBackClickListener(new OnTipsViewBackClickListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });

        // When the play-auth token expires, fresh report metadata is built from the current
        // chapter and handed back with the renewed VidAuth, mirroring PlayAuthorSource; keep the
        // two in step. It dereferences chapterDetail, so it relies on getChapterDetailView having
        // run.
        mAliyunVodPlayerView.setOutOnVerifyTimeExpireCallback(new AliPlayer.OnVerifyTimeExpireCallback() {
            @Override
            public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
                if (mAliyunVodPlayerView != null) {
                    VideoReportContent videoReportContent = new VideoReportContent();
                    videoReportContent.setChapterId(chapterId + "");
                    videoReportContent.setChapterName(chapterDetail.getName());
                    videoReportContent.setPlanId(planId + "");
                    videoReportContent.setReportType(reportType);
                    videoReportContent.setReportName(reportName);
                    videoReportContent.setContentType("video");
                    videoReportContent.setSubTitle(""+chapterDetail.getDescribe());
                    if (chapterDetail.getImageResource() != null) {
                        videoReportContent.setIcon("" + chapterDetail.getImageResource().getPreview());
                    }
                    mAliyunVodPlayerView.setAuthInfo(vidAuth, Constants.VideoType,videoReportContent );
                }
                return AliPlayer.Status.Valid;
            }

            @Override
            public AliPlayer.Status onVerifySts(StsInfo stsInfo) {
                return null;
            }
        });
        // 关闭aliplayer内部log日志输出
        mAliyunVodPlayerView.disableNativeLog();
        // 恢复屏幕亮度
        mAliyunVodPlayerView.setScreenBrightness(mCurrentBrightValue * 100 / 255);
        //持续监听网络
        mAliyunVodPlayerView.startNetWatch();
    }
    /**
     * 标题栏的分享（用户分享给好友的）的操作
     */
    @Override
    public void onShare() {
        // Does nothing until chapter details have loaded. The title is built from the type and
        // reportName: a plan named X gives 来自培养计划《X》. The cover falls back to an empty string when
        // the chapter has no image.
        if(chapterDetail != null) {
            boolean isPlan = reportType !=null && reportType.equals("plan");
            final String typeCh = isPlan ? "培养计划" : "课程";
            String title = "来自" + typeCh + "《" + reportName + "》";
            String coverUrl = chapterDetail.getImageResource() == null ? "" : chapterDetail.getImageResource().getPreview();

            LearningShareDialog.newInstance(new LearningShareDialog.LaunchParam.Normal(Objects.toString(chapterId, ""),
                coverUrl, chapterDetail.getName(), title, shareUrl)).show(getSupportFragmentManager(), "share");
        }
    }

    /**
     * If the shared player has already finished when this listener is created, as can happen with
     * a reused view, the constructor runs the completion handling at once so the replay state is
     * shown.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private final WeakReference<ChapterDetailVideoActivity> activityWeakReference;

        public MyCompletionListener(ChapterDetailVideoActivity activity) {
            activityWeakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
            // 6: 播放完成状态
            if (activity.mAliyunVodPlayerView != null && activity.mAliyunVodPlayerView.getPlayerState() == IPlayer.completion) {
                onCompletion();
            }
        }

        @Override
        public void onCompletion() {
            ChapterDetailVideoActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Resetting the stored position to "0" makes the next onPrepared start from the beginning
     * instead of seeking to the old position. The replay control is then shown on the player.
     */
    private void onCompletion() {
        if (null != chapterDetail) {
            ChapterDetailBean.UserLearnBean userLearn = chapterDetail.getUserLearn();
            if (null != userLearn){
                userLearn.setCurrent("0");
                chapterDetail.setUserLearn(userLearn);
            }
        }
        hideAllDialog();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.showReplay();
        }
    }

    /**
     * Packs the chapter, plan and report identity with the auth info so the player can report
     * progress against them. A null description becomes the text "null" through string
     * concatenation. It needs chapterDetail to be set.
     */
    private void PlayAuthorSource(VidAuth vidAuth) {
        if (mAliyunVodPlayerView != null) {
            VideoReportContent videoReportContent = new VideoReportContent();
            videoReportContent.setChapterId(chapterId + "");
            videoReportContent.setChapterName(chapterDetail.getName());
            videoReportContent.setPlanId(planId + "");
            videoReportContent.setReportType(reportType);
            videoReportContent.setReportName(reportName);
            videoReportContent.setContentType("video");
            videoReportContent.setSubTitle("" + chapterDetail.getDescribe());
            if (chapterDetail.getImageResource() != null) {
                videoReportContent.setIcon("" + chapterDetail.getImageResource().getPreview());
            }
            mAliyunVodPlayerView.setAuthInfo(vidAuth, Constants.VideoType, videoReportContent);
        }
    }

    /**
     * Forwards connectivity changes to the activity, which only updates currentError.
     */
    private static class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<ChapterDetailVideoActivity> weakReference;

        public MyNetConnectedListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                activity.onNetUnConnected();
            }
        }
    }

    private static class MyOnErrorListener implements IPlayer.OnErrorListener {

        private final WeakReference<ChapterDetailVideoActivity> weakReference;

        public MyOnErrorListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                // This single error code triggers a new play-auth request, whose result restarts
                // playback through getPlayAuthor; every other error is left to the player view.
                if (errorInfo.getCode().equals("2001010d")) { //过期刷新
                    activity.viewModel.getPlayAuthor(activity.hash);
                }
            }
        }
    }

    private class MyOnTipClickListener implements TipsView.OnTipClickListener {

        private final WeakReference<ChapterDetailVideoActivity> weakReference;

        public MyOnTipClickListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        @Override
        public void onRetryPlay(int code) {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                // A loading timeout retries on the existing source; any other code fetches a fresh
                // play-auth token through refresh.
                if (code == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    activity.mAliyunVodPlayerView.reTry();
                } else {
                    activity.refresh();
                }
            }
        }

        @Override
        public void onContinuePlay() {

        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onRefreshSts() {

        }

        @Override
        public void onReplay() {
            // Only resets startTime; playback itself is restarted by the player view.
            repaly();
        }

        @Override
        public void onExit() {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                activity.onBackPressed();
            }
        }

        @Override
        public void onWait() {

        }
    }

    private static class MyOnInfoListener implements IPlayer.OnInfoListener {

        private final WeakReference<ChapterDetailVideoActivity> weakReference;

        public MyOnInfoListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                activity.onInfo(infoBean);
            }
        }
    }

    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private final WeakReference<ChapterDetailVideoActivity> weakReference;

        public MyOnScreenBrightnessListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        /**
         * The value is treated as a 0–100 percentage. It is applied to the window brightness and
         * also passed back to the player view so both stay in step.
         */
        @Override
        public void onScreenBrightness(int i) {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                activity.setWindowBrightness(i);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(i);
                }
            }
        }
    }

    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<ChapterDetailVideoActivity> weakReference;

        public MyOrientationChangeListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            ChapterDetailVideoActivity activity = weakReference.get();
        }
    }

    private static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private final WeakReference<ChapterDetailVideoActivity> activityWeakReference;

        public MyPrepareListener(ChapterDetailVideoActivity activity) {
            activityWeakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }
        @Override
        public void onPrepared() {
            ChapterDetailVideoActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.onPrepared();
            }
        }
    }

    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<ChapterDetailVideoActivity> weakReference;

        MyPlayStateBtnClickListener(ChapterDetailVideoActivity activity) {
            weakReference = new WeakReference<ChapterDetailVideoActivity>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            ChapterDetailVideoActivity activity = weakReference.get();
            if (null != activity) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    /**
     * Records the start time, then chooses a start position. A nonzero mErronPosition means
     * playback is recovering from an error, so it seeks there and sends no begin report. Otherwise
     * it resumes from the saved learning position and reports "begin".
     */
    private void onPrepared() {
        this.startTime = System.currentTimeMillis();
        if (mAliyunVodPlayerView != null) {
            MediaInfo mp = mAliyunVodPlayerView.getMediaInfo();
            if (mp != null) {
                mCurrentVideoId = mp.getVideoId();

                if (0 != mAliyunVodPlayerView.mErronPosition) {
                    //恢复到错误出现之前的位置。
                    try {
                        mAliyunVodPlayerView.seekTo((int) mAliyunVodPlayerView.mErronPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String position = "0";
                    if (chapterDetail != null) {
                        ChapterDetailBean.UserLearnBean userLearnBean = chapterDetail.getUserLearn();
                        if (userLearnBean != null) {
                            String current = userLearnBean.getCurrent();
                            int duration = (int) mAliyunVodPlayerView.getDuration();
                            // current must be a decimal string of whole seconds, while getDuration
                            // is in milliseconds.
                            int duration1 = Integer.parseInt(current);
                            // Resumes only when more than 20 seconds would remain. With a 300000
                            // ms video and current "250", 300 − 250 = 50, so it seeks to 250000 ms
                            // and reports "250"; with current "290" only 10 seconds remain, so it
                            // stays at 0 and reports "0".
                            if (duration / 1000 - duration1  > 20) {
                                mAliyunVodPlayerView.seekTo(Integer.parseInt(current) * 1000);
                                position = current;
                            }
                        }

                    }
                    mAliyunVodPlayerView.upLoadDataClass("begin", position);

                }
            }
        }
    }

    private void hideAllDialog() {

    }

    /**
     * 切换播放按钮监听
     *
     * @param playerState 切换时的状态
     */
    private void onPlayStateSwitch(int playerState) {

    }

    /**
     * 网络错误。
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
    }

    /**
     * 网络由断开恢复过来。
     */
    private void onReNetConnected(boolean isReconnect) {
        currentError = ErrorInfo.Normal;
    }

    /**
     * 从系统设置里获取亮度值
     */
    private int getCurrentBrightValue() {
        // Returns 255 when the setting is absent and 0 if the read throws, on the system 0–255
        // scale.
        int intBrightValue = 0;
        ContentResolver contentResolver = getContentResolver();
        try {
            intBrightValue = android.provider.Settings.System.getInt(
                    contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intBrightValue;
    }

    /**
     * 关闭系统的亮度调节
     */
    public void setManualBright() {
        // Writes a global system setting. Any exception it raises, such as a security exception,
        // is printed and ignored.
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings
                    .System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放器的回调信息。
     *
     * @param infoBean
     */

    private void onInfo(InfoBean infoBean) {
        switch (infoBean.getCode()) {
            case CacheError:

                break;
            case CurrentPosition:
                break;
            case CacheSuccess:

                break;
            case SwitchToSoftwareVideoDecoder:

                break;
        }
    }

    /**
     * 设置亮度
     *
     * @param brightness
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps a 0–100 percentage to the window's 0.0–1.0 range, for example 50 becomes 0.5.
        lp.screenBrightness = brightness / 100.0f;
        window.setAttributes(lp);
    }

    /**
     * 重播
     */
    private void repaly() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 刷新播放
     */
    private void refresh() {
        // Sends a new play-auth request; the result goes through getPlayAuthor to
        // PlayAuthorSource, which rebinds the source.
        viewModel.getPlayAuthor(hash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and reset to true in onDestroy; the two calls must stay
        // paired.
        PlayerNotificator.Companion.getCloseActionAllowed().setValue(false);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // The web view is cleared before the field is set to null, so this must run before the
        // nulling below.
        webView.clearCache(true);
        webView.clearHistory();
        if (subscribe != null) {
            RxSubscriptions.remove(subscribe);
        }
        webView = null;

        if (mAliyunVodPlayerView != null) {
            // Listeners are unhooked while the field is still set, since setListenerNull
            // dereferences it. The view is then only removed from flVideo, not destroyed, so a
            // later instance can take it back from SingletonViewGroup.
            setListenerNull();

            //赋空值。
            mAliyunVodPlayerView = null;
            binding.flVideo.removeAllViews();
        }
        PlayerNotificator.Companion.getCloseActionAllowed().setValue(true);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause report is sent only while the video is actually playing.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.upLoadData("pause");
        }
    }

    /**
     * 监听横竖屏切换
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Resizes the player for the current orientation. It is called from onResume,
     * onConfigurationChanged and onWindowFocusChanged.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setScreenStatusBar(false);

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                        mAliyunVodPlayerView.getLayoutParams();
                //这里的只需要 设置到9：16就好了。 不然会出现不能全屏的情况(黑边）
                /**16:9 模式*/
                lp.height = (int) ((ScreenUtils.getWidth(ChapterDetailVideoActivity.this) * 9.0f)
                        / 16);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                mAliyunVodPlayerView.setLayoutParams(lp);
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                // The catalog button shows only in portrait; landscape hides it.
                binding.fb.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换成横屏
                setScreenStatusBar(true);
                // Immersive flags are skipped on devices for which isStrangePhone returns true,
                // but the player is still stretched to full size.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                        mAliyunVodPlayerView.getLayoutParams();

                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mAliyunVodPlayerView.setLayoutParams(lp);
                binding.fb.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When the player view returns false for a key, the activity's own handling is skipped and
        // false is returned, so keys such as back do not reach super.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Lifecycle lifecycle = getLifecycle();
        // Focus changes before the activity is resumed are ignored, so layout changes happen only
        // on a resumed screen.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            updatePlayerViewMode();
        }
    }

    /**
     * 解除播放器的各项监听。
     */
    private void setListenerNull() {
        // Unregisters the player callbacks that initAliyunPlayerView set up, except the
        // query-state listener, so the shared player stops calling into this screen. It must run
        // while mAliyunVodPlayerView is still non-null.
        mAliyunVodPlayerView.setOnPreparedListener(null);
        mAliyunVodPlayerView.setNetConnectedListener(null);
        mAliyunVodPlayerView.setOnCompletionListener(null);
        mAliyunVodPlayerView.setOrientationChangeListener(null);
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(null);
        //亮度监听
        mAliyunVodPlayerView.setOnScreenBrightness(null);
        //错误监听
        mAliyunVodPlayerView.setOnErrorListener(null);
        // 信息的监听
        mAliyunVodPlayerView.setOnInfoListener(null);
        // 点击事件
        mAliyunVodPlayerView.setOnTipClickListener(null);
        mAliyunVodPlayerView.setOnTipsViewBackClickListener(null);
        mAliyunVodPlayerView.setOutOnVerifyTimeExpireCallback(null);

    }
}
