/*
 * Callbacks through which HomeViewModel pushes plan detail, learn rows and the last learned task
 * id to each registered view.
 */
package com.pribenex.home.viewmodel;

import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.home.bean.LearnListInfo;

import java.util.List;

public interface PlanListVeiw {
    void learnDeail(PlanSubDetail subDetail);
    void learnList(List<LearnListInfo> list);

    void setLastId(int id);
}
