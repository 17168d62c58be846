/*
 * Fills the routed fields of ChapterAudioActivity from its launch Intent when ARouter injection
 * runs on it. Each field keeps its current value as the default when the matching extra is absent.
 */
package com.pribenex.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterAudioActivity substitute = (ChapterAudioActivity)target;
    // getIntExtra falls back to the field's own value, so a missing key leaves chapterId or planId
    // unchanged.
    substitute.chapterId = substitute.getIntent().getIntExtra("chapterId", substitute.chapterId);
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
    // getExtras is null when the Intent carries no extras at all, so the ternary then keeps the
    // field as it is.
    substitute.reportType = substitute.getIntent().getExtras() == null ? substitute.reportType : substitute.getIntent().getExtras().getString("reportType", substitute.reportType);
    substitute.reportName = substitute.getIntent().getExtras() == null ? substitute.reportName : substitute.getIntent().getExtras().getString("reportName", substitute.reportName);
  }
}
