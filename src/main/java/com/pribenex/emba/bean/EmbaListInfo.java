/*
 * One row of a multi-type list for the BaseRecyclerViewAdapterHelper library: getItemType returns
 * moduleType, and the adapter uses that code to pick the row layout. A row carries either the
 * banner list, the classify list or a single video bean, according to its type. It also holds
 * per-row display state: a first-header flag, a term id, an open state int and a status flag.
 * Every field is null, false or 0 until its setter is called.
 */
package com.pribenex.emba.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pribenex.base.bean.BannerEmbaBean;
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.bean.EmbaVideoListBean;

import java.util.List;

public class EmbaListInfo implements MultiItemEntity {
    private int moduleType;
    /**
     * Codes 1 to 4 name the row kinds; moduleType defaults to 0, which matches none of them, so it
     * must be set before the row reaches the adapter.
     */
    public static final int EMBA_BANNER_TYPE=1;
    public static final int EMBA_CLASSIY_TYPE=2;
    public static final int EMBA_LATEST_LIST_ITEM_TYPE=3;
    public static final int EMBA_LIST_ITEM_TYPE=4;

    private List<BannerEmbaBean> bannerEmbaBeans;
    private List<EmbaClassifyBean> embaClassifyBeans;
    /**
     * Holds one bean despite the plural name, so each video row carries exactly one video.
     */
    private EmbaVideoListBean embaVideoListBeans;

    /**
     * Exposed as isFirstHead() and setFirstHead(), following the boolean getter naming rule, not
     * the field name.
     */
    private boolean isFirstHead;
    private String termId;

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    private int openState;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private boolean status;
    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public boolean isFirstHead() {
        return isFirstHead;
    }

    public void setFirstHead(boolean firstHead) {
        isFirstHead = firstHead;
    }

    public EmbaVideoListBean getEmbaVideoListBeans() {
        return embaVideoListBeans;
    }

    public void setEmbaVideoListBeans(EmbaVideoListBean embaVideoListBeans) {
        this.embaVideoListBeans = embaVideoListBeans;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public List<BannerEmbaBean> getBannerEmbaBeans() {
        return bannerEmbaBeans;
    }

    public void setBannerEmbaBeans(List<BannerEmbaBean> bannerEmbaBeans) {
        this.bannerEmbaBeans = bannerEmbaBeans;
    }

    public List<EmbaClassifyBean> getEmbaClassifyBeans() {
        return embaClassifyBeans;
    }

    public void setEmbaClassifyBeans(List<EmbaClassifyBean> embaClassifyBeans) {
        this.embaClassifyBeans = embaClassifyBeans;
    }

    /**
     * Called by the adapter for each row to choose its view type, so changing moduleType after the
     * row is shown takes effect only when the adapter rebinds or recreates that row.
     */
    @Override
    public int getItemType() {
        return moduleType;
    }
}
