/*
 * Holds one entry of a multi-type learning list: either a titled list of plan chapters or a
 * certificate entry with a report name. getItemType returns moduleType, so the LEARN_* constant a
 * producer sets there decides how the adapter renders the entry.
 */
package com.pribenex.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pribenex.base.bean.CertBean;
import com.pribenex.base.bean.PlanChapterBean;

import java.io.Serializable;
import java.util.List;

public class LearnListInfo implements Serializable, MultiItemEntity {

    public static final int LEARN_LIST_TYPE = 1;

    public static final int LEARN_CERT_TYPE = 2;

    private String title;

    private List<PlanChapterBean> planSubLists;

    /**
     * Defaults to 0, which matches neither LEARN_LIST_TYPE nor LEARN_CERT_TYPE until it is set.
     */
    private int moduleType;

    private CertBean certBean;

    private String reportName;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public CertBean getCertBean() {
        return certBean;
    }

    public void setCertBean(CertBean certBean) {
        this.certBean = certBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PlanChapterBean> getPlanSubLists() {
        return planSubLists;
    }

    public void setPlanSubLists(List<PlanChapterBean> planSubLists) {
        this.planSubLists = planSubLists;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Returns moduleType unchanged, so setModuleType alone decides the view type.
     */
    @Override
    public int getItemType() {
        return moduleType;
    }
}
