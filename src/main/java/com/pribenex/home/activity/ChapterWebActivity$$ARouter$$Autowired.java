/*
 * Copies intent extras into ChapterWebActivity's chapterId, type, planId, reportType and
 * reportName when ARouter injects into the activity. A field keeps its current value whenever its
 * extra is absent, and a lookup in the SerializationService fills the local field first.
 */
package com.pribenex.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterWebActivity substitute = (ChapterWebActivity)target;
    substitute.chapterId = substitute.getIntent().getIntExtra("chapterId", substitute.chapterId);
    // String extras are read through getExtras(), which is null when the intent carries no extras,
    // so each string lookup checks it first and otherwise keeps the field as it is.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
    substitute.reportType = substitute.getIntent().getExtras() == null ? substitute.reportType : substitute.getIntent().getExtras().getString("reportType", substitute.reportType);
    substitute.reportName = substitute.getIntent().getExtras() == null ? substitute.reportName : substitute.getIntent().getExtras().getString("reportName", substitute.reportName);
  }
}
