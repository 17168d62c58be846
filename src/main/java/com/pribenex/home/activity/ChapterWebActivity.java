/*
 * Shows one article chapter as HTML in a WebView placed inside a scroll view, and loads its detail
 * and a table of contents through DetailViewModel along a plan or a class path chosen by
 * reportType. The view model answers through the ChapterDetailView callbacks; getChapterDetailView
 * fills the header, loads the HTML, decides whether a comment is wanted and opens a learning
 * interval. Learning time is tracked in startTime: update turns each "begin" or "end" into a JSON
 * record for a WorkManager job, and pauses, resumes and chapter switches close and reopen the
 * interval. Chapter switches come from RxBus TaskBean events or from the class catalogue dialog,
 * and each one ends the current record before requesting the new detail.
 */
package com.pribenex.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.ChapterDetailBean;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.CommentScore;
import com.pribenex.base.bean.LearningRecordsInfo;
import com.pribenex.base.bean.PlanChapterBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.extensions.ViewExtensionsKt;
import com.pribenex.base.imageviewer.ImageViewerConfigKt;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.DateUtil;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.share.LearningShareDialog;
import com.pribenex.base.share.ShareInfoDetectorKt;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.KLog;
import com.pribenex.home.BR;
import com.pribenex.home.CreditOrIntegralTipsUtilKt;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.bean.DialogResult;
import com.pribenex.home.databinding.HomeActivityChapterwebBinding;
import com.pribenex.home.dialog.CatoryDialogFragment;
import com.pribenex.home.dialog.ClassCatoryDialogFragment;
import com.pribenex.home.dialog.CommentScoreDialogFragment;
import com.pribenex.home.viewmodel.ChapterDetailView;
import com.pribenex.home.viewmodel.CommentView;
import com.pribenex.home.viewmodel.DetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * description ：详情
 */
public class ChapterWebActivity extends BaseActivity<HomeActivityChapterwebBinding, DetailViewModel> implements ChapterDetailView {
    /**
     * Plan chapters delivered by learnList; while non-null the floating button opens the plan
     * catalogue instead of the class catalogue built from chapterList.
     */
    private List<PlanChapterBean> planSubList;
    /**
     * Plan catalogue dialog; every TaskBean event that does not drop early dismisses it.
     */
    private NewBaseDialogFragment newBaseDialogFragment;
    /**
     * Current comment dialog, kept so showCommentDialog can refuse to show a second one while this
     * one is added.
     */
    private NewBaseDialogFragment commentDoalogFragment;
    private String name;
    /**
     * Becomes true when the server reports an existing comment, a submit succeeds or the dialog
     * returns a score; while true no comment prompt is shown.
     */
    private boolean isComment;
    /**
     * Taken from the plan or lesson comment flag of the detail, and cleared when the comment
     * dialog is dismissed so neither trigger offers it again for this chapter.
     */
    private boolean needComment;
    private NewBaseDialogFragment classCatoryDialogFragment;
    private List<ClassChapterListBean> chapterList;
    /**
     * Package-private so the generated ARouter injector can assign it from the intent; chapterId
     * and planId are later replaced when the user switches chapters.
     */
    int chapterId;
    String type;
    int planId;
    String reportType;
    String reportName;
    /**
     * Login token read once from SpHelper and passed with every view-model request.
     */
    private String hash;
    /**
     * Detail of the chapter on screen; it is null between a switch and the next detail callback,
     * and update reads its name.
     */
    private ChapterDetailBean chapterDetail;
    private Disposable subscribe;
    private final Handler commentHandler = new Handler();
    /**
     * Start of the open learning interval in milliseconds; 0 means no interval is open.
     */
    private long startTime = 0;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_chapterweb;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DetailViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(DetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Injection has to run before the branch below, which reads reportType, planId and
        // chapterId; otherwise only the field defaults would be used.
        ARouter.getInstance().inject(this);
        setBackIconMargin(this, binding.headTitleLayout);
        viewModel.setView(this);
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        intiWebview();
        if (reportType != null && reportType.equals("plan")) {
            // The plan request takes planId first and the chapter id as a string, while the class
            // request takes chapterId first and the plan id as a string.
            viewModel.getChapterPlanDetail(hash, planId, "" + chapterId);
            viewModel.getLearnSubList(hash, planId);
        } else {
            viewModel.getChapterDetail(hash, chapterId, "" + planId);
            viewModel.getClassChapterList(hash, planId);
        }
        // The comment callbacks only update isComment and close the dialog; they do not re-check
        // needComment.
        viewModel.setCommentView(new CommentView() {
            @Override
            public void commentState(boolean comment) {
                isComment = comment;
            }

            @Override
            public void commentSubmit() {
                isComment = true;
                if(commentDoalogFragment!=null){
                    commentDoalogFragment.dismissAllowingStateLoss();
                }
            }
        });
        // Handles task events: an article with another id switches chapters in place, an event
        // whose id matches the current chapter only closes the catalogue, and any other task
        // closes this screen. Events arriving within FastClickUtil's interval are dropped.
        RxSubscriptions.add(subscribe = RxBus.getDefault().toObservable(TaskBean.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TaskBean>() {
            @Override
            public void accept(TaskBean bean) throws Exception {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if ("article".equals(bean.getTask_type())) {
                    if (bean.getTask_id() != chapterId) {
                        // The end record is sent before chapterDetail is cleared because update
                        // reads the chapter name; clearing first would make update throw inside
                        // its try and drop the record.
                        update("end", System.currentTimeMillis());
                        chapterDetail = null;
                        viewModel.getChapterPlanDetail(hash, bean.getPlan_id(), "" + bean.getTask_id());
                        // Set right after the request so the detail callback's comment checks and
                        // the next learning record use the new chapter.
                        chapterId = bean.getTask_id();
                        // The plan chapter list is fetched only if it is not already loaded for
                        // this plan.
                        if (reportType != null && reportType.equals("plan") && (planSubList == null || bean.getPlan_id() != planId)) {
                            viewModel.getLearnSubList(hash, bean.getPlan_id());
                        }
                        // Reports, the comment state and sharing follow the task's plan.
                        planId = bean.getPlan_id();
                        if (newBaseDialogFragment != null) {
                            newBaseDialogFragment.dismiss();
                        }
                    } else {
                        if (newBaseDialogFragment != null) {
                            newBaseDialogFragment.dismiss();
                        }
                    }
                } else if (bean.getTask_id() == chapterId){
                    if (newBaseDialogFragment != null) {
                        newBaseDialogFragment.dismiss();
                    }
                }else{
                    if (newBaseDialogFragment != null) {
                        newBaseDialogFragment.dismiss();
                    }
                    finish();
                }
            }
        }));
        binding.fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planSubList != null) {
                    // Catalogue height is three quarters of the screen, e.g. 2000 px gives 1500
                    // px, and the current chapterId marks the playing entry.
                    newBaseDialogFragment = CatoryDialogFragment.newBuilder().setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 3 / 4).setPlanSubList(planSubList).setPlayId(chapterId)
                            .setGravity(Gravity.BOTTOM).build().setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment mDialog) {

                                }
                            }).setDialogResultListener(new DialogResultListener<String>() {
                                @Override
                                public void result(@NonNull String value) {

                                }
                            });

                    newBaseDialogFragment.show(getSupportFragmentManager(), "CatoryDialogFragment");
                } else {
                    classCatoryDialogFragment = ClassCatoryDialogFragment.newBuilder().setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 3 / 4).setPlanSubList(chapterList).setPlanId(planId)
                            .setChapterId(chapterId).setReportName(reportName)
                            .setGravity(Gravity.BOTTOM).build().setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void dismiss(DialogFragment mDialog) {

                                }
                            }).setDialogResultListener(new DialogResultListener<DialogResult>() {
                                @Override
                                public void result(@NonNull DialogResult bean) {
                                    // Only article results switch chapters, and only when the id
                                    // differs from the one on screen; any other type closes this
                                    // activity.
                                    if ("article".equals(bean.getType())) {
                                        if (chapterId != bean.getId()) {
                                            update("end", System.currentTimeMillis());
                                            chapterDetail = null;
                                            if ("plan".equals(bean.getType())) {
                                                viewModel.getChapterPlanDetail(hash, planId, "" + bean.getId());
                                            } else {
                                                viewModel.getChapterDetail(hash, bean.getId(), "" + planId);
                                            }
                                            chapterId = bean.getId();
                                        }
                                    } else {
                                        finish();
                                    }
                                }
                            });
                    if (!classCatoryDialogFragment.isAdded()) {
                        classCatoryDialogFragment.show(getSupportFragmentManager(), "ClassCatoryDialogFragment");
                    }
                }
            }
        });
        binding.scView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Title alpha is scrollY divided by 200 dp in pixels; at density 3 that is 600 px,
                // so scrollY 300 gives alpha 0.5 and the title is fully shown from 600 px on.
                int topBarHeight = DensityUtil.dip2px(ChapterWebActivity.this,200);
                float abs = Math.abs(scrollY);
                binding.ttTltle.setAlpha(abs / topBarHeight);
                binding.ttTltle.setTextColor(ContextCompat.getColor(ChapterWebActivity.this,
                        R.color.color_262626));
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Scales the alpha of color by fraction but always returns the fixed RGB 0, 128, 0; e.g. alpha
     * 255 with fraction 0.4 gives (int) 102.0 = 102.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 0, 128, 0);
    }

    private void intiWebview() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // after the page has loaded, offer the comment dialog if the content is already scrolled to the end
                commentHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Showing a DialogFragment after the state is saved makes the fragment
                        // commit throw, so a late callback skips the prompt instead.
                        if (getSupportFragmentManager().isStateSaved()) {
                            return;
                        }
                        View contentView = binding.scView.getChildAt(0);
                        KLog.e(contentView.getMeasuredHeight());
                        // Distance left between the bottom of the visible area and the end of the
                        // content; e.g. content 3000, scrollY 1200, view height 1800 gives 0,
                        // which is under 10, so the dialog is offered after the 10 s delay.
                        int dTh = contentView.getMeasuredHeight() - (binding.scView.getScrollY() + binding.scView.getHeight());
                        if (contentView != null && dTh < 10 && !isComment) {
                            if (needComment) {
                                showCommentDialog();
                            }
                        }
                    }
                }, 10000);
            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        ImageViewerConfigKt.configureImageBrowsableWebView(binding.webView, this);
        binding.scView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops ancestors from taking over the gesture while the scroll view is touched.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    View contentView = binding.scView.getChildAt(0);
                    KLog.e(contentView.getMeasuredHeight());
                    KLog.e(String.valueOf(contentView.getMeasuredHeight() - (binding.scView.getScrollY() + binding.scView.getHeight())));
                    // On finger lift the prompt is offered once the remaining content is under 800
                    // px, a much looser threshold than the page-load check.
                    if (contentView != null && contentView.getMeasuredHeight() - (binding.scView.getScrollY() + binding.scView.getHeight()) < 800) {
                        KLog.e(String.valueOf(contentView.getMeasuredHeight() - (binding.scView.getScrollY() + binding.scView.getHeight())));
                        if (!isComment) {
                            if (needComment) {
                                showCommentDialog();
                            }
                        }
                    }
                }
                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
            }
        });
    }

    /**
     * Shows the rating dialog at half the screen height for the current chapter, unless one is
     * already added.
     */
    private void showCommentDialog() {
        if (commentDoalogFragment != null && commentDoalogFragment.isAdded()) {
            return;
        }
        commentDoalogFragment = CommentScoreDialogFragment.newBuilder().setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() * 1 / 2).setTypeId(chapterId)
                .setGravity(Gravity.BOTTOM).build().setDialogDismissListener(new DialogDismissListener() {
                    @Override
                    public void dismiss(DialogFragment mDialog) {
                        // Dismissing clears needComment, so the prompt comes back only after a new
                        // detail sets the flag again.
                        needComment = false;
                        commentDoalogFragment.dismissAllowingStateLoss();
                    }
                }).setDialogResultListener(new DialogResultListener<CommentScore>() {
                    @Override
                    public void result(@NonNull CommentScore value) {
                        isComment = true;
                        // A "plan" reportType posts the rating under "plan" and anything else,
                        // including null, under "lesson", together with the current planId and
                        // chapterId.
                        int reportFlag = reportType == null || !reportType.equals("plan") ? 0 : 1;
                        viewModel.postCommentState(hash, reportFlag == 0 ? "lesson" : "plan", String.valueOf(planId),
                                String.valueOf(chapterId), value.getScore(), value.getContent());
                    }
                });
        // Not cancelable, so only the dialog's own dismiss or result path can close it.
        commentDoalogFragment.setCancelable(false);
        if (!commentDoalogFragment.isAdded()) {
            commentDoalogFragment.show(getSupportFragmentManager(), "CommentScoreDialogFragment");
        }
    }

    @Override
    public void getChapterDetailView(final ChapterDetailBean chapterDetail) {
        // The field is assigned before the null check, so a null detail also clears the previous
        // one and leaves the screen unchanged.
        this.chapterDetail = chapterDetail;
        if (chapterDetail == null) return;
        boolean isPlan = (reportType != null && reportType.equals("plan"));
        // Asks whether this article can be shared; the share button is shown only when it can, and
        // its click opens LearningShareDialog with a title built from the plan or lesson label and
        // reportName, and the preview image or "" when none exists.
        ShareInfoDetectorKt.detectShareInfo(this, isPlan ? "plan" : "lesson", chapterDetail.getId(), Objects.toString(planId, "0"), "article", (show, shareType) -> {
            binding.ivShare.setVisibility(show ? View.VISIBLE : View.GONE);
            ViewExtensionsKt.setDullOnClickListener(binding.ivShare, nouse -> {
                String shareTitle = "来自" + (isPlan ? "培养计划" : "课程") + "《" + reportName + "》";
                String shareImg = chapterDetail.getImageResource() == null ? "" : chapterDetail.getImageResource().getPreview();
                LearningShareDialog.newInstance(new LearningShareDialog.LaunchParam.Normal(Objects.toString(chapterId, ""), shareImg, chapterDetail.getName(), shareTitle, shareType)).show(getSupportFragmentManager(), "share");
            });
            return Unit.INSTANCE;
        });
        String userComplete = chapterDetail.getUserComplete();
        // Completion counts only when userComplete is exactly "1"; a null value counts as not
        // complete.
        boolean hasLearnedOrComplete = chapterDetail.getUserComplete() != null
                && userComplete.equals("1");
        CreditOrIntegralTipsUtilKt.freshUIWith(binding.tvScore, hasLearnedOrComplete,
                chapterDetail.getIntegral() + "", chapterDetail.getCredit() + "");
        // startTime is set just before the begin record, so that record carries a duration of 0.
        startTime = System.currentTimeMillis();
        update("begin", startTime);
        name = chapterDetail.getName();
        binding.webView.clearCache(true);
        // The detail field holds HTML markup, which is loaded below as data with a null base URL.
        String url = chapterDetail.getDetail();
        binding.tvTitle.setText(chapterDetail.getName());
        binding.ttTltle.setText(chapterDetail.getName());
        if (chapterDetail.getDescribe() != null && !chapterDetail.getDescribe().isEmpty()) {
            binding.tvSub.setVisibility(View.VISIBLE);
            binding.tvSub.setText("简介：" + chapterDetail.getDescribe());
        } else {
            binding.tvSub.setVisibility(View.GONE);
        }
        if (!"0".equals(chapterDetail.getComment_score()) && !"0.0".equals(chapterDetail.getComment_score())) {
            binding.tvComment.setText("评分：" + chapterDetail.getComment_score());
        } else {
            binding.tvComment.setText("暂无评分");
        }
        boolean hasNotImage = chapterDetail.getImageResource() == null;
        if (!hasNotImage) {
            GlideImageLoadManager.originPic(this, chapterDetail.getImageResource().getPreview(),
                    binding.ivTopHead);
        }
        binding.ivTopHead.setVisibility(hasNotImage ? View.GONE : View.VISIBLE);
        // Gives every image an inline style so it scales down to the WebView width and keeps its
        // aspect ratio.
        url = url.replace("<img",
                "<img style=max-width:100%;height:auto;");
        url = ImageViewerConfigKt.appendImageClickDetectorJs(url);
        binding.webView.loadDataWithBaseURL(null,
                url, "text/html", "utf-8", null);
        if (chapterDetail.getPlan() != null) {
            ChapterDetailBean.Plan plan = chapterDetail.getPlan();
            needComment = "1".equals(plan.getComment());
            if ("1".equals(plan.getComment())) {
                viewModel.getCommentState(hash, "plan", String.valueOf(planId),
                        String.valueOf(chapterId));
            }
        }
        if (chapterDetail.getLesson() != null) {
            // When both plan and lesson are present, the lesson flag overrides the plan flag; each
            // existing-comment lookup is requested only when its flag is "1", and the answer
            // arrives through commentState.
            needComment = "1".equals(chapterDetail.getLesson().getComment());
            if (needComment) {
                viewModel.getCommentState(hash, "lesson", String.valueOf(planId),
                        String.valueOf(chapterId));
            }
        }
    }

    /**
     * Set on every pause so onResume reopens an interval only after a real pause; the first resume
     * leaves this to the detail callback.
     */
    private boolean isFromtask = false;

    @Override
    protected void onPause() {
        super.onPause();
        isFromtask = true;
        // An end record is sent only while an interval is open, and update then resets startTime
        // to 0.
        if (startTime != 0) {
            update("end", System.currentTimeMillis());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isFromtask) {
            isFromtask = false;
            if (chapterDetail != null) {
                // A begin record is sent only when no interval is open; update then sets startTime
                // to the current time, because it is 0.
                if (startTime == 0) {
                    update("begin", System.currentTimeMillis());
                }
            }
        }
    }

    @Override
    public void getPlayAuthor(PlayAuthorBean authBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 10 s end-of-page check so it cannot run after the activity is gone.
        commentHandler.removeCallbacksAndMessages(null);
        if (subscribe != null) {
            RxSubscriptions.remove(subscribe);
        }
    }

    @Override
    public void learnList(PlanSubDetail body) {
        if (body != null) {
            if (body.getPlan() != null) {
                // The plan name becomes reportName, which learning records and the share title
                // use.
                reportName = body.getPlan().getName();
            }
            planSubList = body.getPlanChapter();
        }
    }

    @Override
    public void chapterList(List<ClassChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Sends one learning record for the current chapter with its duration in whole seconds; e.g.
     * startTime 10:00:00.000 and curTime 10:02:05.900 give 125. Any exception, such as a null
     * chapterDetail, is caught and logged, and the record is not sent.
     */
    private void update(final String type, final long curTime) {
        try {
            // With no open interval the start is taken as now, so the duration comes out near 0.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            long dur = (curTime - startTime) / 1000;
            LearningRecordsInfo learningInfo = new LearningRecordsInfo();
            learningInfo.setTaskId("" + chapterId);
            learningInfo.setReportType(reportType);
            learningInfo.setAction(type);
            // An empty reportName falls back to the chapter name and keeps that value for later
            // records.
            if (TextUtils.isEmpty(reportName)) {
                reportName =chapterDetail.getName();
            }
            learningInfo.setReportName(reportName);
            learningInfo.setCurrent("0");
            learningInfo.setDuration("" + dur);
            learningInfo.setReportId("" + planId);
            learningInfo.setType("article");
            learningInfo.setTaskName(chapterDetail.getName());
            learningInfo.setStartTime(DateUtil.longToString(startTime, "yyyy-MM-dd HH:mm:ss"));
            String endDataStr = DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            learningInfo.setEndTime(endDataStr);
            workerLearnReport(new Gson().toJson(learningInfo));
            // Only "end" closes the interval; a "begin" keeps startTime so the matching end
            // measures from it.
            if ("end".equals(type)) {
                startTime = 0;
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    /**
     * Enqueues a one-time LearnWorkManager job with the JSON under "data_learn". It runs only with
     * a network connection and retries with linear backoff starting at 10 s (10 s, 20 s, 30 s and
     * so on).
     */
    private void workerLearnReport(String data) {
        OneTimeWorkRequest.Builder learnBuilder = new OneTimeWorkRequest.Builder(LearnWorkManager.class);
        learnBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000, TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putString("data_learn", data).build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        OneTimeWorkRequest learnWorkRequest = learnBuilder.build();
        WorkManager.getInstance(this).enqueue(learnWorkRequest);
    }
}
