/*
 * Holds one entry of a multi-type home screen list. getItemType returns moduleType, so the HOME_*
 * constant a producer stores there decides how the adapter renders the entry. The other fields
 * carry the payload for the entry types: live and not-live data, plan lists or a single plan,
 * notices, banners, a title and a total. Nothing in this class ties a field to a type, so an entry
 * carries whichever fields its producer sets. It implements Serializable, so serializing succeeds
 * only if every non-null referenced bean is serializable too.
 */
package com.pribenex.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pribenex.base.bean.BannerBean;
import com.pribenex.base.bean.LivingDTO;
import com.pribenex.base.bean.LivingData;
import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.TopNoticeResource;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable, MultiItemEntity {

    /**
     * The type codes 1 to 11 must stay distinct, because the adapter tells entry kinds apart only
     * through the value getItemType returns.
     */
    public static final int HOME_BANNER_TYPE = 1;

    public static final int HOME_LIST_TYPE = 2;

    public static final int HOME_FORM = 3;

    public static final int HOME_LEVING = 4;

    public static final int HOME_NOT_LEVING = 5;

    public static final int HOME_LEVING_TITLE = 6;

    public static final int HOME_LIVING_RADIUS_HEADER = 7;

    public static final int HOME_LIVING_RADIUS_FOOTER = 8;

    public static final int HOME_GRID = 9;

    public static final int HOME_EMPTY = 10;

    public static final int HOME_MARQUEEVIEW = 11;

    /**
     * Live and not-live data share the LivingDTO type and are told apart only by which field holds
     * them.
     */
    private LivingDTO living; //直播

    private LivingDTO notLiving;

    private LivingData data;

    private List<PlanListBean> planList;
    /**
     * A single plan, next to planList, so an entry can hold either one plan or a list of plans.
     */
    private PlanListBean planListBeans;

    /**
     * Read and written through getNoticeList and setNoticeList rather than accessors named after
     * the field.
     */
    private List<TopNoticeResource> topNoticeResourceList;

    private int total;

    private StringBean stringBean;

    private String livingTitle;

    private boolean isFirst;

    /**
     * Defaults to 0, which matches none of the HOME_* constants until setModuleType is called.
     */
    private int moduleType;

    private List<BannerBean> bannerBeans;

    public String getLivingTitle() {
        return livingTitle;
    }

    public void setLivingTitle(String livingTitle) {
        this.livingTitle = livingTitle;
    }

    public LivingDTO getLiving() {
        return living;
    }

    public void setLiving(LivingDTO livingDTO) {
        this.living = livingDTO;
    }

    public LivingDTO getNotLiving() {
        return notLiving;
    }

    public void setNotLiving(LivingDTO livingDTO) {
        this.notLiving = livingDTO;
    }

    public LivingData getData() {
        return data;
    }

    public void setData(LivingData livingData) {
        this.data = livingData;
    }

    public List<PlanListBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<PlanListBean> planList) {
        this.planList = planList;
    }

    public void setNoticeList(List<TopNoticeResource> noticeList) {
        this.topNoticeResourceList = noticeList;
    }

    public List<TopNoticeResource> getNoticeList() {
        return topNoticeResourceList;
    }

    public StringBean getStringBean() {
        return stringBean;
    }

    public void setStringBean(StringBean stringBean) {
        this.stringBean = stringBean;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public PlanListBean getPlanListBeans() {
        return planListBeans;
    }

    public void setPlanListBeans(PlanListBean planListBeans) {
        this.planListBeans = planListBeans;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    /**
     * Returns moduleType unchanged, so the view type is exactly the value last passed to
     * setModuleType.
     */
    @Override
    public int getItemType() {
        return moduleType;
    }

}
