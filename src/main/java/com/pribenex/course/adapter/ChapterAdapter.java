/*
 * Renders the chapters of a learning plan, each with its name, a Chinese label for its type, a
 * progress value, and a marker on the chapter whose id equals lastID. Tapping a row stores that
 * chapter's id in lastID and opens a screen chosen by type through ARouter. Exercises and exams
 * open the shared web route with a URL built from a Constants format string, and audio, video and
 * article open their own routes with chapterId, planId and lessonName. After each tap every row is
 * redrawn, so the marker moves to the chapter just tapped.
 */
package com.pribenex.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.player.Constants;
import com.pribenex.course.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter<ClassChapterListBean, BaseViewHolder> {
    /**
     * planId goes into every navigation: as an extra for media and article screens, and as a
     * format argument in exercise and exam URLs.
     */
    private int planId;
    private String lessonName;
    /**
     * Holds the chapter id as text, and rows compare String.valueOf of their own id against it;
     * the constructor's chapter argument sets the first value and each tap replaces it.
     */
    private String lastID;

    public ChapterAdapter(int resource, int planId, String lessonName, String chapter) {
        super(resource);
        this.planId = planId;
        this.lessonName = lessonName;
        this.lastID = chapter;
    }

    public void setItem(boolean isLastLesson, TaskBean lastLesson, List<TaskBean> tasks) {

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ClassChapterListBean classChapterListBean) {
        // A null bean, a null chapter, or a chapter without a type leaves the row's views unbound.
        if (classChapterListBean != null) {
            final ClassChapterListBean.ChapterBean chapter = classChapterListBean.getChapter();
            ConstraintLayout clItem = baseViewHolder.findView(R.id.cl_item);
            TextView tvMark = baseViewHolder.findView(R.id.tv_mark);
            TextView tvType = baseViewHolder.findView(R.id.list_item_type);
            TextView nameTextView = baseViewHolder.findView(R.id.list_item_child_name);
            TextView stateTextView = baseViewHolder.findView(R.id.list_item_state);
            if (chapter != null && chapter.getType() != null) {
                nameTextView.setSelected(true);
                nameTextView.setText(chapter.getName());

                // A type with no case below, or none of the listed strings, keeps the empty label.
                String type = "";
                switch (chapter.getType()) {
                    case "exercise":
                        type = "练习";
                        break;
                    case "cret":
                        type = "证书";
                        break;
                    case "exam":
                        type = "考试";
                        break;
                    case "audio":
                        type = "音频";
                        break;
                    case "video":
                        type = "视频";
                        break;
                    case "question":
                        type = "问卷";
                        break;
                    case "article":
                        type = "图文";
                        break;
                    default:
                        break;
                }
                // For example, chapter_id 42 with lastID "42" shows the marker; INVISIBLE rather
                // than GONE keeps the marker's space, so row layout stays aligned.
                if (String.valueOf(classChapterListBean.getChapter_id()).equals(lastID)) {
                    tvMark.setVisibility(View.VISIBLE);
                } else {
                    tvMark.setVisibility(View.INVISIBLE);
                }
                tvType.setText(type);
                tvType.setSelected(true);
                stateTextView.setVisibility(View.VISIBLE);
                ClassChapterListBean.ChapterBean.UserLearnBean learn = chapter.getUserLearn();
                // Exams show progress as a score and other types as a percent, so progress 80
                // gives "80分" for an exam and "80%" otherwise. With no learning record, exams show
                // nothing and other types show "0%".
                if (learn != null) {
                    if ("exam".equals(chapter.getType())) {
                        stateTextView.setText(learn.getProgress() + "分");
                    } else {
                        stateTextView.setText(learn.getProgress() + "%");
                    }
                } else {
                    if ("exam".equals(chapter.getType())) {
                        stateTextView.setText("");
                    } else {
                        stateTextView.setText("0%");
                    }
                }
                // The listener is set again on each bind, so a recycled row always acts on the
                // bean it currently shows.
                clItem.setOnClickListener(view -> {
                    // lastID is updated before navigating, so the notifyDataSetChanged below marks
                    // this row.
                    lastID = classChapterListBean.getChapter_id() + "";
                    // Types "cret" and "question" have labels above but no case here, so tapping
                    // them only updates lastID and redraws the list.
                    switch (chapter.getType()) {

                        case "exercise":
                            // The Constants format string receives the chapter id, the literal
                            // "plan" and planId, in that order; needRefresh is passed as "need" to
                            // the web screen.
                            ARouter.getInstance()
                                    .build("/home/web")
                                    .withString("url", String.format(Constants.beginExcirseUrl, chapter.getId(), "plan", planId))
                                    .withString("title", "练习")
                                    .withString("needRefresh", "need")
                                    .navigation();
                            break;
                        case "exam":
                            ARouter.getInstance()
                                    .build("/home/web")
                                    .withString("url", String.format(Constants.beginExamUrl, chapter.getId(), "plan", planId))
                                    .withString("title", "考试")
                                    .withString("needRefresh", "need")
                                    .navigation();
                            break;
                        // Audio, video and article pass the same extras and differ only in route
                        // path.
                        case "audio":
                            ARouter.getInstance()
                                    .build("/home/chapter/audio")
                                    .withString("reportType", "lesson")
                                    .withInt("chapterId", chapter.getId())
                                    .withInt("planId", planId)
                                    .withString("reportName", lessonName)
                                    .navigation();
                            break;
                        case "video":
                            ARouter.getInstance()
                                    .build("/home/chapter/detail")
                                    .withString("reportType", "lesson")
                                    .withInt("chapterId", chapter.getId())
                                    .withInt("planId", planId)
                                    .withString("reportName", lessonName)
                                    .navigation();
                            break;
                        case "article":
                            ARouter.getInstance()
                                    .build("/home/chapter/web")
                                    .withString("reportType", "lesson")
                                    .withInt("chapterId", chapter.getId())
                                    .withInt("planId", planId)
                                    .withString("reportName", lessonName)
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                    // Redrawing every row hides the marker on the previous chapter and shows it on
                    // the tapped one.
                    notifyDataSetChanged();
                });

            }
        }
    }
}
