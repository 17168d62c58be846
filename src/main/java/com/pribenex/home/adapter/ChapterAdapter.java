/*
 * Lists the chapters of a class and highlights the chapter whose id equals the one given at
 * construction. Each row shows a type label mapped from the chapter's type string, the chapter
 * name, and a learning state: progress as a percentage, or as a score for exams. Taps on cl_item
 * are reported through BaseQuickAdapter's child click listener.
 */
package com.pribenex.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.TaskBean;
import com.pribenex.home.R;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter<ClassChapterListBean, BaseViewHolder> {

  /**
   * Id of the current chapter; it is final, so moving the highlight needs a new adapter.
   */
  private final int chapterId;

  public ChapterAdapter(int layoutId, int chapterId) {
    super(layoutId);
    this.chapterId = chapterId;
    addChildClickViewIds(R.id.cl_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, ClassChapterListBean c) {
    if (c != null) {
      TextView tvClassChapterType = holder.findView(R.id.list_item_type);
      TextView tvClassChapterName = holder.findView(R.id.list_item_child_name);
      TextView tvLearningState = holder.findView(R.id.list_item_state);
      ClassChapterListBean.ChapterBean chapterBean = c.getChapter();
      // A row without chapter data is left as bound before, which may show a recycled row's
      // content.
      if (chapterBean == null) return;
      // The name view's original colors are cached in its tag on first bind, so a recycled row
      // that was highlighted can return to them; without the cache the highlight color would stay
      // on other rows.
      if (tvClassChapterName.getTag() == null) {
        tvClassChapterName.setTag(tvClassChapterName.getTextColors());
      }
      if (c.getChapter_id() == chapterId) {
        tvClassChapterName.setTextColor(Color.parseColor("#ff2254f4"));
      } else {
        tvClassChapterName.setTextColor((ColorStateList) tvClassChapterName.getTag());
      }
      tvClassChapterName.setText(chapterBean.getName());
      // Starts empty so a type outside the listed cases shows a blank label and not a recycled
      // row's label.
      String type = "";
      switch (chapterBean.getType()) {
        case "video":
          type = "视频";
          break;
        case "audio":
          type = "音频";
          break;
        case "article":
          type = "图文";
          break;
        case "exam":
          type = "考试";
          break;
        case "exercise":
          type = "练习";
          break;
        case "cret":
          type = "证书";
          break;
        case "question":
          type = "问卷";
          break;
      }
      tvClassChapterType.setText(type);
      tvClassChapterType.setSelected(true);
      tvLearningState.setVisibility(View.VISIBLE);
      ClassChapterListBean.ChapterBean.UserLearnBean userLearnBean = chapterBean.getUserLearn();
      // Example: progress 80 reads "80%" on a video and "80分" on an exam; with no learn record a
      // non-exam reads "0%" and an exam is blank.
      if (userLearnBean != null) {
        if(!"exam".equals(chapterBean.getType()))
          tvLearningState.setText(userLearnBean.getProgress() + "%");
        else {
          tvLearningState.setText(userLearnBean.getProgress() + "分");
        }
      } else {
        if(!"exam".equals(chapterBean.getType()))
          tvLearningState.setText("0%");
        else {
          tvLearningState.setText("");
        }
      }
    }
  }


  public void setItem(boolean b, TaskBean model, List<TaskBean> list) {
  }


}
