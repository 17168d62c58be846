/*
 * BaseView callbacks for a classify list and a paged list, plus load-more success and failure for
 * both lists.
 */
package com.pribenex.emba.view;

import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.modev.BaseView;
import com.pribenex.emba.bean.EmbaListInfo;

import java.util.List;

public interface EmbaView extends BaseView {
    void classifyList(List<EmbaVideoListBean> data);

    /**
     * hasMore and page come with each page of data, so the receiver can decide whether to allow
     * loading more.
     */
    void embaList(List<EmbaListInfo> data, boolean hasMore, int page);

    void onLoadMoreSuccess(List<EmbaListInfo> bean);

    void onLoadMoreFailed();

    void onLoadMoreClassifySuccess(List<EmbaVideoListBean> bean);

    void showMoreMore();

}
