/*
 * Copies the "planId" int extra from the launching intent into a LearnListActivity when ARouter
 * injects it, looking up the serialization service first.
 */
package com.pribenex.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnListActivity substitute = (LearnListActivity)target;
    // The field's current value is the default, so a missing extra leaves planId unchanged.
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
  }
}
