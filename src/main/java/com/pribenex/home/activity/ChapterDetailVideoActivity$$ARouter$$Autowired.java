/*
 * Copies launch extras from the activity's Intent into its package-private fields: chapterId and
 * planId as ints, and reportType and reportName as strings. Each field's current value is passed
 * as the default, so a missing extra leaves that field unchanged.
 */
package com.pribenex.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterDetailVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterDetailVideoActivity substitute = (ChapterDetailVideoActivity)target;
    substitute.chapterId = substitute.getIntent().getIntExtra("chapterId", substitute.chapterId);
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
    // The strings are read from the extras Bundle, which is null when the Intent carries no
    // extras; in that case the field keeps its value.
    substitute.reportType = substitute.getIntent().getExtras() == null ? substitute.reportType : substitute.getIntent().getExtras().getString("reportType", substitute.reportType);
    substitute.reportName = substitute.getIntent().getExtras() == null ? substitute.reportName : substitute.getIntent().getExtras().getString("reportName", substitute.reportName);
  }
}
