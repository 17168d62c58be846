/*
 * Shows the detail screen for one exam and decides how a first attempt or a retake starts. After
 * its fields are filled from the intent, initData takes one of two paths. When a submitted result
 * was passed in, it labels credits and points from the passed values and adds the result fragment
 * at once. Otherwise it asks the view model for exam info and builds the same fragment in examInfo
 * when that arrives. Both paths wire a button that opens face-collection tips when face
 * invigilation is 1, or else the exam list, behind a confirm dialog when midway_out is 2.
 */
package com.pribenex.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bean.ExamSubmitRsponse;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.CommonDaoUtils;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog;
import com.pribenex.base.widget.dialog.SimpleCupertinoWithImgDialog;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityDetailExamBinding;
import com.pribenex.me.fragment.ExamDetailFragment;
import com.pribenex.me.view.ExamView;
import com.pribenex.me.viewmodel.ExamViewModel;

import java.util.List;

/**
 * Acts as the ExamView for its view model and receives exam info through examInfo; the other view
 * callbacks are left empty.
 */
public class ExamDetailActivity extends BaseActivity<MeActivityDetailExamBinding, ExamViewModel> implements ExamView {
    /**
     * Filled from the "id" extra and passed on as the "id" route extra, to the view model and to
     * the fragment.
     */
    String id_2;
    /**
     * Non-null only when the screen is opened with a submitted result; it decides which branch of
     * initData runs.
     */
    ExamSubmitRsponse submitResp;
    String title;
    String name;
    String type;
    /**
     * These are kept as strings. A times value of "0" skips the retake limit check, and score is
     * later parsed as an int to derive passScore.
     */
    String times, score, show_score;
    String passScore;
    String planId;
    String live_id;
    /**
     * Loaded from stored preferences under Constants.Token in initData, then passed to the view
     * model and the fragment.
     */
    private String hash;//用户key
    /**
     * Whole credit and point counts for passing; a zero leaves that reward out of the credit
     * label.
     */
    int learnScore;
    int learnItegral;
    /**
     * When true, the credit label shows the completed-and-awaiting-grading text instead of
     * rewards.
     */
    boolean needReview;

    /**
     * Set only by examInfo, so on the submitted-result path the fragment receives the initial 0.
     */
    private int examDuration = 0;
    /**
     * Set only by examInfo and forwarded by beginExam as the "endExamTime" route extra.
     */
    private String endTime = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_detail_exam;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named viewMode.
        return BR.viewMode;
    }

    @Override
    public ExamViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MineViewModelFactory factory = MineViewModelFactory.getInstance(BschoolApplication.getInstance());
        // MineViewModelFactory, built from the application instance, supplies the ExamViewModel.
        return factory.create(ExamViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before any field below is read, because it fills planId, id_2, submitResp and
        // the other route fields from the intent.
        ARouter.getInstance().inject(this);
        // Registers this activity as the view, so results from getExamInfo come back through
        // examInfo.
        viewModel.setView(this);
        setBackIconMargin(this, binding.headTitleLayout);
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        // Clears every stored exam answer record when the detail screen opens, so no answers from
        // an earlier attempt stay in the local store.
        CommonDaoUtils<ExamAnswerRecord> examDaoUtils = DaoUtils.getInstance().getExamDaoUtils();
        if (examDaoUtils != null) {
            examDaoUtils.deleteAll();
        }
        // Closes any open ExamListActivty so that screen is not left under this one.
        AppManager.getAppManager().finishActivity(ExamListActivty.class);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Made visible on both paths; examInfo hides it again only when there is no result and no
        // reward.
        binding.tvCredit.setVisibility(View.VISIBLE);
        if (submitResp != null) {
            binding.tvTitle.setText(title);
            binding.llState.setVisibility(View.VISIBLE);
            // A result awaiting grading shows the review panel and a back button instead of the
            // retake flow. No result fragment is added in this case.
            if (needReview) {
                binding.clReviewOverUi.setVisibility(View.VISIBLE);
                binding.rlTips.setVisibility(View.GONE);
                binding.tvAgain.setVisibility(View.VISIBLE);
                binding.tvAgain.setText("返回");
                binding.tvAgain.setOnClickListener(view -> finish());
                binding.tvCredit.setText("已完成，待批阅");
            } else {

                // Completion status 1 picks the earned wording, and any other status the can-earn
                // wording. Within each, both rewards, one of them or neither is shown. Example:
                // learnScore 2 and learnItegral 0 give the two-credit text with no points; both 0
                // fall back to plain passed or not passed.
                if (submitResp.getCompletion_status() == 1) {
                    if (learnScore != 0 && learnItegral != 0) {
                        binding.tvCredit.setText(String.format("已获得 %s 学分 %s 积分", learnScore, learnItegral));
                    } else if (learnScore != 0 && learnItegral == 0) {
                        binding.tvCredit.setText(String.format("已获得 %s 学分", learnScore));
                    } else if (learnScore == 0 && learnItegral != 0) {
                        binding.tvCredit.setText(String.format("已获得 %s 积分", learnItegral));
                    } else {
                        binding.tvCredit.setText("已通过");
                    }
                } else {
                    if (learnScore != 0 && learnItegral != 0) {
                        binding.tvCredit.setText(String.format("通过可得 %s 学分 %s 积分", learnScore, learnItegral));
                    } else if (learnScore != 0 && learnItegral == 0) {
                        binding.tvCredit.setText(String.format("通过可得 %s 学分", learnScore));
                    } else if (learnScore == 0 && learnItegral != 0) {
                        binding.tvCredit.setText(String.format("通过可得 %s 积分", learnItegral));
                    } else {
                        binding.tvCredit.setText("未通过");
                    }
                }
                // examDuration is still 0 here, since only examInfo sets it, and no ExamInfo is
                // passed. times and score are turned into strings, so a null becomes "null".
                ExamDetailFragment fragment = ExamDetailFragment.newInstance(false, examDuration, planId, id_2, this.passScore, show_score, submitResp, null, "" + times, "" + score, hash, live_id);
                addFragment(R.id.fl_content, fragment);
                // Retakes are capped unless times is "0": with times "3" and examed_times 3, the
                // button is hidden. Any other times value must parse as an int, or this line
                // throws.
                if (!"0".equals(times) && submitResp.getExamed_times() >= Integer.parseInt(times)) {
                    binding.tvAgain.setVisibility(View.GONE);
                } else {
                    ExamSubmitRsponse.ExamBean exam = submitResp.getExam();
                    // midway_out 2 marks an exam that cannot be left once started, and the tips
                    // row warns about it.
                    if (exam != null && exam.getMidway_out() == 2) {
                        binding.rlTips.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlTips.setVisibility(View.GONE);
                    }
                    binding.tvAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Ignores taps that come too soon after the previous one, so one tap
                            // starts one route.
                            if (FastClickUtil.isFastClick()) return;
                            // If the submitted result carries no exam settings, the button does
                            // nothing.
                            if (exam != null) {
                                if (exam.getFace_invigilate() == 1) {
                                    // Face invigilation sends the user to the face-collection tips
                                    // screen with every setting the exam needs. This activity
                                    // stays open on that path.
                                    ARouter.getInstance().build("/user/me/face-collect/tips").withString("title", title).withString("paper_id", ("" + submitResp.getPaper_id())).withString("planId", submitResp.getPlan_id())
                                            .withString("passScore", passScore).withString("id", id_2).withString("live_id", live_id)
                                            .withInt("learnScore", learnScore).withInt("learnItegral", learnItegral)
                                            .withInt("midway_out", exam.getMidway_out()).withInt("face_level", exam.getFace_level()).withInt("ace_invigilate", exam.getFace_invigilate())
                                            .withInt("examDuration", exam.getDuration()).withString("endExamTime", exam.getEnd_time()).withString("type", type).withString("score", score)
                                            .withString("times", times).navigation();
                                } else {
                                    // No-leave exams show a confirm dialog first; navigation and
                                    // finish happen only in its confirm action.
                                    if (exam.getMidway_out() == 2) {
                                        SimpleCupertinoDialog dialog = SimpleCupertinoDialog.newInstance(
                                                "确认开始考试", "开始考试后，将不允许退出考试，是否确认开始？", Gravity.CENTER, "开始考试", "取消",
                                                false, () -> {
                                                    ARouter.getInstance().build("/user/me/exam/list").withString("title", title).withString("paper_id", ("" + submitResp.getPaper_id())).withString("planId", submitResp.getPlan_id())
                                                            .withString("passScore", passScore).withString("id", id_2).withInt("learnScore", learnScore).withInt("learnItegral", learnItegral)
                                                            .withInt("midway_out", exam.getMidway_out()).withInt("face_level", exam.getFace_level()).withInt("ace_invigilate", exam.getFace_invigilate())
                                                            .withInt("examDuration", exam.getDuration()).withString("endExamTime", exam.getEnd_time()).withString("type", type).withString("score", score).withString("live_id", live_id)
                                                            .withString("times", times).navigation();
                                                    finish();
                                                    return true;
                                                }, () -> {
                                                    return true;
                                                });
                                        // The dialog cannot be dismissed by back or by outside
                                        // taps, so the user must pick one of its two buttons.
                                        dialog.setCancelable(false);
                                        // Skips showing when this dialog instance is already
                                        // added.
                                        if (!dialog.isAdded())
                                            dialog.show(getSupportFragmentManager(), "beginExam");
                                        // Returning here keeps the direct navigation below from
                                        // running before the user confirms.
                                        return;
                                    }
                                    // Plain exams open the exam list straight away, and this
                                    // screen finishes afterwards.
                                    ARouter.getInstance().build("/user/me/exam/list").withString("title", title).withString("paper_id", ("" + submitResp.getPaper_id())).withString("planId", submitResp.getPlan_id())
                                            .withString("passScore", passScore).withString("id", id_2).withInt("learnScore", learnScore).withInt("learnItegral", learnItegral)
                                            .withInt("midway_out", exam.getMidway_out()).withInt("face_level", exam.getFace_level()).withInt("ace_invigilate", exam.getFace_invigilate())
                                            .withInt("examDuration", exam.getDuration()).withString("endExamTime", exam.getEnd_time()).withString("type", type).withString("score", score).withString("live_id", live_id)
                                            .withString("times", times).navigation();
                                    finish();
                                }
                            }


                        }
                    });
                }
            }
        } else {
            // With no submitted result, the screen waits for the view model to return exam info
            // through examInfo.
            viewModel.getExamInfo(hash, id_2, planId, live_id);
        }
        // The start button begins unselected; examInfo selects it only when the exam is open to
        // start.
        binding.btExam.setSelected(false);

    }

    /**
     * Paper details are not used by this screen.
     */
    @Override
    public void paperInfo(ExamPaperBean bean) {

    }


    @Override
    public void examInfo(ExamInfo info) {
        // A null info leaves the screen as initData left it.
        if (info != null) {
            // Overwrites the intent values with the server's, so the fragment and the route extras
            // use these limits, duration and score.
            times = info.getTimes();
            examDuration = info.getDuration();
            endTime = info.getEnd_time();
            show_score = info.getShow_score();
            ExamInfo.PaperDTO paper = info.getPaper();
            if (paper != null) {
                score = paper.getScore();
            }
            // The no-leave warning shows only while the user can still start the exam.
            if (info.getMidway_out() == 2 && info.getCan_exam()) {
                binding.rlTips.setVisibility(View.VISIBLE);
            } else {
                binding.rlTips.setVisibility(View.GONE);
            }
            // When there is no result yet and no reward at all, the credit label is replaced by
            // the not-joined label.
            if (info.getUserExamResult() == null && ("0".equals(info.getCredit()) && "0".equals(info.getIntegral()))) {
                binding.tvCredit.setVisibility(View.GONE);
                binding.tvUnjoin.setVisibility(View.VISIBLE);
            } else {
                // Completed users see the earned wording and others the can-earn wording; both are
                // overridden by the grading text when needReview is set. Credit and integral are
                // compared with the string "0", so a value such as "0.0" counts as non-zero.
                if (info.getUserComplete() == 1) {
                    if (needReview) {
                        binding.tvCredit.setText("已完成，待批阅");
                    } else {
                        if ("0".equals(info.getCredit()) && "0".equals(info.getIntegral())) {
                            binding.tvCredit.setText("已通过");
                        } else if (!"0".equals(info.getCredit()) && !"0".equals(info.getIntegral())) {
                            binding.tvCredit.setText(String.format("已获得 %s 学分 %s 积分", info.getCredit(), info.getIntegral()));
                        } else if (!"0".equals(info.getCredit()) && "0".equals(info.getIntegral())) {
                            binding.tvCredit.setText(String.format("已获得 %s 学分", info.getCredit()));
                        } else {
                            binding.tvCredit.setText(String.format("已获得 %s 积分", info.getIntegral()));
                        }
                    }
                } else {
                    if (needReview) {
                        binding.tvCredit.setText("已完成，待批阅");
                    } else {
                        if ("0".equals(info.getCredit()) && "0".equals(info.getIntegral())) {
                            // With no rewards and no completion, the label reads not joined,
                            // unless the exam is running and a result exists; then it reads not
                            // passed.
                            if ("not_start".equals(info.getExamStatus())) {
                                binding.tvCredit.setText("未参与");
                            } else if ("ended".equals(info.getExamStatus())) {
                                binding.tvCredit.setText("未参与");
                            } else {
                                if (info.getUserExamResult() != null) {
                                    binding.tvCredit.setText("未通过");
                                } else {
                                    binding.tvCredit.setText("未参与");
                                }
                            }

                        } else if (!"0".equals(info.getCredit()) && !"0".equals(info.getIntegral())) {
                            binding.tvCredit.setText(String.format("通过可得 %s 学分 %s 积分", info.getCredit(), info.getIntegral()));
                        } else if (!"0".equals(info.getCredit()) && "0".equals(info.getIntegral())) {
                            binding.tvCredit.setText(String.format("通过可得 %s 学分", info.getCredit()));
                        } else {
                            binding.tvCredit.setText(String.format("通过可得 %s 积分", info.getIntegral()));
                        }
                    }
                }

            }
            // Pass mark as a whole number: score "90" with completion 75 gives 90*75/100 = 67,
            // because integer division drops the fraction. A completion of 0 keeps the passed-in
            // passScore. score must parse as an int here.
            int completion = info.getCompletion();//通过分数百分比
            if (this.score != null && completion != 0) {
                passScore = String.valueOf(Integer.parseInt(this.score) * completion / 100);
            }

            // Unlike the submitted-result path, this fragment gets the ExamInfo, needReview and
            // the server duration.
            ExamDetailFragment fragment = ExamDetailFragment.newInstance(needReview, examDuration, planId, id_2, this.passScore, show_score, submitResp, info, times, this.score, hash, live_id);
            addFragment(R.id.fl_content, fragment);
            binding.tvTitle.setText(info.getName());
            // With needReview set, the retake button appears only while can_exam is true.
            if (needReview) {
                if (info.getCan_exam()) {
                    binding.llState.setVisibility(View.VISIBLE);
                    binding.tvAgain.setVisibility(View.VISIBLE);
                    binding.tvAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            beginExam(info);

                        }
                    });

                } else {
                    binding.tvAgain.setVisibility(View.GONE);
                }
            } else {
                // A user with a result gets the retake button only while can_exam is true; a user
                // with none gets the large start button instead.
                if (info.getUserExamResult() != null) {
                    if (info.getCan_exam()) {
                        binding.llState.setVisibility(View.VISIBLE);
                        binding.tvAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                beginExam(info);
                            }
                        });
                    }
                } else {
                    int completion1 = info.getCompletion();//通过分数百分比
                    if (this.score != null && completion1 != 0) {
                        passScore = String.valueOf(Integer.parseInt(this.score) * completion1 / 100);
                    }
                    // Ended and not-started exams get a gray, unselected button with no click
                    // listener, so tapping it does nothing.
                    binding.llBtExam.setVisibility(View.VISIBLE);
                    if ("ended".equals(info.getExamStatus())) {
                        binding.btExam.setBackground(getResources().getDrawable(R.drawable.gray_bg_line8dp));
                        binding.btExam.setText("考试已结束");
                        binding.btExam.setTextColor(Color.parseColor("#FFBFBFBF"));
                    } else if ("not_start".equals(info.getExamStatus())) {
                        binding.btExam.setBackground(getResources().getDrawable(R.drawable.gray_bg_line8dp));
                        binding.btExam.setText("考试未开始");
                        binding.btExam.setTextColor(Color.parseColor("#FFBFBFBF"));
                    } else {
                        // Only a running exam gets the selected style and a listener that starts
                        // the exam.
                        binding.btExam.setSelected(true);
                        binding.btExam.setText("开始考试");
                        binding.btExam.setTextColor(getResources().getColor(R.color.white));
                        binding.btExam.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                beginExam(info);
                            }
                        });
                    }

                }
            }
        }

    }

    /**
     * Starts an attempt from server info. Face invigilation 1 needs a stored face resource:
     * without one, the user is offered face collection; with one, they go to the face tips screen.
     * Otherwise the exam list opens, after a confirm dialog when midway_out is 2. Credit and
     * integral must parse as ints, or the route builders throw NumberFormatException.
     */
    private void beginExam(ExamInfo info) {
        if (FastClickUtil.isFastClick()) return;
        if (info.getFace_invigilate() == 1) {
            // Reads the stored user on each tap; the face resource is the only field checked.
            if (SpHelper.INSTANCE.decodeParcelable("user_info", User.class).getFaceResource() == null) {

                SimpleCupertinoWithImgDialog dialog = SimpleCupertinoWithImgDialog.newInstance("当前考试需要进行人脸识别监考", "请先开通人脸识别", R.mipmap.img_facial_recognition, 0,
                        "前往开通", "取消", false, 0, () -> {
                    // Routes to face collection with no exam extras, and this screen stays open.
                    ARouter.getInstance().build("/user/me/face-collect").navigation();
                    return true;
                }, () -> {
                    return true;
                });
                if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "openCollectExam");
            } else {
                // Unlike the exam-list routes, this one does not finish the activity.
                ARouter.getInstance().build("/user/me/face-collect/tips").withString("title", info.getName()).withString("paper_id", info.getPaper_id()).withString("planId", planId)
                        .withString("passScore", passScore).withString("id", id_2).withString("live_id", live_id)
                        .withInt("learnScore", Integer.parseInt(info.getCredit())).withInt("learnItegral", Integer.parseInt(info.getIntegral()))
                        .withInt("midway_out", info.getMidway_out()).withInt("face_level", info.getFace_level()).withInt("ace_invigilate", info.getFace_invigilate())
                        .withInt("examDuration", examDuration).withString("endExamTime", endTime).withString("type", type).withString("score", score)
                        .withString("times", times).navigation();
            }
        } else {
            // Same confirm flow as the submitted-result path, but the values come from info and
            // the fields set in examInfo.
            if (info.getMidway_out() == 2) {
                SimpleCupertinoDialog dialog = SimpleCupertinoDialog.newInstance(
                        "确认开始考试", "开始考试后，将不允许退出考试，是否确认开始？", Gravity.CENTER, "开始考试", "取消",
                        false, () -> {
                            ARouter.getInstance().build("/user/me/exam/list").withString("title", info.getName()).withString("paper_id", info.getPaper_id()).withString("planId", planId)
                                    .withString("passScore", passScore).withString("id", id_2).withString("live_id", live_id).withInt("learnScore", Integer.parseInt(info.getCredit())).withInt("learnItegral", Integer.parseInt(info.getIntegral()))
                                    .withInt("midway_out", info.getMidway_out()).withInt("face_level", info.getFace_level()).withInt("ace_invigilate", info.getFace_invigilate())
                                    .withInt("examDuration", examDuration).withString("endExamTime", endTime).withString("type", type).withString("score", score)
                                    .withString("times", times).navigation();
                            finish();
                            return true;
                        }, () -> {
                            return true;
                        });
                dialog.setCancelable(false);
                if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "beginExam");
                // Stops the direct route below until the dialog is confirmed.
                return;
            }
            ARouter.getInstance().build("/user/me/exam/list").withString("title", info.getName()).withString("paper_id", info.getPaper_id()).withString("planId", planId)
                    .withString("passScore", passScore).withString("id", id_2).withString("live_id", live_id).withInt("learnScore", Integer.parseInt(info.getCredit())).withInt("learnItegral", Integer.parseInt(info.getIntegral()))
                    .withInt("midway_out", info.getMidway_out()).withInt("face_level", info.getFace_level()).withInt("ace_invigilate", info.getFace_invigilate())
                    .withInt("examDuration", examDuration).withString("endExamTime", endTime).withString("type", type).withString("score", score)
                    .withString("times", times).navigation();
            // Finishes this screen once the exam list is opened.
            finish();
        }
    }

    /**
     * The remaining ExamView callbacks do nothing on this screen.
     */
    @Override
    public void examList(List<ExamListBean> infoList) {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void Error() {

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

}
