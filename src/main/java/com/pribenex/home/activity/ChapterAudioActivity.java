/*
 * Plays one chapter's audio, shows its details in a collapsing header and a WebView, and lets the
 * user switch chapters, seek, change speed, set a sleep timer, rate and share. initData reads the
 * route extras and decides whether the AudioPlayManager must reload or can keep its running
 * playback. It then asks DetailViewModel for the chapter detail and chapter list, and the answers
 * come back through the ChapterDetailView callbacks. getChapterDetailView stores the detail and
 * requests play authorization, getPlayAuthor hands that to the player when shouldReload is set,
 * and onPrepared starts playback at the saved position. Player callbacks drive the play button and
 * seek bar, while RxBus TaskBean events and the catalog dialogs switch chapters by setting
 * shouldReload and fetching a new detail.
 */
package com.pribenex.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.google.android.material.appbar.AppBarLayout;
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
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.playcontroller.PlayControlManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.PlayerNotificator;
import com.pribenex.base.player.audio.AudioPlayManager;
import com.pribenex.base.player.audio.AudioPlayerListener;
import com.pribenex.base.player.audio.AudioPlayerTimerListener;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.NetworkUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.util.TimeFormater;
import com.pribenex.base.share.LearningShareDialog;
import com.pribenex.base.share.ShareInfoDetectorKt;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.BubbleSeekBar;
import com.pribenex.home.BR;
import com.pribenex.home.CreditOrIntegralTipsUtilKt;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.bean.DialogResult;
import com.pribenex.home.databinding.HomeActivityAudioBinding;
import com.pribenex.home.dialog.CatoryDialogFragment;
import com.pribenex.home.dialog.ClassCatoryDialogFragment;
import com.pribenex.home.dialog.CommentScoreDialogFragment;
import com.pribenex.home.dialog.SpeedDialogFragment;
import com.pribenex.home.dialog.TimingFragment;
import com.pribenex.home.viewmodel.ChapterDetailView;
import com.pribenex.home.viewmodel.CommentView;
import com.pribenex.home.viewmodel.DetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * Serves both as the view model's view and as the audio player's listener; many player callbacks
 * are left empty and do nothing here.
 */
public class ChapterAudioActivity extends BaseActivity<HomeActivityAudioBinding, DetailViewModel> implements ChapterDetailView, AudioPlayerListener<PlayAuthorBean> {

    /**
     * Labels for the speed choices, matched index by index with values.
     */
    final String[] marks = {"正常倍速", "1.25倍速", "1.5倍速", "1.75倍速", "2.0倍速"};
    /**
     * Playback rates matching marks entry by entry, for example index 2 is 1.5.
     */
    final Float[] values = {1f, 1.25f, 1.5f, 1.75f, 2f};
    /**
     * planId, chapterId, reportType and reportName are filled by ARouter injection in initData;
     * chapterId and planId change later when the user switches task or chapter.
     */
    int planId;
    int chapterId;
    /**
     * The value "plan" selects the plan endpoints and the plan share and rating type; any other
     * value, including null, is handled as a lesson.
     */
    String reportType;
    String reportName;
    /**
     * Login token read from SpHelper and passed as the first argument of every view model request.
     */
    private String hash;
    private BubbleSeekBar bubbleSb;
    /**
     * True while the user drags the seek bar, so updateProgress stops overwriting the bar's
     * position and thumb text.
     */
    private boolean isSeekbarTouching;
    /**
     * Last total duration given to updateProgress, used as the divisor for the rating threshold.
     */
    private long totalTime;
    private AudioPlayManager mPlayerManager;
    /**
     * Rate preselected in the speed dialog; reread from the player after the dialog returns a
     * result.
     */
    private float currentSpeed;
    /**
     * The plan catalog dialog, kept so a TaskBean event can dismiss it.
     */
    private NewBaseDialogFragment newBaseDialogFragment;
    /**
     * Plan chapter list from learnList; when non-null the catalog button opens the plan catalog
     * instead of the course catalog.
     */
    private List<PlanChapterBean> planSubList;
    /**
     * RxBus subscription for TaskBean events, removed from RxSubscriptions in onDestroy.
     */
    private Disposable subscribe;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_audio;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DetailViewModel initViewModel() {
        // Uses HomeViewModelFactory built from the Application; ViewModelProviders scopes the
        // instance to this activity.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(DetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Must run before chapterId, planId, reportType and reportName are read below, because it
        // fills them from the launch Intent.
        ARouter.getInstance().inject(this);
        setBackIconMargin(this, binding.toolbaretail, 1);
        // On API 21 and above the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, which setStatusBarColor needs to take effect;
        // the colour is the same one setToolBar gives the toolbar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FFF3F4F5"));
        }
        // Registers this activity to receive the view model's results such as
        // getChapterDetailView, getPlayAuthor and learnList.
        viewModel.setView(this);
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        // The same manager is read again through AudioPlayManager.get() below to check whether it
        // is already active.
        mPlayerManager = AudioPlayManager.get();
        bubbleSb = binding.bubbleSb;
        // The global play state tells whether an audio session is open and which chapter and plan
        // it belongs to; its extra keeps ids as strings, hence the comparison with chapterId + "".
        PlayControlManager.State value = PlayControlManager.INSTANCE.getState().getValue();
        if (value instanceof PlayControlManager.State.Audio) {
            PlayControlManager.State.Audio audio = (PlayControlManager.State.Audio) value;
            VideoReportContent extra = audio.getExtra();
            // Keep the running playback when it already belongs to this chapter and plan
            if (AudioPlayManager.get().active && audio.getOpen() && extra != null && extra.getChapterId().equals(chapterId + "")) {
                if (extra.getPlanId().equals(planId + "")) {
                    shouldReload = false;
                }
            }
        }
        // Reload path: the player is torn down and reinitialised with this activity, and its
        // source is set later in getPlayAuthor.
        if (shouldReload) {
            mPlayerManager.onDestory();
            mPlayerManager.initAudio(this);
        } else {
            // Keep path: the UI is synced to the running playback, with 1 giving the playing look
            // and 2 the paused look in playControlView.
            PlayControlManager.PlayState playState = PlayControlManager.INSTANCE.getState().getValue().getPlayState();
            playControlView(playState instanceof PlayControlManager.PlayState.Playing ? 1 : 2);
            // The play state's progress is a percentage turned into milliseconds, e.g. 40 on a
            // 300000 ms track gives 40 / 100 * 300000 = 120000.
            updateProgress((long) (playState.getProgress() / 100d * mPlayerManager.getDuration()), 0, mPlayerManager.getDuration());
        }
        // Registered on both paths so progress and state callbacks reach this screen.
        mPlayerManager.setMediaPlayerListener(this);
        // commentState stores whether the user already rated; commentSubmit marks it rated and
        // closes the rating dialog, so updateProgress does not open it again.
        viewModel.setCommentView(new CommentView() {
            @Override
            public void commentState(boolean isCommented) {
                isComment = isCommented;
            }

            @Override
            public void commentSubmit() {
                isComment = true;
                if (commentDialogFragment != null) {
                    commentDialogFragment.dismissAllowingStateLoss();
                }
            }
        });
        currentSpeed = mPlayerManager.getCurrentSpeed();
        // Tracks of one hour (1000 * 60 * 60 = 3600000 ms) or longer get a 116 dp wide seek bar
        // thumb.
        if (mPlayerManager.getDuration() >= 1000 * 60 * 60) {
            bubbleSb.setThumbWidth(DensityUtil.dip2px(this, 116));
        }
        // Looks for the player's current rate among the presets; on a match currentSpeed takes
        // that preset's value.
        for (int i = 0; i < marks.length; i++) {
            if (values[i].floatValue() == currentSpeed) {
                currentSpeed = values[i];
            }
        }
        // Toolbar, listeners and WebView are set up before the data requests below, whose results
        // write into these views.
        setToolBar();
        initListener();
        intiWebView();
        // Plan reports load the plan chapter detail and the plan chapter list (answered in
        // learnList); anything else loads the course detail and course chapter list (answered in
        // chapterList). The two detail calls take planId and chapterId in different positions and
        // types.
        if (reportType != null && reportType.equals("plan")) {
            viewModel.getChapterPlanDetail(hash, planId, chapterId + "");
            viewModel.getLearnSubList(hash, planId);
        } else {
            viewModel.getChapterDetail(hash, chapterId, planId + "");
            viewModel.getClassChapterList(hash, planId);
        }
        // Each TaskBean event decides what this screen does: another audio task reloads it in
        // place, the current chapter only closes the catalog, and any other task closes the
        // screen.
        RxSubscriptions.add(subscribe = RxBus.getDefault().toObservable(TaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TaskBean>() {
                    @Override
                    public void accept(TaskBean taskBean) throws Exception {
                        // Switching audio task: shouldReload makes getChapterDetailView stop the
                        // current audio and getPlayAuthor set the new source.
                        if ("audio".equals(taskBean.getTask_type()) && taskBean.getTask_id() != chapterId) {
                            shouldReload = true;
                            if (mPlayerManager != null) {
                                mPlayerManager.isPlaying();
                            }
                            if ("plan".equals(reportType)) {
                                viewModel.getChapterPlanDetail(hash, taskBean.getPlan_id(), taskBean.getTask_id() + "");
                            } else {
                                viewModel.getChapterDetail(hash, taskBean.getTask_id(), taskBean.getPlan_id() + "");
                            }
                            // chapterId is updated after the detail request, which already uses
                            // the event's task id directly.
                            chapterId = taskBean.getTask_id();
                            // The plan chapter list is fetched once per plan and then reused for
                            // later task switches within it.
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
                            // A different task of another type closes this screen.
                            if (newBaseDialogFragment != null) {
                                newBaseDialogFragment.dismiss();
                            }
                            finish();
                        }
                    }
                }));
    }

    /**
     * True means the player must load this chapter's source; initData clears it only when the
     * running playback already matches chapterId and planId, and chapter switches set it again.
     */
    private boolean shouldReload = true;

    @Override
    protected void onPause() {
        super.onPause();
        // update is called with "pause" only if audio is playing at the moment the screen loses
        // the foreground.
        if (mPlayerManager != null && mPlayerManager.isPlaying()) {
            mPlayerManager.update("pause");
        }
    }

    private void intiWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                boolean doit = false;
                Log.d("shouldOverride", url);
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    return true;
                }
                if (url.contains("xdjy://")) {
                    doit = true;
                    if (url.contains("xdjy://action.ok")) {

                    } else if (url.contains("xdjy://action.preview")) {
                        // The text after "pdfUrl=" (up to any second occurrence) is taken as an
                        // encoded URL and decoded as UTF-8.
                        String[] split = url.split("pdfUrl=");
                        if (split.length > 1) {
                            Log.d("pdfUrl", split[1]);
                            try {
                                String decode = URLDecoder.decode(split[1], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return doit;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Once the page is loaded the WebView height is cut by the NestedScrollView's
                // height, e.g. 2000 px minus 800 px leaves 1200 px.
                ViewGroup.LayoutParams layoutParams = binding.webView.getLayoutParams();
                layoutParams.height = binding.webView.getHeight() - binding.NestedScrollView.getHeight();
                binding.webView.setLayoutParams(layoutParams);
            }
        });

        // Configures the WebView through ImageViewerConfigKt; the HTML loaded in
        // getChapterDetailView goes through appendImageClickDetectorJs from the same helper.
        ImageViewerConfigKt.configureImageBrowsableWebView(binding.webView, this);
    }

    @Override
    public void updateProgress(long progress, long bufferProgress, long total) {
        totalTime = total;
        long time = progress / 1000;
        if (!isSeekbarTouching) {
            bubbleSb.setBufferProgress(bufferProgress);
            bubbleSb.setProgress(progress);
            bubbleSb.setMax(total);
            bubbleSb.updateThumbText(TimeFormater.formatMs(progress) + " / " + TimeFormater.formatMs(total));
            // The early return while the rating dialog is showing also skips saving the position
            // below.
            if (commentDialogFragment != null && commentDialogFragment.isAdded()) {
                return;
            }
            // Opens the rating dialog once more than 80% has played, e.g. 250000 of 300000 ms
            // gives 0.83, but only when a rating is required and not yet given.
            if (!isComment && needComment && (bubbleSb.getProgress() / totalTime) > 0.8) {
                showComment();
            }
        }
        // userLearn carries the resume position in seconds as a string; it is created here when
        // the detail had none.
        if (userLearn == null) {
            userLearn = new ChapterDetailBean.UserLearnBean();
        }
        userLearn.setCurrent(time + "");
    }

    @Override
    public void setPlayStatePlay() {
        // State 1 gives the pause icon, state 2 below gives the play icon.
        playControlView(1);
    }

    @Override
    public void setPlayStatePause() {
        playControlView(2);
    }

    @Override
    public void on4GToWifi() {

    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void play(PlayAuthorBean currentcontent) {

    }

    @Override
    public void playPre() {

    }

    @Override
    public void playNext() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void startOrPause() {

    }

    @Override
    public void onNetUnConnected() {

    }

    @Override
    public void onNetDisconnected() {
        ToastUtils.showShort("断开网络");
    }

    @Override
    public void onReNetConnected() {
        ToastUtils.showShort("连接到网络");
    }

    @Override
    public void seekTo(long time) {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onPrepared(PlayAuthorBean currentContent, MediaInfo mediaInfo) {
        reportContent = new VideoReportContent();
        reportContent.setChapterId(chapterId + "");
        reportContent.setChapterName(chapterDetail.getName());
        reportContent.setPlanId(planId + "");
        reportContent.setReportType(reportType);
        reportContent.setReportName(reportName);
        reportContent.setSubTitle(chapterDetail.getDescribe());
        if (chapterDetail.getImageResource() != null) {
            reportContent.setIcon(chapterDetail.getImageResource().getPreview());
        }
        reportContent.setContentType("audio");
        if (mPlayerManager != null) {
            mPlayerManager.setCurrentContent(reportContent);
            mPlayerManager.start();
        }
        // The saved position is in seconds and is used only when more than 20 s would remain, e.g.
        // 280 s saved on a 300000 ms track: 300 - 280 = 20, not above 20, so no seek happens.
        String time = "0";

        if (userLearn != null) {
            time = userLearn.getCurrent();

            if ((mPlayerManager.getDuration() / 1000) - Long.parseLong(time) > 20) {
                mPlayerManager.seekTo(Long.parseLong(time) * 1000);
            }
        }
        playControlView(1);
        // Reports "begin" with the resume position in seconds, or "0" when there is none.
        mPlayerManager.update("begin", time);
    }

    @Override
    public void onLoadStart() {
        // State 0 hides the button and shows the loading bar.
        playControlView(0);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {

    }

    /**
     * 0 shows the loading bar in place of the button, 1 the pause icon, 2 the play icon; other
     * values change nothing. The large or toolbar-sized icon depends on whether the header's play
     * background is visible, which setToolBar ties to the collapse offset.
     */
    private void playControlView(int state) {
        switch (state) {
            case 0://loading
                binding.ivPlayControl.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.VISIBLE);
                break;
            case 1://playing
                binding.ivPlayControl.setVisibility(View.VISIBLE);
                if (binding.ivPlayBg.getVisibility() == View.VISIBLE) {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_suspend);
                } else {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_btn_suspend_top);
                }
                binding.loadingBar.setVisibility(View.GONE);
                break;
            case 2://pause
                binding.ivPlayControl.setVisibility(View.VISIBLE);
                if (binding.ivPlayBg.getVisibility() == View.VISIBLE) {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_play);
                } else {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_btn_play_top);
                }
                binding.loadingBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoadEnd() {

        // Reads isPlaying one second after loading ends and shows the matching icon; new Handler()
        // posts to the looper of the thread that called onLoadEnd.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPlayerManager.isPlaying()) {
                    playControlView(1);
                } else {
                    playControlView(2);
                }
            }
        }, 1000);
    }

    @Override
    public void onLoadProgress(int progress) {

    }

    @Override
    public void onCompletion(PlayAuthorBean currentContent) {
        playControlView(2);
    }

    @Override
    public void onInfo(InfoBean infoBean) {

    }

    @Override
    public void onAutoCompletion(PlayAuthorBean playContent) {
        // After the track plays to its end the saved position resets to "0", so a later onPrepared
        // does not seek back near the end.
        playControlView(2);
        if (userLearn != null) {
            userLearn.setCurrent("0");
        }
    }

    @Override
    public void onStateChanged(int newState) {

    }

    /**
     * Uses the toolbar as the action bar, with centred titles and the same background colour as
     * the status bar set in initData.
     */
    private void setToolBar() {
        setSupportActionBar(binding.toolbaretail);
        binding.toolbaretail.setTitleTextColor(Color.BLACK);
        binding.toolbarLayout.setTitleEnabled(false);
        binding.toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        binding.toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        binding.toolbarLayout.setExpandedTitleColor(Color.WHITE);
        binding.toolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        binding.toolbaretail.setNavigationIcon(R.mipmap.back_nav_dark);
        binding.toolbaretail.setBackgroundColor(Color.parseColor("#FFF3F4F5"));
        binding.toolbaretail.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Collapse offset drives title and icon: under half the scroll range the title is blank
        // and the large icon shows, fully collapsed hides the play background and uses toolbar
        // icons, and past half shows the chapter name. With a range of 400, offset 150 is
        // expanded, 300 is past half and 400 is collapsed; exactly 200 matches no branch and
        // leaves the views as they are.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int i = Math.abs(verticalOffset);
                if (i < appBarLayout.getTotalScrollRange() / 2) {
                    binding.toolbaretail.setTitle("");
                    binding.ivPlayBg.setVisibility(View.VISIBLE);

                    // Only in the expanded look does a prepared player also show the pause icon.
                    if ((mPlayerManager != null && mPlayerManager.isPlaying()) || mPlayerManager.isPreparing() || mPlayerManager.isPrepared()) {
                        binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_suspend);
                    } else {
                        binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_play);
                    }
                } else if (i == appBarLayout.getTotalScrollRange()) {
                    binding.ivPlayBg.setVisibility(View.INVISIBLE);
                    if ((mPlayerManager != null && mPlayerManager.isPlaying()) || mPlayerManager.isPreparing()) {

                        binding.ivPlayControl.setImageResource(R.mipmap.audio_btn_suspend_top);
                    } else {
                        binding.ivPlayControl.setImageResource(R.mipmap.audio_btn_play_top);
                    }
                } else if (i > appBarLayout.getTotalScrollRange() / 2) {
                    int i1 = appBarLayout.getTotalScrollRange() / 2;
                    int t = appBarLayout.getTotalScrollRange() / 2;
                    binding.toolbaretail.setTitle(name);
                    binding.ivPlayBg.setVisibility(View.VISIBLE);

                    if ((mPlayerManager != null && mPlayerManager.isPlaying()) || mPlayerManager.isPreparing()) {
                        binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_suspend);
                    } else {
                        binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_play);
                    }
                }
            }
        });
    }

    /**
     * shareAvailable and shareUrl are set from detectShareInfo's callback; the share item stays
     * hidden until it reports true.
     */
    private boolean shareAvailable = false;
    private String shareUrl = "";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // invalidateOptionsMenu in getChapterDetailView re-runs this once share info arrives.
        menu.findItem(R.id.share).setVisible(shareAvailable);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Ignores rapid repeat taps and taps made before a chapter detail has loaded.
        if (item.getItemId() == R.id.share && !FastClickUtil.isFastClick() && chapterDetail != null) {
            boolean isPlan = reportType != null && reportType.equals("plan");
            // The subtitle names the source as a plan or a course and wraps reportName in
            // book-title brackets.
            String secondary = "来自" + (isPlan ? "培养计划" : "课程") + "《" + reportName + "》";
            String thumb = chapterDetail.getImageResource() == null ? "" : chapterDetail.getImageResource().getPreview();
            // chapterId is an int, so Objects.toString boxes it and never falls back to "".
            LearningShareDialog.newInstance(new LearningShareDialog.LaunchParam.Normal(Objects.toString(chapterId, ""), thumb,
                            chapterDetail.getName(), secondary, shareUrl))
                    .show(getSupportFragmentManager(), "share");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Describes the current chapter to the player through setCurrentContent; rebuilt on each
     * onPrepared.
     */
    private VideoReportContent reportContent;
    private final int progressReportCount = 0;
    /**
     * Rating dialog; while it is added to the screen updateProgress does not open another.
     */
    private NewBaseDialogFragment commentDialogFragment;
    /**
     * Resume position from the chapter detail, then kept current by updateProgress and reset by
     * onAutoCompletion.
     */
    private ChapterDetailBean.UserLearnBean userLearn;
    /**
     * Whether the plan or lesson asks for a rating; cleared when the rating dialog is dismissed.
     */
    private boolean needComment;
    /**
     * Starts true so no rating prompt appears until commentState reports the user has not rated.
     */
    private boolean isComment = true;
    /**
     * Chapter name shown as the toolbar title once the header is scrolled past half.
     */
    private String name;
    private ChapterDetailBean chapterDetail;

    @Override
    public void getChapterDetailView(ChapterDetailBean chapterDetail) {
        this.chapterDetail = chapterDetail;
        if (chapterDetail != null) {
            boolean isPlan = reportType != null && reportType.equals("plan");
            // Asks whether sharing is allowed for this chapter; the callback stores the answer and
            // URL and rebuilds the menu.
            ShareInfoDetectorKt.detectShareInfo(ChapterAudioActivity.this, isPlan ? "plan" : "lesson", chapterDetail.getId(), Objects.toString(planId, "0"), "audio", (shareAvailable, shareUrl) -> {
                this.shareAvailable = shareAvailable;
                this.shareUrl = shareUrl;
                invalidateOptionsMenu();
                return Unit.INSTANCE;
            });
            name = chapterDetail.getName();
            // userComplete "1" marks the chapter done; that flag goes with integral and credit to
            // the score label.
            boolean isComplete = chapterDetail.getUserComplete() != null && chapterDetail.getUserComplete().equals("1");
            CreditOrIntegralTipsUtilKt.freshUIWith(binding.tvScore, isComplete, chapterDetail.getIntegral() + "", chapterDetail.getCredit() + "");
            userLearn = chapterDetail.getUserLearn();
            binding.toolbaretail.setTitle(name);
            binding.tvIntro.setText(name);
            if (chapterDetail.getDescribe() != null && !chapterDetail.getDescribe().isEmpty()) {
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setText("简介：" + chapterDetail.getDescribe());
            } else {
                binding.tvDesc.setVisibility(View.GONE);
            }
            // A score of "0" or "0.0" shows the no-rating text instead of a number.
            if ("0".equals(chapterDetail.getComment_score()) || "0.0".equals(chapterDetail.getComment_score())) {
                binding.tvComment.setText("暂无评分");
            } else {
                binding.tvComment.setText("评分：" + chapterDetail.getComment_score());
            }
            if (chapterDetail.getImageResource() != null) {
                GlideImageLoadManager.originImage(this, chapterDetail.getImageResource().getPreview(), binding.ivTheme);
            }
            // Each <img tag gets an inline max-width style so images fit the WebView width; the
            // HTML is loaded with no base URL.
            binding.webView.clearCache(true);
            String dataString = ImageViewerConfigKt.appendImageClickDetectorJs(chapterDetail.getDetail().replace("<img", "<img style=max-width:100%;height:auto;"));
            binding.webView.loadDataWithBaseURL(null, dataString, "text/html", "utf-8", null);
            // On a chapter switch the old audio stops before the new authorization is requested.
            if (shouldReload && mPlayerManager.isPlaying()) {
                mPlayerManager.stop();
            }
            // The reply arrives in getPlayAuthor, which sets the source only while shouldReload is
            // true.
            viewModel.getPlayAuthor(hash);

            // needComment comes from the plan when present and is overwritten by the lesson when
            // that is present too; each one set to "1" requests the rating state with its own
            // type.
            if (chapterDetail.getPlan() != null) {
                ChapterDetailBean.Plan plan = chapterDetail.getPlan();
                needComment = "1".equals(plan.getComment());
                if ("1".equals(plan.getComment())) {
                    viewModel.getCommentState(hash, "plan", String.valueOf(planId), String.valueOf(chapterId));
                }
            }
            if (chapterDetail.getLesson() != null) {
                needComment = "1".equals(chapterDetail.getLesson().getComment());
                if ("1".equals(chapterDetail.getLesson().getComment())) {
                    viewModel.getCommentState(hash, "lesson", String.valueOf(planId), String.valueOf(chapterId));
                }
            }
        }
    }

    @Override
    public void getPlayAuthor(PlayAuthorBean playAuthorBean) {
        // When playback was kept in initData the source is not replaced, so the running audio
        // continues.
        if (shouldReload) {
            mPlayerManager.setPlaySource(playAuthorBean);
        }
    }

    @Override
    public void learnList(PlanSubDetail planSubDetail) {
        if (planSubDetail != null) {
            if (planSubDetail.getPlan() != null) {
                this.reportName = planSubDetail.getPlan().getName();
            }
            planSubList = planSubDetail.getPlanChapter();
        }
    }

    private List<ClassChapterListBean> chapterList;

    @Override
    public void chapterList(List<ClassChapterListBean> classChapterListBeans) {
        this.chapterList = classChapterListBeans;
    }

    private void initListener() {
        // Catalog button: opens the plan catalog when a plan chapter list exists, otherwise the
        // course catalog; both take three quarters of the screen height, e.g. 1600 px gives 1200.
        binding.fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planSubList != null) {
                    newBaseDialogFragment = CatoryDialogFragment.newBuilder()
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 3 / 4)
                            .setPlanSubList(planSubList)
                            .setPlayId(chapterId)
                            .setGravity(Gravity.BOTTOM).build()
                            .setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment fragment) {

                                }
                            })
                            .setDialogResultListener(new DialogResultListener<String>() {
                                @Override
                                public void result(String content) {

                                }
                            });
                    newBaseDialogFragment.show(ChapterAudioActivity.this.getSupportFragmentManager(), "CatoryDialogFragment");
                } else {
                    ClassCatoryDialogFragment.newBuilder()
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 3 / 4)
                            .setPlanSubList(chapterList)
                            .setPlanId(planId)
                            .setChapterId(chapterId)
                            .setReportName(reportName)
                            .setGravity(Gravity.BOTTOM).build()
                            .setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment fragment) {

                                }
                            })
                            .setDialogResultListener(new DialogResultListener<DialogResult>() {
                                @Override
                                public void result(DialogResult content) {
                                    // Picking an audio chapter other than the current one reloads
                                    // in place; picking a non-audio item closes this screen.
                                    if ("audio".equals(content.getType())) {
                                        if (chapterId != content.getId()) {
                                            shouldReload = true;
                                            mPlayerManager.isPlaying();
                                            if ("plan".equals(content.getType())) {
                                                viewModel.getChapterPlanDetail(hash, planId, content.getId() + "");
                                            } else {
                                                viewModel.getChapterDetail(hash, content.getId(), planId + "");
                                            }
                                            chapterId = content.getId();
                                        }
                                    } else {
                                        finish();
                                    }
                                }
                            }).show(ChapterAudioActivity.this.getSupportFragmentManager(), "ClassCatoryDialogFragment");
                }
            }
        });
        binding.ivPlayControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerManager != null ) {
                    // Toggles playback only when a network is available; otherwise shows a
                    // connection-failed toast.
                    if (NetworkUtils.isNetworkAvailable(ChapterAudioActivity.this)) {
                        mPlayerManager.startOrPause();
                    } else {
                        ToastUtils.showShort("网络连接失败，请检查网络");
                    }
                }
            }
        });
        binding.ivPlayControl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the button highlights the header play background.
                binding.ivPlayBg.setSelected(hasFocus);
            }
        });

        // While dragging, the thumb text previews the dragged position against the duration; the
        // seek itself happens once, on release, in milliseconds.
        bubbleSb.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, float progress, boolean fromUser) {
                if (mPlayerManager == null) {
                    return;
                }
                if (fromUser && isSeekbarTouching && mPlayerManager.getDuration() > 0) {
                    bubbleSb.updateThumbText(TimeFormater.formatMs((long) progress)
                            + " / "
                            + TimeFormater.formatMs(mPlayerManager.getDuration())
                    );
                }
            }

            @Override
            public void onStartTrackingTouch(BubbleSeekBar bubbleSeekBar) {
                isSeekbarTouching = true;
            }

            @Override
            public void onStopTrackingTouch(BubbleSeekBar bubbleSeekBar) {
                if (mPlayerManager != null) {
                    Log.d("onStopTrackingTouch", mPlayerManager.getDuration() + "===" + bubbleSeekBar.getProgress());
                    mPlayerManager.seekTo((long) bubbleSeekBar.getProgress());
                }
                // Cleared after the seek so updateProgress moves the bar again.
                isSeekbarTouching = false;
            }

            @Override
            public void onDirectChange(int i) {
                Log.d("onDirectChange", String.valueOf(i));
            }
        });
        // Reduce and plus buttons jump 15 s back or forward through startReduceAnimal and
        // startPlusAnimal.
        binding.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerManager != null) {
                    startReduceAnimal();
                }
            }
        });
        binding.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlusAnimal();
            }
        });

        binding.ivSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens with currentSpeed preselected; on a result the rate is reread from the
                // player, not taken from the returned string.
                SpeedDialogFragment.newBuilder()
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setSpeed(currentSpeed)
                        .setGravity(Gravity.BOTTOM).build()
                        .setDialogDismissListener(new DialogDismissListener() {
                            @Override
                            public void dismiss(DialogFragment fragment) {

                            }
                        })
                        .setDialogResultListener(new DialogResultListener<String>() {
                            @Override
                            public void result(String content) {
                                if (mPlayerManager != null) {
                                    currentSpeed = mPlayerManager.getCurrentSpeed();
                                }
                            }
                        }).show(ChapterAudioActivity.this.getSupportFragmentManager(), "SpeedDialogFragment");
            }
        });


        binding.ivTimeOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer dialog becomes timerListener so mQuitRunnable can push the countdown
                // to it; choosing a row calls startOrstop with that row's value.
                TimingFragment fragment = TimingFragment.newBuilder()
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.BOTTOM).build();
                fragment.setDialogDismissListener(new DialogDismissListener() {
                            @Override
                            public void dismiss(DialogFragment fragment) {

                            }
                        })
                        .setDialogResultListener(new DialogResultListener<String>() {
                            @Override
                            public void result(String content) {

                            }
                        });
                timerListener = fragment;
                fragment.setOnRefreshListener(new TimingFragment.OnRefreshListener() {
                    @Override
                    public void onRefresh(int position) {
                        startOrstop(position);
                    }
                });
                fragment.show(ChapterAudioActivity.this.getSupportFragmentManager(), "timingFragment");
            }
        });
    }

    /**
     * Runs the sleep timer callbacks on the thread that created the activity.
     */
    private final Handler mHandler = new Handler();
    // Sleep timer: counts down once per second and pauses playback when it runs out
    private final Runnable mQuitRunnable = new Runnable() {
        @Override
        public void run() {
            mTimerRemain -= 1;
            // The open timer dialog shows the countdown of its row, in milliseconds.
            if (timerListener != null) {
                timerListener.onTimer(mTimerRemain * 1000);
            }
            // Re-posts every second until the count reaches zero, e.g. 60 ticks for one minute; at
            // zero it pauses only if audio is still playing and marks the player's timer closed.
            if (mTimerRemain > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                if (mPlayerManager != null && mPlayerManager.isPlaying()) {
                    mPlayerManager.startOrPause();

                    mPlayerManager.setTimerStatus(AudioPlayManager.TIMER_COUNT_DOWN_CLOESE);
                }
            }
        }
    };
    /**
     * Seconds left on the sleep timer.
     */
    private long mTimerRemain;
    private AudioPlayerTimerListener timerListener;

    /**
     * Builds a half-screen rating dialog that cannot be cancelled; dismissing it clears
     * needComment, so updateProgress stops offering it until a new detail sets needComment again.
     */
    private void showComment() {
        commentDialogFragment = CommentScoreDialogFragment.newBuilder()
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 1 / 2)
                .setTypeId(chapterId)
                .setGravity(Gravity.BOTTOM).build()
                .setDialogDismissListener(new DialogDismissListener() {
                    @Override
                    public void dismiss(DialogFragment fragment) {
                        needComment = false;
                        commentDialogFragment.dismissAllowingStateLoss();
                    }
                })
                .setDialogResultListener(new DialogResultListener<CommentScore>() {
                    @Override
                    public void result(CommentScore content) {
                        boolean isPlan = reportType != null && reportType.equals("plan");
                        // Posts the score with the same plan or lesson type used for sharing;
                        // commentSubmit then closes the dialog.
                        viewModel.postCommentState(hash, isPlan ? "plan" : "lesson", String.valueOf(planId), String.valueOf(chapterId), content.getScore(), content.getContent());
                    }
                });
        commentDialogFragment.setCancelable(false);
        // isAdded keeps the same fragment from being shown twice.
        if (!commentDialogFragment.isAdded()) {
            commentDialogFragment.show(getSupportFragmentManager(), "CommentScoreDialogFragment");
        }
    }

    /**
     * Cancels any running countdown first so only one timer ticks; a positive value counts as
     * minutes, e.g. 30 gives 1800 seconds, and 0 or less only stops the timer.
     */
    private void startOrstop(int mAutoStopTimer) {
        if (mHandler != null) {
            mHandler.removeCallbacks(mQuitRunnable);
            if (mAutoStopTimer > 0) {
                mTimerRemain = mAutoStopTimer * 60;
                mHandler.post(mQuitRunnable);
            } else {
                mTimerRemain = 0;
            }
        }
    }

    public void playPlus() {
        if (mPlayerManager != null) {
            // Moves the bar at once to the current position plus 15000 ms, then asks the player to
            // skip 15 s.
            long seekTime = mPlayerManager.getCurrentDuration() + 15 * 1000;
            bubbleSb.setProgress(seekTime);
            mPlayerManager.playPlus(15L);
        }
    }

    public void playReduce() {
        if (mPlayerManager != null) {
            // Moves the bar at once to the current position minus 15000 ms, then asks the player
            // to go back 15 s.
            long seekTime = mPlayerManager.getCurrentDuration() - 15 * 1000;
            bubbleSb.setProgress(seekTime);
            mPlayerManager.playReduce(15L);
        }
    }

    /**
     * The reduce button checks mPlayerManager before calling this; the plus button calls
     * startPlusAnimal directly, and playPlus does the same check itself.
     */
    public void startReduceAnimal() {
        playReduce();
    }

    public void startPlusAnimal() {
        playPlus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The notification's close action is disallowed while this screen exists and allowed again
        // in onDestroy.
        PlayerNotificator.Companion.getCloseActionAllowed().setValue(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription keeps TaskBean events from reaching a destroyed activity.
        if (subscribe != null) {
            RxSubscriptions.remove(subscribe);
        }
        PlayerNotificator.Companion.getCloseActionAllowed().setValue(true);
    }
}
