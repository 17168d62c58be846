/*
 * Serializable holder that groups the content lists of one screen: banner beans, classify beans
 * and two separate lists of video beans. Each list is stored and returned by reference through its
 * getter and setter pair, and any of them is null until set. The int constants 1 to 5 are module
 * type codes, and the first four share their values with the constants in EmbaListInfo.
 */
package com.pribenex.emba.bean;

import com.pribenex.base.bean.BannerEmbaBean;
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.bean.EmbaVideoListBean;

import java.io.Serializable;
import java.util.List;

public class EmbaInfo implements Serializable {

    /**
     * 模块类型：轮播图、分类、列表
     */
    private int moduleType;
    /**
     * Type codes 1 to 4 have the same values as in EmbaListInfo, so a code taken from one class
     * selects the same module in the other; code 5 exists only here.
     */
    public static final int EMBA_BANNER_TYPE=1;
    public static final int EMBA_CLASSIY_TYPE=2;
    public static final int EMBA_LATEST_LIST_ITEM_TYPE=3;
    public static final int EMBA_LIST_ITEM_TYPE=4;
    public static final int EMBA_LIST_ITEM_TYPE_ALL=5;

    private List<BannerEmbaBean> bannerEmbaBeans;
    private List<EmbaClassifyBean> embaClassifyBeans;
    private List<EmbaVideoListBean> embaVideoListBeans;
    /**
     * Same element type as embaVideoListBeans but a separate list, so filling one never changes
     * the other.
     */
    private List<EmbaVideoListBean> embaVideoLastBeans;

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

    public List<EmbaVideoListBean> getEmbaVideoListBeans() {
        return embaVideoListBeans;
    }

    public void setEmbaVideoListBeans(List<EmbaVideoListBean> embaVideoListBeans) {
        this.embaVideoListBeans = embaVideoListBeans;
    }

    public List<EmbaVideoListBean> getEmbaVideoLastBeans() {
        return embaVideoLastBeans;
    }

    public void setEmbaVideoLastBeans(List<EmbaVideoListBean> embaVideoLastBeans) {
        this.embaVideoLastBeans = embaVideoLastBeans;
    }
}
