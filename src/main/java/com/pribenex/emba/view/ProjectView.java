/*
 * Callback that receives a list of terms together with a project id string.
 */
package com.pribenex.emba.view;

import com.pribenex.base.bean.TermDTO;
import com.pribenex.base.modev.BaseView;

import java.util.List;

public interface ProjectView extends BaseView {
    void showProject(List<TermDTO> terms, String projectId);
}
