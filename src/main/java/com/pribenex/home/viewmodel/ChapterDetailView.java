/*
 * Callbacks through which DetailViewModel hands chapter detail, playback credentials,
 * learning-center data and the chapter list back to the screen after each request succeeds.
 */
package com.pribenex.home.viewmodel;

import com.pribenex.base.bean.ChapterDetailBean;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.bean.PlayAuthorBean;

import java.util.List;

public interface ChapterDetailView {

    //获取详情数据后进行相关处理
    void getChapterDetailView(ChapterDetailBean data);

    //获取播放凭证
    void getPlayAuthor(PlayAuthorBean playAuthor);

    //学习中心列表
    void learnList(PlanSubDetail planDetail);

    //学习列表
    void chapterList(List<ClassChapterListBean> data);
}
